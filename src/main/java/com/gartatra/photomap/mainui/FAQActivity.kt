/*
 * FAQ screen that shows its layout with an adaptive banner ad, and sends both the on-screen back
 * button and system back through an interstitial ad helper toward MainActivity.
 */
package com.gartatra.photomap.mainui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gartatra.mylocationtracker.databinding.ActivityFaqactivityBinding
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues

class FAQActivity : AppCompatActivity() {
    lateinit var admobInterstitalAd: AdmobInterstitalAd
    lateinit var binding: ActivityFaqactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaqactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Must be set before any back press, since onBackPressed reads this lateinit field.
        admobInterstitalAd = AdmobInterstitalAd(this@FAQActivity)
        AdaptiveBannerAD().showAdaptiveBanner(this@FAQActivity, MyValues.faqBanner)

        binding.backId.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {

        val intent = Intent(this@FAQActivity, MainActivity::class.java)
        // super.onBackPressed is never called, so leaving this screen depends on moveNext handling
        // the MainActivity intent.
        admobInterstitalAd.moveNext(intent, true, MyValues.faqBtnBack)
    }
}
