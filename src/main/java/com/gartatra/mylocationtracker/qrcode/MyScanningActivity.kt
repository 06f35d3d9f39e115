/*
 * Shows a layout and at once launches the ZXing scanner, limited to QR codes, then shows whatever
 * it read as a short toast. onCreate sets up the view binding before starting the scan. The scan
 * result comes back through onActivityResult, where IntentIntegrator decides whether the result
 * belongs to the scanner.
 */
package com.gartatra.mylocationtracker.qrcode

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityMyScanningBinding
import com.google.zxing.integration.android.IntentIntegrator

class MyScanningActivity : AppCompatActivity() {

    private lateinit var binding:ActivityMyScanningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startQRCodeScanner()
    }

    private fun startQRCodeScanner(){
        val  qrCodeScanner = IntentIntegrator(this)

        qrCodeScanner.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        qrCodeScanner.setBeepEnabled(false)
        qrCodeScanner.setOrientationLocked(true)
        qrCodeScanner.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null when the request code is not the scanner's, so those
        // results are passed on to the superclass below.
        val qrResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        if (qrResult != null){
            // A scanner result with null contents means the user backed out without reading a
            // code.
            if (qrResult.contents != null){
                Toast.makeText(this, qrResult.contents, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
