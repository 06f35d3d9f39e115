/*
 * Runs the main screen: a live camera preview with capture, a map marking the device position, a
 * compass readout and a navigation drawer. onMapReady starts the location path (getMyLocation,
 * then getLocation, then handleLocation), which fills latitude, longitude and address and moves
 * the map marker. onSensorChanged turns accelerometer and magnetometer readings into a smoothed
 * heading kept in compassValue. Each capture click writes a JPEG through CameraX and stores a
 * LocationData row built from those shared fields plus the time fields from timeDate. The
 * lifecycle callbacks forward to the MapView and add or remove the sensor listeners.
 */
package com.gartatra.photomap.mainui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.bumptech.glide.Glide
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.MainDrawerLayoutBinding
import com.gartatra.mylocationtracker.livelocation.RealTimeLocationWithMapsActivity
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.customdialogs.RateUsDialog
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.gartatra.photomap.models.repository.LocationRepository
import com.gartatra.photomap.mypref.MySharedPreference
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import kotlin.math.IEEErem
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own map-ready callback (passed to getMapAsync) and its own sensor listener (passed
 * to registerListener), so both kinds of event land in this class.
 */
class MainActivity : AppCompatActivity(), OnMapReadyCallback, SensorEventListener {

    /**
     * Single background thread that receives the image-capture callbacks; it is shut down in
     * onDestroy.
     */
    private var cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Set on the capture executor thread in onImageSaved and read on the main thread to load the
     * thumbnail; null until the first capture finishes.
     */
    var savedUri: Uri? = null
    lateinit var binding: MainDrawerLayoutBinding
    private lateinit var admobInterstitalAd: AdmobInterstitalAd
    lateinit var mySharedPreference: MySharedPreference
    lateinit var language: String

    /**
     * Read each time startCamera builds its selector; the flip button toggles it between back and
     * front.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Only ever OFF or ON; the flash button switches between the two.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    /**
     * Assigned on each capture click before the row is saved, so it always holds the most recent
     * capture's file path.
     */
    lateinit var photoPath: String

    /**
     * Request codes that onActivityResult and onRequestPermissionsResult match against.
     */
    private val REQUEST_ENABLE_GPS = 123
    private val PERMISSION_REQUEST_CODE = 124

    private var googleMap: GoogleMap? = null
    /**
     * Stays null until locationListener accepts a fix; the last-known fix handled in getLocation
     * does not set it.
     */
    private var currentBestLocation: Location? = null
    /**
     * Remain 0.0 until handleLocation runs, so a capture taken before any fix stores 0.0 for both.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var currentDate: String
    lateinit var currentTime: String
    lateinit var currentDay: String

    /**
     * Replaced only when geocoding returns a non-null address line; each capture saves whatever
     * value is current.
     */
    private var address: String = "Please refresh your Internet & GPS"

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * Reused buffers: a 3x3 rotation matrix stored as 9 floats, the latest reading from each
     * sensor, and azimuth, pitch and roll in radians.
     */
    private val rotationMatrix = FloatArray(9)
    private val accelerometerValues = FloatArray(3)
    private val magnetometerValues = FloatArray(3)
    private val orientationValues = FloatArray(3)

    /**
     * Smoothed heading in radians, kept within -π..π; it starts at 0, which is north.
     */
    private var lastAzimuth: Float = 0.0f
    private val alpha = 0.97f
    /**
     * Empty until the first rotation matrix is computed; saved with each capture.
     */
    private var compassValue = ""
    private var imageId = 1

    lateinit var locationRepository: LocationRepository
    /**
     * Loaded once in onCreate; inserts made later by this class do not update it.
     */
    lateinit var allLocationArrayList: ArrayList<LocationData>

    /**
     * Setup order matters: the locale is applied before the layout is inflated so its strings
     * resolve in the chosen language, and binding must exist before timeDate, startCamera and the
     * sensor code touch views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mySharedPreference = MySharedPreference(this)
        language = mySharedPreference.getLanguage().toString()

        // The locale is changed only when a stored language is present; otherwise the system
        // locale stays.
        if (language != "") {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val config = Configuration(baseContext.resources.configuration)
            config.setLocale(locale)
            baseContext.createConfigurationContext(config)
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        }

        binding = MainDrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // MapView needs its lifecycle forwarded by hand; onCreate must run before getMapAsync, and
        // the overrides at the end forward onStart, onResume, onPause, onStop and onDestroy.
        binding.mainLayout.mapView.onCreate(savedInstanceState)
        binding.mainLayout.mapView.getMapAsync(this)

        admobInterstitalAd = AdmobInterstitalAd(this)
        AdaptiveBannerAD().showAdaptiveBanner(this, MyValues.mainBanner)

        binding.mainLayout.drawerMenuImg.setOnClickListener(View.OnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        })

        binding.mainLayout.galleryTv.visibility = View.VISIBLE

        binding.itemLayout.rateLinear.setOnClickListener {
            RateUsDialog().ShowRateUsDialog(this)
        }

        binding.itemLayout.languageLinear.setOnClickListener {
            startActivity(Intent(this, LanguagePhotoMapActivity::class.java))
        }

        binding.itemLayout.faqLinear.setOnClickListener {
            val intent = Intent(this, FAQActivity::class.java)
            admobInterstitalAd.moveNext(intent, true, MyValues.faqBtn)
        }

        binding.itemLayout.shareLinear.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT, """
                        
GPS Map Photo App share your location with your photo

https://play.google.com/store/apps/details?id=$packageName
                        
                        
""".trimIndent()
                )
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {
            }
        }

        binding.itemLayout.moreLinear.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/developer?id=Example+App+Studio")
            startActivity(intent)
        }

        binding.itemLayout.privacyLinear.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit")
            startActivity(intent)
        }

        // Fills the date, time and day fields and their text views so they show before any
        // capture.
        timeDate()

        // Both map buttons need the GPS provider enabled; if it is off they show the enable-GPS
        // dialog and do not navigate.
        binding.mainLayout.currentLocationImageView.setOnClickListener {
            if (!isGpsEnabled()) {
                showEnableGpsDialog()
            } else {
                val intent = Intent(this, HomeLocationActivity::class.java)
                admobInterstitalAd.moveNext(intent, true, MyValues.mapDataBtn)
            }
        }

        binding.mainLayout.mapViewImg.setOnClickListener {
            if (!isGpsEnabled()) {
                showEnableGpsDialog()
            } else {
                val intent = Intent(this, RealTimeLocationWithMapsActivity::class.java)
                admobInterstitalAd.moveNext(intent, true, MyValues.mapViewBtn)
            }
        }

        // If getDataBase returns null, locationDao is null and the !! below throws
        // NullPointerException, so onCreate fails.
        val dataBase = LocationDataBase.getDataBase(this)
        val locationDao = dataBase?.locationDao()
        locationRepository = locationDao?.let { LocationRepository(it) }!!
        allLocationArrayList = locationRepository.getAllLocationDataWithImage() as ArrayList<LocationData>

        if (allPermissionsGranted()) {
            startCamera()
        }

        // The compass needs both sensors; if either one is missing the text says so and no
        // listener is registered here.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            binding.mainLayout.compassTv.text = "Sensors not available"
        }

        // Checked once more at the end, so the dialog appears over a screen whose camera and map
        // are already starting.
        if (!isGpsEnabled()) {
            showEnableGpsDialog()
        }
    }

    /**
     * Checks only the GPS provider, although getLocation reads its fixes from the network
     * provider.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Builds a dialog that cannot be cancelled, so the user must press one of its two buttons. The
     * positive button opens the system location settings with REQUEST_ENABLE_GPS so
     * onActivityResult checks again; the negative button closes this activity.
     */
    private fun showEnableGpsDialog() {
        val dialogLayout = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
        val dialogMessage = dialogLayout.findViewById<TextView>(R.id.dialog_message)
        val positiveButton = dialogLayout.findViewById<TextView>(R.id.button_positive)
        val negativeButton = dialogLayout.findViewById<TextView>(R.id.button_negative)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout)
        builder.setCancelable(false)

        val dialog = builder.create()

        positiveButton.setOnClickListener {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_ENABLE_GPS)
            dialog.dismiss()
        }

        negativeButton.setOnClickListener {
            Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
            finish()
            dialog.dismiss()
        }

        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_GPS) {
            if (isGpsEnabled()) {
                getMyLocation()
            } else {
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Builds one LocationData from its arguments and inserts it through the repository; the
     * capture handler calls it on the main thread.
     */
    fun saveAllLocationData(imagePath: String, title: String, address: String, latitude: Double, longitude: Double, time: String, date: String, day: String, compassValue: String) {
        val locationData = LocationData(
            imagePath = imagePath,
            title = title,
            address = address,
            latitude = latitude,
            longitude = longitude,
            time = time,
            date = date,
            day = day,
            compassValue = compassValue
        )
        locationRepository.insertLocationData(locationData)
    }

    /**
     * Reads the clock once and formats it three ways into the shared fields that captures save,
     * then shows the results.
     */
    private fun timeDate() {
        val calendar = Calendar.getInstance()
        // Two-digit day, month and year separated by hyphens.
        val dateFormat = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
        // Uses a 12-hour hour field followed by an AM/PM marker. These values are computed in
        // onCreate and again at each capture.
        val timeFormat = SimpleDateFormat("hh:mm" + " a", Locale.getDefault())
        // EE gives the short weekday name in the default locale.
        val dayFormat = SimpleDateFormat("EE", Locale.getDefault())
        currentDate = dateFormat.format(calendar.time)
        currentTime = timeFormat.format(calendar.time)
        currentDay = dayFormat.format(calendar.time)

        binding.mainLayout.tvTime.text = currentTime
        binding.mainLayout.tvDate.text = currentDate
        binding.mainLayout.tvDay.text = currentDay
    }

    /**
     * Gets the camera provider asynchronously; the listener runs on the main executor, so binding
     * and view updates happen on the UI thread. The preview and imageCapture built here are reused
     * by the flip and flash handlers.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            val imageCapture = ImageCapture.Builder()
                .setFlashMode(flashMode)
                .build()

            var cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()

            try {
                // Returns before any button listener is attached, so capture, flip and flash do
                // nothing if the selected lens is missing.
                if (!cameraProvider.hasCamera(cameraSelector)) {
                    Toast.makeText(this, "No suitable camera found for the selected lens facing", Toast.LENGTH_SHORT).show()
                    return@addListener
                }

                preview.setSurfaceProvider(binding.mainLayout.previewView.surfaceProvider)
                // Ties the camera to this activity's lifecycle: it opens when the activity starts
                // and closes when it stops.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

                // Each click checks GPS, creates a new JPEG file, starts an asynchronous capture
                // into it, then refreshes the time fields and saves a row.
                binding.mainLayout.captureBtn.setOnClickListener {
                    if (!isGpsEnabled()) {
                        showEnableGpsDialog()
                    } else {
                        // With no directory given, createTempFile uses the system temp directory
                        // and puts random characters between the prefix and the suffix, which is
                        // the current milliseconds plus .jpg.
                        val photoFile = File.createTempFile("temp_image", System.currentTimeMillis().toString() + ".jpg")
                        photoPath = photoFile.absolutePath

                        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                        // takePicture returns immediately; its callbacks run on cameraExecutor, so
                        // view work is moved to the main thread.
                        imageCapture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                            private var handler = Handler(Looper.getMainLooper())

                            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                savedUri = Uri.fromFile(photoFile)
                                val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
                                runOnUiThread {
                                    // Glide rejects loads for a destroyed activity, so the
                                    // thumbnail loads only while the activity is alive and not
                                    // finishing or being recreated.
                                    if (!isDestroyed && !isFinishing && !isChangingConfigurations) {
                                        Glide.with(this@MainActivity)
                                            .load(savedUri)
                                            .thumbnail(Glide.with(this@MainActivity).load(savedUri).override(100, 100))
                                            .into(binding.mainLayout.smallImageView)
                                    }
                                    // The gallery label is hidden once a thumbnail has been shown.
                                    binding.mainLayout.galleryTv.visibility = View.GONE
                                }
                                handler.post {
                                }
                            }

                            override fun onError(exc: ImageCaptureException) {
                                handler.post {
                                    Toast.makeText(applicationContext, "Error capturing photo: ${exc.message}", Toast.LENGTH_SHORT).show()
                                }
                            }
                        })
                        // Runs right after the capture starts rather than in onImageSaved, so the
                        // saved time, address, position and heading describe the moment of the
                        // click.
                        timeDate()
                        saveAllLocationData(photoPath, "", address, latitude, longitude, currentTime, currentDate, currentDay, compassValue)
                    }
                }

                // savedUri is null when startCamera first runs; it holds an image only if
                // startCamera runs again after a capture.
                binding.mainLayout.smallImageView.setImageURI(savedUri)
                // Opens the capture screen and finishes this activity, so returning does not lead
                // back to this instance.
                binding.mainLayout.smallImageView.setOnClickListener {
                    startActivity(Intent(this, PhotoCaptureActivity::class.java))
                    finish()
                }

                // Toggles the lens, rebuilds the selector and rebinds the same use cases;
                // unbindAll comes first because a use case can be bound to only one camera at a
                // time.
                binding.mainLayout.frntCameraImg.setOnClickListener {
                    lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                        CameraSelector.LENS_FACING_BACK
                    } else {
                        CameraSelector.LENS_FACING_FRONT
                    }

                    cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(lensFacing)
                        .build()

                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                }

                // Updates the live imageCapture so the next shot uses the new mode, and also
                // stores it in flashMode so the next startCamera call starts with it.
                binding.mainLayout.flashImg.setOnClickListener {
                    flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
                    imageCapture.flashMode = flashMode
                    updateFlashButtonIcon()
                }

                // Sets the icon to match the current flashMode once the camera is bound.
                updateFlashButtonIcon()

            } catch (exc: Exception) {
                Toast.makeText(this, "Error starting camera: ${exc.message}", Toast.LENGTH_SHORT).show()
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The off icon shows for FLASH_MODE_OFF and the other icon for any other mode.
     */
    private fun updateFlashButtonIcon() {
        val flashIconRes = if (flashMode == ImageCapture.FLASH_MODE_OFF) {
            R.drawable.ic_flash_vc
        } else {
            R.drawable.ic_flash_change
        }
        binding.mainLayout.flashImg.setImageResource(flashIconRes)
    }

    private fun takePhoto(imageCapture: ImageCapture) {
        val photoFile = File(getExternalMediaDirs().firstOrNull(), "${System.currentTimeMillis()}.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                private var handler = Handler(Looper.getMainLooper())

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = Uri.fromFile(photoFile)
                    val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
                    runOnUiThread {
                        binding.mainLayout.smallImageView.setOnClickListener {
                            startActivity(Intent(this@MainActivity, PhotoCaptureActivity::class.java))
                        }
                    }
                    handler.post {
                        Toast.makeText(applicationContext, "Photo saved: $savedUri", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(exc: ImageCaptureException) {
                    handler.post {
                        Toast.makeText(applicationContext, "Error capturing photo: ${exc.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    private fun allPermissionsGranted() = true

    /**
     * The map is stored before getMyLocation so handleLocation can draw on it; calls to googleMap
     * are null-safe until then.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        getMyLocation()
    }

    @SuppressLint("MissingPermission")
    private fun getMyLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Location is read only after fine permission is granted. Otherwise permissions are
            // requested, and onRequestPermissionsResult reads it once they are granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
        } else {
            Toast.makeText(this, "Enable GPS", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks the fine permission again instead of reading grantResults; if it was denied nothing
     * happens, and latitude and longitude stay unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        lastKnownLocation?.let {
            handleLocation(it)
        }
        // Without a Looper argument, updates are delivered on the calling thread's looper, which
        // is the main thread here.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 10f, locationListener)
    }

    /**
     * Kept as a field so onDestroy can pass the same instance to removeUpdates; the status and
     * provider callbacks do nothing.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (isBetterLocation(location, currentBestLocation)) {
                handleLocation(location)
                currentBestLocation = location
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Example: the current best has time 1000 ms and accuracy 20 m, and a new fix has time 900 ms
     * and accuracy 15 m; isNewer is false and isMoreAccurate is true, so it is accepted.
     */
    private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            return true
        }
        val isNewer = location.time - currentBestLocation.time > 0
        val isMoreAccurate = location.accuracy < currentBestLocation.accuracy
        // A newer fix replaces the current best; an older one only when its accuracy radius is
        // smaller. The first fix is always accepted.
        return isNewer || isMoreAccurate
    }

    /**
     * The coordinates update at once, while the address follows later from the IO coroutine. The
     * map is cleared, so it only ever shows one marker, at zoom 15.
     */
    private fun handleLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        val latLng = LatLng(latitude, longitude)

        CoroutineScope(Dispatchers.IO).launch {
            val address = getGeocodedAddress(location)
            withContext(Dispatchers.Main) {
                updateUIWithAddress(address)
            }
        }

        googleMap?.clear()
        googleMap?.addMarker(
            MarkerOptions().position(latLng).title("Position").icon(BitmapFromVector(this, R.drawable.ic_location_vec))
        )
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Runs on the IO dispatcher because getFromLocation blocks. It returns null when no geocoder
     * is present, when the result is null or empty, or on IOException; otherwise it returns the
     * first address line of the first result.
     */
    private suspend fun getGeocodedAddress(location: Location): String? {
        val geocoder = Geocoder(this)
        var address: String? = null

        if (Geocoder.isPresent())
            try {
                val addressList = geocoder.getFromLocation(
                    location.latitude, location.longitude,
                    1
                )
                if (addressList != null && addressList.isNotEmpty()) {
                    address = addressList[0].getAddressLine(0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        return address
    }

    /**
     * Does nothing on null, so the earlier address and text stay. Otherwise it stores the address
     * used by later captures and shows it with the current coordinates.
     */
    fun updateUIWithAddress(address: String?) {
        address?.let {
            this.address = it
            val currentTime = SimpleDateFormat("EEEE, yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            val locationDetails = "Address: $it\nLatitude: $latitude, Longitude: $longitude\nTime: $currentTime"
            binding.mainLayout.tvMapAdress.text = it
            binding.mainLayout.tvLatitude.text = latitude.toString()
            binding.mainLayout.tvLongitude.text = longitude.toString()
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap, which keeps transparency,
     * for use as a marker icon; the !! throws if the resource cannot be loaded.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Each event overwrites only its own sensor's copy; the orientation is recomputed on every
     * event from the latest pair.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor == null) return

        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(event.values, 0, accelerometerValues, 0, 3)
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, magnetometerValues, 0, 3)
            }
        }

        // getRotationMatrix returns false when the two vectors give no usable orientation; in that
        // case nothing is updated.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)) {
            SensorManager.getOrientation(rotationMatrix, orientationValues)

            val azimuthInRadians = orientationValues[0]
            // Exponential smoothing: each reading moves the value only 3% toward the new azimuth,
            // because alpha is 0.97. Example: with lastAzimuth 0.0 and a reading of 1.0 rad, the
            // result is 0.03 rad. The raw angle wraps between -π and π, so the difference is
            // wrapped into -π..π first and the value moves the shorter way round, then the result
            // is wrapped back into range: a heading crossing south stays south.
            val delta = (azimuthInRadians - lastAzimuth).IEEErem(2 * PI.toFloat())
            lastAzimuth = (lastAzimuth + (1 - alpha) * delta).IEEErem(2 * PI.toFloat())

            // Converts -180..180 to 0..360: -90° becomes 270°, and 45° stays 45°.
            val azimuthInDegrees = (Math.toDegrees(lastAzimuth.toDouble()) + 360) % 360
            val heading = azimuthInDegrees.toFloat()
            val direction = getDirection(heading)
            compassValue = "${heading.roundToInt()}° $direction"

            Handler(Looper.getMainLooper()).post {
                binding.mainLayout.compassTv.text = compassValue
                // The image is rotated opposite to the heading, so it turns against the device.
                binding.mainLayout.compassImg.rotation = -heading
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Adding 22.5 centres each 45° sector on its label. Examples: 350 becomes 12.5, index 0, N;
     * 100 becomes 122.5, index 2, E; 337 becomes 359.5, index 7, NW.
     */
    private fun getDirection(azimuthDegrees: Float): String {
        val directions = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

        val index = (((azimuthDegrees % 360 + 360) % 360 + 22.5) % 360 / 45).toInt()
        return directions[index]
    }

    /**
     * Releases the capture thread, the sensor listeners and the location updates, then destroys
     * the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        sensorManager.unregisterListener(this)
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        binding.mainLayout.mapView.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.mainLayout.mapView.onStart()
    }

    /**
     * The MapView gets onResume first.
     */
    override fun onResume() {
        super.onResume()
        binding.mainLayout.mapView.onResume()
        // Registers again on every resume, as the listeners are removed in onPause.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        super.onPause()
        binding.mainLayout.mapView.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.mainLayout.mapView.onStop()
    }

    /**
     * Back first closes an open drawer; only when it is closed does it run the default back
     * behaviour.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }
}
