/*
 * Reads the launch intent from the package manager, checks that it names SplashMapActivity, and
 * starts that class by name with Wi-Fi on. The drawn decor view is saved as first-screen.png under
 * the build directory. The start button must then open LanguagePhotoMapActivity, since no language
 * has been chosen yet.
 */
package com.gartatra.mylocationtracker.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.mainui.SplashMapActivity
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherIntentOpensSplashWhoseStartButtonLeadsOn() {
        val app = TestDevice.app
        // getLaunchIntentForPackage gives null when no activity is declared as the launcher; the
        // !! then fails the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashMapActivity::class.java.name, launch.component!!.className)
        TestDevice.wifi(true)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        TestDevice.idle()

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // -Dbuild.dir reaches the test JVM as a system property; a plain `mvn test` uses ./target
        val dir = File(System.getProperty("build.dir") ?: (System.getProperty("user.dir") + "/target"))
        dir.mkdirs()
        File(dir, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Checks only that a non-empty file was written, not what the image shows.
        assertTrue(File(dir, "first-screen.png").length() > 0)

        activity.findViewById<View>(R.id.start_img).performClick()
        TestDevice.idle()
        assertEquals(LanguagePhotoMapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
