package com.gartatra.photomap.adsimplementation

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial for the given screen as soon as it is made. moveNext shows it first when
 * one has loaded and showAd is true, and opens the next screen once it is closed; otherwise, as
 * when no ad filled the request, it opens the next screen at once.
 */
class AdmobInterstitalAd(private val activity: Activity) {

    private var interstitialAd: InterstitialAd? = null

    init {
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AdmobInterstitalAd", "onAdFailedToLoad: ${adError.message}")
                    interstitialAd = null
                }
            })
    }

    /**
     * Always ends on the next screen: starts intent, then finishes the current screen when
     * finishCurrent is true.
     */
    fun moveNext(intent: Intent, finishCurrent: Boolean, showAd: Boolean) {
        val ad = interstitialAd
        if (showAd && ad != null) {
            // An ad is shown only once.
            interstitialAd = null
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    goNext(intent, finishCurrent)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    goNext(intent, finishCurrent)
                }
            })
            ad.show(activity)
        } else {
            goNext(intent, finishCurrent)
        }
    }

    private fun goNext(intent: Intent, finishCurrent: Boolean) {
        activity.startActivity(intent)
        if (finishCurrent) {
            activity.finish()
        }
    }

    companion object {
        // Google's published sample ad unit for interstitials.
        private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    }
}
