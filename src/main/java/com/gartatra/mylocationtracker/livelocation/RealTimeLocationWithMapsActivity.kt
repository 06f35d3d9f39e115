/*
 * Shows the device's live position on a Google map and lets the user share it. onCreate sets up
 * the MapView and the control buttons, and onMapReady stores the map and fetches a location.
 * getMyLocation shows the last known fix at once and then subscribes locationListener to the
 * enabled providers. Each accepted fix goes through handleLocation, which updates the shared
 * latitude and longitude, redraws a single marker, moves the camera and looks up a street address
 * in the background. shareLiveLocation reads those fields, and the listener is unregistered in
 * onDestroy.
 */
package com.gartatra.mylocationtracker.livelocation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityRealTimeCurrentLocationBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealTimeLocationWithMapsActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var googleMap: GoogleMap
    private lateinit var binding: ActivityRealTimeCurrentLocationBinding
    /**
     * Both stay 0.0 until handleLocation runs, and shareLiveLocation treats a zero in either one
     * as having no position yet.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Only the listener updates this, so the last known fix shown by getMyLocation is never
     * compared against later updates.
     */
    private var currentBestLocation: Location? = null
    /**
     * Request code that onActivityResult matches to recognise the return from the location
     * settings screen.
     */
    private val REQUEST_ENABLE_GPS = 123
    /**
     * Filled with the first address line by the background lookup in handleLocation and read when
     * sharing.
     */
    private var address: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealTimeCurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView must receive the lifecycle calls forwarded here and in onResume, onPause and
        // onDestroy; getMapAsync later calls onMapReady.
        binding.realMapView.onCreate(savedInstanceState)
        binding.realMapView.getMapAsync((this))
        // googleMap is assigned only in onMapReady, so this handler and the zoom handlers rely on
        // the map having loaded before they are tapped.
        binding.mapTypeId.setOnClickListener {
            val popupMenu = PopupMenu(this@RealTimeLocationWithMapsActivity, it)
            popupMenu.inflate(R.menu.map_menu_item)
            // Returning true marks the item as handled; unknown ids return false and leave the map
            // type unchanged.
            popupMenu.setOnMenuItemClickListener { menuItem ->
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
            popupMenu.show()
        }
        binding.zoomOutId.setOnClickListener {
            googleMap.animateCamera(CameraUpdateFactory.zoomOut())
        }
        binding.zoomInId.setOnClickListener {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.backId.setOnClickListener {
            onBackPressed()
        }
        binding.shareLocationLive.setOnClickListener {
            shareLiveLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.realMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.realMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        binding.realMapView.onDestroy()
    }

    @SuppressLint("IntentReset")
    private fun shareLiveLocation() {
        if (latitude != 0.0 && longitude != 0.0) {
            val fullAddress = address ?: "No address available"
            val locationText = "Location: $latitude,$longitude"
            val googleMapsLink = "geo:$latitude,$longitude?q=$latitude,$longitude($locationText)"
            val mapLink = "https://www.google.com/maps/place/$latitude,$longitude"

            //Google Maps App Intent
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapLink))
            // Pins the view intent to the Maps app; it is passed to the chooser below as an extra
            // first option beside the share targets.
            mapIntent.setPackage("com.google.android.apps.maps")

            //Share Intent for All available options
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                action = Intent.ACTION_SEND
                // The shared text has three lines: the address, the coordinates and the map link,
                // e.g. for 12.5 and 77.25 the middle line reads Location: 12.5,77.25.
                putExtra(Intent.EXTRA_TEXT, "$fullAddress\n$locationText\n$mapLink")
                putExtra(Intent.EXTRA_TITLE, "Location") // Title for the share intent
                type = "text/plain"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val shareChooser = Intent.createChooser(shareIntent, "Share Image and Location").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(mapIntent))
            }
            startActivity(shareChooser)
        } else {
            Toast.makeText(this@RealTimeLocationWithMapsActivity, "Location not available", Toast.LENGTH_SHORT).show()
        }
    }

    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showEnableGpsDialog() {
        val builder = AlertDialog.Builder(this)
        // Yes opens the system location settings with REQUEST_ENABLE_GPS so onActivityResult can
        // recheck; No shows a notice and closes the activity.
        builder.setMessage("GPS is not enabled. Do you want to go to the settings?")
            .setPositiveButton("Yes") { dialog, id ->
                startActivityForResult(
                     Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_ENABLE_GPS)
            }
            .setNegativeButton("No") { dialog, id ->
                Toast.makeText(this@RealTimeLocationWithMapsActivity, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        val dialog = builder.create()
        dialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from settings the GPS provider is checked again; a location is fetched only if
        // it is now on, otherwise the activity finishes.
        if (requestCode == REQUEST_ENABLE_GPS) {
            if (isGpsEnabled()) {
                getMyLocation()
            } else {
                // Handle the case where GPS is still not enabled
                Toast.makeText(this@RealTimeLocationWithMapsActivity, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        // The custom button repeats the same fetch, showing the last known fix again and
        // subscribing the listener again.
        binding.customLocationButtonIcon.setOnClickListener {
            getMyLocation()
        }
        getMyLocation()
    }
    @SuppressLint("ServiceCast")
    private fun getMyLocation() {
        // Location permission must already be granted, because getLastKnownLocation and
        // requestLocationUpdates throw SecurityException otherwise.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // The fix and updates below come from whichever of the GPS and network providers are
        // enabled; with both off, no location is requested at all.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        if (providers.isNotEmpty()) {
            // Providers are tried in list order, so a cached GPS fix is preferred and the network
            // fix is used only when GPS has none.
            val location: Location? =
                providers.firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
            if (location != null) {
                handleLocation(location)
            }
            for (provider in providers) {
                // Each enabled provider reports to the same listener with a 1000 ms minimum
                // interval and a 10 m minimum distance, so GPS and network fixes compete in
                // isBetterLocation.
                locationManager.requestLocationUpdates(
                    provider,
                    1000,
                    10f,
                    locationListener
                )
            }
        } else {
            Toast.makeText(this, "Enable GPS", Toast.LENGTH_LONG).show()
        }
    }

    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // A rejected fix changes nothing: neither the marker nor the stored coordinates.
            if (isBetterLocation(location, currentBestLocation)) {
                handleLocation(location)
                currentBestLocation = location
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Returns true for the first fix and for any newer fix; an older fix wins only with a smaller
     * accuracy radius.
     */
    private fun isBetterLocation(newLocation: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            return true
        }

        // Compare time and accuracy to decide which is better
        val timeDelta = newLocation.time - currentBestLocation.time
        // Any positive difference counts as newer.
        val isSignificantlyNewer = timeDelta > 0
        val isMoreAccurate = newLocation.accuracy < currentBestLocation.accuracy

        // Example: a current fix at 1000 ms with 20 m accuracy and a new fix at 900 ms with 5 m
        // give timeDelta -100. The new fix is not newer but is more accurate, so it wins. The same
        // older fix with 30 m would lose, and an equal time with equal accuracy also loses.
        return if (isSignificantlyNewer) {
            true
        } else {
            isMoreAccurate
        }
    }

    private fun handleLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        val latLng = LatLng(latitude, longitude)
        val context = this
        val geocoder = Geocoder(context)
        // When no geocoder backend is present the address lookup is skipped and the text view
        // keeps its previous value, but the map is still updated.
        if (Geocoder.isPresent()) {
            // The lookup can block, so it runs off the main thread and the address is shown back
            // on it; failures surface as IOException.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Asks for one result; if none comes back, the address and its text view are
                    // left as they were.
                    val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)

                    if (!addresses.isNullOrEmpty()) {
                        // The address view may change after the marker has already moved, since
                        // the lookup finishes later than the drawing below.
                        withContext(Dispatchers.Main) {
                            val firstAddress: Address = addresses[0]
                            address = firstAddress.getAddressLine(0)
                            val addressText =
                                "Address: $address\nLatitude: $latitude, Longitude: $longitude"
                            binding.adressTv.text = address
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Clearing first keeps a single marker on the map; the camera then jumps without animation
        // to zoom level 15 on the new point.
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions().position(latLng)
                .title("Position")
                .icon(BitmapFromVector(context,R.drawable.ic_marker))
        )
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Renders the vector drawable at its intrinsic size into an ARGB_8888 bitmap so it can serve
     * as a marker icon; a resource that cannot be loaded makes the !! below throw
     * NullPointerException.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)
        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)
        // below line is use to draw our vector drawable in canvas.
        vectorDrawable.draw(canvas)
        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
