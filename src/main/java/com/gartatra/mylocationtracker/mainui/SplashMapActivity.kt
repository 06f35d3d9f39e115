/*
 * Splash screen that applies the saved language to the app's locale before inflating its layout,
 * then waits for a tap on the start image. The tap checks connectivity. With a Wi-Fi or cellular
 * network it moves on to either the map start screen or the language picker, depending on the
 * saved language-selected flag. Without one it shows a dialog that offers the system wireless
 * settings. Both preferences are read once in onCreate, so the click handler uses their values
 * from launch.
 */
package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivitySplashMapBinding
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.gartatra.photomap.mypref.MySharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.properties.Delegates

class SplashMapActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashMapBinding
    private var language: String = "en"
    /**
     * Delegates.notNull throws if this is read before it is assigned; onCreate sets it before the
     * click listener that reads it can fire.
     */
    private var languageSelected by  Delegates.notNull<Boolean>()

    lateinit var myLanguagePref: MySharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myLanguagePref = MySharedPreference(this)
        language = myLanguagePref.getLanguage().toString()
        languageSelected = myLanguagePref.getLanguageSelected()

        // Log the retrieved language
        Log.d("language", "onCreate: language  $language")

        // If language is not empty, set the locale to the selected language
        if (language != "") {
            // The locale is changed before inflate so that the layout loads its strings in the
            // saved language; for example, a stored code of "fr" makes French resources load if
            // the app provides them.
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        }
        binding = ActivitySplashMapBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.startImg.setOnClickListener {
            if (isNetworkAvailable()) {
                // Network is available, proceed to the next screen
                CoroutineScope(Dispatchers.Main).launch {
                    // goNext runs on the main thread, where startActivity and finish are called.
                    goNext()
                }
            } else {
                // Network is unavailable, show a dialog with an option to enable network
                showNetworkDialog()
            }
        }


    }

    // Navigate to the next activity based on language selection status
    private fun goNext() {
        // True opens StartMapLocationActivity and false opens the language picker, so the picker
        // appears whenever the saved flag is false.
        val nextIntent = if (languageSelected) {
            Intent(this, StartMapLocationActivity::class.java)
        } else {
            Intent(this, LanguagePhotoMapActivity::class.java)
        }
        startActivity(nextIntent)
        // finish removes the splash from the back stack, so Back from the next screen does not
        // come back here.
        finish()
    }

    // Set the application's locale to the given language code
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        // Unlike the locale code in onCreate, this opens StartMapLocationActivity right after
        // changing the locale and does not finish this activity.
        startActivity(Intent(this, StartMapLocationActivity::class.java))
    }

    // Check if network is available
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this returns false without querying its capabilities.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Only Wi-Fi and cellular transports count. A network with another transport, such as
        // Ethernet, returns false, and so do null capabilities.
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }

    private fun showNetworkDialog() {
        AlertDialog.Builder(this).apply {
            setMessage("Network not available. Do you want to enable it?")
            // Back presses and taps outside the dialog do not dismiss it; only the two buttons
            // close it.
            setCancelable(false)
            // Nothing rechecks the network after the user returns from settings, so the user must
            // tap the start image again.
            setPositiveButton("OK") { _, _ ->
                // Redirect to network settings
                openWirelessSettings()
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.cancel()
            }
            create().show()
        }
    }

    private fun openWirelessSettings() {
        // Redirect to network settings
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
}
