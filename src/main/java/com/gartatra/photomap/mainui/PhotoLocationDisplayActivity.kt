/*
 * Shows the saved location records as a list, newest first, under a banner ad. onCreate wires a
 * Room-backed repository into MyViewModel through a factory, observes live_allDataSimple, then
 * asks for the load. Each emission is sorted, switches between the empty message and the list, and
 * gets a fresh adapter. Both back paths hand a HomeLocationActivity intent to the interstitial
 * helper.
 */
package com.gartatra.photomap.mainui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.databinding.ActivityPhotoLocationDisplayBinding
import com.gartatra.photomap.adapters.MySimpleHomeLocationAdapter
import com.gartatra.photomap.adsimplementation.AdaptiveBannerAD
import com.gartatra.photomap.adsimplementation.AdmobInterstitalAd
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.models.modelfactories.MyViewModelFactory
import com.gartatra.photomap.models.repository.LocationRepository
import com.gartatra.photomap.models.viewmodels.MyViewModel

class PhotoLocationDisplayActivity : AppCompatActivity() {
    lateinit var binding: ActivityPhotoLocationDisplayBinding
    lateinit var admobInterstitalAd: AdmobInterstitalAd
    private lateinit var viewModel: MyViewModel
    private lateinit var adapter: MySimpleHomeLocationAdapter
    /**
     * Holds the latest emission sorted by descending id; it is unset until the first emission, so
     * reading it earlier throws.
     */
    lateinit var dataList:List<LocationData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPhotoLocationDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        admobInterstitalAd = AdmobInterstitalAd(this  )

        //banner---------------------|
        AdaptiveBannerAD().showAdaptiveBanner(
            this,
            MyValues.homeLocationItemBanner
        )

        // Sends the on-screen back control through the same ad-gated navigation as system back.
        binding.backId.setOnClickListener {
            onBackPressed()
        }
        //--------------------- viewmodel --------------------
        val dao = LocationDataBase.getDataBase(application).locationDao()
        val repository = LocationRepository(dao)
        val factory = MyViewModelFactory(repository)
         // The provider keeps this ViewModel across configuration changes; the factory supplies
         // its repository.
         viewModel = ViewModelProvider(this, factory).get(MyViewModel::class.java)

        viewModel.live_allDataSimple.observe(this) { it ->

            dataList= it.sortedByDescending { it.id }
            if (it.isNotEmpty()) {
                binding.messageTv.visibility = View.GONE
                binding.recyclerViewImage.visibility = View.VISIBLE
                 } else {
                binding.messageTv.visibility = View.VISIBLE
                binding.recyclerViewImage.visibility = View.GONE

            }

                Log.d("TAGAlls", "onCreate: alldata" + it)

                // Each emission builds a new adapter instead of updating the existing one.
                adapter = MySimpleHomeLocationAdapter(this, it.sortedByDescending { it.id }, savedInstanceState,viewModel)
                binding.recyclerViewImage.adapter = adapter


        }

        // Runs after the observer is attached, so the loaded list reaches it.
        viewModel.getAllDataSimple()
    }

    /**
     * Skips super, so back never simply pops this activity; leaving always goes through the
     * interstitial helper.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeLocationActivity::class.java)
        admobInterstitalAd.moveNext(
            intent,
            true,
            MyValues.homeLocationBtnSaveBack
        )
    }



}
