/*
 * Shows the device's position on a map and lets the user save it as a titled record. onCreate
 * connects the layout, the ad helpers, the Room repository and the location manager, and asks for
 * the map. When the map is ready, or the location button is tapped, getMyLocation checks the
 * permission and fetches a fix. handleLocation then writes latitude and longitude, places the
 * marker and starts a background geocode that fills address. The save button reads those fields
 * together with the strings set by timeDate, inserts the record, and moves on through the
 * interstitial helper; the MapView gets each lifecycle call passed on to it.
 */
package com.gartatra.photomap.mainui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.icu.text.SimpleDateFormat
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityHomeLocationBinding
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.models.repository.LocationRepository
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the current position on the map with its address, time, date and day, and saves it under
 * a typed title as a LocationData without an image.
 */
class HomeLocationActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityHomeLocationBinding
    lateinit var admobInterstitalAd: AdmobInterstitalAd
    lateinit var locationRepository: LocationRepository
    private lateinit var locationManager: LocationManager
    /**
     * Stays null until onMapReady, and every map call uses ?., so taps on the map controls before
     * then do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * onRequestPermissionsResult handles a result only when it carries this same code.
     */
    private val PERMISSION_REQUEST_CODE = 124

    /**
     * Both stay 0.0 until the first fix; the save button reads an exact 0.0/0.0 pair as no fix at
     * all.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set by timeDate, which onCreate calls, so these are filled before the save button can read
     * them.
     */
    lateinit var currentDate: String
    lateinit var currentTime: String
    lateinit var currentDay: String

    /**
     * This default is what a save stores until a geocode succeeds.
     */
    private var address: String = "Please refresh your Internet & GPS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The helper starts loading its interstitial when it is made, so an ad may be ready by the
        // time a button is tapped.
        admobInterstitalAd = AdmobInterstitalAd(this)
        AdaptiveBannerAD().showAdaptiveBanner(this, MyValues.homeLocationBanner)

        // The Room DAO is wrapped in the repository that saveLocationData writes through.
        val locationDao = LocationDataBase.getDataBase(application).locationDao()
        locationRepository = LocationRepository(locationDao)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // MapView needs its onCreate before getMapAsync can deliver a map.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Fills the time, date and day labels and the three lateinit strings as soon as the screen
        // opens.
        timeDate()

        binding.mayTypsSatellite.setOnClickListener { view ->
            val popup = PopupMenu(this, view)
            popup.inflate(R.menu.map_menu_item)
            try {
                // PopupMenu hides item icons by default; its private helper is asked to show them.
                // If the field or method is not found the menu still opens, without icons.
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

            // A matched item returns true to mark the click as handled; any other id returns
            // false.
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.normal_map -> {
                        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                        true
                    }

                    R.id.satellite_map -> {
                        googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        true
                    }

                    R.id.terrain_map -> {
                        googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                        true
                    }

                    R.id.hybrid_map -> {
                        googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                        true
                    }

                    else -> false
                }
            }
            popup.show()
        }

        binding.zoomInId.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.zoomOutId.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
        }

        binding.customLocationButtonIcon.setOnClickListener {
            getMyLocation()
        }

        binding.SaveMyLocation.setOnClickListener {
            val title = binding.edtTitle.text.toString()
            // Only an exactly empty title is refused; a title of spaces, for example "  ", passes
            // and is saved as typed.
            if (title == "") {
                binding.edtTitle.error = "cannot be empty"
            } else if (latitude == 0.0 && longitude == 0.0) {
                Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show()
            } else {
                // Time, date and day are taken again so the record holds the moment of saving.
                timeDate()
                saveLocationData(title)
                binding.edtTitle.setText("")
                val intent = Intent(this, PhotoLocationDisplayActivity::class.java)
                // Passing true finishes this screen after the display screen starts; the flag
                // decides whether an ad comes first.
                admobInterstitalAd.moveNext(intent, true, MyValues.homeLocationBtnSave)
            }
        }

        binding.openMyLocation.setOnClickListener {
            val intent = Intent(this, PhotoLocationDisplayActivity::class.java)
            admobInterstitalAd.moveNext(intent, true, MyValues.homeLocationDisplayBtn)
        }

        binding.backId.setOnClickListener { onBackPressed() }
    }

    /**
     * The first location lookup waits for the map, so the first fix can put its marker and camera
     * on a map that exists.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        getMyLocation()
    }

    @SuppressLint("MissingPermission")
    private fun getMyLocation() {
        // Only fine location is checked, so a grant of coarse location alone leads back to the
        // permission request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The cached fix shows at once; the request below brings a fresh one.
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                handleLocation(it)
            }
            // The 10000 ms interval and 0 m distance ask the network provider for a new fix; the
            // listener drops itself after the first one.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000L, 0f, locationListener)
        } else {
            // Both location permissions are requested together; the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * One fresh fix is enough here, so updates stop after the first result.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            handleLocation(location)
            locationManager.removeUpdates(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Fine location is first in the requested array, so grantResults[0] is its answer.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMyLocation()
            } else {
                Toast.makeText(this, "Please check your permission first", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun handleLocation(location: Location) {
        // These are the fields the save button checks and saveLocationData stores, so each new fix
        // replaces what a later save will write.
        latitude = location.latitude
        longitude = location.longitude
        val latLng = LatLng(latitude, longitude)

        binding.myLocationLatitudeId.text = latitude.toString()
        binding.myLocationLongitudeId.text = longitude.toString()

        // Geocoding can block on the network, so it runs on the IO dispatcher; the UI is touched
        // only back on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val address = getGeocodedAddress(latitude, longitude)
            withContext(Dispatchers.Main) {
                updateUIWithAddress(address)
            }
        }

        // Clearing first keeps a single marker, because each fix redraws the map from scratch.
        googleMap?.clear()
        googleMap?.addMarker(
            MarkerOptions().position(latLng).title("Position").icon(BitmapFromVector(this, R.drawable.ic_location_vec))
        )
        // Zoom 15 centres on the fix at street level, both for the cached fix and for the fresh
        // one.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Returns the first address line of the best match, or null when no geocoder backend exists,
     * nothing matches or the lookup fails.
     */
    private suspend fun getGeocodedAddress(latitude: Double, longitude: Double): String? {
        val geocoder = Geocoder(this, Locale.getDefault())
        if (Geocoder.isPresent()) {
            try {
                // A blocking lookup that asks for one result; it runs off the main thread only
                // because handleLocation calls it from the IO dispatcher.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    return addresses[0].getAddressLine(0)
                }
            } catch (e: IOException) {
                // An IOException, for example when there is no network, ends in the null return
                // below.
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * this.address is overwritten only on success, so a failed lookup keeps the previous one.
     */
    private fun updateUIWithAddress(address: String?) {
        if (address != null) {
            this.address = address
            binding.mylocationAdressId.text = address
        } else {
            // Only the label changes here, so a later save still stores the last good address, or
            // the default text.
            binding.mylocationAdressId.text = "Address not found"
        }
    }

    private fun timeDate() {
        val calendar = Calendar.getInstance()
        // Two digits each for day, month and year, for example "18-12-26".
        val dateFormat = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
        // The pattern joins to "HH:mm a": the hour is on a 24-hour clock and the marker is added,
        // for example "09:30 AM" or "14:05 PM" in an English locale.
        val timeFormat = SimpleDateFormat("HH:mm" + " a", Locale.getDefault())
        // The short day name in the default locale, for example "Fri".
        val dayFormat = SimpleDateFormat("EE", Locale.getDefault())
        currentDate = dateFormat.format(calendar.time)
        currentTime = timeFormat.format(calendar.time)
        currentDay = dayFormat.format(calendar.time)

        binding.myLocationTimeId.text = currentTime
        binding.myLocationDateId.text = currentDate
        binding.myLocationDayId.text = currentDay
    }

    /**
     * A saved place has no photo and no compass reading, so both are stored empty.
     */
    private fun saveLocationData(title: String) {
        // Named arguments leave the id to the LocationData default, unlike the positional call
        // that passes 0.
        val locationData = LocationData(
            imagePath = "",
            title = title,
            address = address,
            latitude = latitude,
            longitude = longitude,
            time = currentTime,
            date = currentDate,
            day = currentDay,
            compassValue = ""
        )
        // The record takes the values held at this moment, so the address may still be the default
        // if the geocode has not yet finished.
        locationRepository.insertLocationData(locationData)
    }

    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // The bounds must be set to the intrinsic size, otherwise draw paints nothing.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // ARGB_8888 keeps the transparent pixels around the icon, so the map shows through them.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onResume() {
        super.onResume()
        // MapView does not follow the activity's lifecycle by itself, so each callback is passed
        // on to it.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Stops any request still waiting for its first fix; onResume does not request again, so a
        // new lookup comes from the location button.
        locationManager.removeUpdates(locationListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Back does not finish here directly; it hands an intent for MainActivity to the interstitial
     * helper, which decides when to move on.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        // Back sends the user to MainActivity and finishes this screen, with mapDataBtnBack
        // deciding whether an ad is shown first.
        admobInterstitalAd.moveNext(intent, true, MyValues.mapDataBtnBack)
    }
}
