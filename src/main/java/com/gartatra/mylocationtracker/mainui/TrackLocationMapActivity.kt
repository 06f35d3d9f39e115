/*
 * Hosts a MapView in an activity and forwards the activity lifecycle to the view, so the map
 * creates, resumes, pauses and releases its resources in step with the screen. The activity also
 * registers itself to receive the map once it has loaded.
 */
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

        // MapView needs its lifecycle calls forwarded; the overrides below forward the rest.
        binding.mapView.onCreate(savedInstanceState)

        // The map loads asynchronously, and this activity's onMapReady receives it once it is
        // ready.
        binding.mapView.getMapAsync(this@TrackLocationMapActivity)

        binding.btnContinue.setOnClickListener {

        }
    }

    override fun onMapReady(map: GoogleMap) {

    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Teardown callbacks forward to the view before calling super, which is the reverse of the
        // setup callbacks.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
