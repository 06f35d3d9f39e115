package com.gartatra.photomap.adsimplementation

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.gartatra.mylocationtracker.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads an adaptive banner into the calling screen's banner area: llAdsBanner, which holds the
 * banner_fbad container and the fl_shimemr placeholder shown while loading. A screen without that
 * area gets no banner. The area is hidden when show is false or when no ad fills the request.
 */
class AdaptiveBannerAD {

    fun showAdaptiveBanner(activity: Activity, show: Boolean) {
        val adsBanner = activity.findViewById<FrameLayout>(R.id.llAdsBanner) ?: return
        val bannerContainer = activity.findViewById<FrameLayout>(R.id.banner_fbad) ?: return
        val shimmer = activity.findViewById<FrameLayout>(R.id.fl_shimemr)
        if (!show) {
            adsBanner.visibility = View.GONE
            return
        }

        val adView = AdView(activity)
        adView.setAdUnitId(BANNER_AD_UNIT_ID)
        adView.setAdSize(getAdSize(activity))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                shimmer?.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdaptiveBannerAD", "onAdFailedToLoad: ${adError.message}")
                adsBanner.visibility = View.GONE
            }
        })
        bannerContainer.removeAllViews()
        bannerContainer.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /** The banner is as wide as the screen, in dp. */
    private fun getAdSize(activity: Activity): AdSize {
        val displayMetrics = activity.resources.displayMetrics
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    companion object {
        // Google's published sample ad unit for adaptive banners.
        private const val BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"
    }
}
