/*
 * Follows the FAQ entry in the drawer from the camera screen and checks how the FAQ screen builds
 * its banner. MyValues.faqBanner is read when the FAQ screen is created: when it is true, an
 * AdView goes into the banner frame, and when it is false, the frame stays empty. In both cases
 * the banner container stays hidden, and the back button returns to the camera screen.
 */
package com.gartatra.photomap.start

import android.view.View
import android.widget.FrameLayout
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.mainui.FAQActivity
import com.gartatra.photomap.mainui.MainActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @Test
    fun faqFromDrawerShowsBannerAndBackReturnsToCamera() {
        TestDevice.grantPermissions()
        TestDevice.locationAt(12.5, 77.25)
        // The flag is set before the FAQ screen is built, since it decides whether a banner is
        // inserted.
        MyValues.faqBanner = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestDevice.idle()
        main.findViewById<View>(R.id.faq_linear).performClick()
        val toFaq = shadowOf(main).nextStartedActivity
        assertEquals(FAQActivity::class.java.name, toFaq.component!!.className)
        // The camera screen closes when the FAQ screen opens.
        assertTrue(main.isFinishing)

        // The captured intent is reused, so the FAQ screen is built as it would be when launched
        // from the drawer.
        val faq = Robolectric.buildActivity(FAQActivity::class.java, toFaq).setup().get()
        assertTrue(faq.findViewById<FrameLayout>(R.id.banner_fbad).getChildAt(0) is AdView)
        assertEquals(View.GONE, faq.findViewById<View>(R.id.llAdsBanner).visibility) // no ad filled it

        MyValues.faqBanner = false
        // A second instance built with the flag off adds no ad view at all.
        val plain = Robolectric.buildActivity(FAQActivity::class.java, toFaq).setup().get()
        assertEquals(0, plain.findViewById<FrameLayout>(R.id.banner_fbad).childCount)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.llAdsBanner).visibility)

        faq.findViewById<View>(R.id.back_id).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(faq).nextStartedActivity.component!!.className)
        assertTrue(faq.isFinishing)
    }
}
