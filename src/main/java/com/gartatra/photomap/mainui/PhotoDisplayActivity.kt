package com.gartatra.photomap.mainui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityPhotoDisplayBinding
import com.gartatra.photomap.adapters.MyImageCaptureRecyclerAdapter
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.models.modelfactories.MyViewModelFactory
import com.gartatra.photomap.models.repository.LocationRepository
import com.gartatra.photomap.models.viewmodels.MyViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.io.File
import java.io.FileOutputStream
import kotlin.properties.Delegates

class PhotoDisplayActivity : AppCompatActivity() {
    lateinit var binding: ActivityPhotoDisplayBinding
    private lateinit var viewModel: MyViewModel
    private var adapter: MyImageCaptureRecyclerAdapter? = null
    /**
     * Delegates.notNull throws if these are read before onCreate sets them.
     */
    private var id: Long by Delegates.notNull()
    lateinit var dataList: List<LocationData>
    var latitude: Double by Delegates.notNull()
    var longitude: Double by Delegates.notNull()

    lateinit var admobInterstitalAd: AdmobInterstitalAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhotoDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        admobInterstitalAd = AdmobInterstitalAd(this)
        AdaptiveBannerAD().showAdaptiveBanner(this, MyValues.imageCaptureItemDetailBanner)

        // Access values from the intent
        // Missing extras fall back to 0, so the id is 0 and the map centres on 0.0, 0.0.
        id = intent.getLongExtra("id", 0)
        val imagePath = intent.getStringExtra("image")
        val address = intent.getStringExtra("address")
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        val time = intent.getStringExtra("time")
        val date = intent.getStringExtra("date")
        val day = intent.getStringExtra("day")
        val compassValue = intent.getStringExtra("compassValue")

        // Access DAO instance
        val locationDao = LocationDataBase.getDataBase(application).locationDao()
        // Access Repository instance
        val repository = LocationRepository(locationDao)
        // Create ViewModelFactory instance
        val factory = MyViewModelFactory(repository)
        // Access ViewModel instance
        viewModel = ViewModelProvider(this, factory)[MyViewModel::class.java]

        binding.delete.setOnClickListener {
            deleteDialogBox()
        }
        binding.backId.setOnClickListener {
            onBackPressed()
        }
        binding.share.setOnClickListener {
            // The menu is hidden only while the root is drawn, so its buttons stay out of the
            // shared image, and it is shown again right after.
            binding.menuLayout.visibility = View.GONE
            // Create a Bitmap from the layout
            val bitmap = Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            // The map surface does not appear in this drawing, so the map snapshot is pasted over
            // it later at the map's own offset.
            binding.root.draw(canvas)

            binding.menuLayout.visibility = View.VISIBLE
            // Capture a snapshot of the map
            binding.mapView.getMapAsync { googleMap ->
                googleMap.snapshot { snapshotBitmap ->
                    // Combine layout bitmap and map snapshot
                    val combinedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                    val combinedCanvas = Canvas(combinedBitmap)
                    combinedCanvas.drawBitmap(bitmap, 0f, 0f, null)

                    // Calculate position to draw the map snapshot
                    val mapLoc = IntArray(2)
                    binding.mapView.getLocationInWindow(mapLoc)
                    val layoutLoc = IntArray(2)
                    binding.root.getLocationInWindow(layoutLoc)
                    // This is the map's offset inside the root. For example, a map at window y=300
                    // with the root at y=72 is drawn at y=228 in the combined image.
                    val x = mapLoc[0] - layoutLoc[0]
                    val y = mapLoc[1] - layoutLoc[1]

                    // Draw the map snapshot on the combined bitmap
                    if (snapshotBitmap != null) {
                        combinedCanvas.drawBitmap(snapshotBitmap, x.toFloat(), y.toFloat(), null)
                    }

                    // Display the combined bitmap
                    val imageView = ImageView(this)
                    imageView.setImageBitmap(combinedBitmap)

                    // The combined image is also added to the root, so it stays on screen after
                    // the share sheet closes.
                    binding.root.addView(imageView)

                    // Share the bitmap
                    shareBitmap(combinedBitmap)
                }
            }
        }

        binding.bitmapLayout.setOnClickListener {
            val intent = Intent(this, LiveLocationActivity::class.java)
            // LiveLocationActivity reads the extras under the keys "lat" and "long".
            intent.putExtra("lat", latitude)
            intent.putExtra("long", longitude)
            admobInterstitalAd.moveNext(intent, false, MyValues.imageCaptureLocationDetail)
        }

        setupUI(imagePath, address, time, date, day, compassValue)
        setupMapView(savedInstanceState)
    }

    private fun setupUI(
        imagePath: String?,
        address: String?,
        time: String?,
        date: String?,
        day: String?,
        compassValue: String?
    ) {
        // Load image using Glide
        Glide.with(this).load(imagePath).into(binding.displayImg)

        // Set text values
        binding.tvMapAdress.text = address
        binding.tvLatitude.text = latitude.toString()
        binding.tvLongitude.text = longitude.toString()
        binding.tvTime.text = time
        binding.tvDate.text = date
        binding.tvDay.text = day
        binding.compassTv.text = compassValue

        // Set compass rotation
        if (compassValue != null) {
            // Every non-digit is removed and the digits left are joined, so "245° SW" gives a
            // rotation of 245 degrees.
            val numericOnly = compassValue.replace("[^0-9]".toRegex(), "")
            // If there are no digits, the compass keeps its default rotation.
            if (numericOnly.isNotEmpty()) {
                val rotationAngle = numericOnly.toFloat()
                binding.compassImg.rotation = rotationAngle
            }
        }
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        // MapView needs its onCreate called with the saved state before getMapAsync can deliver a
        // map.
        binding.mapView.onCreate(savedInstanceState)
        // Initialize the MapView
        binding.mapView.getMapAsync { googleMap ->
            val location = LatLng(latitude, longitude)

            // Clear existing markers (if any)
            googleMap.clear()

            // Add a marker for the photo location
            googleMap.addMarker(
                MarkerOptions()
                    .position(location)
                    .title("Position")
                    .icon(BitmapFromVector(this,R.drawable.ic_location_vec,48,48))
            )

            // Move the camera to the location with a zoom level of 15
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        }
    }

    fun deleteDialogBox() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.photo_delete_dialog)

        // Set the dialog's background to transparent
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Set the dialog to cancelable
        dialog.setCancelable(true)


// showing dialog
        dialog.show()

        // btn_yes is looked up as an ImageView and btn_no as a Button, which must match the dialog
        // layout.
        var yesBtn = dialog.findViewById<ImageView>(R.id.btn_yes)
        var noBtn = dialog.findViewById<Button>(R.id.btn_no)

        yesBtn.setOnClickListener {
            // The row is deleted first, and then the list is reloaded so other screens stop
            // showing the deleted row.
            viewModel.deleteData(id)
            viewModel.getAllDataWithImage()

            val intent = Intent(this, PhotoCaptureActivity::class.java)
            // The true flag passed here matches the back handler, which also leaves for the
            // capture screen.
            admobInterstitalAd.moveNext(intent, true, MyValues.imageCaptureDeleteItem)
        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Width and height are in pixels, and the marker uses 48 by 48. The !! throws if the resource
     * has no drawable.
     */
    private fun BitmapFromVector(
        context: Context,
        vectorResId: Int,
        width: Int,
        height: Int
    ): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(0, 0, width, height)

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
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

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    private fun shareBitmap(bitmap: Bitmap) {

        // Create a message with the latitude and longitude
        val locationName = "Location: $latitude,$longitude"
        val mapsQuery = "geo:$latitude,$longitude?q=$latitude,$longitude($locationName)"
        val mapsUrl = "https://www.google.com/maps/place/$latitude,$longitude"

        // Create an Intent to open Google Maps
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl))
        // Setting the package means only the maps app can open this URL, and the chooser lists it
        // next to the share targets.
        mapIntent.setPackage("com.google.android.apps.maps")

        // Create an Intent to share the bitmap
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "$locationName\n$mapsUrl")
            putExtra(Intent.EXTRA_STREAM, getBitmapUri(bitmap))
            putExtra(Intent.EXTRA_TITLE, "Location")
            type = "image/png"
            // Without this read grant, the receiving app cannot open the FileProvider content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant read access to the shared image
        }

        // Create a chooser intent to show both options (sharing image and location)
        val chooserIntent = Intent.createChooser(shareIntent, "Share Image and Location")
        // EXTRA_INITIAL_INTENTS adds the maps intent as an extra choice at the top of the chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(mapIntent))

        startActivity(chooserIntent)
    }

    private fun getBitmapUri(bitmap: Bitmap): Uri? {
        val cacheDir = File(externalCacheDir, "images")
        cacheDir.mkdirs()

        // The same file name is used every time, so each share overwrites the previous image.
        val imageFile = File(cacheDir, "layout_image.png")

        try {
            val outputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // No image is attached when it could not be written, rather than a missing or stale file.
            return null
        }

        // This authority must match a FileProvider declared in the manifest whose paths cover
        // externalCacheDir/images. Otherwise getUriForFile throws IllegalArgumentException.
        val authority = "com.conceptual.photomap.locationtracker.mapnavigation.gpscamera.timestamp.photolocation.geotag.provider"
        // Return a content URI using FileProvider
        return FileProvider.getUriForFile(applicationContext, authority, imageFile)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back always opens the capture screen through the interstitial instead of returning to
        // the previous activity.
        val intent = Intent(this, PhotoCaptureActivity::class.java)
        admobInterstitalAd.moveNext(intent, true, MyValues.imageClickItemCaptureBack)
    }
}
