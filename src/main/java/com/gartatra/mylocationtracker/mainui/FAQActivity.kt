/*
 * Shows the FAQ layout through view binding; its only wired action, the back control, runs the
 * standard back press, which by default finishes this screen.
 */
package com.gartatra.mylocationtracker.mainui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityFaqactivityBinding

class FAQActivity : AppCompatActivity() {
    lateinit var binding: ActivityFaqactivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backId.setOnClickListener { onBackPressed() }
    }
}
