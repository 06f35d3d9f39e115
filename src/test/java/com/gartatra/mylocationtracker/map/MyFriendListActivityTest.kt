/*
 * Robolectric tests of MyFriendListActivity over rows stored with connection() in the Room
 * database, read back through the RecyclerView with row and names. Tapping a row first shows a
 * disclosure dialog and asks for background location. Once that permission is granted, the same
 * tap starts MainMapActivity with the row's fields as extras and finishes the list. Delete asks
 * before removing a row, and edit opens AddDataActivity for update. trackFirstConnection reuses
 * the tap path to build the intent the map tests open with, so it needs at least one stored row.
 */
package com.gartatra.mylocationtracker.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.mainui.AddDataActivity
import com.gartatra.mylocationtracker.mainui.MainMapActivity
import com.gartatra.mylocationtracker.mainui.MyFriendListActivity
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyFriendListActivityTest {
    @Test fun tapAsksForBackgroundLocationThenTracksTheConnection() {
        connection("friend-1", "Ali"); connection("friend-2", "Sara")
        val activity = Robolectric.buildActivity(MyFriendListActivity::class.java).setup().get()
        TestDevice.idle()
        // friend-1 was inserted first, yet friend-2's name shows at the top, so the list puts the
        // later row first.
        assertEquals(listOf("Sara", "Ali"), names(activity))

        row(activity, 0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The box is ticked before yes is pressed; the permission request below follows only after
        // that.
        dialog.findViewById<CheckBox>(R.id.btnCheckbox).isChecked = true
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // Only background location is asked for, with code 104. The request also shows up as a
        // started activity with ACTION_REQUEST_PERMISSIONS.
        assertEquals(104, asked.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), asked.requestedPermissions.toList())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)

        // With the permission granted, the same tap skips the dialog and starts tracking.
        TestDevice.grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        row(activity, 0).performClick()
        val track = shadowOf(activity).nextStartedActivity
        assertEquals(MainMapActivity::class.java.name, track.component?.className)
        // Row 0 is friend-2, the second row inserted, hence recordId 2. Phone "0300" and tag
        // "Home" come from connection().
        assertEquals(listOf("friend-2", "Sara", "Home", "0300"), listOf("locationId", "name", "tagName", "phone").map { track.getStringExtra(it) })
        assertEquals(2L, track.getLongExtra("recordId", 0))
        assertTrue(track.getBooleanExtra("circleDbCheck", false))
        assertTrue(activity.isFinishing)
    }

    @Test fun deleteAsksFirstAndEditReopensTheConnectionForUpdate() {
        connection("friend-1", "Ali"); connection("friend-2", "Sara")
        val activity = Robolectric.buildActivity(MyFriendListActivity::class.java).setup().get()
        TestDevice.idle()
        val dao = UserNameDatabase.getDataBase(TestDevice.app).userNamePhoneDao()

        // The no button must leave both the list and the database unchanged.
        row(activity, 0).findViewById<View>(R.id.img_delete_id).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        TestDevice.idle()
        assertEquals(listOf("Sara", "Ali"), names(activity))
        assertEquals(2, dao.getAllData().size)

        row(activity, 0).findViewById<View>(R.id.img_delete_id).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        TestDevice.idle()
        assertEquals(listOf("Ali"), names(activity))
        assertEquals(listOf("friend-1"), dao.getAllData().map { it.firebaseId })

        // The one row left is friend-1, record 1, opened for update with its firebase id.
        row(activity, 0).findViewById<View>(R.id.img_edit_id).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddDataActivity::class.java.name, edit.component?.className)
        assertTrue(edit.getBooleanExtra("update", false))
        assertEquals(1L, edit.getLongExtra("recordId", 0))
        assertEquals("friend-1", edit.getStringExtra("firebaseIdForUpdate"))
        assertTrue(activity.isFinishing)
    }
}

/**
 * Inserts with id 0L, phone "0300" and tag "Home", leaving the other strings empty and the three
 * flags false.
 */
internal fun connection(firebaseId: String, name: String) =
    UserNameDatabase.getDataBase(TestDevice.app).userNamePhoneDao()
        .insertAllData(UserNamePhone(0L, firebaseId, name, "0300", "Home", "", "", "", "", "", "", "", false, false, false))

/**
 * Returns the item view at position. findViewHolderForAdapterPosition gives null for a row not
 * laid out, and the !! then fails the test.
 */
internal fun row(activity: Activity, position: Int): View =
    activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Reads the name of every adapter item in order, so all of them must be laid out.
 */
private fun names(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
    (0 until list.adapter!!.itemCount).map { row(activity, it).findViewById<android.widget.TextView>(R.id.nameTextView).text.toString() }
}

/** Opens the tracking map on the friend list's first row, as a tap there does. */
internal fun trackFirstConnection(): Intent {
    // Granting background location first makes the tap start the map at once instead of showing
    // the dialog. The intent is returned unstarted, for the caller to build MainMapActivity with.
    TestDevice.grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    val list = Robolectric.buildActivity(MyFriendListActivity::class.java).setup().get()
    TestDevice.idle()
    row(list, 0).performClick()
    return shadowOf(list).nextStartedActivity
}
