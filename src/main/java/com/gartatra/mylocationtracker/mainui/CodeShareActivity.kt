package com.gartatra.mylocationtracker.mainui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityCodeShareBinding
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Shows this device's code (its location id) as text and as a QR code, and lets the user copy,
 * share or send it. The QR code holds the bare id, which is what AddDataActivity's scanner puts in
 * its code field.
 */
class CodeShareActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCodeShareBinding
    private lateinit var mySharedPreferences: MySharedPreferences
    private lateinit var locationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreferences = MySharedPreferences(this)

        // Without the extra the stored id is shown, the same one both callers pass.
        locationId = intent.getStringExtra("locationId") ?: ""
        if (locationId == "") {
            locationId = mySharedPreferences.getLocationId().toString()
        }

        binding.shareCodeTv.text = locationId
        showQrCode(locationId)

        binding.copyCodeId.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("locationId", locationId))
            Toast.makeText(this, "Code copied", Toast.LENGTH_SHORT).show()
        }

        binding.shareCodeId.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, locationId)
            }
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        }

        // ChatDirectActivity puts the "locationId" extra in its message field.
        binding.sendCodeId.setOnClickListener {
            val intent = Intent(this, ChatDirectActivity::class.java)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        binding.startServiceSwitch.isChecked = mySharedPreferences.getBooleanSwitchService()
        binding.startServiceSwitch.setOnCheckedChangeListener { _, isChecked ->
            mySharedPreferences.setBooleanSwitchService(isChecked)
        }

        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showQrCode(code: String) {
        // An empty id has nothing to encode, so the image is left as it is.
        if (code.isEmpty()) {
            return
        }
        try {
            val bitmap: Bitmap = BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, 400, 400)
            binding.qrcodeId.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * Both callers, the start screen (which also puts "outsidecode") and the map, stay below this
     * screen, so finishing returns to the one that opened it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
