/*
 * Drives the live location screen as it is opened from a photo's details, with the latitude and
 * longitude passed as intent extras and the geocoder answer fixed through TestDevice.address. The
 * first instance is only created, never set up, and the zoom and map-type taps on it must complete
 * without an exception. A second, fully set-up instance is then checked for the address label, a
 * single marker and the camera target at the photo's point, the satellite type, one-step zooms and
 * the shared text.
 */
package com.gartatra.photomap.gallery

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gartatra.GeocoderAnswer
import com.gartatra.TestDevice
import com.gartatra.map
import com.gartatra.markers
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.mainui.LiveLocationActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswer::class])
class PhotoLocationTest {

    @Test
    fun photoLocationCentresOnThePhotoShowsItsAddressAndShares() {
        TestDevice.address("Harbour Road 7, Portsmouth")
        // The extras the photo detail screen passes.
        val intent = Intent(TestDevice.app, LiveLocationActivity::class.java).putExtra("lat", 51.25).putExtra("long", -0.75)
        // Zoom and a map type picked before the map is ready are ignored.
        val early = Robolectric.buildActivity(LiveLocationActivity::class.java, intent).create().get()
        // Only create() has run on this instance; the test passes as long as these clicks and the
        // popup choice below run without throwing.
        early.findViewById<View>(R.id.zoom_in_id).performClick()
        early.findViewById<View>(R.id.mapTypeId).performClick()
        // The map-type button opens a popup, and the item is picked by invoking the popup's click
        // listener, as a tap on the menu would.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.satellite_map)) }

        val screen = Robolectric.buildActivity(LiveLocationActivity::class.java, intent).setup().get()
        val address = screen.findViewById<TextView>(R.id.adress_tv)
        // The address arrives asynchronously, so the label is polled before it is asserted.
        waitFor { address.text.toString() == "Harbour Road 7, Portsmouth" }
        assertEquals("Harbour Road 7, Portsmouth", address.text.toString())
        val map = screen.findViewById<MapView>(R.id.real_mapView).map()
        // There is exactly one marker, and it sits at the point given in the extras (51.25,
        // -0.75).
        assertEquals(listOf(LatLng(51.25, -0.75)), map.markers().map { it.position })
        assertEquals(LatLng(51.25, -0.75), map.cameraPosition.target)

        screen.findViewById<View>(R.id.mapTypeId).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.satellite_map))
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)

        screen.findViewById<View>(R.id.zoom_in_id).performClick()
        // The zoom starts at 15, so one zoom-in gives 16 and one zoom-out returns to 15; the zero
        // delta demands exact values.
        assertEquals(16f, map.cameraPosition.zoom, 0f)
        screen.findViewById<View>(R.id.zoom_out_id).performClick()
        assertEquals(15f, map.cameraPosition.zoom, 0f)

        screen.findViewById<View>(R.id.share_location_live).performClick()
        // Sharing goes through a chooser, and the text of its wrapped intent begins with the
        // address, a newline and the two coordinates joined by a comma.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Harbour Road 7, Portsmouth\nLocation: 51.25,-0.75"))
    }
}
