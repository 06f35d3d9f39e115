/*
 * Robolectric tests for the live-location and traffic map screens. Each test sets a position or
 * turns the providers off through TestDevice, builds the activity with setup() and idles the main
 * looper. It then checks the MapView's map, its markers and camera, the toasts, and the intents
 * the screen starts. Address text arrives after the screen is built, so checks on it first poll
 * with waitFor. The last test pauses, stops and destroys each screen, then checks that no location
 * listener is left on the shadow LocationManager.
 */
package com.gartatra.mylocationtracker.zone

import com.gartatra.photomap.gallery.waitFor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartatra.GeocoderAnswer
import com.gartatra.TestDevice
import com.gartatra.map
import com.gartatra.markers
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.livelocation.RealTimeLocationWithMapsActivity
import com.gartatra.mylocationtracker.traficinfo.TraficInfoActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/**
 * GeocoderAnswer is installed as a shadow for every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswer::class])
class MapScreensTest {

    @Before
    fun device() {
        TestDevice.grantPermissions()
        // Set before any screen is built so the first lookup already gets this address; the live
        // test switches it before a later move.
        TestDevice.address("1 High St, London")
    }

    /**
     * Idles after the click so work posted by the click handler runs before the next assertion.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { TestDevice.idle() }

    private fun Activity.map(id: Int) = findViewById<MapView>(id).map()

    /**
     * Relies on each button sitting in a ViewGroup whose child at index 1 is its caption TextView;
     * a layout change there makes this cast fail.
     */
    private fun Activity.label(id: Int) = ((findViewById<View>(id).parent as ViewGroup).getChildAt(1) as TextView).text

    private fun locationManager() = shadowOf(TestDevice.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * With both providers off the screens have no fix, which the tests expect to produce the
     * "Enable GPS" toast.
     */
    private fun locationOff() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { locationManager().setProviderEnabled(it, false) }

    private fun live() = Robolectric.buildActivity(RealTimeLocationWithMapsActivity::class.java).setup().get().also { TestDevice.idle() }

    @Test
    fun liveLocationShowsPositionAddressMapTypesAndZoom() {
        // The position is set before the activity is built so its first fix is already available.
        TestDevice.locationAt(51.5, -0.12)
        val screen = live()
        val map = screen.map(R.id.real_mapView)

        // The address is filled in later than the marker, so this polls before asserting.
        waitFor { screen.findViewById<TextView>(R.id.adress_tv).text == "1 High St, London" }
        assertEquals("1 High St, London", screen.findViewById<TextView>(R.id.adress_tv).text)
        assertEquals(LatLng(51.5, -0.12), map.markers().single().position)
        // Starting zoom is 15; each zoom button below changes it by one step, 15 to 16 and back to
        // 15.
        assertEquals(15f, map.cameraPosition.zoom)

        screen.click(R.id.map_type_id)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not really tapped in Robolectric, so its listener is called directly with
        // the satellite item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.satellite_map))
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)

        screen.click(R.id.zoom_in_id)
        assertEquals("Zoom In", screen.label(R.id.zoom_in_id))
        assertEquals(16f, map.cameraPosition.zoom)
        screen.click(R.id.zoom_out_id)
        assertEquals("Zoom Out", screen.label(R.id.zoom_out_id))
        assertEquals(15f, map.cameraPosition.zoom)

        // A newer fix of the same accuracy moves the marker, the address and what is shared.
        TestDevice.moveTo(51.51, -0.13)
        TestDevice.address("9 North Rd, London")
        // Only the last fix is asserted; the address was switched between the two moves, so the
        // shown text proves the screen geocoded again.
        TestDevice.moveTo(51.53, -0.14)
        assertEquals(LatLng(51.53, -0.14), map.markers().single().position)
        waitFor { screen.findViewById<TextView>(R.id.adress_tv).text == "9 North Rd, London" }
        assertEquals("9 North Rd, London", screen.findViewById<TextView>(R.id.adress_tv).text)
        screen.click(R.id.share_location_live)
        // The chooser wraps the send intent in EXTRA_INTENT; `!!` fails the test if none was
        // started.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Text is address, newline, "Location: lat,lng", newline, then a place link with the same
        // coordinates, here 51.53,-0.14.
        assertEquals("9 North Rd, London\nLocation: 51.53,-0.14\nhttps://www.google.com/maps/place/51.53,-0.14", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareGivesAddressAndMapLinkOnlyOnceThereIsAFix() {
        locationOff()
        val screen = live()
        // The toast appears on opening, before any click.
        assertEquals("Enable GPS", ShadowToast.getTextOfLatestToast())
        screen.click(R.id.share_location_live)
        assertEquals("Location not available", ShadowToast.getTextOfLatestToast())
        // Sharing without a fix starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)

        // GPS off, network location on: the network fix is used.
        TestDevice.locationAt(51.5, -0.12, gpsOn = false)
        // The screen is already open, so the location button is pressed to request the newly
        // available network fix.
        screen.click(R.id.custom_location_button_icon)
        waitFor { screen.findViewById<TextView>(R.id.adress_tv).text == "1 High St, London" }
        screen.click(R.id.share_location_live)
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("1 High St, London\nLocation: 51.5,-0.12\nhttps://www.google.com/maps/place/51.5,-0.12",
            send.getStringExtra(Intent.EXTRA_TEXT))
        // Exactly one initial intent is offered next to the chooser; its package and its data, the
        // same place link as in the text, are asserted.
        val maps = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Parcelable::class.java)!!.single() as Intent
        assertEquals("com.google.android.apps.maps", maps.`package`)
        assertEquals("https://www.google.com/maps/place/51.5,-0.12", maps.dataString)
    }

    @Test
    fun trafficMapHasTrafficOnAndAMarkerAtTheDevice() {
        TestDevice.locationAt(48.85, 2.35)
        val screen = Robolectric.buildActivity(TraficInfoActivity::class.java).setup().get().also { TestDevice.idle() }
        val map = screen.map(R.id.trafic_mapView)

        // The traffic layer is on as soon as the screen is set up.
        assertTrue(map.isTrafficEnabled)
        assertEquals(LatLng(48.85, 2.35), map.markers().single().position)
        assertEquals(LatLng(48.85, 2.35), map.cameraPosition.target)
        TestDevice.moveTo(48.86, 2.35)
        TestDevice.moveTo(48.87, 2.36)
        // After two moves there is still a single marker, and it sits at the latest fix.
        assertEquals(LatLng(48.87, 2.36), map.markers().single().position)

        // GPS off, network location on: the network fix is used.
        TestDevice.locationAt(48.9, 2.4, gpsOn = false)
        // The button takes a fresh fix, here from the network provider, and moves the one marker
        // to it.
        screen.click(R.id.custome_current_location)
        assertEquals(LatLng(48.9, 2.4), map.markers().single().position)
        locationOff()
        screen.click(R.id.custome_current_location)
        // With every provider off the same button shows the toast instead of moving the marker.
        assertEquals("Enable GPS", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingAMapScreenStopsItsLocationUpdates() {
        TestDevice.locationAt(51.5, -0.12)
        // Both screens run through the same shadow LocationManager; the assertion message names
        // the screen that failed.
        for (screen in listOf(RealTimeLocationWithMapsActivity::class.java, TraficInfoActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen).setup().also { TestDevice.idle() }
            assertTrue(locationManager().locationUpdateListeners.isNotEmpty())
            // Drives the lifecycle down to destroy; any listener still registered after this makes
            // the list non-empty.
            controller.pause().stop().destroy()
            assertEquals(screen.simpleName, emptyList<Any>(), locationManager().locationUpdateListeners)
        }
    }
}
