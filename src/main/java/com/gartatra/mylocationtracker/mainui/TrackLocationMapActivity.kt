package com.gartatra.mylocationtracker.mainui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityTrackLocationMapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class TrackLocationMapActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding : ActivityTrackLocationMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityTrackLocationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // MapView needs its lifecycle calls forwarded; only onCreate is forwarded here.
        binding.mapView.onCreate(savedInstanceState)

        // onMapReady is called back later, once the map can be used.
        binding.mapView.getMapAsync(this@TrackLocationMapActivity)

        binding.btnContinue.setOnClickListener {

        }
    }

    override fun onMapReady(map: GoogleMap) {

    }
}
