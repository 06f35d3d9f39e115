/*
 * Shows a map centred on coordinates passed in through the launching intent, puts a custom marker
 * there, looks up the street address in the background and lets the user zoom, change the map type
 * or share the location as text. The coordinates are read in onCreate. The map arrives later
 * through onMapReady, which stores it and calls locationFetch to place the marker and start the
 * address lookup. A successful lookup updates the address field, which shareLiveLocation puts in
 * the shared text. The activity's lifecycle callbacks are forwarded to the MapView.
 */
package com.gartatra.photomap.mainui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityLiveLocationBinding
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveLocationActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityLiveLocationBinding
    /**
     * Set to true while the map-type popup is open and back to false when it is dismissed.
     */
    private var isImageChanged = false
    lateinit var admobInterstitalAd: AdmobInterstitalAd
    private lateinit var googleMap: GoogleMap
    /**
     * Stays 0.0 when the intent has no "lat" extra, and the share button treats 0.0 as having no
     * location.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /** Address lookups run here and are cancelled with the activity, so they touch no destroyed views. */
    private val geocodeScope = CoroutineScope(Dispatchers.IO)

    /**
     * Holds the last address found by a lookup. The default text stays in place, and is shared,
     * until a lookup succeeds.
     */
    private var address: String = "Please refresh your Internet & GPS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        admobInterstitalAd = AdmobInterstitalAd(this@LiveLocationActivity)
        AdaptiveBannerAD().showAdaptiveBanner(this@LiveLocationActivity, MyValues.homeLocationItemDetailBanner)



        // A missing extra gives 0.0, so with neither extra the map is centred on 0,0 and sharing
        // is refused.
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("long", 0.0)

        Log.d("TAGLatLong", "onCreate: latlong$latitude$longitude")
        // The MapView must get onCreate with the saved state before getMapAsync. onMapReady is
        // called later, once the map is loaded.
        binding.realMapView.onCreate(savedInstanceState)
        binding.realMapView.getMapAsync(this)

        binding.mapTypeId.setOnClickListener { view ->
            binding.mapTypeId.setImageResource(R.drawable.ic_my_location_setallite_preview)
            isImageChanged = true

            val popup = PopupMenu(this, view)
            popup.inflate(R.menu.map_menu_item)
            try {
                // Uses reflection to reach PopupMenu's internal popup and call
                // setForceShowIcon(true) so the menu items show their icons. Any exception is only
                // printed, and the menu then shows without icons.
                val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldMPopup.isAccessible = true
                val mPopup = fieldMPopup[popup]
                Class.forName(mPopup.javaClass.name).getMethod(
                    "setForceShowIcon",
                    Boolean::class.javaPrimitiveType
                ).invoke(mPopup, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            popup.setOnMenuItemClickListener { menuItem ->
                // The map is set in onMapReady; a choice made before then is ignored.
                if (!::googleMap.isInitialized) return@setOnMenuItemClickListener false
                when (menuItem.itemId) {
                    R.id.normal_map -> {
                        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                        true
                    }

                    R.id.satellite_map -> {
                        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        true
                    }

                    R.id.terrain_map -> {
                        googleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                        true
                    }

                    R.id.hybrid_map -> {
                        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                        true
                    }

                    else -> false
                }
            }
            // Dismissing the menu, whether or not an item was chosen, puts the normal button icon
            // back.
            popup.setOnDismissListener {
                // Change the image when the menu is dismissed
                binding.mapTypeId.setImageResource(R.drawable.ic_menu_real_location)
                isImageChanged = false
            }
            popup.show()
        }

        binding.zoomOutId.setOnClickListener { view: View? ->
            if (::googleMap.isInitialized) googleMap.animateCamera(
                CameraUpdateFactory.zoomOut()
            )
        }
        binding.zoomInId.setOnClickListener { view: View? ->
            if (::googleMap.isInitialized) googleMap.animateCamera(
                CameraUpdateFactory.zoomIn()
            )
        }

        binding.backId.setOnClickListener { view: View? -> onBackPressed() }

        binding.customLocationButtonIcon.setOnClickListener { view: View? ->
            locationFetch()
        }

        // If either coordinate is exactly 0.0 the location counts as unavailable. For example, lat
        // 0.0 with long 30.5 is refused with a toast.
        binding.shareLocationLive.setOnClickListener { view ->
            if (!::googleMap.isInitialized || latitude == 0.0 || longitude == 0.0) {
                Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            shareLiveLocation()
        }
    }

    private fun shareLiveLocation() {
        val locationTitle = "Location: $latitude,$longitude"
        val mapsUri = "geo:$latitude,$longitude?q=$latitude,$longitude($locationTitle)"
        // For example, lat 12.5 and long 77.1 give ".../maps/place/12.5,77.1".
        val webMapsUrl = "https://www.google.com/maps/place/$latitude,$longitude"

        // Create intent for the map app
        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webMapsUrl))
        // Limits this view intent to the Google Maps app. It is offered only as an extra entry in
        // the chooser.
        mapsIntent.setPackage("com.google.android.apps.maps")

        // Create sharing intent
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text has three lines: the stored address (or its default text), the
            // "Location: lat,long" title, and the web link.
            putExtra(
                Intent.EXTRA_TEXT,
                "$address\n$locationTitle\n$webMapsUrl"
            )
            putExtra(Intent.EXTRA_TITLE, "Location")
            type = "text/plain"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val initialIntents = arrayOf(mapsIntent)
        // EXTRA_INITIAL_INTENTS adds the maps intent to the chooser next to the apps that accept
        // the plain-text share.
        val chooser = Intent.createChooser(shareIntent, "Share Image and Location").apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
        }

        startActivity(chooser)
    }


    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMyLocationButtonEnabled = true


        // Replaces the listener set in onCreate. Both call locationFetch.
        binding.customLocationButtonIcon.setOnClickListener {
            locationFetch()
        }

        // The first marker and camera move happen here, once the map exists.
        locationFetch()
    }


    private fun locationFetch() {
        // Asks the MapView for its map again. The lambda's googleMap parameter hides the field of
        // the same name.
        binding.realMapView.getMapAsync { googleMap ->
            val currentLatLng = LatLng(latitude, longitude)

            // Clear previous markers and add new one
            googleMap.clear()
            // Calling clear before this removes the earlier marker, so each fetch leaves only one
            // marker on the map.
            googleMap.addMarker(
                MarkerOptions()
                    .position(currentLatLng)
                    .title("Position")
                    .icon(BitmapFromVector(this, R.drawable.ic_location_vec))
            )

            // Move camera to current position
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f)
            )

            // Get and display address
            geocodeScope.launch {
                // Reads the coordinate fields when the coroutine runs on the IO dispatcher,
                // because the lookup can block.
                val address = getGeocodedAddress(latitude, longitude)
                // The address TextView may only be changed on the main thread.
                withContext(Dispatchers.Main) {
                    updateUIWithAddress(address)
                }
            }
        }
    }

    private suspend fun getGeocodedAddress(latitude: Double, longitude: Double): String? {
        // getFromLocation is blocking and may use the network. Asking for at most one result and
        // taking its first address line gives a single-line address.
        val geocoder = Geocoder(this, Locale.getDefault())
        if (Geocoder.isPresent()) {
            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    return addresses[0].getAddressLine(0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Null is returned when no geocoder is present, the list is null or empty, or an
        // IOException is thrown.
        return null
    }


    private fun updateUIWithAddress(address: String?) {
        // On null only the label changes, so the stored address keeps its earlier value for
        // sharing.
        if (address != null) {
            this.address=address
            binding.adressTv.text = address
        } else {
            binding.adressTv.text = "Address not found"
        }
    }


    /**
     * Marker icons need a bitmap, so the vector is drawn at its intrinsic size into an ARGB_8888
     * bitmap, which keeps the transparent areas. The !! throws if the drawable cannot be loaded.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * These overrides pass each lifecycle step on to the MapView, which needs them to load, draw
     * and release the map.
     */
    override fun onStart() {
        super.onStart()
        binding.realMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.realMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.realMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.realMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.realMapView.onDestroy()
        // Cancelling the scope stops a pending lookup before it updates views of the destroyed
        // activity.
        geocodeScope.cancel()
    }
}
