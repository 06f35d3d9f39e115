/*
 * Tests the launch path. The splash copies remote config values into MyValues and, after three
 * seconds, opens either the language screen or the start screen, depending on whether a language
 * has been chosen. The start screen's allow button requests location and camera permissions, and
 * the results lead to a toast, the app's settings page or nothing; a tap once everything is
 * granted opens the camera screen. The top-level later helper advances the main looper's clock and
 * is shared with the camera tests in this package.
 */
package com.gartatra.photomap.start

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.mainui.MainActivity
import com.gartatra.photomap.mainui.SplashActivity
import com.gartatra.photomap.mainui.StartActivity
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.gartatra.photomap.mypref.MySharedPreference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs every main-looper task due within the given number of seconds, which moves delayed posts
 * and animations forward.
 */
internal fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    // The order must match the start screen's request, because result arrays are matched to
    // permissions by index.
    private val permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)

    /** Starts the photo map's splash from its launcher entry and returns the screen it leads to. */
    private fun splashLeadsTo(): String {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(TestDevice.app.packageName)
        // Checks that the manifest declares the splash as a launcher entry before starting it.
        val entries = TestDevice.app.packageManager.queryIntentActivities(main, 0).map { it.activityInfo.name }
        assertTrue(entries.toString(), SplashActivity::class.java.name in entries)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, main.setClassName(TestDevice.app, SplashActivity::class.java.name)).setup().get()
        TestDevice.idle()
        // Nothing starts before the delay; later(3) then releases the start, and the splash
        // finishes.
        assertNull(shadowOf(splash).nextStartedActivity)
        later(3)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashAppliesRemoteConfigAndOpensStartOrLanguageScreen() {
        // Only defaults are set, and faqBanner given as the string "false" still ends up false in
        // MyValues.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("serverCounterValue" to 7, "splashBtn" to false, "faqBanner" to "false", "mainBanner" to true)
        )
        assertEquals(LanguagePhotoMapActivity::class.java.name, splashLeadsTo())
        assertEquals(7, MyValues.serverCounterValue)
        assertFalse(MyValues.splashBtn)
        assertFalse(MyValues.faqBanner)
        assertTrue(MyValues.mainBanner)

        // With a language already chosen, the splash skips the language screen.
        MySharedPreference(TestDevice.app).setLanguageSelected(true)
        assertEquals(StartActivity::class.java.name, splashLeadsTo())

        // A splash left before its three seconds starts nothing.
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A splash destroyed before three seconds pass must drop its pending start.
        left.pause().stop().destroy()
        later(3)
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }

    private fun openStart(): StartActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestDevice.idle()
        return start
    }

    @Test
    fun startAllowLocationOpensMainAndKeepsStart() {
        TestDevice.grantPermissions()
        // This server counter value must be copied into the app counter once the allow tap goes
        // through to the main screen.
        MyValues.serverCounterValue = 4
        val start = openStart()
        val allow = start.findViewById<View>(R.id.allow_location)
        // Three seconds later the allow button is fully opaque.
        later(3)
        assertEquals(1f, allow.alpha)

        allow.performClick()
        TestDevice.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        // The start screen stays open beneath the camera screen.
        assertFalse(start.isFinishing)
        assertEquals(4, MyValues.appCounterValue)
    }

    @Test
    fun permissionResultsOnStart() {
        val start = openStart()
        start.findViewById<View>(R.id.allow_location).performClick()
        val request = shadowOf(start).lastRequestedPermission
        // Without grants, the tap requests all three permissions in one call, and Robolectric
        // records that as a started request activity.
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(start).nextStartedActivity.action)

        // Camera denied while the system may still explain: a toast, and the screen stays.
        shadowOf(start.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        // The denial is on CAMERA at index 2, matched to the permissions array by position.
        start.onRequestPermissionsResult(request.requestCode, permissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED))
        assertEquals("Please check your permission first", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(start).nextStartedActivity)

        // Denied for good: the app's settings page.
        shadowOf(start.packageManager).setShouldShowRequestPermissionRationale(CAMERA, false)
        // With no rationale to show, this denial sends the user to this app's details page in
        // settings.
        start.onRequestPermissionsResult(request.requestCode, permissions, intArrayOf(PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED))
        val settings = shadowOf(start).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", start.packageName, null), settings.data)

        // All granted: the result itself goes nowhere; the next tap goes on to the camera screen.
        TestDevice.grantPermissions()
        // A result with everything granted starts nothing by itself.
        start.onRequestPermissionsResult(request.requestCode, permissions, IntArray(3) { PERMISSION_GRANTED })
        assertNull(shadowOf(start).nextStartedActivity)
        start.findViewById<View>(R.id.allow_location).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertFalse(start.isFinishing)
    }
}
