/*
 * Covers saving the current location from the home screen and the list of saved places that reads
 * from the same repository. Each test seeds the device through TestDevice (permissions, a fix, a
 * geocoder answer) or inserts rows directly, then builds activities with Robolectric and drains
 * pending work with TestDevice.idle before it reads any view. A save writes one LocationData row
 * and opens the list screen. The list shows rows newest first and asks before deleting, and a tap
 * on a row hands it to the live location screen, whose intent is then replayed to build that
 * screen.
 */
package com.gartatra.photomap.gallery

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.GeocoderAnswer
import com.gartatra.TestDevice
import com.gartatra.map
import com.gartatra.markers
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.mainui.HomeLocationActivity
import com.gartatra.photomap.mainui.LiveLocationActivity
import com.gartatra.photomap.mainui.PhotoLocationDisplayActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswer::class])
class SavedLocationsTest {

    /**
     * Reads a TextView's current text as a String so it can be compared with plain literals.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun saveMyLocationShowsThePlaceAndSavesItUnderATitle() {
        TestDevice.grantPermissions()
        TestDevice.locationAt(48.5, 2.25)
        TestDevice.address("Rue de Test 3")
        val home = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        waitFor { text(home, R.id.mylocation_adress_id) == "Rue de Test 3" }
        assertEquals("Rue de Test 3", text(home, R.id.mylocation_adress_id))
        // The coordinates appear in the Double's default string form, so 48.5 is shown as "48.5".
        assertEquals("48.5", text(home, R.id.myLocation_latitude_id))
        assertEquals("2.25", text(home, R.id.myLocation_longitude_id))
        assertEquals(LatLng(48.5, 2.25), home.findViewById<MapView>(R.id.mapView).map().markers().single().position)
        // Time and date depend on the clock, so only their presence is checked here; their exact
        // values are compared with the saved row below.
        assertTrue(text(home, R.id.myLocation_time_id).isNotEmpty() && text(home, R.id.myLocation_date_id).isNotEmpty())

        home.findViewById<EditText>(R.id.edt_title).setText("Grandma")
        home.findViewById<View>(R.id.Save_myLocation).performClick()
        // single() also asserts that the click stored exactly one row.
        val row = repository.getAllLocationDataSimple().single()
        // The expected row takes the generated id from the stored row, an empty image path, an
        // empty last field, and the time, date and day straight from the screen's labels.
        assertEquals(LocationData(row.id, "", "Grandma", "Rue de Test 3", 48.5, 2.25, text(home, R.id.myLocation_time_id),
            text(home, R.id.myLocation_date_id), text(home, R.id.myLocation_day_id), ""), row)
        // A successful save moves on to the saved-places list.
        assertEquals(PhotoLocationDisplayActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun saveNeedsATitleAndAFixAndTheListButtonOpensTheSavedList() {
        TestDevice.grantPermissions()
        val home = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        // No fix is set in this test, so once the looper is idle the screen has no location to
        // save.
        TestDevice.idle()
        val title = home.findViewById<EditText>(R.id.edt_title)
        // An empty title is rejected with an error on the field.
        home.findViewById<View>(R.id.Save_myLocation).performClick()
        assertEquals("cannot be empty", title.error)
        title.setText("Office")
        home.findViewById<View>(R.id.Save_myLocation).performClick()
        // With a title but no fix, a toast is shown, and nothing is stored or started.
        assertEquals("Location not available", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<LocationData>(), repository.getAllLocationDataSimple())
        assertEquals(null, shadowOf(home).nextStartedActivity)
        // A fresh fix arriving later is shown and lets the save go through.
        shadowOf(home.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 5.5; longitude = 6.5 })
        // Idling delivers the simulated network fix to the screen before the label is read.
        TestDevice.idle()
        assertEquals("5.5", text(home, R.id.myLocation_latitude_id))
        home.findViewById<View>(R.id.Save_myLocation).performClick()
        // The same title now saves, because the screen has kept the later fix.
        assertEquals(listOf("Office"), repository.getAllLocationDataSimple().map { it.title })


        // A fresh home screen is used because the save above queued a started intent on the first
        // screen that was never read.
        val again = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        again.findViewById<View>(R.id.open_myLocation).performClick()
        assertEquals(PhotoLocationDisplayActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedLocationsListNewestFirstAndDeleteAsksFirst() {
        // Rows are inserted oldest first with distinct latitudes, and the list must show them in
        // reverse order.
        for ((title, lat) in listOf("Old Place" to 1.0, "New Place" to 2.0))
            repository.insertLocationData(LocationData(0, "", title, "$title Road", lat, 3.0, "09:00 AM", "18-12-26", "Fri", ""))
        val list = Robolectric.buildActivity(PhotoLocationDisplayActivity::class.java).setup().get()
        TestDevice.idle()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView_image)
        // Reads the title shown in each row of the recycler.
        fun titles() = recycler.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        // The empty-list message stays hidden once rows exist.
        assertEquals(View.GONE, list.findViewById<View>(R.id.message_tv).visibility)
        assertEquals(listOf("New Place", "Old Place"), titles())

        recycler.rows()[0].findViewById<View>(R.id.delete_simple_location).performClick()
        // Answering no leaves both rows in the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        assertEquals(listOf("New Place", "Old Place"), titles())
        recycler.rows()[0].findViewById<View>(R.id.delete_simple_location).performClick()
        // Yes deletes the top row, and idling lets the removal reach both the store and the
        // adapter before they are checked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        TestDevice.idle()
        assertEquals(listOf("Old Place"), titles())
        assertEquals(listOf("Old Place"), repository.getAllLocationDataSimple().map { it.title })
    }

    @Test
    fun tapOnASavedPlaceOpensItOnTheMapWithItsAddress() {
        repository.insertLocationData(LocationData(0, "", "Harbour", "Harbour Road 7", 51.25, -0.75, "09:00 AM", "18-12-26", "Fri", ""))
        val list = Robolectric.buildActivity(PhotoLocationDisplayActivity::class.java).setup().get()
        TestDevice.idle()
        // Tapping a row starts the live location screen and leaves the list open underneath it.
        list.findViewById<RecyclerView>(R.id.recyclerView_image).rows()[0].performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(LiveLocationActivity::class.java.name, intent.component!!.className)
        assertFalse(list.isFinishing)

        // This geocoder answer differs from the stored address, so the label shows that the place
        // screen looks the address up again rather than reusing the row's text.
        TestDevice.address("Harbour Road 7, Portsmouth")
        // The intent the list started is replayed to build the place screen, so the extras it
        // carries decide where the camera points.
        val place = Robolectric.buildActivity(LiveLocationActivity::class.java, intent).setup().get()
        waitFor { text(place, R.id.adress_tv) == "Harbour Road 7, Portsmouth" }
        assertEquals("Harbour Road 7, Portsmouth", text(place, R.id.adress_tv))
        assertEquals(LatLng(51.25, -0.75), place.findViewById<MapView>(R.id.real_mapView).map().cameraPosition.target)
    }
}
