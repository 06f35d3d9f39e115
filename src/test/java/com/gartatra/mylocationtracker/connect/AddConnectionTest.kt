/*
 * Robolectric tests for adding a connection by tapping through the screens in order:
 * AddConnectionActivity, then the tag, place-tag and notify-time screens, then AddDataActivity.
 * Each screen is reached by building the activity that the previous one started, using that same
 * intent. Other devices are simulated by writing their position into the realtime database before
 * the save, because the tests show that the code is looked up only when save is pressed. The tests
 * check the outcome through the Room rows, the latest toast, field errors and the next started
 * activity.
 */
package com.gartatra.mylocationtracker.connect

import com.gartatra.photomap.gallery.waitFor
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.mainui.AddConnectionActivity
import com.gartatra.mylocationtracker.mainui.AddDataActivity
import com.gartatra.mylocationtracker.mainui.MainMapActivity
import com.gartatra.mylocationtracker.mainui.MyFriendListActivity
import com.gartatra.mylocationtracker.model.viewmodels.MyLatLongModel
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [com.gartatra.GeocoderAnswer::class])
class AddConnectionTest {
    @Before
    fun setUp() {
        // Drops the realtime database so that positions and listeners left by an earlier test
        // cannot make a code exist.
        TestDevice.clearRealtimeDatabase()
        // Runs any main-looper work still queued, so each test starts with nothing pending.
        TestDevice.idle()
    }

    /**
     * Reads every saved connection from Room. These are the rows the save button writes.
     */
    private fun rows() = UserNameDatabase.getDataBase(TestDevice.app).userNamePhoneDao().getAllData()

    /** Another device's position, written as MainMapActivity writes it. */
    private fun otherDeviceAt(id: String, lat: String, lng: String) {
        // Uses the same path that the map screen publishes under. A code counts as found only when
        // a node exists here.
        FirebaseDatabase.getInstance().reference.child("ALL USERS").child("Location Track").child(id)
            .setValue(MyLatLongModel(lat, lng, id))
    }

    /** This device opens the map, which stores and publishes its own code (its ANDROID_ID). */
    private fun openMapAs(androidId: String): MainMapActivity {
        // The ANDROID_ID becomes this device's own code, so it must be set before the map screen
        // is built.
        TestDevice.androidId(androidId)
        // Location permissions and a last known fix let the map screen start and publish its
        // position.
        TestDevice.grantPermissions()
        TestDevice.locationAt(31.5, 74.3)
        val map = Robolectric.buildActivity(MainMapActivity::class.java).setup().get()
        // Idling lets the map's database writes finish before the test goes on.
        TestDevice.idle()
        return map
    }

    private fun Activity.click(id: Int): Activity {
        // Idling after the click lets posted work and database callbacks run before the caller
        // inspects the screen; returning the activity allows chained taps.
        findViewById<View>(id).performClick()
        TestDevice.idle()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun Activity.next(): Activity {
        // nextStartedActivity takes the oldest intent not yet read, so each call moves one screen
        // forward.
        val intent = shadowOf(this).nextStartedActivity
        // The screen is built from the started intent itself, so extras set by earlier screens are
        // carried forward; !! fails if the intent has no explicit component.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        TestDevice.idle()
        return screen
    }

    /** Add connection, then a tag, a place tag and a notify time, as a user taps through them. */
    private fun openAddData(tag: Int = R.id.skip_tv, place: Int = R.id.skip_tv, time: Int = R.id.skip_tv) =
        Robolectric.buildActivity(AddConnectionActivity::class.java).setup().get()
            .click(R.id.add_user_btn_id).next().click(tag).next().click(place).next().click(time).next() as AddDataActivity

    /**
     * The phone field is always set, even to "", so values from an earlier save on the same screen
     * do not remain.
     */
    private fun AddDataActivity.save(name: String, code: String, phone: String = ""): AddDataActivity {
        findViewById<EditText>(R.id.editText_Name).setText(name)
        findViewById<EditText>(R.id.editText_phoneNumber).setText(phone)
        findViewById<EditText>(R.id.editText_Code).setText(code)
        // click idles afterwards, so the code lookup and any Room insert have finished when save
        // returns.
        click(R.id.save_connection_btn_id)
        return this
    }

    @Test
    fun addConnection_savesItWithTagsAndNotifyTimeAndOpensTheFriendList() {
        // The friend's code is published before saving, because the code is looked up only once
        // when save is pressed.
        otherDeviceAt("friend-7", "33.6", "73.0")
        val addData = openAddData(R.id.family_img, R.id.office_id, R.id.sevenDays_id).save("Ali", "friend-7", "3001234567")
        // single() also checks that exactly one row was written.
        val row = rows().single()
        // Worked example: phone "3001234567" is stored as "923001234567"; family_img, office_id
        // and sevenDays_id are stored as "My Family", "Office" and "7d".
        assertEquals(listOf("friend-7", "Ali", "923001234567", "My Family", "Office", "7d"),
            listOf(row.firebaseId, row.name, row.number, row.tagName, row.locationTagName, row.notifyTime))
        // After a successful save the screen opens the friend list and finishes itself.
        assertEquals(MyFriendListActivity::class.java.name, shadowOf(addData).nextStartedActivity.component!!.className)
        assertTrue(addData.isFinishing)

        otherDeviceAt("friend-8", "33.7", "73.1")
        // Every other screen is skipped and only the one-day notify time is chosen, which is
        // stored as "1d".
        openAddData(time = R.id.oneDays_id).save("Sara", "friend-8")
        assertEquals("1d", rows().single { it.name == "Sara" }.notifyTime)
    }

    @Test
    fun saveLooksTheCodeUpOnce_laterChangesThereDoNothing() {
        // No node exists for friend-7 yet, so the lookup fails with a toast.
        val addData = openAddData().save("Ali", "friend-7")
        assertEquals("record not exist", ShadowToast.getTextOfLatestToast())
        // The code is published after the press: nothing is saved and the screen stays.
        otherDeviceAt("friend-7", "33.6", "73.0")
        // Idling gives any listener left on the code a chance to react to the late write.
        TestDevice.idle()
        assertTrue(rows().isEmpty())
        assertNull(shadowOf(addData).nextStartedActivity)
        // Removing the node next must not add a toast either, which shows that no listener is
        // still watching the code.
        val toasts = ShadowToast.shownToastCount()
        FirebaseDatabase.getInstance().getReference("ALL USERS/Location Track/friend-7").setValue(null)
        TestDevice.idle()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun scannedQrCodeFillsTheCode_fromTheListScreenAndOnTheAddScreen() {
        val list = Robolectric.buildActivity(AddConnectionActivity::class.java).setup().get()
        // Starts the scanner for a result; receiveResult below returns its answer as if the scan
        // had finished.
        list.click(R.id.scanner_id)
        val scan = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "friend-7"))
        // The list screen shows the scanned code as a toast.
        assertEquals("friend-7", ShadowToast.getTextOfLatestToast())
        // Three skips lead through the tag, place-tag and time screens to the add screen.
        val addData = list.next().click(R.id.skip_tv).next().click(R.id.skip_tv).next().click(R.id.skip_tv).next()
        assertEquals("friend-7", addData.findViewById<TextView>(R.id.editText_Code).text.toString())
        // Once used, the scanned code is not put in again.
        assertEquals("", openAddData().findViewById<TextView>(R.id.editText_Code).text.toString())

        // Scanning can also be started from the add screen itself, and the result replaces the
        // code field.
        addData.click(R.id.qrcode_id)
        val again = shadowOf(addData).nextStartedActivityForResult
        shadowOf(addData).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "friend-8"))
        assertEquals("friend-8", addData.findViewById<TextView>(R.id.editText_Code).text.toString())
        // A cancelled scan leaves the field unchanged and shows a toast.
        shadowOf(addData).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Scan Cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addConnectionChecks_emptyNameOrCode_invalidKey_ownCode_unknownCode_duplicate() {
        // The map screen makes "dev-1" this device's own code for the own-code check below.
        openMapAs("dev-1")
        otherDeviceAt("friend-7", "33.6", "73.0")
        val addData = openAddData()
        // An empty name or code sets an error on that field instead of showing a toast.
        addData.save("", "friend-7")
        assertEquals("cannot be empty", addData.findViewById<EditText>(R.id.editText_Name).error)
        addData.save("Ali", "")
        assertEquals("cannot be empty", addData.findViewById<EditText>(R.id.editText_Code).error)
        // The dot makes the code invalid as a realtime database key, so it is rejected before any
        // lookup.
        addData.save("Ali", "friend.7")
        assertEquals("Not valid key", ShadowToast.getTextOfLatestToast())
        addData.save("Ali", "dev-1")
        assertEquals("you cannot enter your own code", ShadowToast.getTextOfLatestToast())
        addData.save("Ali", "nobody")
        assertEquals("record not exist", ShadowToast.getTextOfLatestToast())
        // None of the failed saves above moved on or wrote a row.
        assertNull(shadowOf(addData).nextStartedActivity)
        assertTrue(rows().isEmpty())

        addData.save("Ali", "friend-7")
        // A new add flow is needed because the first successful save finished its screen.
        openAddData().save("Ali again", "friend-7")
        assertEquals("this id already added", ShadowToast.getTextOfLatestToast())
        // The duplicate is refused, so only the first name is stored.
        assertEquals(listOf("Ali"), rows().map { it.name })
    }

    @Test
    fun connectionAddedOnOneDeviceIsFoundAndTrackedOnTheOther() {
        // Device A publishes its position; device B (this one) adds A's code and tracks it.
        otherDeviceAt("dev-A", "33.6844", "73.0479")
        // Every Geocoder call answers with this address, which the map screen later shows.
        TestDevice.address("Blue Area, Islamabad")
        openMapAs("dev-B")
        // friend_img is stored as the tag "My Friends", which is checked on the map below.
        openAddData(R.id.friend_img).save("Ahmed", "dev-A")
        val list = Robolectric.buildActivity(MyFriendListActivity::class.java).setup().get()
        // Background location is granted after the list is built and before the row is tapped.
        TestDevice.grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val rowView = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("Ahmed", rowView.findViewById<TextView>(R.id.nameTextView).text.toString())
        rowView.performClick()
        val track = shadowOf(list).nextStartedActivity
        // The tapped row passes its code to the map as "locationId".
        assertEquals("dev-A", track.getStringExtra("locationId"))
        val map = Robolectric.buildActivity(MainMapActivity::class.java, track).setup().get()
        // Geocoding and the database read finish later, so the test waits until the address
        // appears.
        waitFor { map.findViewById<TextView>(R.id.dumyTv).text.contains("Blue Area, Islamabad") }
        val shown = map.findViewById<TextView>(R.id.dumyTv).text.toString()
        // The full text is passed as the failure message, so a failing run shows what the screen
        // displayed.
        assertTrue(shown, shown.contains("Name:  Ahmed") && shown.contains("TagName:  My Friends") &&
            shown.contains("33.6844") && shown.contains("Blue Area, Islamabad"))
    }
}
