/*
 * Lets the user create a new map zone or edit an existing one, then saves it to the Room database
 * and returns to ZoneActivity. A zone is a centre point, a name, a safe-or-danger status and
 * enter/exit flags. The centre is held in currentLatitude/currentLongitude, and the last writer
 * wins. Writers are the edit-mode intent extras in onCreate, a map tap, a place search, and
 * handleMyLocation. onCreate inflates the views and requests the map asynchronously. Only after
 * onMapReady stores googleMap can location handling, search and the map-type menu use it.
 * shouldFollowUserLocation decides whether a location fix moves the camera and rewrites the
 * address label; a camera-idle listener clears it.
 */
package com.gartatra.mylocationtracker.zonealert

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityCreateZoneBinding
import com.gartatra.mylocationtracker.model.modelfactories.MyViewModelFactory
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.ArrayList
import kotlin.properties.Delegates

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate later calls onMapReady on the main
 * thread once the MapView's map exists.
 */
class CreateZoneActivity : AppCompatActivity(), OnMapReadyCallback {

    private var circle: Circle? = null
    private lateinit var binding: ActivityCreateZoneBinding
    private lateinit var googleMap: GoogleMap
    /**
     * Saved zone centre, shared by every location source. If none of them runs it stays 0.0, and a
     * new zone is then saved with "0.0" coordinates.
     */
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0
    /**
     * Assigned before each read in onCreate, the tap listener and handleMyLocation, so the
     * lateinit is never read unset on those paths.
     */
    private lateinit var newLatLng: LatLng
    /**
     * Set only when a reverse geocode returns at least one result; otherwise it stays
     * uninitialised.
     */
    private lateinit var address: String
    private var circleOptions: CircleOptions? = null
    private var circleCenter: LatLng? = null
    /**
     * True when launched to edit a stored zone; it selects edit mode in onCreate, handleMyLocation
     * and the save button.
     */
    private var isFromCard: Boolean = false
    private var currentBestLocation: Location? = null
    private var allDataList: ArrayList<UserNamePhone>? = null
    private lateinit var myViewModel: MyViewModel
    private lateinit var userNameRepository: UserNameRepository
    /**
     * The notNull delegate throws if read before onCreate assigns it; a missing extra gives 0.
     */
    private var position: Int by Delegates.notNull<Int>()
    /**
     * Defaults to 0 when the extra is absent; in edit mode the save button does nothing while it
     * is 0.
     */
    private var forUpdateRecordId: Long by Delegates.notNull<Long>()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * When true, a handled fix moves the camera and writes the address label. The camera-idle
     * listener clears it, and the location button or a map tap sets it again.
     */
    private var shouldFollowUserLocation: Boolean = true
    /**
     * true means safe (yellow circle image), false means danger (red). A new zone starts as safe
     * with both enter and exit set.
     */
    private var zoneStatusParam: Boolean = true
    private var enter: Boolean = true
    private var exit: Boolean = true
    private lateinit var zoneName: String

    /**
     * Request codes for startActivityForResult; LOCATION_SETTINGS_REQUEST_CODE identifies the
     * return from the system location settings screen in onActivityResult.
     */
    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
        private const val LOCATION_SETTINGS_REQUEST_CODE = 1002
    }

    /**
     * Hands each location of a batch to handleMyLocation in order, so the last one's coordinates
     * end as the centre. onPause detaches it from fusedLocationClient.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            for (location in locationResult.locations) {
                Log.d("LocationUpdate", "New Location: $location")
                handleMyLocation(location)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Absent extra means false, i.e. create mode.
        isFromCard = intent.getBooleanExtra("isFromCard", false)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // A MapView must receive the host's lifecycle calls. onCreate is forwarded here, and
        // onResume, onPause, onDestroy and onLowMemory below. getMapAsync returns before the map
        // exists, so googleMap cannot be used in the rest of onCreate.
        binding.zoneMapView.onCreate(savedInstanceState)
        binding.zoneMapView.getMapAsync(this)
        position = intent.getIntExtra("position", 0)
        forUpdateRecordId = intent.getLongExtra("forUpdateRecordId", 0)

        if (isFromCard) {
            val zoneLatitudeParam = intent.getStringExtra("zoneLatitude")
            val zonelongitudeParam = intent.getStringExtra("zoneLongitude")

            currentLatitude = zoneLatitudeParam!!.toDouble()
            currentLongitude = zonelongitudeParam!!.toDouble()
            Log.d(
                "searchQueryLatLOng", "onMapReady: onCreate data  " +
                        "${currentLatitude}   ${currentLongitude}"
            )
            // The cast-then-toString turns an absent extra into the text "null" rather than
            // throwing, and that text is put in the name field.
            zoneName = (intent.getStringExtra("zoneName") as String?).toString()
            // In edit mode, absent status and enter/exit extras default to false, unlike the true
            // defaults of a new zone.
            zoneStatusParam = intent.getBooleanExtra("zoneStatus", false)
            enter = intent.getBooleanExtra("zoneEnter", false)
            exit = intent.getBooleanExtra("zoneExit", false)



            binding.edtNameZoneAlert.setText(zoneName)

            // The preview image mirrors the stored status so the cards' choice starts from the
            // saved value.
            if (zoneStatusParam) {
                binding.zoneCircleImg.setImageResource(R.drawable.safe_zone_yellow_circle)
            } else {
                binding.zoneCircleImg.setImageResource(R.drawable.danger_zone_red_cirecle)
            }
            // The checkboxes are set before their listeners are attached below, so these
            // assignments only show the values already copied into enter and exit.
            binding.enterCheckboxId.isChecked = enter
            binding.exitCheckboxId.isChecked = exit

            newLatLng = LatLng(currentLatitude, currentLongitude)
            // Reverse-geocodes the stored centre synchronously, taking at most one result. An
            // IOException is printed and leaves both the label and address unchanged.
            val geocoder = Geocoder(this)
            if (Geocoder.isPresent()) {
                try {
                    Log.d(
                        "searchQueryLatLOng", "onMapReady: oncreade adress getting  " +
                                "${currentLatitude}   ${currentLongitude}"
                    )
                    val addresses: List<Address>? = geocoder.getFromLocation(
                        currentLatitude,
                        currentLongitude,
                        1
                    )
                    if (!addresses.isNullOrEmpty()) {
                        address = addresses[0].getAddressLine(0)
                        binding.dumyTv.text = address
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }

        // One repository wraps the Room DAO. It is used directly for inserts, and through the
        // view-model factory for updates.
        val dao = UserNameDatabase.getDataBase(this).userNamePhoneDao()
        userNameRepository = UserNameRepository(dao)
        myViewModel =
            ViewModelProvider(this, MyViewModelFactory(userNameRepository)).get(
                MyViewModel::class.java
            )


        // Each card sets both the preview image and the status flag that save reads, so the two
        // stay in step.
        binding.dangerZoneCard.setOnClickListener {

            binding.zoneCircleImg.setImageResource(R.drawable.danger_zone_red_cirecle)
            zoneStatusParam = false
        }
        binding.safeZoneCard.setOnClickListener {
            binding.zoneCircleImg.setImageResource(R.drawable.safe_zone_yellow_circle)
            zoneStatusParam = true
        }
        // Keeps enter and exit equal to the checkbox states, so save always reads what the user
        // sees.
        binding.enterCheckboxId.setOnCheckedChangeListener { buttonView, isChecked ->
            enter = isChecked
        }
        binding.exitCheckboxId.setOnCheckedChangeListener { buttonView, isChecked ->
            exit = isChecked
        }

        // Geocodes the typed text and clears the field. Clearing fires afterTextChanged, which
        // also sets the cross icon, so the icon ends as the cross either way.
        binding.imgSearch.setOnClickListener {
            searchLocation(binding.editSearch.text.toString())
            binding.editSearch.text.clear()
            binding.imgSearch.setImageResource(R.drawable.ic_search_cross)

        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The icon shows search while the field has text and the cross when it is empty or
            // null.
            override fun afterTextChanged(s: Editable?) {
                val isNotEmpty = s?.isNotEmpty() ?: false
                if (isNotEmpty) {
                    binding.imgSearch.setImageResource(R.drawable.zone_ic_search)
                } else {
                    binding.imgSearch.setImageResource(R.drawable.ic_search_cross)
                }
            }
        })

        // Save requires a non-empty name. A new zone is inserted, and an edited zone is updated by
        // id. On success, ZoneActivity is opened and this activity finishes.
        binding.saveZoneId.setOnClickListener {
            this.zoneName = binding.edtNameZoneAlert.text.toString()
            if (zoneName.isNotEmpty()) {
                // Example: a new zone tapped at 12.5, 77.6 is stored with zoneLatitude "12.5" and
                // zoneLongitude "77.6".
                if (isFromCard == false) {
                    // Only the zone columns get values; the person, tag, notify-time and circle
                    // columns are stored as empty strings.
                    saveUserNamePhoneData(
                        firebaseId = "",
                        name = "",
                        number = "",
                        tagName = "",
                        locationTagName = "",
                        notifyTime = "",
                        circleLatitude = "",
                        circleLongitude = "",
                        zoneLatitude = currentLatitude.toString(),
                        zoneLongitude = currentLongitude.toString(),
                        zoneName = zoneName,
                        zoneStatus = zoneStatusParam,
                        zoneEnter = enter,
                        zoneExit = exit,
                    )
                    Log.d(
                        "ZoneSaveData",
                        "onCreate: save data ${zoneName}${zoneStatusParam}${enter}${exit}${currentLatitude}"
                    )
                    startActivity(Intent(this, ZoneActivity::class.java))
                    finish()
                } else {
                    // 0 is the default for an absent extra. With it, nothing is saved and the
                    // activity stays open.
                    if (forUpdateRecordId != 0L) {
                        updateUserNamePhoneData(
                            recordId = forUpdateRecordId,
                            zoneLatitude = currentLatitude.toString(),
                            zoneLongitude = currentLongitude.toString(),
                            zoneName = zoneName,
                            zoneStatus = zoneStatusParam,
                            zoneEnter = enter,
                            zoneExit = exit,
                        )
                        Log.d(
                            "ZoneSaveData",
                            "onCreate: save data ${zoneName}${zoneStatusParam}${enter}${exit}${currentLatitude}"
                        )
                        startActivity(Intent(this, ZoneActivity::class.java))
                        finish()
                    }
                }
            } else {
                // Shows the error on the name field; nothing is saved and the activity stays open.
                binding.edtNameZoneAlert.error = "Can not be Empty"
            }
        }



        // Each menu item sets the matching map type and reports the click handled; other ids
        // return false. googleMap must have been set by onMapReady before the menu is used.
        binding.mapTypeId.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.inflate(R.menu.map_menu_item)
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

        // Goes through onBackPressed, so the arrow also opens ZoneActivity and finishes.
        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Builds the entity positionally with 0 as its first argument, so the argument order must
     * match the UserNamePhone constructor exactly.
     */
    private fun saveUserNamePhoneData(
        firebaseId: String,
        name: String,
        number: String,
        tagName: String,
        locationTagName: String,
        notifyTime: String,
        circleLatitude: String,
        circleLongitude: String,
        zoneLatitude: String,
        zoneLongitude: String,
        zoneName: String,
        zoneStatus: Boolean,
        zoneEnter: Boolean,
        zoneExit: Boolean

    ) {
        val userNamePhone = UserNamePhone(
            0, firebaseId,
            name,
            number,
            tagName,
            locationTagName,
            notifyTime,
            circleLatitude,
            circleLongitude,
            zoneLatitude,
            zoneLongitude,
            zoneName,
            zoneStatus,
            zoneEnter,
            zoneExit
        )

        if (!userNameRepository.equals("")) {
            userNameRepository.insertAllData(userNamePhone)
        }
    }


    /**
     * Passes only the zone columns and the record id to the view model, so the record's other
     * columns are not in this call.
     */
    private fun updateUserNamePhoneData(
        recordId: Long,
        zoneLatitude: String,
        zoneLongitude: String,
        zoneName: String,
        zoneStatus: Boolean,
        zoneEnter: Boolean,
        zoneExit: Boolean,
    ) {
        myViewModel.updateDataZoneAlert(
            recordId,
            zoneLatitude,
            zoneLongitude,
            zoneName,
            zoneStatus,
            zoneEnter,
            zoneExit
        )
    }


    /**
     * Maps the seek bar's progress directly to the camera zoom level. The isInitialized check
     * guards calls made before onMapReady.
     */
    private fun setupProgressBar() {
        binding.zoomProgressBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Example: progress 18 animates to zoom 18.0; programmatic changes also arrive here.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (::googleMap.isInitialized) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(progress.toFloat()))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Set the default zoom level for the progress bar
        binding.zoomProgressBar.progress = 15
    }

    /**
     * Stores the map first, because handleMyLocation, the seek bar listener and search all use it.
     * Then it wires the location button, places an edited zone, reads a cached fix, sets up zoom,
     * and registers the load and tap listeners.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap

        googleMap.uiSettings.isMyLocationButtonEnabled = true
        // Re-enables following before reading the fix, so the camera and label move to it again.
        binding.customLocationButtonIcon.setOnClickListener {
            shouldFollowUserLocation = true
            getMyLocation()
        }

        // An edited zone is shown at its stored centre even when no device fix comes.
        if (isFromCard) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(currentLatitude, currentLongitude), 15f))
        }
        // googleMap was assigned just above, so handleMyLocation can move the camera here.
        getMyLocation()
        // Setting progress 15 inside fires the listener, so the camera is zoomed to 15 here as
        // well.
        setupProgressBar()
        // Once tiles load, it reads the cached fix again and animates to zoom 15 over 3000 ms.
        googleMap.setOnMapLoadedCallback {
            getMyLocation()
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15f), 3000, null)

        }
        // A tap makes the tapped point the centre without moving the camera. Setting the flag
        // first ensures the label shows the tapped address when the geocoder finds one. The flag
        // is then cleared.
        googleMap.setOnMapClickListener {
            shouldFollowUserLocation = true
            currentLatitude = it.latitude
            currentLongitude = it.longitude
            Log.d(
                "searchQueryLatLOng", "onMapReady: map click  " +
                        "${currentLatitude}   ${currentLongitude}"
            )
            newLatLng = LatLng(currentLatitude, currentLongitude)
            val geocoder = Geocoder(this)
            if (Geocoder.isPresent()) {
                try {
                    val addresses: List<android.location.Address>? =
                        geocoder.getFromLocation(currentLatitude, currentLongitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        address = addresses[0].getAddressLine(0)
                        if (shouldFollowUserLocation) {
                            binding.dumyTv.text = address
                            shouldFollowUserLocation = false
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }

    }


    /**
     * Reads only a cached fix from LocationManager, never a fresh one. With no enabled provider or
     * no cached fix, handleMyLocation is not called.
     */
    private fun getMyLocation() {
        // Get the location manager
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The cached fix is read from the enabled GPS or network provider, GPS first; if neither
        // has a cached fix, nothing is handled.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        if (providers.isNotEmpty()) {
            // firstNotNullOfOrNull prefers a cached GPS fix and falls back to the network
            // provider's.
            val lastKnownLocation = providers.firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
            lastKnownLocation?.let {
                handleMyLocation(it)
            }

            // The client and request are built but no updates are requested
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            val locationRequest = LocationRequest.create().apply {
                interval = 10000 // 10 seconds
                fastestInterval = 10000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }

    }

    /**
     * In edit mode the passed fix is ignored and the centre is re-read from the intent extras, so
     * a device location never moves an edited zone. In create mode the fix becomes the centre. In
     * both modes, the label and camera move only while following is on.
     */
    private fun handleMyLocation(currentLocation: Location) {
        if (isFromCard == true) {
            val zoneLatitudeParam = intent.getStringExtra("zoneLatitude")
            val zonelongitudeParam = intent.getStringExtra("zoneLongitude")

            // Same precondition as in onCreate: both extras must be present numeric strings.
            currentLatitude = zoneLatitudeParam!!.toDouble()
            currentLongitude = zonelongitudeParam!!.toDouble()
            Log.d(
                "searchQueryLatLOng", "onMapReady: is from card on current location  " +
                        "${currentLatitude}   ${currentLongitude}"
            )

            // Handle the location
            newLatLng = LatLng(currentLatitude, currentLongitude)
            val geocoder = Geocoder(this)
            if (Geocoder.isPresent()) {
                try {
                    val addresses: List<android.location.Address>? =
                        geocoder.getFromLocation(currentLatitude, currentLongitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        address = addresses[0].getAddressLine(0)
                        if (shouldFollowUserLocation) {
                            binding.dumyTv.text = address
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Check if shouldFollowUserLocation flag is set

            if (shouldFollowUserLocation) {
                // Move the camera to the location
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 15f))
            }

            // Replaced on every call. Once the camera next settles, following stops, and later
            // fixes change the centre but not the camera or label.
            googleMap.setOnCameraIdleListener {
                shouldFollowUserLocation = false
            }


        } else {
            // In create mode, any handled fix overwrites a tapped or searched centre. Example: tap
            // point A, then press the location button, and the saved centre becomes the device
            // fix.
            currentLatitude = currentLocation.latitude
            currentLongitude = currentLocation.longitude
            Log.d(
                "searchQueryLatLOng", "onMapReady: not from card current location  " +
                        "${currentLatitude}   ${currentLongitude}"
            )

            // Handle the location
            newLatLng = LatLng(currentLatitude, currentLongitude)
            val geocoder = Geocoder(this)
            if (Geocoder.isPresent()) {
                try {
                    val addresses: List<android.location.Address>? =
                        geocoder.getFromLocation(currentLatitude, currentLongitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        address = addresses[0].getAddressLine(0)
                        if (shouldFollowUserLocation) {
                            binding.dumyTv.text = address
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Check if shouldFollowUserLocation flag is set

            if (shouldFollowUserLocation) {
                // Move the camera to the location
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 15f))
            }

            googleMap.setOnCameraIdleListener {
                shouldFollowUserLocation = false
            }


        }

    }


    /**
     * Takes the geocoder's first match for the text as the centre and animates the camera to it at
     * zoom 15. It then reverse-geocodes the match for the label. A null result does nothing, an
     * empty one shows a toast, and an IOException is only logged.
     */
    private fun searchLocation(query: String) {
        val geocoder = Geocoder(this)
        try {
            val addressList = geocoder.getFromLocationName(query, 1)
            if (addressList != null) {
                if (addressList.isNotEmpty()) {
                    val address = addressList[0]
                    val latLng = LatLng(address.latitude, address.longitude)
                    currentLatitude = address.latitude
                    currentLongitude = address.longitude
                    Log.d(
                        "searchQueryLatLOng", "onMapReady: searchQueryLatLOng  " +
                                "${currentLatitude}   ${currentLongitude}"
                    )
                    // The animation later triggers the camera-idle listener, which clears
                    // following if one was registered.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))


                    // The label shows the reverse-geocoded address line of the match, not the
                    // typed query. It is written regardless of shouldFollowUserLocation.
                    if (Geocoder.isPresent()) {
                        try {
                            val addresses: List<android.location.Address>? =
                                geocoder.getFromLocation(address.latitude, address.longitude, 1)
                            if (!addresses.isNullOrEmpty()) {
                                val addressLine = addresses[0].getAddressLine(0)
                                binding.dumyTv.text = addressLine
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }


                } else {
                    Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("searchQueryLatLOng", "onMapReady: crahs" + e)
        }
    }


    /**
     * Renders a drawable resource at its intrinsic size into an ARGB_8888 bitmap for a map marker
     * icon. The !! throws if the resource is missing, and a drawable without an intrinsic size
     * makes createBitmap throw.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(
            context, vectorResId
        )

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0, 0, vectorDrawable.intrinsicWidth,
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

    /**
     * Checks only the GPS provider; an enabled network provider alone still gives false.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * "Yes" opens the system location settings and the outcome is handled in onActivityResult.
     * "No" shows a toast and finishes the activity.
     */
    private fun showEnableGpsDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("GPS is not enabled. Do you want to go to the settings?")
        alertDialogBuilder.setPositiveButton("Yes") { dialog, which ->
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                LOCATION_SETTINGS_REQUEST_CODE
            )
        }
        alertDialogBuilder.setNegativeButton("No") { dialog, which ->
            Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
            finish()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * The settings screen returns no useful result code, so GPS is checked again directly. If
     * enabled, the cached fix is read; if not, the activity finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            // Check again if GPS is enabled after returning from settings
            if (isGpsEnabled()) {
                getMyLocation()
            } else {
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Forwarded so the MapView resumes rendering with the activity.
     */
    override fun onResume() {
        super.onResume()
        binding.zoneMapView.onResume()
    }

    /**
     * Stops delivery to locationCallback while the activity is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.zoneMapView.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback) // Stop location updates

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.zoneMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.zoneMapView.onLowMemory()
    }

    /**
     * Back always opens ZoneActivity and finishes, rather than returning to whichever screen
     * launched this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ZoneActivity::class.java))
        finish()

    }

}
