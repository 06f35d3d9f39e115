/*
 * Robolectric tests for the zone alert flow: ZoneActivity lists the zones stored through
 * UserNameDatabase, and CreateZoneActivity creates or edits one. ZonePlaces shadows Geocoder so
 * that reverse lookups return "near lat,lng" to four decimals and a name search knows one place.
 * Tests can therefore read which point a screen picked from its address text. Each test starts
 * with permissions granted and a fix at 51.5,-0.12, then creates zones through the real UI. It
 * then checks the stored rows, the list items after a forced layout, dialogs, toasts and the
 * intents started.
 */
package com.gartatra.mylocationtracker.zone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.TestDevice
import com.gartatra.map
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.zonealert.CreateZoneActivity
import com.gartatra.mylocationtracker.zonealert.ZoneActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Geocoder for the zone screens: an address line naming the point, and "Paris" as the one known place. */
@Implements(Geocoder::class)
class ZonePlaces {
    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    /**
     * maxResults is ignored and one address is always returned; Locale.US keeps a dot as the
     * decimal mark, so 51.5,-0.12 becomes "near 51.5000,-0.1200".
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply { setAddressLine(0, "near %.4f,%.4f".format(Locale.US, latitude, longitude)) })

    /**
     * The match is exact and case-sensitive; any other name yields an empty list, which the search
     * test expects to end in a "Location not found" toast.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        if (name == "Paris") listOf(Address(Locale.US).apply { latitude = 48.8566; longitude = 2.3522 }) else emptyList()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ZonePlaces::class])
class ZoneAlertTest {

    @Before
    fun device() {
        TestDevice.grantPermissions()
        // Zones saved without a map tap or search take this point as their centre.
        TestDevice.locationAt(51.5, -0.12)
    }

    /**
     * Reads every zone row straight from the DAO, so assertions see what was saved, not what the
     * list shows.
     */
    private fun zones() = UserNameDatabase.getDataBase(TestDevice.app).userNamePhoneDao().getAllZoneData()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { TestDevice.idle() }
    /**
     * Returns a String so it compares equal to string literals; the raw text is a CharSequence.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The default intent carries no extras and opens an empty form; passing the intent the list
     * started opens that zone for editing.
     */
    private fun createScreen(intent: Intent = Intent(TestDevice.app, CreateZoneActivity::class.java)) =
        Robolectric.buildActivity(CreateZoneActivity::class.java, intent).setup().get().also { TestDevice.idle() }

    private fun zoneList() = Robolectric.buildActivity(ZoneActivity::class.java).setup().get().also { TestDevice.idle() }

    private fun ZoneActivity.item(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // The RecyclerView gets no layout pass on its own here, so it is measured and laid out at
        // 480x1600 to bind its view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // `!!` then fails the test.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Compares the resource id the item's drawable was created from, which tells the danger icon
     * from the safe one.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.zone_item_card_img).drawable).createdFromResId

    /**
     * By default the exit checkbox starts ticked, so onExit = false clicks it once to untick it;
     * danger selects the danger card before saving.
     */
    private fun createZone(name: String, danger: Boolean = false, onExit: Boolean = true) = createScreen().apply {
        findViewById<EditText>(R.id.edt_name_zone_alert).setText(name)
        if (danger) click(R.id.danger_zone_card)
        if (!onExit) click(R.id.exit_checkbox_id)
        click(R.id.save_zone_id)
    }

    @Test
    fun zoneCreatedAtTheFixIsListedWithItsIconAndAddress() {
        val empty = zoneList()
        empty.click(R.id.create_zone_id)
        // The create button on the empty list opens CreateZoneActivity.
        assertEquals(CreateZoneActivity::class.java.name, shadowOf(empty).nextStartedActivity.component!!.className)
        val screen = createZone("School", danger = true, onExit = false)

        assertEquals(ZoneActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Saving opens the list and finishes the form, so Back does not return to it.
        assertTrue(screen.isFinishing)
        val zone = zones().single()
        // Coordinates are stored as strings ("51.5", "-0.12"); status is false for a danger zone
        // and true for a safe one, then the enter and exit flags.
        assertEquals(listOf("School", "51.5", "-0.12", false, true, false),
            listOf(zone.zoneName, zone.zoneLatitude, zone.zoneLongitude, zone.zoneStatus, zone.zoneEnter, zone.zoneExit))
        val item = zoneList().item(0)
        assertEquals("School", item.findViewById<TextView>(R.id.zone_name_tv).text)
        // The list shows the geocoded centre of the stored zone, not its coordinates.
        assertEquals("near 51.5000,-0.1200", item.findViewById<TextView>(R.id.zone_enter_exit_tv).text)
        assertEquals(R.drawable.ic_danger_zone_item, item.icon())
    }

    @Test
    fun tappedZoneOpensFilledInAndSaveUpdatesThatZoneOnly() {
        createZone("School", danger = true, onExit = false)
        createZone("Park")
        val list = zoneList()
        list.item(1).performClick() // newest first: School is second
        val next = shadowOf(list).nextStartedActivity
        // Opening a zone for editing also finishes the list.
        assertTrue(list.isFinishing)

        TestDevice.locationAt(48.85, 2.35) // a fix does not move an existing zone
        // The intent from the list tap is what turns the form into edit mode for that zone.
        val edit = createScreen(next)
        assertEquals("School", edit.text(R.id.edt_name_zone_alert))
        // The address shows the stored centre, not the newer fix set just above.
        assertEquals("near 51.5000,-0.1200", edit.text(R.id.dumyTv))
        assertTrue(edit.findViewById<CheckBox>(R.id.enter_checkbox_id).isChecked)
        assertFalse(edit.findViewById<CheckBox>(R.id.exit_checkbox_id).isChecked)
        edit.findViewById<EditText>(R.id.edt_name_zone_alert).setText("Old School")
        // Choosing the safe card turns the status to true, as asserted below.
        edit.click(R.id.safe_zone_card)
        edit.click(R.id.save_zone_id)

        assertEquals(ZoneActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        // Ids grow with each insert, so sorting descending puts Park, the newer zone, first;
        // destructuring needs at least two rows.
        val (park, school) = zones().sortedByDescending { it.id }
        // Name and status changed, the centre and enter/exit flags kept, and no new row was added.
        assertEquals(listOf("Old School", "51.5", "-0.12", true, true, false),
            listOf(school.zoneName, school.zoneLatitude, school.zoneLongitude, school.zoneStatus, school.zoneEnter, school.zoneExit))
        assertEquals("Park", park.zoneName)
        // The edited zone stays at position 1 and shows its new name and the safe icon.
        val updated = zoneList().item(1)
        assertEquals("Old School", updated.findViewById<TextView>(R.id.zone_name_tv).text)
        assertEquals(R.drawable.ic_safe_zone_item, updated.icon())

        // With location off there is no fix, yet the zone opened for editing is shown at its centre.
        val locations = shadowOf(TestDevice.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { locations.setProviderEnabled(it, false) }
        // The camera target is the zone's own centre even though no location fix is available.
        assertEquals(LatLng(51.5, -0.12), createScreen(next).findViewById<MapView>(R.id.zone_mapView).map().cameraPosition.target)
    }

    @Test
    fun deleteAsksFirstAndRemovesOnlyOnYes() {
        createZone("School")
        val list = zoneList()

        // Deleting goes through a confirmation dialog, not straight to the database.
        list.item(0).findViewById<View>(R.id.zone_item_delete).performClick()
        val cancel = ShadowDialog.getLatestDialog()
        cancel.findViewById<View>(R.id.btn_no).performClick()
        assertFalse(cancel.isShowing)
        // "No" closes the dialog and leaves the row in place.
        assertEquals(1, zones().size)

        list.item(0).findViewById<View>(R.id.zone_item_delete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.btn_yes).performClick()
        // Idles so the deletion and the list refresh finish before the checks.
        TestDevice.idle()
        assertFalse(confirm.isShowing)
        assertTrue(zones().isEmpty())
        // The adapter shows no items, so the open list was refreshed without being rebuilt.
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun emptyNameShowsAnErrorAndSavesNothing() {
        val screen = createScreen()
        // Saving with the name left empty.
        screen.click(R.id.save_zone_id)

        assertEquals("Can not be Empty", screen.findViewById<EditText>(R.id.edt_name_zone_alert).error.toString())
        // Nothing is started, the form stays open, and no row is written.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        assertTrue(zones().isEmpty())
    }

    @Test
    fun zoneCentreComesFromAMapTapOrAFoundPlace() {
        val tapped = createScreen()
        val map = tapped.findViewById<View>(R.id.zone_mapView)
        // The tap lands 100 pixels right of the map's centre at mid-height, so only the longitude
        // is expected to differ from the fix.
        val x = map.width / 2f + 100
        val y = map.height / 2f
        // A DOWN followed by an UP at the same point makes a tap that the map turns into a new
        // centre.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        val tappedAddress = tapped.text(R.id.dumyTv)
        // The message is the shown address, so a failure reports what was picked.
        assertTrue(tappedAddress, tappedAddress.startsWith("near 51.5000,") && tappedAddress != "near 51.5000,-0.1200")
        tapped.findViewById<EditText>(R.id.edt_name_zone_alert).setText("Tapped")
        tapped.click(R.id.save_zone_id)
        val tappedZone = zones().single()
        // Reformatting the stored strings the way ZonePlaces does shows that the saved centre
        // equals the tapped point to four decimals.
        assertEquals(tappedAddress, "near %.4f,%.4f".format(Locale.US, tappedZone.zoneLatitude.toDouble(), tappedZone.zoneLongitude.toDouble()))

        val searched = createScreen()
        searched.findViewById<EditText>(R.id.edit_search).setText("Atlantis")
        searched.click(R.id.img_search)
        // An unknown name gets an empty result from ZonePlaces, and the screen shows this toast.
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast())
        searched.findViewById<EditText>(R.id.edit_search).setText("Paris")
        searched.click(R.id.img_search)
        assertEquals("near 48.8566,2.3522", searched.text(R.id.dumyTv))
        // A successful search moves the centre to the found place and clears the search box.
        assertEquals("", searched.text(R.id.edit_search))
        searched.findViewById<EditText>(R.id.edt_name_zone_alert).setText("Louvre")
        searched.click(R.id.save_zone_id)
        val louvre = zones().single { it.zoneName == "Louvre" }
        // The found place's coordinates are saved as the strings "48.8566" and "2.3522".
        assertEquals(listOf("48.8566", "2.3522"), listOf(louvre.zoneLatitude, louvre.zoneLongitude))
    }
}
