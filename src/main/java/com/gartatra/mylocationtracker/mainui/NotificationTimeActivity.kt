/*
 * Lets the user choose a notification time from seven options or skip the choice. Each choice is
 * saved through MySharedPreferences as a short string such as "30m" or "7d", and then
 * AddDataActivity is started. Every option handler follows the same order: show its own tick card,
 * hide the other six, write the preference, then launch the next screen. All handlers share the
 * binding and the preferences object, which onCreate sets before any click can arrive.
 */
package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityNotificationTimeBinding
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences

class NotificationTimeActivity : AppCompatActivity() {
    /**
     * Declared lateinit because it can only be built once a layoutInflater exists; any access
     * before onCreate assigns it throws.
     */
    private lateinit var binding:ActivityNotificationTimeBinding
    private lateinit var mySharedPreferences: MySharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and set as the content view before any listener is attached, so
        // every view the handlers touch already exists.
        binding= ActivityNotificationTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built with this Activity as the context. It is set before the listeners below, which all
        // write through it.
        mySharedPreferences= MySharedPreferences(this)
        // Skip clears every tick but still stores "3600m". That is the same string the none option
        // stores, so these two choices cannot be told apart from the stored value.
        binding.skipTv.setOnClickListener {
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE

            // No finish() follows startActivity in any handler, so this screen stays on the back
            // stack under AddDataActivity.
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("3600m")
            startActivity(intent)

        }

        // After this handler runs, cardTickMintId is the only one of the seven tick cards left
        // visible; each later handler does the same for its own card.
        binding.mintId.setOnClickListener {
            binding.cardTickMintId.visibility= View.VISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE

            val intent = Intent(this, AddDataActivity::class.java)
            // The stored value is written before the next screen is launched.
            mySharedPreferences.setNotificationTime("30m")
            startActivity(intent)

        }

        // The suffix of each stored string marks its unit. The minute options here store "30m" and
        // "60m", and the day options below store "1d", "7d", "15d" and "30d".
        binding.hourId.setOnClickListener {
            binding.cardTickHourId.visibility= View.VISIBLE
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("60m")
            startActivity(intent)

        }

        // Only the number in front of "d" differs among the four day handlers; their visibility
        // steps mirror one another.
        binding.oneDaysId.setOnClickListener {
            binding.cardTickOnedayId.visibility= View.VISIBLE
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("1d")
            startActivity(intent)

        }

        binding.sevenDaysId.setOnClickListener {
            binding.cardTickSevendayId.visibility= View.VISIBLE
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("7d")
            startActivity(intent)

        }

        binding.fifteenDaysId.setOnClickListener {
            binding.cardTickFifteendayId.visibility= View.VISIBLE
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("15d")
            startActivity(intent)

        }

        // Any new interval option needs its own tick card. Every existing handler must also hide
        // that card, or two ticks could show at once.
        binding.thirtyDaysId.setOnClickListener {
            binding.cardTickThirtydayId.visibility= View.VISIBLE
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickDefaultnoneId.visibility= View.INVISIBLE
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("30d")
            startActivity(intent)

        }

        // Stores "3600m", which uses the minute suffix rather than a day value.
        binding.defautTimeNoneId.setOnClickListener {
            binding.cardTickDefaultnoneId.visibility= View.VISIBLE
            binding.cardTickMintId.visibility= View.INVISIBLE
            binding.cardTickHourId.visibility= View.INVISIBLE
            binding.cardTickOnedayId.visibility= View.INVISIBLE
            binding.cardTickSevendayId.visibility= View.INVISIBLE
            binding.cardTickFifteendayId.visibility= View.INVISIBLE
            binding.cardTickThirtydayId.visibility= View.INVISIBLE
            val intent = Intent(this, AddDataActivity::class.java)
            mySharedPreferences.setNotificationTime("3600m")
            startActivity(intent)

        }

        // This goes through the override below, so back-arrow taps and the system back action run
        // the same handling.
        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * This adds nothing to the superclass behaviour. By default that finishes this Activity and
     * returns to whatever screen is beneath it.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }
}
