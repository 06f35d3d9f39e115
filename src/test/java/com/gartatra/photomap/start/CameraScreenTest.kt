/*
 * Runs the camera home screen end to end under Robolectric: the location fix and address, the
 * compass readout, the flash and camera toggles, capture into the database, the drawer links, the
 * map button and the GPS-off dialog. Before each test the device gets location permissions, a fix
 * at 12.5, 77.25, a fixed geocoder answer and shadow accelerometer and magnetometer sensors. The
 * helpers drive the main looper: waitFor polls while idling, settle advances the clock and draws
 * the window, and headTo feeds sensor events for a given heading. Captured rows are read straight
 * back from the Room DAO.
 */
package com.gartatra.photomap.start

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.gartatra.GeocoderAnswer
import com.gartatra.TestDevice
import com.gartatra.map
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.livelocation.RealTimeLocationWithMapsActivity
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.mainui.MainActivity
import com.gartatra.photomap.mainui.PhotoCaptureActivity
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswer::class])
class CameraScreenTest {
    /**
     * The service is looked up on each access, so it always comes from the current test
     * application.
     */
    private val sensors get() = TestDevice.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Before
    fun device() {
        TestDevice.grantPermissions()
        TestDevice.locationAt(12.5, 77.25)
        TestDevice.address("12 Park Road")
        // Both sensors must exist before the screen starts; otherwise getDefaultSensor in headTo
        // returns null.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { shadowOf(sensors).addSensor(ShadowSensor.newInstance(it)) }
    }

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the startup work queued on the main looper before the tests read the screen.
        TestDevice.idle()
        return main
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls up to 250 times, idling the looper and sleeping 20 ms between checks, which gives
        // about five seconds before the test fails; the sleep gives work off the main thread time
        // to post its results.
        repeat(250) { TestDevice.idle(); if (condition()) return; Thread.sleep(20) }
        fail("timed out")
    }

    /** The drawer slides as the screen is drawn, as on a device. */
    private fun settle(activity: Activity) = repeat(3) {
        // Advances the clock by a second on each pass so that the drawer's slide can move on.
        later(1)
        val root = activity.window.decorView
        // Both sizes are at least 1 px because Bitmap.createBitmap rejects a zero width or height,
        // which the window can have before layout.
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Each call pops the next started intent from the shadow's queue.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    /** The phone held flat, its top pointing this many degrees east of magnetic north, long enough for the smoothing to settle. */
    private fun headTo(degrees: Double, readings: Int = 600) {
        // The horizontal field is (-30 sin θ, 30 cos θ); at 90° it is (-30, 0), pointing to the
        // phone's left, so with gravity along +z the top of the phone faces east.
        val radians = Math.toRadians(degrees)
        val gravity = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        val field = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
            .setValues(floatArrayOf((-30 * sin(radians)).toFloat(), (30 * cos(radians)).toFloat(), -40f)).build()
        // Gravity is sent once because it never changes here, while the field reading is repeated
        // the given number of times.
        shadowOf(sensors).sendSensorEventToListeners(gravity)
        repeat(readings) { shadowOf(sensors).sendSensorEventToListeners(field) }
        TestDevice.idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun captureSavesPhotoWithLocationRowAndThumbnailOpensGallery() {
        val main = openMain()
        waitFor { main.text(R.id.tv_map_adress) == "12 Park Road" }
        assertEquals("12.5", main.text(R.id.tv_latitude))
        val map = main.findViewById<MapView>(R.id.mapView).map()
        assertEquals(LatLng(12.5, 77.25), map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
        headTo(90.0)
        // A heading of 90 falls in the east sector, shown as the degrees followed by the sector
        // letters.
        assertEquals("90° E", main.text(R.id.compass_tv))

        val flash = main.findViewById<ImageView>(R.id.flash_img)
        // createdFromResId tells which drawable resource is set, and each tap switches between the
        // two flash icons.
        assertEquals(R.drawable.ic_flash_vc, shadowOf(flash.drawable).createdFromResId)
        flash.performClick()
        assertEquals(R.drawable.ic_flash_change, shadowOf(flash.drawable).createdFromResId)
        flash.performClick()
        assertEquals(R.drawable.ic_flash_vc, shadowOf(flash.drawable).createdFromResId)
        main.click(R.id.frntCamera_img)

        main.click(R.id.captureBtn)
        // The empty-gallery label hides once a photo exists, which marks the capture as finished.
        waitFor { main.findViewById<View>(R.id.gallery_tv).visibility == View.GONE }
        // single() asserts that the capture stored exactly one row with an image.
        val row = LocationDataBase.getDataBase(main).locationDao().getAllLocationDataWithImage().single()
        assertTrue(File(row.imagePath).length() > 0)
        assertEquals("12 Park Road", row.address)
        assertEquals(12.5, row.latitude, 0.0)
        assertEquals(77.25, row.longitude, 0.0)
        // The row's time, date and day match the labels on screen at the moment of capture.
        assertEquals(listOf(main.text(R.id.tv_time), main.text(R.id.tv_date), main.text(R.id.tv_day)), listOf(row.time, row.date, row.day))
        assertEquals("90° E", row.compassValue)

        // A minute later the next photo carries its own capture time, and the thumbnail shows it.
        later(60)
        main.click(R.id.captureBtn)
        // last() picks the second capture, relying on the query to return rows in insertion order.
        val next = LocationDataBase.getDataBase(main).locationDao().getAllLocationDataWithImage().last()
        assertEquals(main.text(R.id.tv_time), next.time)
        // Sixty seconds of looper time moved the clock, so the new time string differs from the
        // first photo's.
        assertNotEquals(row.time, next.time)
        val photo = BitmapFactory.decodeFile(next.imagePath)
        val thumbnail = main.findViewById<ImageView>(R.id.small_imageView)
        // The thumbnail loads asynchronously, so its top-left pixel is polled until it matches the
        // decoded file's.
        waitFor { (thumbnail.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == photo.getPixel(0, 0) }

        main.click(R.id.small_imageView)
        // Opening the gallery from the thumbnail replaces the camera screen.
        assertEquals(PhotoCaptureActivity::class.java.name, main.next().component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun newFixMovesMapAndAddress() {
        val main = openMain()
        waitFor { main.text(R.id.tv_map_adress) == "12 Park Road" }
        TestDevice.moveTo(12.55, 77.25)
        // Each new fix updates the coordinate labels.
        waitFor { main.text(R.id.tv_latitude) == "12.55" }
        // The geocoder answer changes before the next move, so that fix must bring both a new
        // address and new coordinates.
        TestDevice.address("3 Hill Street")
        TestDevice.moveTo(12.6, 77.3)
        waitFor { main.text(R.id.tv_map_adress) == "3 Hill Street" && main.text(R.id.tv_latitude) == "12.6" }
        assertEquals(listOf("12.6", "77.3"), listOf(main.text(R.id.tv_latitude), main.text(R.id.tv_longitude)))
        assertEquals(LatLng(12.6, 77.3), main.findViewById<MapView>(R.id.mapView).map().cameraPosition.target)

        // A photo taken now carries the newer fix.
        main.click(R.id.captureBtn)
        // single() confirms that this capture is the only row, and the row holds the latest fix
        // and address rather than the first.
        val row = LocationDataBase.getDataBase(main).locationDao().getAllLocationDataWithImage().single()
        assertEquals(listOf("3 Hill Street", "12.6", "77.3"), listOf(row.address, "${row.latitude}", "${row.longitude}"))
    }

    @Test
    fun locationGrantedInThePromptIsReadAndItsUpdatesStopWithTheScreen() {
        // With location denied at startup, the screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        TestDevice.idle()
        // The recorded request is answered by hand once the device grants the permissions, as the
        // system prompt would answer it.
        val request = shadowOf(main).lastRequestedPermission
        TestDevice.grantPermissions()
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PERMISSION_GRANTED })
        waitFor { main.text(R.id.tv_map_adress) == "12 Park Road" }
        main.click(R.id.captureBtn)
        val row = LocationDataBase.getDataBase(main).locationDao().getAllLocationDataWithImage().single()
        assertEquals(listOf("12 Park Road", "12.5", "77.25"), listOf(row.address, "${row.latitude}", "${row.longitude}"))

        val locations = shadowOf(TestDevice.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // One update listener exists while the screen lives, and destroying the screen must remove
        // it.
        assertEquals(1, locations.locationUpdateListeners.size)
        screen.pause().stop().destroy()
        assertEquals(0, locations.locationUpdateListeners.size)
    }

    @Test
    fun compassShowsTheSectorOfTheHeading() {
        val main = openMain()
        // At the sector edges, 22 stays N while 23 turns NE, and 340 wraps back to N; the degrees
        // shown are whole numbers.
        for ((heading, shown) in listOf(0.0 to "0° N", 22.0 to "22° N", 23.0 to "23° NE", 100.0 to "100° E",
            135.0 to "135° SE", 200.0 to "200° S", 225.0 to "225° SW", 250.0 to "250° W", 300.0 to "300° NW", 340.0 to "340° N")) {
            headTo(heading)
            assertEquals(shown, main.text(R.id.compass_tv))
        }
        // Turning across 180° the smoothed heading stays south.
        headTo(170.0)
        // Bursts of 20 readings step the heading by 2° across 180°, where the raw azimuth from
        // SensorManager.getOrientation flips sign, and every step must still read S.
        for (heading in 172..190 step 2) {
            headTo(heading.toDouble(), readings = 20)
            assertTrue(main.text(R.id.compass_tv), main.text(R.id.compass_tv).endsWith("° S"))
        }
    }

    @Test
    fun drawerItemsLeadToTheirScreens() {
        val main = openMain()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The menu button opens the drawer, and settle lets the slide finish before visibility is
        // checked.
        main.click(R.id.drawer_menu_img)
        settle(main)
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))
        // Back with the drawer open closes the drawer, not the screen.
        main.onBackPressed()
        settle(main)
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertFalse(main.isFinishing)

        main.click(R.id.rate_linear)
        // Rate opens a dialog with a rating bar instead of starting an activity.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ratingBar))
        main.click(R.id.language_linear)
        assertEquals(LanguagePhotoMapActivity::class.java.name, main.next().component!!.className)
        main.click(R.id.share_linear)
        // Share wraps a send intent in a chooser, and its text carries the store link for this
        // package.
        val share = main.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${main.packageName}"))
        main.click(R.id.more_linear)
        // More apps and privacy each open a web page by URL.
        assertTrue(main.next().dataString!!.startsWith("https://play.google.com/store/apps/developer"))
        main.click(R.id.privacy_linear)
        assertTrue(main.next().dataString!!.startsWith("https://docs.google.com/document/"))
        // None of the drawer links finishes the camera screen.
        assertFalse(main.isFinishing)
    }

    @Test
    fun mapButtonOpensLiveLocationScreen() {
        val main = openMain()
        main.click(R.id.map_view_img)
        // The map button starts the live location screen and finishes this one.
        assertEquals(RealTimeLocationWithMapsActivity::class.java.name, main.next().component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun gpsOffAsksForSettingsThenGoesOnOrCloses() {
        // With GPS off, opening the screen shows the settings dialog at once.
        TestDevice.locationAt(12.5, 77.25, gpsOn = false)
        val main = openMain()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.button_positive).performClick()
        assertFalse(dialog.isShowing)
        // Positive dismisses the dialog and starts the location settings for a result.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // Back from settings with GPS turned on: the fix is read.
        TestDevice.locationAt(12.5, 77.25)
        // On the result, the screen finds GPS on and loads the fix and the address.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        waitFor { main.text(R.id.tv_map_adress) == "12 Park Road" }
        assertFalse(main.isFinishing)

        // GPS off again: the map button asks, and No closes the screen.
        shadowOf(TestDevice.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // The map button checks GPS before it leaves and shows the same dialog.
        main.click(R.id.map_view_img)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_negative).performClick()
        // Negative shows a toast and finishes the screen.
        assertEquals("GPS is required for this feature.", ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)

        // Back from settings with GPS still off: the screen closes too.
        val again = openMain()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        // The result is sent for the queued settings request so that it matches what the screen
        // started.
        shadowOf(again).receiveResult(shadowOf(again).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(again.isFinishing)
    }
}
