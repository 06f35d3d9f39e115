package com.gartatra.mylocationtracker.mainui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.broadcastreceiver.GeofencingNotification
import com.gartatra.mylocationtracker.databinding.ActivityMainMapBinding
import com.gartatra.mylocationtracker.geofencinglocation.GeofenceHelper
import com.gartatra.mylocationtracker.model.modelfactories.MyViewModelFactory
import com.gartatra.mylocationtracker.model.viewmodels.MyAllowTrackModel
import com.gartatra.mylocationtracker.model.viewmodels.MyLatLongModel
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.gartatra.mylocationtracker.utils.constant.Constant
import com.gartatra.mylocationtracker.zonealert.ZoneActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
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
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.maps.android.SphericalUtil

import java.io.IOException

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainMapActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var mySharedPreferences: MySharedPreferences
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private lateinit var locationId:String
    internal var address = "Please refresh your Internet & GPS"
    private val firebaseDatabase = FirebaseDatabase.getInstance().reference
    internal lateinit var myLatLongModel: MyLatLongModel
    internal lateinit var binding: ActivityMainMapBinding
    private var cachedMarker: BitmapDescriptor? = null
    private var cachedMarkerAddress: String? = null
    internal var circleLatitude by Delegates.notNull<Double>()
        private set
    internal var circleLongitude by Delegates.notNull<Double>()
        private set
    internal lateinit var trackTagName:String
    private lateinit var trackNumber:String
    internal lateinit var trackName:String
    lateinit var trackLocationId: String
    private lateinit var myViewModel: MyViewModel
    private lateinit var userNameRepository: UserNameRepository
    internal lateinit var googleMap: GoogleMap



    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }

    // geofencing_notification
    var trackLatitude:String = ""
    var trackLongitude:String= ""

    private var geofencingClient: GeofencingClient? = null
    @SuppressLint("MissingPermission")
    val geofenceId = "myGeofenceId_" + System.currentTimeMillis()
    private lateinit var geofenceHelper: GeofenceHelper
    internal var circle:Circle? = null
    var isNotificationShown = false
    internal var circleLatLong : LatLng = LatLng(0.0,0.0)
    private lateinit var userNamePhoneList : List<UserNamePhone>
    private var position by Delegates.notNull <Int>()
    private var updateRecordId by Delegates.notNull <Long>()
    private var circleDbCheck by Delegates.notNull<Boolean>()
    private var myAllowTrackModel: MyAllowTrackModel? = null
    private var isSatelliteView = false
    private  var shouldFollowUserLocation = true
    private var trackListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseApp.initializeApp(this)
        mySharedPreferences = MySharedPreferences(this)

        binding.mainMapView.onCreate(savedInstanceState)
        binding.mainMapView.getMapAsync(this)
        trackLocationId = (intent.getStringExtra("locationId") as String?).toString()
        Log.d("trackLocationId", "onCreate: trackingid" + trackLocationId)
        trackName = (intent.getStringExtra("name") as String?).toString()
        trackTagName = (intent.getStringExtra("tagName") as String?).toString()
        trackNumber = (intent.getStringExtra("phone") as String?).toString()
        updateRecordId = intent.getLongExtra("recordId",0)
        position = intent.getIntExtra("position",0)
        circleDbCheck = intent.getBooleanExtra("circleDbCheck",false)

        val userNameDao = UserNameDatabase.getDataBase(this).userNamePhoneDao()
        userNameRepository = UserNameRepository(userNameDao)
        val factory = MyViewModelFactory(userNameRepository)
        myViewModel = ViewModelProvider(this, factory).get(MyViewModel::class.java)

         circleLatitude = 0.0
         circleLongitude = 0.0


         if (circleDbCheck){
             Log.d("userNamePhoneList", "onDataChange: cicrlo" + circleDbCheck)
             myViewModel.liveData_simpleData.observe(this) {
                 Log.d("userNamePhoneList", "onDataChange: cicrlo" + it)
                 userNamePhoneList = it.sortedByDescending { it.id }
                 Log.d("userNamePhoneList", "onDataChange: cicrlo" + it)

                 // Check if latitude and longitude strings are not empty before conversion
                 if (userNamePhoneList[position].circleLatitude != "null") {
                     if (userNamePhoneList[position].circleLongitude != "null") {
                         Log.d("userNamePhoneList", "onDataChange: cicrlo" +  userNamePhoneList[position].circleLatitude)
                         if (userNamePhoneList[position].circleLatitude.isNotEmpty() &&
                             userNamePhoneList[position].circleLongitude.isNotEmpty()
                         ) {
                             circleLatitude = userNamePhoneList[position].circleLatitude.toDouble()
                             circleLongitude = userNamePhoneList[position].circleLongitude.toDouble()
                             if (circleLatitude!=0.0 && circleLongitude!=0.0){
                                 circleLatLong = LatLng(circleLatitude, circleLongitude)
                             }

                         } else {
                             Log.e("userNamePhoneList", "Empty latitude or longitude string")
                         }
                     }
                 }
             }

             myViewModel.getAllData()
         }

        binding.copyCodeId.setOnClickListener {
            // Without location permission myLatLongModel is never set, and there is no id to pass
            if (!::myLatLongModel.isInitialized) return@setOnClickListener
            // Pass the locationId to the CodeShareActivity
            val intent = Intent(this, CodeShareActivity::class.java)
            intent.putExtra("locationId",myLatLongModel.locationId)
            startActivity(intent)
        }
        binding.addUserId.setOnClickListener {
            if (!::myLatLongModel.isInitialized) return@setOnClickListener
            val intent = Intent(this,AddConnectionActivity::class.java)
            intent.putExtra("locationId",myLatLongModel.locationId)
            startActivity(intent)
        }
        binding.friendListId.setOnClickListener {
            if (!::myLatLongModel.isInitialized) return@setOnClickListener
            val intent = Intent(this,MyFriendListActivity::class.java)
            intent.putExtra("locationId",myLatLongModel.locationId)
            startActivity(intent)
        }
        binding.createZoneId.setOnClickListener {
            if (!::myLatLongModel.isInitialized) return@setOnClickListener
            val intent = Intent(this,ZoneActivity::class.java)
            intent.putExtra("locationId",myLatLongModel.locationId)
            startActivity(intent)
        }
        binding.currentLocationId.setOnClickListener {
            shouldFollowUserLocation = true
            getMyLocation()
        }
        binding.mainMapChangeId.setOnClickListener {
            toggleMapView()
        }
        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }

    }

    // Function to toggle between satellite and normal view
    private  fun toggleMapView() {
        // Toggle the view mode
        isSatelliteView = !isSatelliteView
        if (isSatelliteView) {
            // Set the map type to satellite view
            googleMap.mapType  = GoogleMap.MAP_TYPE_SATELLITE
            getMyLocation()

        } else {
            // Set the map type back to normal view
            googleMap.mapType  = GoogleMap.MAP_TYPE_NORMAL
            getMyLocation()
        }
    }

    override fun onResume() {
        if (!isGpsEnabled()) {
            showEnableGpsDialog()
        }
        super.onResume()
        binding.mainMapView.onResume()
    }
    override fun onPause() {
        binding.mainMapView.onPause()
        super.onPause()
        if (updateRecordId != 0L) {
            if (circleLatitude != 0.0 && circleLongitude != 0.0 ){
                updateUserNamePhoneDataLastTwo(
                    updateRecordId,
                    circleLatitude.toString(),
                    circleLongitude.toString()
                )
            }
        }
        circleLatitude = 0.0
        circleLongitude = 0.0
    }
    override fun onDestroy() {
        // Location updates and the tracked connection's listener would otherwise outlive the screen
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        trackListener?.let {
            FirebaseDatabase.getInstance().getReference("ALL USERS/Location Track/$trackLocationId").removeEventListener(it)
        }
        binding.mainMapView.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once granted, start what onMapReady starts when the permission is already held
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            onMapReady(googleMap)
        }
    }

fun  createLocationIdWithAndroidDevice():String{
    val android_id= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Use Settings.Secure.ANDROID_ID for API level 29 and above
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    } else {
        // Use Settings.Secure.ANDROID_ID for API level < 29
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    return android_id
}
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Check and request location permissions
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permissions if not granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            // Permissions are already granted, update user location
            // Enable display of the user's location on the map
            enableUserLocation()
            getMyLocation()

            //baar baar location id ni krti
            locationId = mySharedPreferences.getLocationId().toString()

            if (locationId.equals("")) {
                // Generate a unique ID for the user from the device
                locationId = createLocationIdWithAndroidDevice()

                // Store the locationId in SharedPreferences
                mySharedPreferences.setLocationId(locationId)


            }

            if (locationId.isNotEmpty()) {

                // Create a MyLatLongModel object with latitude, longitude, and locationId
                myLatLongModel =
                    MyLatLongModel(currentLatitude.toString(), currentLongitude.toString(), locationId)
                Log.d(
                    "TAGValues",
                    "onMapReady: latitude values $currentLatitude$currentLongitude"
                )
                runOnUiThread {
                    try {
                        firebaseDatabase.child("ALL USERS").child("Location Track")
                            .child(locationId).setValue(myLatLongModel)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }


            if (trackLocationId != "null" &&trackName != "null") {
                myTrackLocation(trackName, trackLocationId)
                googleMap.setOnMapClickListener { latLng ->
                        // Update the latitude and longitude when the user taps the map
                        circleLatitude = latLng.latitude
                        circleLongitude = latLng.longitude

                        // Update the circleLatLong variable with the latest coordinates
                        circleLatLong = LatLng(circleLatitude, circleLongitude)

                        if (circle == null) {
                            circle = googleMap.addCircle(createCircleOptions(latLng))
                        } else {
                            circle!!.center = latLng
                        }
                        initGeofencing(latLng, 350f)

                    // Check if the user's location is within the geofence
                    if (trackLatitude.isNotEmpty() && trackLongitude.isNotEmpty()) {
                        checkForGeoFenceEntry(trackLatitude.toDoubleOrNull() ?: 0.0, trackLongitude.toDoubleOrNull() ?: 0.0, circleLatitude, circleLongitude, 350.0)
                    } else {
                        // Handle the case where trackLatitude or trackLongitude is empty
                        Log.e("GeoFenceError", "trackLatitude or trackLongitude is empty!")
                    }
                    }
                }

        }

    }
    @SuppressLint("MissingPermission")
    private fun enableUserLocation() {
        // Check if the location permissions are granted
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions are granted, enable display of the user's location on the map
            googleMap.isMyLocationEnabled = true
            // Enable the "My Location" button on the map
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            googleMap.setOnMyLocationButtonClickListener {
                // Enable following the user's location when the button is clicked
                shouldFollowUserLocation = true
                // Get and update the user's current location
                getMyLocation()
                // Return true to consume the click event
                true
            }

        }
    }

    @SuppressLint("MissingPermission")
    private fun getMyLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (isGpsEnabled) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                // Show a dialog asking the user to enable GPS; without the permission the location
                // can be neither read nor followed
                showEnableGpsDialog()
                return
            }
            // GPS is enabled, get the last known location
            val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnownLocation != null) {
                handleMyLocation(lastKnownLocation)
            }
            // Register a location listener to get real-time location updates
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            val locationRequest = LocationRequest.create()
            locationRequest.interval = 10000 // Update interval (in milliseconds)
            locationRequest.fastestInterval = 10000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }
    @SuppressLint("MissingPermission")
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            for (location in locationResult.locations) {
                Log.d("LocationUpdate", "New Location: $location")
                handleMyLocation(location)
                if (!trackLocationId.equals("null")&&!trackName.equals("null")) {
                    Log.d("TAGNUllCheck", "myTrackLocation: null check  $trackName$trackLocationId")
                    myTrackLocation(trackName, trackLocationId)
                }
            }
        }
    }

    private fun handleMyLocation(currentLocation: Location) {
        currentLongitude = currentLocation.longitude
        currentLatitude = currentLocation.latitude

        //baar baar location id ni krti
        locationId = mySharedPreferences.getLocationId().toString()

        if (locationId.isNotEmpty()) {

            // Create a MyLatLongModel object with latitude, longitude, and locationId
            myLatLongModel =
                MyLatLongModel(currentLatitude.toString(), currentLongitude.toString(), locationId)
            Log.d(
                "TAGValues",
                "onMapReady: latitude values $currentLatitude$currentLongitude"
            )
            runOnUiThread {
                try {
                    firebaseDatabase.child("ALL USERS").child("Location Track")
                        .child(locationId).setValue(myLatLongModel)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val vectorLocation = LatLng(currentLatitude, currentLongitude)
        googleMap.clear()
        // The geocoder may wait on the network, so it runs off the main thread; the address is set
        // and the marker that shows it is added back on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val addressLine = addressLineAt(vectorLocation.latitude, vectorLocation.longitude)
            withContext(Dispatchers.Main) {
                // Handle the address line obtained from the geocoder
                addressLine?.let { this@MainMapActivity.address = it }
                // Add a marker for the user's location
                googleMap.addMarker(
                    MarkerOptions()
                        .position(vectorLocation)
                        .title("${vectorLocation}")
                        .icon(
                            BitmapFromVector(
                                this@MainMapActivity,
                                R.drawable.ic_marker,
                                address
                            )
                        )
                )
            }
        }
        googleMap.setOnMarkerClickListener { marker ->

            // Show the marker's info window
            marker.showInfoWindow()

            true
        }
        // Check if the flag is true to recenter the map on the user's location
        if (shouldFollowUserLocation) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(vectorLocation, 15f))
        }

        // Set a listener to detect when the user interacts with the map (e.g., zooming or panning)
        googleMap.setOnCameraIdleListener {
            // Disable following the user's location when they interact with the map
            shouldFollowUserLocation = false
        }
    }



  private  fun myTrackLocation(name :String,trackLocationId: String){
      Log.d("TAGNUllCheck", "myTrackLocation: null check  $name$trackLocationId")
      if (!trackLocationId.equals("null")&&!trackName.equals("null")) {
          try {
              locationId = trackLocationId
              val firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
              val databaseReference: DatabaseReference = firebaseDatabase.getReference("ALL USERS/Location Track/$locationId")

              var onDataChangeCalled = false
              // Called at every fix: the listener of the previous call goes before a new one is added
              trackListener?.let { databaseReference.removeEventListener(it) }
              trackListener = databaseReference.addValueEventListener(object : ValueEventListener {
                  override fun onDataChange(snapshot: DataSnapshot) {
                      if (!onDataChangeCalled) {
                          if (snapshot.exists()) {
                              onDataChangeCalled = true

                              trackLatitude = snapshot.child("latitude").getValue(String::class.java) ?: ""
                              trackLongitude = snapshot.child("longitude").getValue(String::class.java) ?: ""

                              binding.dumyTv.text = "TagName:  ${trackTagName}\n\nName:  ${trackName}"

                              val latitude = trackLatitude.toDouble()
                              val longitude = trackLongitude.toDouble()
                              val markerTitle = trackName // Target
                              val vectorLocation = LatLng(latitude, longitude)

                              if (!myLatLongModel.equals("")) {
                                  val latitude = myLatLongModel.latitude.toDouble()
                                  val longitude = myLatLongModel.longitude.toDouble()
                                  val vectorCenter = LatLng(latitude, longitude) // Center
                                  val vectorLocation = LatLng(33.766, 72.3609) // Target
                              }

                              // The geocoder may wait on the network, so it runs off the main thread; the
                              // address, marker and text are set back on the main thread
                              CoroutineScope(Dispatchers.IO).launch {
                                  val trackAddress = addressLineAt(latitude, longitude)
                                  withContext(Dispatchers.Main) {
                                      trackAddress?.let { this@MainMapActivity.address = it }
                                      // Add a marker at the specific location with the tracked name as a title
                                      googleMap.addMarker(
                                          MarkerOptions()
                                              .position(vectorLocation)
                                              .title(markerTitle)
                                              .icon(
                                                  BitmapFromVectorTracker(
                                                      this@MainMapActivity,
                                                      R.drawable.ic_track_marker
                                                  )
                                              )
                                      )

                                      // setting data of tracked ids
                                      binding.dumyTv.text = "TagName:  ${trackTagName}\n\nName:  ${trackName}\n\nLatLng:  ${vectorLocation}\n\nAdress:  ${address}"

                                      Log.d("circleLatLong", "myTrackLocation: latlong before calling update   $circleLatLong")
                                      if (circleLatLong != null && !circleLatLong.equals("")&& circleLatLong.latitude!= 0.0&& circleLatLong.longitude!= 0.0) {
                                          Log.d("circleLatLong", "myTrackLocation: latlong after calling update $circleLatLong")
                                          circle = googleMap.addCircle(createCircleOptions(circleLatLong))
                                          checkForGeoFenceEntry(trackLatitude.toDouble(),trackLongitude.toDouble(),circleLatitude,circleLongitude,350.0)
                                          Log.d("GeofenceReceiver", "myTrackLocation: radius on update recall ${circle!!.radius.toFloat()}")
                                      }
                                  }
                              }
                          }
                      }
                  }
                  override fun onCancelled(error: DatabaseError) {
                      Log.d("record", "onCancelled: firebase$error")
                  }
              })
          } catch (e: NumberFormatException) {
          }
      }
    }
               private fun initGeofencing(location:LatLng, radius:Float){

                   geofenceHelper = GeofenceHelper(this)
                   val geofence = Geofence.Builder()
                       .setRequestId(trackLocationId)
                       .setCircularRegion(
                           location.latitude,
                           location.longitude,
                           radius
                       )
                       .setTransitionTypes(
                           Geofence.GEOFENCE_TRANSITION_ENTER
                                   or Geofence.GEOFENCE_TRANSITION_DWELL
                                   or Geofence.GEOFENCE_TRANSITION_EXIT
                       )
                       .setLoiteringDelay(5000)
                       .setExpirationDuration(Geofence.NEVER_EXPIRE)
                       .build()

                   geofenceHelper.addGeofence(geofence)
               }

    // The first address line at the given point, or null without a geocoder, a match or the network;
    // the geocoder may wait on the network, so callers run this off the main thread
    private fun addressLineAt(latitude: Double, longitude: Double): String? {
        try {
            if (Geocoder.isPresent()) {
                val addresses = Geocoder(this).getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    return addresses[0].getAddressLine(0)
                }
            }
        } catch (e: IOException) {
            // Handle any error with the geocoder
            e.printStackTrace()
        }
        return null
    }

    internal fun createCircleOptions(center: LatLng): CircleOptions {
     return   CircleOptions()
            .center(center)
            .radius(350.0) // in meters
            .strokeWidth(2f)
            .strokeColor(ContextCompat.getColor(this, R.color.colorPrimaryCircle))
            .fillColor(ContextCompat.getColor(this, R.color.colorPrimaryCircleTransparent))
    }

    fun checkForGeoFenceEntry(userLat:Double, userLong:Double, geofenceLat:Double, geofenceLong:Double, radius:Double){

        val withinGeofence = SphericalUtil.computeDistanceBetween(
            LatLng(userLat,userLong), LatLng(geofenceLat, geofenceLong)) < radius
        if (withinGeofence && !isNotificationShown) {
            Log.d("geofencingEvent","Enter")
            Toast.makeText(this,"Enter the Geofence", Toast.LENGTH_LONG).show()
            // Trigger a notification when the user enters the geofence
            val geofencingNotification = GeofencingNotification()
           geofencingNotification.showNotification(this)
            // Set the flag to true since the notification has been shown
            isNotificationShown = true
        }
    }
    private fun updateUserNamePhoneDataLastTwo(id:Long,circleLatitude: String, circleLongitude: String) {
        if (!userNameRepository.equals("")){

                userNameRepository.updateDataLastTwo(id, circleLatitude, circleLongitude)

        }
    }

    private fun BitmapFromVector(mainActivity: MainMapActivity, vectorResId: Int, address: String): BitmapDescriptor {
        if (cachedMarker != null && address == cachedMarkerAddress) {
            // If a cached marker exists for this address, return it
            return cachedMarker!!
        }

        // Inflate the custom marker layout
        val markerView = LayoutInflater.from(mainActivity).inflate(R.layout.custom_marker_layout, null)
        markerView.findViewById<TextView>(R.id.markerAddressTextView).text = address

        // Set the marker image resource
        markerView.findViewById<ImageView>(R.id.markerImageView).setImageResource(vectorResId)

        // Measure the marker view
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

        // Create a bitmap from the marker view
        val bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        markerView.draw(Canvas(bitmap))

        // Cache the marker for reuse while the address stays the same
        cachedMarker = BitmapDescriptorFactory.fromBitmap(bitmap)
        cachedMarkerAddress = address

        return cachedMarker!!
    }
    internal fun BitmapFromVectorTracker(mainActivity: MainMapActivity, @DrawableRes vectorResId: Int): BitmapDescriptor {
        // Get the vector drawable from the resource ID
        val vectorDrawable = ContextCompat.getDrawable(mainActivity, vectorResId)!!

        // Set the bounds of the vector drawable
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)

        // Create a bitmap from the vector drawable
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // Create a canvas and draw the vector drawable onto it
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        // Return the bitmap as a BitmapDescriptor
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showEnableGpsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("GPS is not enabled. Do you want to go to the settings?")
        builder.setPositiveButton("Yes") { dialog, which ->
            // Open the location settings so the user can enable GPS
            val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(callGPSSettingIntent, Constant.REQUEST_ENABLE_GPS)
        }

        builder.setNegativeButton("No") { dialog, which ->
            // User chose not to enable GPS, show a Toast message and finish the activity
            Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
            finish()
        }

        val dialog = builder.create()
        dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constant.REQUEST_ENABLE_GPS) {
            // Check if GPS is enabled after returning from the settings
            if (isGpsEnabled()) {
                // GPS is enabled, get the user's location
                getMyLocation()
            } else {
                // User did not enable GPS, show a Toast message and finish the activity
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
        override fun onBackPressed() {
            super.onBackPressed()
            val intent = Intent(this, StartMapLocationActivity::class.java)
            startActivity(intent)
        }
    }
