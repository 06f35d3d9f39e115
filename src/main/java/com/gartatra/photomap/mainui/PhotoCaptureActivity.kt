/*
 * Shows the stored location records that carry an image as a newest-first list, and opens a detail
 * screen for a tapped record. The view model's live list drives the screen: each emission re-sorts
 * the records, switches between the empty message and the list, and rebuilds the adapter. Taps and
 * back presses both hand a new intent to the interstitial ad helper instead of starting an
 * activity directly.
 */
package com.gartatra.photomap.mainui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.databinding.ActivityPhotoCaptureBinding
import com.gartatra.photomap.adapters.MyImageCaptureRecyclerAdapter
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.models.modelfactories.MyViewModelFactory
import com.gartatra.photomap.models.repository.LocationRepository
import com.gartatra.photomap.models.viewmodels.MyViewModel

class PhotoCaptureActivity : AppCompatActivity(), MyImageCaptureRecyclerAdapter.OnItemClickListener {
    private lateinit var viewModel: MyViewModel
    private lateinit var adapter: MyImageCaptureRecyclerAdapter
    lateinit var binding: ActivityPhotoCaptureBinding
    /**
     * Keeps the same descending-by-id order the adapter shows, so a click position indexes the
     * matching record; it is assigned only inside the observer.
     */
    lateinit var dataList: List<LocationData>
    lateinit var admobInterstitalAd: AdmobInterstitalAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        admobInterstitalAd = AdmobInterstitalAd(this@PhotoCaptureActivity)


        AdaptiveBannerAD().showAdaptiveBanner(
            this@PhotoCaptureActivity,
            MyValues.imageCaptureItemBanner
        )

        val dataDao = LocationDataBase.getDataBase(application).locationDao()
        val repository = LocationRepository(dataDao)
        val myViewModelFactory = MyViewModelFactory(repository)
        viewModel = ViewModelProvider(
            this,
            myViewModelFactory
        ).get(MyViewModel::class.java)
        // Each emission replaces the whole list and adapter; for ids 3, 7, 5 the shown order is 7,
        // 5, 3.
        viewModel.live_allDataWithImage.observe(this) {
            dataList = it.sortedByDescending { it.id }
            if (dataList.isNotEmpty()) {
                binding.messageTv.visibility = View.GONE
                binding.recyclerViewImage.visibility = View.VISIBLE
            } else {
                binding.messageTv.visibility = View.VISIBLE
                binding.recyclerViewImage.visibility = View.GONE
            }

            // The adapter sorts the same emission again, so its positions line up with dataList.
            adapter = MyImageCaptureRecyclerAdapter(
                this@PhotoCaptureActivity,
                it.sortedByDescending { it.id })
            binding.recyclerViewImage.adapter = adapter
            // The listener is attached only after dataList is assigned, so onItemClick never reads
            // it uninitialized.
            adapter.SetOnItemClickListener(this@PhotoCaptureActivity)
        }
        // Triggers the load whose result reaches the observer registered above.
        viewModel.getAllDataWithImage()

        binding.backId.setOnClickListener {
            onBackPressed()
        }

    }




    /**
     * Copies each field of the tapped record into extras under plain string keys, which the
     * receiving screen must use to read them.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(this@PhotoCaptureActivity, PhotoDisplayActivity::class.java)
        intent.putExtra("id", dataList[position].id)
        intent.putExtra("image", dataList[position].imagePath)
        intent.putExtra("address", dataList[position].address)
        intent.putExtra("latitude", dataList[position].latitude)
        intent.putExtra("longitude", dataList[position].longitude)
        intent.putExtra("time", dataList[position].time)
        intent.putExtra("date", dataList[position].date)
        intent.putExtra("day", dataList[position].day)
        intent.putExtra("compassValue", dataList[position].compassValue)
        admobInterstitalAd.moveNext(
            intent,
            true,
            MyValues.imageClickItemCapture
        )
    }

    /**
     * Does not call super, so back navigation goes through the ad helper with an intent for the
     * main screen instead of the default finish.
     */
    override fun onBackPressed() {
        val intent = Intent(this@PhotoCaptureActivity, MainActivity::class.java)
        admobInterstitalAd.moveNext(intent, true, MyValues.galleryBtnBack)
    }
}
