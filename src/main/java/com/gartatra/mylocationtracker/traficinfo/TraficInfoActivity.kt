package com.gartatra.mylocationtracker.traficinfo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityTraficInfoBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.properties.Delegates

/**
 * Shows the device position on a map with the traffic layer on, using a single marker.
 */
class TraficInfoActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var address: String
    /**
     * Throws if read before handleLocation first assigns it.
     */
    var latitude by Delegates.notNull<Double>()
    var longitude by Delegates.notNull<Double>()
    private lateinit var binding: ActivityTraficInfoBinding
    private lateinit var googleMap: GoogleMap
    private val REQUEST_ENABLE_GPS = 123

    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The first fix is always accepted; later fixes replace the marker only when
            // isBetterLocation approves them.
            if (isBetterLocation(location, currentBestLocation)) {
                handleLocation(location)
                currentBestLocation = location

            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraficInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MapView needs the activity's onCreate forwarded before getMapAsync; onMapReady runs
        // later with the map.
        binding.traficMapView.onCreate(savedInstanceState)
        binding.traficMapView.getMapAsync(this)

        binding.backId.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.traficMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.traficMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.traficMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.traficMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        binding.traficMapView.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.isTrafficEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true

        // The click listener is attached only after googleMap is assigned, because handleLocation
        // uses it.
        binding.customeCurrentLocation.setOnClickListener {
            getMyLocation()
        }
        getMyLocation()
    }

    private fun toggleCompass() {
        googleMap.uiSettings.isCompassEnabled = !googleMap.uiSettings.isCompassEnabled

        if (googleMap.uiSettings.isCompassEnabled) {
            Toast.makeText(this, "Compass enabled", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Compass disabled", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getMyLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Fixes come from whichever of the GPS and network providers are enabled.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        if (providers.isNotEmpty()) {
            val lastKnownLocation =
                providers.firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
            // A cached fix is shown at once if a provider has one; it is null when none is
            // cached.
            if (lastKnownLocation != null) {
                handleLocation(lastKnownLocation);
            }

            // Updates come at most every 1000 ms and only after at least 10 m of movement.
            for (provider in providers) {
                locationManager.requestLocationUpdates(
                    provider,
                    1000L, 10f,
                    locationListener
                )
            }


        } else {
            Toast.makeText(this, "Enable GPS", Toast.LENGTH_LONG).show()
        }

    }

    private var currentBestLocation: Location? = null

    /**
     * A newer fix always wins. An older fix wins only with a smaller accuracy value (smaller is
     * better): an older 12 m fix beats a current 20 m one, an older one of equal value does not.
     */
    private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            return true
        }
        val timeDelta = location.time - currentBestLocation.time
        val isNewer = timeDelta > 0

        // Check if the new location is more accurate
        val isMoreAccurate = location.accuracy < currentBestLocation.accuracy

        return isNewer || isMoreAccurate
    }

    private fun handleLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        val latLng = LatLng(latitude, longitude)
        val geocoder = Geocoder(this)
        // get address from latitude and longitude
        if (Geocoder.isPresent()) {
            // The geocoder lookup asks for at most one result and runs off the main thread; the
            // result is stored back on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    if (!addressList.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            // Set only when the lookup returns a result; otherwise address stays
                            // unassigned.
                            address = addressList[0].getAddressLine(0)
                            // Now, the "address" variable contains the human-readable address
                            val locationMessage = "Address: $address\nLatitude: ${latLng.latitude}, Longitude: ${latLng.longitude}"
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
        // Clearing first keeps exactly one marker on the map.
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("Position")
                .icon(BitmapFromVector(this, R.drawable.ic_marker))
        )
        // Zoom 15 centers the camera closely on the new position.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Markers need a bitmap, so the vector drawable is drawn at its intrinsic size onto an
     * ARGB_8888 canvas. The !! throws if the resource cannot be loaded.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0, 0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Function to check if GPS is enabled
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // Function to show a dialog to enable GPS
    private fun showEnableGpsDialog() {
        // "Yes" opens the location settings tagged REQUEST_ENABLE_GPS. "No" closes this screen.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("GPS is not enabled. Do you want to go to the settings?")
            .setPositiveButton("Yes") { _, _ ->
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    REQUEST_ENABLE_GPS
                )
            }
            .setNegativeButton("No") { _, _ ->
                // User chose not to enable GPS
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }

        val dialog = builder.create()
        dialog.show()
    }

    // Handle the result of GPS settings activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not used. The GPS state is read again after returning from settings.
        if (requestCode == REQUEST_ENABLE_GPS) {
            if (isGpsEnabled()) {
                // GPS is enabled, call getMyLocation here
                getMyLocation()
            } else {
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

}
