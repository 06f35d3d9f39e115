/*
 * Serves as the app's home screen. It applies the saved language to the base resources, inflates a
 * drawer layout, and wires each tile and drawer entry to another screen or to an outside intent.
 * Six map-related tiles pass through the same gate: checkMapPermission must report fine location,
 * coarse location and camera all granted, then isGpsEnabled must find the GPS provider on, and
 * only then does the target open, for four of them after a one-second delay. A failed gate goes to
 * showPermissionDialog, whose accept button calls requestMapPermission, or to showEnableGpsDialog.
 * Their outcomes come back in onRequestPermissionsResult and onActivityResult.
 */
package com.gartatra.mylocationtracker.mainui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.MainMapDrawerLayoutBinding
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.livelocation.RealTimeLocationWithMapsActivity
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.gartatra.mylocationtracker.traficinfo.TraficInfoActivity
import com.gartatra.mylocationtracker.utils.constant.Constant
import com.gartatra.mylocationtracker.zonealert.ZoneActivity
import com.gartatra.photomap.customdialogs.RateUsDialog
import com.gartatra.photomap.mainui.MainActivity
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.gartatra.photomap.mypref.MySharedPreference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartMapLocationActivity : AppCompatActivity() {
    private val LOCATION_REQUEST_CODE_MAPPHOTO = 1001
    private var permissionListMap: Array<String>? = null
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * Device-derived id. It is loaded from MySharedPreferences, or created once in onCreate and
     * stored back, and is passed to CodeShareActivity as the "locationId" extra.
     */
    private lateinit var locationId: String
    /**
     * Requested as one batch by requestMapPermission. onRequestPermissionsResult reads
     * grantResults by index in this same order: fine, coarse, camera.
     */
    lateinit var location_permission_list: Array<String>
    lateinit var binding: MainMapDrawerLayoutBinding
    private lateinit var myLanguagePreference: MySharedPreference
    /**
     * Default only; onCreate replaces it with the stored language before anything is inflated.
     */
    private var language = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this@StartMapLocationActivity
        myLanguagePreference = MySharedPreference(context)
        language = myLanguagePreference.getLanguage().toString()
        // The locale is written into baseContext's resources before the binding is inflated, so
        // layout text and later getString calls resolve in the chosen language. An empty stored
        // value leaves the system locale in place.
        if (language != "") {
            val locale = Locale(language)
            Locale.setDefault(locale)
            // Copies the current configuration so that only the locale differs when
            // updateConfiguration writes it back.
            val config = Configuration(baseContext.resources.configuration)
            config.setLocale(locale)
            baseContext.createConfigurationContext(config)
            baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )
        }
        binding = MainMapDrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opens the drawer from the start edge; onBackPressed closes it again before offering to
        // exit.
        binding.mainMapLayout.mainMapDrawerMenu.setOnClickListener {
            binding.mainMapDrawerLayout.openDrawer(GravityCompat.START)
        }
        binding.mainMapItemLayou.rateLinear.setOnClickListener {
            val rateUsDialog = RateUsDialog()
            rateUsDialog.ShowRateUsDialog(this@StartMapLocationActivity)
        }
        binding.mainMapItemLayou.faqLinear.setOnClickListener {
            startActivity(Intent(this, FAQActivity::class.java))
        }
        binding.mainMapItemLayou.languageLinear.setOnClickListener {
            startActivity(Intent(this, LanguagePhotoMapActivity::class.java))
        }
        // Sends plain text with the app name as subject and a link built from this app's
        // packageName. The chooser lets the user pick the target app, and any exception while
        // starting it is swallowed, so the tap then does nothing.
        binding.mainMapItemLayou.shareLinear.setOnClickListener {
            try {
                var sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Set the MIME type
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(
                        Intent.EXTRA_TEXT, """
                        
GPS Location Tracker App track your friends & family location

https://play.google.com/store/apps/details?id=${this@StartMapLocationActivity.packageName}
                        
                        
                        """.trimIndent()
                    )
                }

                // Create chooser
                val shareIntent =
                    Intent.createChooser(sendIntent, "choose one")
                startActivity(shareIntent)
            } catch (e: Exception) {
            }
        }
        binding.mainMapItemLayou.moreLinear.setOnClickListener {
            var websiteUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(websiteUrl)
            startActivity(intent)
        }
        binding.mainMapItemLayou.privacyLinear.setOnClickListener {
            var websiteUrl =
                "https://privacy-policy.example/policy"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(websiteUrl)
            startActivity(intent)
        }

        // Must be created before locationId is read just below.
        mySharedPreferences = MySharedPreferences(context)

        location_permission_list = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
        // An empty stored id triggers a one-time creation from the device id. The new id is saved,
        // so later launches reuse the same value.
        locationId = mySharedPreferences.getLocationId().toString()
        if (locationId == "") {
            locationId = createLocationIdWithAndroidDevice()
            mySharedPreferences.setLocationId(locationId)
        }
        // Permissions are checked before GPS. A missing grant shows the consent dialog rather than
        // requesting directly, and GPS off shows the settings prompt; only with both satisfied
        // does goToNext run.
        binding.mainMapLayout.familyImg.setOnClickListener {
            if (checkMapPermission()) {
                if (isGpsEnabled()) {
                    goToNext()
                } else {
                    showEnableGpsDialog()
                }
            } else {
                showPermissionDialog()
            }
        }
        binding.mainMapLayout.clPhotoMap.setOnClickListener {
            if (checkMapPermission()) {
                if (isGpsEnabled()) {
                    goToNextPhotoMapCamera()
                } else {
                    showEnableGpsDialog()
                }
            } else {
                showPermissionDialog()
            }
        }
        binding.mainMapLayout.zoneAlertImg.setOnClickListener {
            if (checkMapPermission()) {
                if (isGpsEnabled()) {
                    goToNextPhotoMapZone()
                } else {
                    showEnableGpsDialog()
                }
            } else {
                showPermissionDialog()
            }
        }
        binding.mainMapLayout.liveImg.setOnClickListener {
            if (checkMapPermission()) {
                if (isGpsEnabled()) {
                    goToNextLiveMap()
                } else {
                    showEnableGpsDialog()
                }
            } else {
                showPermissionDialog()
            }
        }
        // Not gated. The code-share screen receives locationId plus an "outsidecode" flag set to
        // true.
        binding.mainMapLayout.shareCode.setOnClickListener {
            val intent = Intent(this@StartMapLocationActivity, CodeShareActivity::class.java)
            intent.putExtra("locationId", locationId)
            intent.putExtra("outsidecode", true)
            startActivity(intent)
        }
        // Not gated; chat opens whatever the permission or GPS state.
        binding.mainMapLayout.directChat.setOnClickListener {
            startActivity(Intent(this@StartMapLocationActivity, ChatDirectActivity::class.java))
        }
        // Gated like the tiles above, but the friend list starts immediately, without the
        // one-second delay of the goToNext variants.
        binding.mainMapLayout.userTrackingList.setOnClickListener {
            if (checkMapPermission()) {
                if (isGpsEnabled()) {
                    startActivity(
                        Intent(
                            this@StartMapLocationActivity,
                            MyFriendListActivity::class.java
                        )
                    )
                } else {
                    showEnableGpsDialog()
                }
            } else {
                showPermissionDialog()
            }
        }
        // Same gate, opening the traffic info screen immediately.
        binding.mainMapLayout.alertNotification.setOnClickListener {
            if (checkMapPermission()) {
                if (isGpsEnabled()) {
                    startActivity(Intent(this@StartMapLocationActivity, TraficInfoActivity::class.java))
                } else {
                    showEnableGpsDialog()
                }
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the content resolver. The value is per device, and
     * onCreate stores it as the locationId.
     */
    fun createLocationIdWithAndroidDevice(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    /**
     * Returns true only when all three grants are held. For example, camera denied while both
     * location grants are held yields false, which sends the tapping handler to the consent
     * dialog.
     */
    private fun checkMapPermission(): Boolean {
        val firstForFine = ContextCompat.checkSelfPermission(
            this@StartMapLocationActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val secondForCoarse = ContextCompat.checkSelfPermission(
            this@StartMapLocationActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val thirdForCamera = ContextCompat.checkSelfPermission(
            this@StartMapLocationActivity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        return firstForFine && secondForCoarse && thirdForCamera
    }

    /**
     * The answer arrives asynchronously in onRequestPermissionsResult. Success opens no screen
     * there, so the user must tap the tile again to proceed.
     */
    private fun requestMapPermission() {
        ActivityCompat.requestPermissions(
            this@StartMapLocationActivity,
            location_permission_list,
            Constant.REQUEST_CODE_MAP_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // REQUEST_CODE_MAP_PERMISSION is the request code passed by requestMapPermission;
        // LOCATION_REQUEST_CODE_MAPPHOTO is not used for this request.
        if (requestCode == Constant.REQUEST_CODE_MAP_PERMISSION) {
            // A non-empty result is read at indexes 0, 1 and 2, matching location_permission_list.
            // An empty array, which Android delivers when the request is interrupted, is handled
            // like a denial.
            if (grantResults.isNotEmpty()) {
                val gpsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val gpsCoarsePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val thirdForCamera = grantResults[2] == PackageManager.PERMISSION_GRANTED
                // With all three granted only the GPS check remains. It ends either in a
                // confirmation toast or in showEnableGpsDialog.
                if (gpsPermission && gpsCoarsePermission && thirdForCamera) {
                    if (isGpsEnabled()) {
                        Toast.makeText(
                            this,
                            "Permission Granted",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        showEnableGpsDialog()
                    }
                } else {
                    // After a "don't ask again" denial, shouldShowRequestPermissionRationale
                    // returns false for all three, and the request dialog can no longer appear. In
                    // that case the app details page is opened instead; if any of the three still
                    // allows a rationale, only a toast is shown.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                        && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                        && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    ) {
                        showPermissionDeniedDialog()
                    } else {
                        Toast.makeText(
                            this,
                            "Please check your permission first",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                ) {
                    showPermissionDeniedDialog()
                } else {
                    Toast.makeText(
                        this,
                        "Please check your permission first",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Each goToNext variant launches on a new Main-dispatcher scope, waits 1000 ms, then starts
     * its target screen. The gate has already passed before the call.
     */
    private fun goToNext() {
        val intent = Intent(this@StartMapLocationActivity, MainMapActivity::class.java)
        var mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            delay(1000)
            startActivity(intent)
        }
    }
    private fun goToNextPhotoMapCamera() {
        val intent = Intent(this@StartMapLocationActivity, MainActivity::class.java)
        var mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            delay(1000)
            startActivity(intent)
        }
    }
    private fun goToNextPhotoMapZone() {
        val intent = Intent(this@StartMapLocationActivity, ZoneActivity::class.java)
        var mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            delay(1000)
            startActivity(intent)
        }
    }
    private fun goToNextLiveMap() {
        val intent = Intent(this@StartMapLocationActivity, RealTimeLocationWithMapsActivity::class.java)
        var mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            delay(1000)
            startActivity(intent)
        }
    }

    /**
     * Only the GPS provider is consulted, so location from the network provider alone counts as
     * disabled.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Yes opens the system location settings under REQUEST_ENABLE_GPS, so onActivityResult
     * re-checks on return. No finishes this activity, closing the home screen itself, not just the
     * dialog.
     */
    private fun showEnableGpsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("GPS is not enabled. Do you want to go to the settings?")
            .setPositiveButton("Yes") { _, _ ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Constant.REQUEST_ENABLE_GPS)
            }
            .setNegativeButton("No") { _, _ ->
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        val alert = builder.create()
        alert.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored and the GPS state is read again. Still off finishes the activity,
        // exactly as choosing No in the prompt does.
        if (requestCode == Constant.REQUEST_ENABLE_GPS) {
            if (isGpsEnabled()) {
                Toast.makeText(
                    this,
                    "Permission Granted",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(this, "GPS is required for this feature.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * No dialog is shown. It opens this app's system details page, addressed by a package URI
     * built from packageName, where the user can grant permissions by hand.
     */
    private fun showPermissionDeniedDialog() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer. Otherwise it asks for confirmation through the
        // exit_dialog layout, with the rounded-corner style.
        if (binding.mainMapDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.mainMapDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val context: Context = this@StartMapLocationActivity
            val view: View = LayoutInflater.from(context).inflate(R.layout.exit_dialog, null)
            val dialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(context, R.style.Style_Dialog_Rounded_Corner)
            dialogBuilder.setView(view)

            val btnDialogExit: ImageView = view.findViewById(R.id.btn_yes)
            val btnDialogCancel: Button = view.findViewById(R.id.btn_no)
            // Exit uses finishAffinity to finish this task's activities, then runs the base back
            // handling.
            btnDialogExit.setOnClickListener {
                finishAffinity()
                finish()
                super.onBackPressed()
            }

            // The dialog must exist before the cancel handler, which captures it to dismiss it;
            // the exit handler does not need it.
            val dialog: AlertDialog? = dialogBuilder.create()
            btnDialogCancel.setOnClickListener {
                dialog!!.dismiss()
            }

            dialog!!.show()
        }
    }

    /**
     * Consent dialog shown before any permission request. The accept button starts disabled and
     * half transparent, and only ticking the checkbox enables it, unticking reverting it.
     * Accepting closes the dialog, then requests permissions if any are missing, or prompts for
     * GPS if grants are held but GPS is off. If both already hold, it just closes.
     */
    fun showPermissionDialog() {
        val context: Context = this@StartMapLocationActivity
        val customDialogView: View =
            LayoutInflater.from(context).inflate(R.layout.custom_permission_dialog, null)

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(customDialogView)
        val btnDialogCorrect: Button =
            customDialogView.findViewById(R.id.btn_yes)
        val btnDialogInCorrect: Button =
            customDialogView.findViewById(R.id.btn_no)
        val btnDialogPrivacy: TextView =
            customDialogView.findViewById(R.id.privacy_policy)
        val btnDialogCheckbox: CheckBox =
            customDialogView.findViewById(R.id.btnCheckbox)

        val dialog: AlertDialog? = builder.create()
        btnDialogCorrect.isEnabled = false
        btnDialogCorrect.isClickable = false
        btnDialogCorrect.alpha = 0.5f
        btnDialogCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                btnDialogCorrect.alpha = 1f
                btnDialogCorrect.isClickable = true
                btnDialogCorrect.isEnabled = true
            } else {
                btnDialogCorrect.alpha = 0.5f
                btnDialogCorrect.isClickable = false
                btnDialogCorrect.isEnabled = false
            }
        }
        // Opens the privacy page with ACTION_VIEW while leaving this dialog open behind it.
        btnDialogPrivacy.setOnClickListener{
            var websiteUrl = "https://privacy-policy.example/policy"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(websiteUrl)
            startActivity(intent)
        }
        // Re-checks permissions at tap time, since they may have changed while the dialog was
        // open.
        btnDialogCorrect.setOnClickListener {
            dialog!!.dismiss()
            if (checkMapPermission()) {
                if (isGpsEnabled()){
                    dialog!!.dismiss()
                }else{
                    dialog!!.dismiss()
                    showEnableGpsDialog()
                }
            } else {
                dialog!!.dismiss()
                requestMapPermission()
            }
        }
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        val window = dialog!!.window
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Declining only dismisses; nothing is requested and the tapped feature stays closed.
        btnDialogInCorrect.setOnClickListener {
            dialog!!.dismiss()
        }

        dialog!!.show()
    }
}
