/*
 * Lets the user type a message and a phone number, choose a country code, and open a WhatsApp or
 * WhatsApp Business chat through an api.whatsapp.com send link. onCreate inflates the binding and
 * then calls initData. initData wires both send buttons, loads the default preferences, preselects
 * the country and fills in the number from the "number" extra. After that, a "locationId" extra,
 * if present, fills in the message. Both send paths run the same checks before launching: the
 * message must not be empty and the number must be at least 7 characters long.
 */
package com.gartatra.mylocationtracker.directchat

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.gartatra.mydirectapplication.Helper
import com.gartatra.mydirectapplication.Utils
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityMainChatDirectBinding
import com.hbb20.CountryCodePicker

class ChatDirectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainChatDirectBinding
    private var preference: SharedPreferences? = null
    /**
     * Holds the text of the "locationId" extra, or the literal string "null" when that extra is
     * absent.
     */
    private lateinit var locationId:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainChatDirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

     // initData reads binding views, so it has to run after binding is assigned above.
     initData()

        // Casting a missing extra to String? and calling toString() gives "null". This is why
        // absence is tested by string comparison, which also treats an extra whose text is exactly
        // "null" as missing.
        locationId = (intent.getStringExtra("locationId") as String?).toString()
        if (locationId == "null"){
            binding.msg.setHint(R.string.enterMessage)
            binding.msg.setHintTextColor(resources.getColor(R.color.white_hint))
        }else{
            Log.d("TAGString", "onCreate: check strin$locationId")
            binding.msg.setText(locationId)
            binding.msg.toString()
        }


    }

    fun initData() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.go.setOnClickListener(btnSendMessageListner())

        preference = PreferenceManager.getDefaultSharedPreferences(this@ChatDirectActivity)
        // Preselects the picker with the country name code returned by Helper.getCurrentLocale.
        binding.ccp.setCountryForNameCode(Helper.getCurrentLocale(this@ChatDirectActivity))
        // Attaching the country listener after preference is set means its save step finds a
        // non-null preference.
        binding.ccp.setOnCountryChangeListener(btnCcpListner())

        if (intent.getStringExtra("number") != null) {
            val number = intent.getStringExtra("number")
            binding.inputText.setText(number)
        }


        binding.goBusiness.setOnClickListener {

            if(Utils.appInstalledOrNott(this,"com.whatsapp.w4b")){

                val msg = binding.msg.text.toString()
                val num = binding.inputText.text.toString()
                // The phone is the picker's numeric country code joined directly to the typed
                // number, with no plus sign; for example, "44" and "7700900123" give
                // "447700900123".
                val phone = binding.ccp.selectedCountryCode + num

                if (msg.isEmpty()) {
                    Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show()

                } else if (num.isEmpty()) {
                    Toast.makeText(this, R.string.enterNumber, Toast.LENGTH_SHORT).show()

                } else if (num.length < 7 || msg.isEmpty()) {
                    Toast.makeText(this, R.string.message_number_error, Toast.LENGTH_SHORT).show()

                } else {
                    try {
                        val sendIntent = Intent(Intent.ACTION_VIEW)

                        try {

                            // Pinning the package makes the send link open only in WhatsApp
                            // Business and not in a browser. If that app cannot take the intent,
                            // the inner catch only prints the stack trace.
                            sendIntent.setPackage("com.whatsapp.w4b")
                            val url =
                                "https://api.whatsapp.com/send?phone=${Uri.encode(phone)}&text=${Uri.encode(msg)}"
                            sendIntent.data = Uri.parse(url)
                            startActivity(sendIntent)

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this, "Error/n$e", Toast.LENGTH_SHORT).show()
                    }

                }

            }else{
                Toast.makeText(this, "Please install whatsapp business to use this feature.", Toast.LENGTH_SHORT).show()
            }


        }


    }

    /**
     * Runs the same validation and link building as the Business button, but targets the regular
     * "com.whatsapp" package.
     */
    inner class btnSendMessageListner : View.OnClickListener {
        override fun onClick(view: View) {
            if(Utils.appInstalledOrNott(this@ChatDirectActivity,"com.whatsapp")){

                val msg = binding.msg.text.toString()
                val num = binding.inputText.text.toString()
                val phone = binding.ccp.selectedCountryCode + num

                if (msg.isEmpty()) {
                    Toast.makeText(this@ChatDirectActivity, "Please enter message", Toast.LENGTH_SHORT).show()

                } else if (num.isEmpty()) {
                    Toast.makeText(this@ChatDirectActivity, R.string.enterNumber, Toast.LENGTH_SHORT).show()

                } else if (num.length < 7 || msg.isEmpty()) {
                    Toast.makeText(this@ChatDirectActivity, R.string.message_number_error, Toast.LENGTH_SHORT).show()

                } else {
                    try {
                        val sendIntent = Intent(Intent.ACTION_VIEW)

                        try {

                            sendIntent.setPackage("com.whatsapp")
                            val url =
                                "https://api.whatsapp.com/send?phone=${Uri.encode(phone)}&text=${Uri.encode(msg)}"
                            sendIntent.data = Uri.parse(url)
                            startActivity(sendIntent)

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@ChatDirectActivity, "Error/n$e", Toast.LENGTH_SHORT).show()
                    }

                }

            }else{
                Toast.makeText(this@ChatDirectActivity, "Please install whatsapp to use this feature.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private inner class btnCcpListner : CountryCodePicker.OnCountryChangeListener {
        override fun onCountrySelected() {
            // Marks the newly selected country as preferred in the picker, then saves the numeric
            // country code, not the name code, under "last_locale".
            binding.ccp.setCountryPreference(binding.ccp.selectedCountryNameCode)
            preference?.edit()?.putString("last_locale", binding.ccp.selectedCountryCode)?.apply()
        }
    }


    /**
     * Only delegates to the default behavior; the back arrow in initData reaches this same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

}
