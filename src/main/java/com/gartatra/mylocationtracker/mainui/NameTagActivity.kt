/*
 * Lets the user pick one relationship label for a tracked person, saves it and opens the next
 * screen. Each of the six tap targets (five category images plus the skip link) updates the ticks,
 * writes a fixed label through MySharedPreferences and then starts HomeOfficeTagActivity. The
 * binding and the preferences helper are both set up in onCreate, before any listener can run.
 * Because this activity does not call finish, it stays behind the next screen.
 */
package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityNameTagBinding
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences

class NameTagActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. Being lateinit, reading it before the inflate call throws.
     */
    private lateinit var binding: ActivityNameTagBinding
    private lateinit var mySharedPreferences: MySharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameTagBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Listeners read this field only when tapped, which happens after onCreate has returned,
        // so it is always initialised by then.
        mySharedPreferences = MySharedPreferences(this)


        // Skip hides all five ticks but stores the same "Others" label as othersImg. Anything that
        // later reads the tag cannot tell a skip apart from choosing Others.
        binding.skipTv.setOnClickListener {
            binding.cardTickFamilyId.visibility = View.INVISIBLE
            binding.cardTicKidId.visibility = View.INVISIBLE
            binding.cardTickFriendId.visibility = View.INVISIBLE
            binding.cardTickColleaguesId.visibility = View.INVISIBLE
            binding.cardTickOthersId.visibility = View.INVISIBLE
            val intent =
                Intent(this@NameTagActivity, HomeOfficeTagActivity::class.java)
            mySharedPreferences.setTagName("Others")
            startActivity(intent)
        }
        // Every category handler keeps at most one tick visible, and for the tapped card only.
        // INVISIBLE rather than GONE keeps each tick's space in the layout, so the cards do not
        // shift.
        binding.familyImg.setOnClickListener {
            binding.cardTickFamilyId.visibility = View.VISIBLE
            binding.cardTicKidId.visibility = View.INVISIBLE
            binding.cardTickFriendId.visibility = View.INVISIBLE
            binding.cardTickColleaguesId.visibility = View.INVISIBLE
            binding.cardTickOthersId.visibility = View.INVISIBLE
            val intent =
                Intent(this@NameTagActivity, HomeOfficeTagActivity::class.java)
            // The label is stored exactly as written. A later tap on another card overwrites it,
            // so only the last choice is kept.
            mySharedPreferences.setTagName("My Family")
            startActivity(intent)
        }
        binding.kidsImg.setOnClickListener {
            binding.cardTicKidId.visibility = View.VISIBLE
            binding.cardTickFamilyId.visibility = View.INVISIBLE
            binding.cardTickFriendId.visibility = View.INVISIBLE
            binding.cardTickColleaguesId.visibility = View.INVISIBLE
            binding.cardTickOthersId.visibility = View.INVISIBLE
            val intent =
                Intent(this@NameTagActivity, HomeOfficeTagActivity::class.java)
            mySharedPreferences.setTagName("My Kids")
            startActivity(intent)
        }
        binding.friendImg.setOnClickListener {
            binding.cardTickFriendId.visibility = View.VISIBLE
            binding.cardTickFamilyId.visibility = View.INVISIBLE
            binding.cardTicKidId.visibility = View.INVISIBLE
            binding.cardTickColleaguesId.visibility = View.INVISIBLE
            binding.cardTickOthersId.visibility = View.INVISIBLE
            val intent =
                Intent(this@NameTagActivity, HomeOfficeTagActivity::class.java)
            mySharedPreferences.setTagName("My Friends")
            startActivity(intent)
        }
        binding.colleaguesImg.setOnClickListener {
            binding.cardTickColleaguesId.visibility = View.VISIBLE
            binding.cardTickFamilyId.visibility = View.INVISIBLE
            binding.cardTicKidId.visibility = View.INVISIBLE
            binding.cardTickFriendId.visibility = View.INVISIBLE
            binding.cardTickOthersId.visibility = View.INVISIBLE
            val intent =
                Intent(this@NameTagActivity, HomeOfficeTagActivity::class.java)
            mySharedPreferences.setTagName("My Colleagues")
            startActivity(intent)
        }
        binding.othersImg.setOnClickListener {
            binding.cardTickOthersId.visibility = View.VISIBLE
            binding.cardTickFamilyId.visibility = View.INVISIBLE
            binding.cardTicKidId.visibility = View.INVISIBLE
            binding.cardTickFriendId.visibility = View.INVISIBLE
            binding.cardTickColleaguesId.visibility = View.INVISIBLE
            val intent =
                Intent(this@NameTagActivity, HomeOfficeTagActivity::class.java)
            mySharedPreferences.setTagName("Others")
            startActivity(intent)
        }
        // The arrow goes through onBackPressed, so it acts the same as the system back action.
        binding.idBackArrow.setOnClickListener { onBackPressed() }
    }

    /**
     * This override only delegates to super. Any handling added here would also run for the arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
