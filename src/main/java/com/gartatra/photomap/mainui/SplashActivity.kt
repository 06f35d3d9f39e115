/*
 * Shows a splash layout for three seconds, then opens the start screen or the language picker
 * depending on a saved flag, while fetching Firebase Remote Config values into the shared MyValues
 * object in parallel. onCreate applies the saved language to the base context's resources before
 * inflating the layout, so the splash's own strings use that locale. The timer and the fetch run
 * independently: navigation does not wait for the fetch. Because of this, the next screen can open
 * before MyValues has been filled. onDestroy cancels the timer's scope.
 */
package com.gartatra.photomap.mainui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivitySplashBinding
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.gartatra.photomap.mypref.MySharedPreference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var mySharedPreference: MySharedPreference
    private lateinit var binding: ActivitySplashBinding
    private val SPLASH_TIME_OUT:Long = 3000 // 3 sec
    /**
     * Reading this before it is assigned throws; onCreate sets it before the timer can reach
     * goNext.
     */
    private var languageSelected : Boolean by Delegates.notNull()
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    private var language : String ="en"
    /** Cancelled in onDestroy, so a splash that is gone does not start the next screen. */
    private val splashScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreference = MySharedPreference(this)

        language = mySharedPreference.getLanguage().toString()

        languageSelected = mySharedPreference.getLanguageSelected()

        // An empty string skips the locale change and leaves the device configuration in place.
        if (language!=""){
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale

            // This must run before inflate below; otherwise the layout resolves its strings in the
            // old locale.
            baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Main dispatcher makes goNext run on the UI thread. If the activity is destroyed
        // within the 3000 ms, cancellation stops the coroutine before it navigates.
        splashScope.launch {
            delay(SPLASH_TIME_OUT)
            goNext()
        }

        // The three-second timer is already running, so a slow fetch does not delay the splash.
        initializeFirebaseConfig()

    }

    override fun onDestroy() {
        super.onDestroy()
        splashScope.cancel()
    }

    private fun goNext() {
        val nextScreenIntent = if (languageSelected) Intent(this, StartActivity::class.java)
        else Intent(this, LanguagePhotoMapActivity::class.java)
        startActivity(nextScreenIntent)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }



    private fun initializeFirebaseConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A 3-second fetch timeout roughly matches the splash length; a 3-second minimum interval
        // lets nearly every launch fetch again instead of using cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3).setFetchTimeoutInSeconds(3).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        fetchFireBaseConfig()
    }

    private fun fetchFireBaseConfig() {

        // The listener is bound to this activity. On failure nothing is copied, so MyValues keeps
        // whatever values it already held.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {

                    setAllValuesFromFirebase()

                }

            }
    }

    private fun setAllValuesFromFirebase() {
        // The remote Long is narrowed with toInt, which keeps only its low 32 bits if it exceeds
        // the Int range.
        MyValues.serverCounterValue = mFirebaseRemoteConfig.getLong("serverCounterValue").toInt()
        // The value is forced to false regardless of what the remote config holds.
        MyValues.wholeApp = false

        MyValues.splashBtn = mFirebaseRemoteConfig.getBoolean("splashBtn")

        MyValues.mapViewBtn = mFirebaseRemoteConfig.getBoolean("mapViewBtn")
        MyValues.mapViewBtnBack = mFirebaseRemoteConfig.getBoolean("mapViewBtnBack")

        MyValues.mapDataBtn = mFirebaseRemoteConfig.getBoolean("mapDataBtn")
        MyValues.mapDataBtnBack = mFirebaseRemoteConfig.getBoolean("mapDataBtnBack")

        MyValues.faqBtn = mFirebaseRemoteConfig.getBoolean("faqBtn")
        MyValues.faqBtnBack = mFirebaseRemoteConfig.getBoolean("faqBtnBack")

        // These gallery and image-capture flags are read from the single remote key "wholeApp", so
        // they all change together. Meanwhile, MyValues.wholeApp itself stays false.
        MyValues.galleryBtn = mFirebaseRemoteConfig.getBoolean("wholeApp")
        MyValues.galleryBtnBack = mFirebaseRemoteConfig.getBoolean("wholeApp")

        MyValues.imageClickItemCapture = mFirebaseRemoteConfig.getBoolean("wholeApp")
        MyValues.imageClickItemCaptureBack = mFirebaseRemoteConfig.getBoolean("wholeApp")
        MyValues.imageCaptureDeleteItem = mFirebaseRemoteConfig.getBoolean("wholeApp")
        MyValues.imageCaptureLocationDetail = mFirebaseRemoteConfig.getBoolean("imageCaptureLocationDetail")

        MyValues.homeLocationBtnSave = mFirebaseRemoteConfig.getBoolean("homeLocationBtnSave")
        MyValues.homeLocationBtnSaveBack = mFirebaseRemoteConfig.getBoolean("homeLocationBtnSaveBack")
        MyValues.homeLocationItemClick = mFirebaseRemoteConfig.getBoolean("homeLocationItemClick")
        MyValues.homeLocationDeleteItem = mFirebaseRemoteConfig.getBoolean("homeLocationDeleteItem")
        MyValues.homeLocationDisplayBtn = mFirebaseRemoteConfig.getBoolean("homeLocationDisplayBtn")

        MyValues.mainBanner = mFirebaseRemoteConfig.getBoolean("mainBanner")

        MyValues.imageCaptureItemBanner = mFirebaseRemoteConfig.getBoolean("imageCaptureItemBanner")
        MyValues.imageCaptureItemDetailBanner = mFirebaseRemoteConfig.getBoolean("imageCaptureItemDetailBanner")

        MyValues.homeLocationBanner = mFirebaseRemoteConfig.getBoolean("homeLocationBanner")
        MyValues.homeLocationItemBanner = mFirebaseRemoteConfig.getBoolean("homeLocationItemBanner")
        MyValues.homeLocationItemDetailBanner = mFirebaseRemoteConfig.getBoolean("homeLocationItemDetailBanner")

        MyValues.faqBanner = mFirebaseRemoteConfig.getBoolean("faqBanner")

        MyValues.myLiveLocationBanner = mFirebaseRemoteConfig.getBoolean("myLiveLocationBanner")
    }

}
