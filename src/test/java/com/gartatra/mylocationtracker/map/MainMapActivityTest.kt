/*
 * Robolectric tests of MainMapActivity. Each test starts from the state set in device(): an empty
 * realtime database, granted location permissions, a fix at (40.0, -74.0), id "device-1" and the
 * address "1 Main St". A test builds the screen and waits until the map has a marker. It then
 * checks what was written under "ALL USERS/Location Track/<id>", the markers, camera and circles
 * on googleMap, the intents started, and the toasts and notifications. openTracking stores a
 * connection with connection(), publishes the friend's fix and opens the map with the intent from
 * trackFirstConnection(), so the row must exist before that intent is built. tap and drag send
 * touch events to the map view, and read returns a database snapshot.
 */
package com.gartatra.mylocationtracker.map

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gartatra.GeocoderAnswer
import com.gartatra.TestDevice
import com.gartatra.circles
import com.gartatra.markers
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.mainui.AddConnectionActivity
import com.gartatra.mylocationtracker.mainui.CodeShareActivity
import com.gartatra.mylocationtracker.mainui.MainMapActivity
import com.gartatra.mylocationtracker.mainui.MyFriendListActivity
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.zonealert.ZoneActivity
import com.gartatra.photomap.gallery.waitFor
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * GeocoderAnswer is registered as a Robolectric shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswer::class])
class MainMapActivityTest {
    /**
     * Runs before each test. Tests that need another state change it afterwards, for example by
     * denying the location permissions or turning GPS off, instead of skipping this setup.
     */
    @Before fun device() {
        TestDevice.clearRealtimeDatabase()
        TestDevice.grantPermissions()
        TestDevice.locationAt(40.0, -74.0)
        TestDevice.androidId("device-1")
        TestDevice.address("1 Main St")
    }

    @Test fun publishesAndShowsMyLocation() {
        val activity = Robolectric.buildActivity(MainMapActivity::class.java).setup().get()
        waitFor { activity.googleMap.markers().isNotEmpty() }

        // The fix is stored as text: 40.0 is written as "40.0". So each child is read with
        // getValue(String) and compared as a string, together with the device's own id as
        // locationId.
        val mine = read("ALL USERS/Location Track/device-1")
        assertEquals(listOf("40.0", "-74.0", "device-1"),
            listOf("latitude", "longitude", "locationId").map { mine.child(it).getValue(String::class.java) })
        assertEquals(LatLng(40.0, -74.0), activity.googleMap.markers().single().position)
        assertEquals("1 Main St", activity.address)

        // Two clicks must come back to MAP_TYPE_NORMAL, so the button flips between satellite and
        // normal rather than stepping through more types.
        activity.findViewById<View>(R.id.main_map_change_id).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, activity.googleMap.mapType)
        activity.findViewById<View>(R.id.main_map_change_id).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, activity.googleMap.mapType)

        // The drag first moves the camera off the fix. Without it, the target check below would
        // pass even if the current-location button did nothing.
        drag(activity.findViewById(R.id.main_mapView))
        activity.findViewById<View>(R.id.current_location_id).performClick()
        TestDevice.idle()
        assertEquals(LatLng(40.0, -74.0), activity.googleMap.cameraPosition.target)

        // Each pair is a button and the screen it must start. nextStartedActivity removes the
        // intent it returns, so each pass sees only the intent from its own click, and every
        // screen must get "device-1" as locationId.
        for ((id, screen) in listOf(R.id.copy_code_id to CodeShareActivity::class.java, R.id.add_user_id to AddConnectionActivity::class.java,
                R.id.friend_list_id to MyFriendListActivity::class.java, R.id.create_zone_id to ZoneActivity::class.java)) {
            activity.findViewById<View>(id).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, next.component?.className)
            assertEquals("device-1", next.getStringExtra("locationId"))
        }
    }

    /**
     * Each moveTo must be written to the database and shown on the map with no user action. Once
     * the screen is destroyed, a further fix must no longer be written.
     */
    @Test fun publishesAndShowsEachNewFixWithoutATapUntilClosed() {
        val screen = Robolectric.buildActivity(MainMapActivity::class.java).setup()
        val activity = screen.get()
        waitFor { activity.googleMap.markers().isNotEmpty() }
        // Starts with the icon of the first marker; the loop adds one per new fix, three in all.
        val icons = mutableListOf(icon(activity.googleMap.markers().single()))
        for ((latitude, longitude, line) in listOf(Triple(40.001, -74.0, "2 Park Ave"), Triple(40.002, -74.002, "3 Elm St"))) {
            TestDevice.address(line)
            TestDevice.moveTo(latitude, longitude)
            val mine = read("ALL USERS/Location Track/device-1")
            assertEquals(listOf(latitude.toString(), longitude.toString()), listOf("latitude", "longitude").map { mine.child(it).getValue(String::class.java) })
            // Waiting on the address as well as the marker ensures the marker checked next was
            // drawn for this fix, not left over from the one before.
            waitFor { activity.address == line && activity.googleMap.markers().isNotEmpty() }
            assertEquals(LatLng(latitude, longitude), activity.googleMap.markers().single().position)
            icons += icon(activity.googleMap.markers().single())
        }
        // The marker's image, which shows the address, is made again for each new address.
        assertEquals(3, icons.distinct().size)

        // After destroy, the fix at 40.003 must not be published, so the stored latitude stays
        // "40.002", the last one written while the screen was open.
        screen.pause().stop().destroy()
        TestDevice.moveTo(40.003, -74.0)
        assertEquals("40.002", read("ALL USERS/Location Track/device-1").child("latitude").getValue(String::class.java))
    }

    @Test fun deniedLocationLeavesTheButtonsHarmlessAndGrantingItStartsTheMap() {
        // Both location permissions are taken back after device() granted them, so the screen must
        // ask for them on start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainMapActivity::class.java).setup().get()
        TestDevice.idle()
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is fed back with the request code and permissions the screen itself asked
        // for. IntArray(2) gives one result for each of the two location permissions denied above.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // Every button is clicked while permission is denied. None of these clicks may throw, and
        // none may move the camera off its default target.
        for (id in listOf(R.id.current_location_id, R.id.main_map_change_id, R.id.copy_code_id, R.id.add_user_id, R.id.friend_list_id, R.id.create_zone_id)) {
            activity.findViewById<View>(id).performClick()
        }
        TestDevice.idle()
        // Without the permission the location is neither read nor shown.
        assertEquals(LatLng(0.0, 0.0), activity.googleMap.cameraPosition.target)

        // Granting, then replaying the same request with PERMISSION_GRANTED, must start the map
        // just as a normal launch does.
        TestDevice.grantPermissions()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        waitFor { activity.googleMap.markers().isNotEmpty() }
        assertEquals(LatLng(40.0, -74.0), activity.googleMap.markers().single().position)
        // The clicks made while permission was denied may have queued intents; clearing them makes
        // the next intent the one from this click.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.copy_code_id).performClick()
        assertEquals("device-1", shadowOf(activity).nextStartedActivity.getStringExtra("locationId"))
    }

    @Test fun gpsOffAsksForTheSettingsAndLeavesWithoutIt() {
        TestDevice.locationAt(40.0, -74.0, gpsOn = false)
        val activity = Robolectric.buildActivity(MainMapActivity::class.java).setup().get()
        TestDevice.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("GPS is not enabled. Do you want to go to the settings?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // The positive button must open the location settings for a result, so the screen can act
        // when the user comes back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestDevice.idle()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)

        TestDevice.locationAt(40.0, -74.0)
        // GPS is turned on before the result is delivered, so the screen finds GPS on when the
        // result arrives and shows the fix.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        waitFor { activity.googleMap.markers().isNotEmpty() }
        assertEquals(LatLng(40.0, -74.0), activity.googleMap.markers().single().position)

        // The also block runs before setup, so GPS is already off when this second screen is
        // created, although it was on when the first screen's result was delivered.
        val without = Robolectric.buildActivity(MainMapActivity::class.java).also { TestDevice.locationAt(40.0, -74.0, gpsOn = false) }.setup().get()
        TestDevice.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestDevice.idle()
        // Declining the settings must show this toast and close the screen.
        assertEquals("GPS is required for this feature.", ShadowToast.getTextOfLatestToast())
        assertTrue(without.isFinishing)
    }

    @Test fun tracksAConnectionAndKeepsItsCircle() {
        val tracking = openTracking()
        val activity = tracking.get()
        // The text joins the connection's tag "Home" and name, the friend's LatLng as
        // LatLng.toString() prints it, and the address "2 Park Ave" set in openTracking.
        assertEquals("TagName:  Home\n\nName:  Ali\n\nLatLng:  lat/lng: (40.0015,-74.0)\n\nAdress:  2 Park Ave",
            activity.findViewById<TextView>(R.id.dumyTv).text.toString())
        assertTrue(activity.googleMap.markers().any { it.title == "Ali" && it.position == LatLng(40.0015, -74.0) })

        // At about 3.7 m a pixel, 100 px north puts the centre about 370 m north. This device is
        // then about 370 m away, outside the 350 m radius, while the friend at 167 m north is
        // about 203 m away, inside. That gives one enter toast and one notification.
        tap(activity, 0f, -100f)
        val center = activity.circle!!.center
        assertEquals(350.0, activity.circle!!.radius, 0.0)
        assertEquals(1, enterToasts())
        assertEquals("You are in Alert Zone", notifications().single().extras.getString(Notification.EXTRA_TEXT))

        // Pausing must store the circle's centre on the connection's row, as strings of its
        // latitude and longitude.
        tracking.pause()
        val row = UserNameDatabase.getDataBase(TestDevice.app).userNamePhoneDao().getAllData().single()
        assertEquals(listOf(center.latitude.toString(), center.longitude.toString()), listOf(row.circleLatitude, row.circleLongitude))

        // The row already exists, so no second connection is added. The reopened screen must
        // restore the same centre, and with the friend still inside it shows another enter toast,
        // bringing the count to 2.
        val again = openTracking(addConnection = false).get()
        assertEquals(center, again.circle!!.center)
        assertEquals(2, enterToasts())
    }

    @Test fun followsTheTrackedConnectionAtMyNextFix() {
        val activity = openTracking().get()
        tap(activity, 0f, -100f)
        val center = activity.circle!!.center
        // The friend moves to 40.003 while this device stays close to its first fix. The screen
        // must pick up the new value when this device's next fix arrives.
        FirebaseDatabase.getInstance().getReference("ALL USERS/Location Track/friend-1")
            .setValue(mapOf("latitude" to "40.003", "longitude" to "-74.0", "locationId" to "friend-1"))
        TestDevice.address("3 Elm St")
        TestDevice.moveTo(40.0001, -74.0)
        waitFor { activity.findViewById<TextView>(R.id.dumyTv).text.contains("40.003") }
        assertEquals("TagName:  Home\n\nName:  Ali\n\nLatLng:  lat/lng: (40.003,-74.0)\n\nAdress:  3 Elm St",
            activity.findViewById<TextView>(R.id.dumyTv).text.toString())
        assertTrue(activity.googleMap.markers().any { it.title == "Ali" && it.position == LatLng(40.003, -74.0) })
        // The refresh must neither add nor move circles: exactly one remains, at the tapped
        // centre.
        assertEquals(listOf(center), activity.googleMap.circles().map { it.center })
    }

    @Test fun aConnectionThatStartsSharingAfterSomeFixesShowsOnce() {
        connection("friend-1", "Ali")
        // The friend has published no location when the screen opens and starts only after two
        // fixes of this device.
        val activity = Robolectric.buildActivity(MainMapActivity::class.java, trackFirstConnection()).setup().get()
        TestDevice.moveTo(40.0001, -74.0)
        TestDevice.moveTo(40.0002, -74.0)
        FirebaseDatabase.getInstance().getReference("ALL USERS/Location Track/friend-1")
            .setValue(mapOf("latitude" to "40.003", "longitude" to "-74.0", "locationId" to "friend-1"))
        waitFor { activity.googleMap.markers().any { it.title == "Ali" } }
        Thread.sleep(200) // any further marker's lookup has time to post back
        TestDevice.idle()
        // However many lookups ran while the friend had no location, only one marker titled "Ali"
        // may remain.
        assertEquals(1, activity.googleMap.markers().count { it.title == "Ali" })
    }

    @Test fun geofenceNotificationOnlyOnceAndOnlyInsideTheCircle() {
        val activity = openTracking().get()
        // 120 px west puts the centre about 444 m west. The friend, 167 m north, is then about 474
        // m away, outside the 350 m radius, so nothing is shown.
        tap(activity, -120f)
        assertEquals(0, enterToasts())
        assertTrue(notifications().isEmpty())

        // The taps at 100 px and 110 px north both leave the friend inside, about 203 m and 240 m
        // from the centre. Even so, the toast and the notification come only once.
        tap(activity, 0f, -100f)
        tap(activity, 0f, -110f)
        assertEquals(1, enterToasts())
        assertEquals(1, notifications().size)
    }

    @Test fun deviceCrossingTheTappedCircleMakesTheReceiverReportEnterThenExit() {
        val activity = openTracking().get()
        // The circle lies about 444 m west, so this device starts outside it.
        tap(activity, -120f)
        val center = activity.circle!!.center
        // Moving to the centre's longitude at its latitude puts the device inside. Going back to
        // -74.0 puts it about 444 m away again, so the toasts must read enter, then exit, in that
        // order.
        for ((longitude, toast) in listOf(center.longitude to "enter the location", -74.0 to "exit the location")) {
            TestDevice.moveTo(center.latitude, longitude)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
    }

    /** The friend at 167 m north of this device; the map opens from the friend list's first row. */
    private fun openTracking(addConnection: Boolean = true): ActivityController<MainMapActivity> {
        if (addConnection) connection("friend-1", "Ali")
        // 0.0015 degrees of latitude is about 167 m, the distance the tap comments use. It is
        // published before the screen opens so the first lookup finds it.
        FirebaseDatabase.getInstance().getReference("ALL USERS/Location Track/friend-1")
            .setValue(mapOf("latitude" to "40.0015", "longitude" to "-74.0", "locationId" to "friend-1"))
        TestDevice.address("2 Park Ave")
        // The controller is returned only once the friend's marker shows. Callers can then assert
        // on the tracking view straight away and still pause or reopen the screen.
        return Robolectric.buildActivity(MainMapActivity::class.java, trackFirstConnection()).setup()
            .also { tracking -> waitFor { tracking.get().googleMap.markers().any { it.title == "Ali" } } }
    }

    /** Toasts shown so far; the screen shows none but "Enter the Geofence". */
    private fun enterToasts() = ShadowToast.shownToastCount().also { if (it > 0) assertEquals("Enter the Geofence", ShadowToast.getTextOfLatestToast()) }

    /** The image a marker shows (the Maps stand-in keeps it in a private field, as Maps gives no getter). */
    private fun icon(marker: Marker): Any = Marker::class.java.getDeclaredField("icon").apply { isAccessible = true }.get(marker)

    private fun notifications() = shadowOf(TestDevice.app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A tap dx pixels east and dy pixels south of the map's centre (this device's position, at zoom 15: about 3.7 m a
     * pixel). Taps 100 px north or more leave this device outside the circle, so that only the friend is inside it.
     */
    private fun tap(activity: MainMapActivity, dx: Float, dy: Float = 0f) {
        val view = activity.findViewById<View>(R.id.main_mapView)
        // Coordinates are taken from the view's centre, so a negative dy points north and a
        // negative dx points west.
        val x = view.width / 2f + dx; val y = view.height / 2f + dy
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point, 50 ms apart, read as a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestDevice.idle()
    }

    private fun drag(view: View) {
        val t = SystemClock.uptimeMillis()
        // Down at (10, 10) and up at (150, 150) are 140 px apart on each axis, so the gesture
        // moves instead of tapping.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150f, 150f, 0))
        TestDevice.idle()
    }
}

/** What the realtime database stand-in holds at path now. */
internal fun read(path: String): DataSnapshot {
    var result: DataSnapshot? = null
    // The listener keeps each snapshot it receives. result is read only after TestDevice.idle(),
    // and result!! throws if no snapshot has come by then, failing the caller.
    FirebaseDatabase.getInstance().getReference(path).addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) { result = snapshot }
        override fun onCancelled(error: DatabaseError) {}
    })
    TestDevice.idle()
    return result!!
}

