/*
 * Gates entry to the main screen behind ad consent and runtime permissions. onCreate reads the
 * stored language, builds an interstitial helper and starts the consent flow. Only when consent is
 * resolved, or ads may already be requested, does initializeMobileAdsSdk run, and that is what
 * wires the allow-location button. A tap with fine location, coarse location and camera all
 * granted hands a MainActivity intent to the interstitial helper; otherwise the three permissions
 * are requested together, and onRequestPermissionsResult either shows a toast or sends the user to
 * the app's system settings. The AtomicBoolean makes the SDK setup and the view wiring happen at
 * most once.
 */
package com.gartatra.photomap.mainui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.gartatra.mylocationtracker.databinding.ActivityStartBinding
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.GoogleMobileAdsConsentManager
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.mypref.MySharedPreference
import com.google.android.gms.ads.MobileAds

import java.util.concurrent.atomic.AtomicBoolean

class StartActivity : AppCompatActivity() {
    private var language: String = "en"
    private lateinit var binding: ActivityStartBinding
    /**
     * Request code matched in onRequestPermissionsResult; REQUEST_ENABLE_GPS is the one matched in
     * onActivityResult.
     */
    private val LOCATION_REQUEST_CODE = 101
    private val LOCATION_REQUEST_CODE_MAPPHOTO = 102
    private val REQUEST_ENABLE_GPS = 103
    lateinit var mySharedPreference: MySharedPreference

    private lateinit var admobInterstitalAd: AdmobInterstitalAd
    private lateinit var permissionList: Array<String>
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Guards initializeMobileAdsSdk, which manageConsentGdpr can reach up to three times: the
     * immediate check, the error branch of the callback and the canRequestAds branch of the
     * callback.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreference = MySharedPreference(this)
        language = mySharedPreference.getLanguage().toString()
        admobInterstitalAd = AdmobInterstitalAd(this@StartActivity)

        // Order matters: onRequestPermissionsResult reads grantResults at index 0, 1 and 2 as fine
        // location, coarse location and camera.
        permissionList = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
        // Views are not wired here; the allow-location click listener is attached only when
        // consent handling reaches initializeMobileAdsSdk.
        manageConsentGdpr()

    }

    private fun initializeViews() {
        // Raises the button's alpha to 1 three seconds after the views are wired; the click
        // listener below is active at once, whatever the alpha.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.allowLocation.alpha = 1f
        }, 3000)

        binding.allowLocation.setOnClickListener {
            // All three permissions must be granted. A granted permission result does not navigate
            // by itself, so after granting, the user taps again and takes this branch.
            if (checkLocationPermission()) {
                MyValues.appCounterValue = MyValues.serverCounterValue
                goToNext()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Returns true only when every entry of permissionList is granted, so a denied camera
     * permission also returns false.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(this, permissionList, LOCATION_REQUEST_CODE)
    }

    private fun goToNext() {
        val moveToMain = Intent(this@StartActivity, MainActivity::class.java)
        // Navigation is handed to AdmobInterstitalAd.moveNext with the MainActivity intent; this
        // class never starts MainActivity itself.
        admobInterstitalAd.moveNext(moveToMain, false, MyValues.splashBtn)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes go only to super.
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                // Indexes follow permissionList order. Example: fine granted, coarse granted and
                // camera denied make the camera flag false, so the denial branch runs.
                val isLocationGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val isCoarseLocationGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val isCameraGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED

                if (!isLocationGranted || !isCoarseLocationGranted || !isCameraGranted) {
                    // When none of the three may show a rationale, asking again in the app
                    // typically brings no prompt, so the user is sent to the app's settings;
                    // otherwise a toast asks them to try again.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && !shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    ) {
                        showPermissionDeniedDialog()
                    } else {
                        Toast.makeText(
                            this@StartActivity, "Please check your permission first", Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            ) {
                showPermissionDeniedDialog()
            } else {
                Toast.makeText(
                    this@StartActivity, "Please check your permission first", Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Checks only the GPS provider; network-based location being on does not count.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Yes opens the system location-source settings with REQUEST_ENABLE_GPS as the result code; No
     * shows a toast and closes this activity.
     */
    private fun showEnableGpsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("GPS is not enabled. Do you want to go to the settings?")
        builder.setPositiveButton("Yes") { dialog, which ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, REQUEST_ENABLE_GPS)
        }
        builder.setNegativeButton("No") { dialog, which ->
            Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
            finish()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Checks GPS again after returning from settings, because the settings screen's result
        // does not say whether GPS was turned on; if it is still off, this activity closes.
        if (requestCode == REQUEST_ENABLE_GPS) {
            if (isGpsEnabled()) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }


    /**
     * Opens this app's system details screen through a package URI built from packageName, where
     * permissions can be granted by hand; no dialog is built.
     */
    private fun showPermissionDeniedDialog() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    fun manageConsentGdpr() {
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // After a consent error is logged, the SDK is still initialized, so the views get wired
        // either way.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                Log.i(
                    "imainad", String.format("%s: %s", consentError.errorCode, consentError.message)
                )
                initializeMobileAdsSdk()
            }
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk()
            }
        }
        // Checked right away as well as in the callback, so consent already stored lets setup go
        // ahead without waiting for the form.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet(true) returns the previous value, so only the first call gets past this point
        // and every later call returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        Log.i("iaminad", "initializeMobileAdsSdk() called ")
        initializeViews()
        // When the SDK reports that initialization is complete, the helper built in onCreate is
        // replaced by a new one.
        MobileAds.initialize(this@StartActivity) {
            admobInterstitalAd = AdmobInterstitalAd(this@StartActivity)
        }
    }
}
