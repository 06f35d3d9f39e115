/*
 * Lets the user pick a label for a location from eight cards (home, office, school, gym, park,
 * grocery store, cinema, other) or skip the choice. onCreate inflates the view binding, creates a
 * MySharedPreferences helper and attaches one click listener per card. Each listener shows that
 * card's tick, hides the other seven, passes the label string to setLocationTagName and then
 * starts NotificationTimeActivity. Skipping hides every tick and stores the same "Others Location"
 * label as the last card. Both fields are lateinit and assigned at the start of onCreate, so the
 * listeners, which can only run after it, can rely on them.
 */
package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityHomeOfficeTagBinding
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences

class HomeOfficeTagActivity : AppCompatActivity() {
    /**
     * Generated binding for the layout; it is filled in onCreate before any listener can fire, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeOfficeTagBinding
    /**
     * Built with this activity as its context; every click handler below writes the chosen label
     * through it.
     */
    private lateinit var mySharedPreferences: MySharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView, and binding must be set before the listeners
        // below reference its views.
        binding = ActivityHomeOfficeTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreferences = MySharedPreferences(this)

        // Skipping clears every tick rather than leaving an earlier choice visible. It still
        // stores a label, so NotificationTimeActivity is reached with "Others Location", exactly
        // as if the liveOtherId card had been tapped.
        binding.skipTv.setOnClickListener {
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            // The label is written before the launch. This activity is not finished, so pressing
            // back on the next screen returns here with the tick that was last set still shown.
            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Others Location")
            startActivity(intent)
        }

        // Each card handler follows the same pattern. One tick is made visible and the other seven
        // are set INVISIBLE rather than GONE, so hiding a tick never shifts the layout. Then the
        // label is stored and the next screen opened. Adding a card means hiding its tick in every
        // handler, including skip.
        binding.homeId.setOnClickListener {
            binding.cardTickHomeId.visibility = View.VISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Home")
            startActivity(intent)

        }

        binding.officeId.setOnClickListener {
            binding.cardTickOfficeId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Office")
            startActivity(intent)
        }

        binding.schoolId.setOnClickListener {
            binding.cardTickSchoolId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("School")
            startActivity(intent)
        }

        binding.gymId.setOnClickListener {
            binding.cardTickGymId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Gym")
            startActivity(intent)
        }

        binding.parkId.setOnClickListener {
            binding.cardTickParkId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Park")
            startActivity(intent)
        }

        binding.groceryStoreId.setOnClickListener {
            binding.cardTickGroceryStoreId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Grocery Store")
            startActivity(intent)
        }

        binding.cinemaId.setOnClickListener {
            binding.cardTickCinemaId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickLiveOtherId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Cinema")
            startActivity(intent)
        }

        // This card and the skip link store the identical "Others Location" string, so the stored
        // tag alone cannot tell whether the user chose other or skipped; only the tick visibility
        // on this screen differs.
        binding.liveOtherId.setOnClickListener {
            binding.cardTickLiveOtherId.visibility = View.VISIBLE
            binding.cardTickHomeId.visibility = View.INVISIBLE
            binding.cardTickOfficeId.visibility = View.INVISIBLE
            binding.cardTickSchoolId.visibility = View.INVISIBLE
            binding.cardTickGymId.visibility = View.INVISIBLE
            binding.cardTickParkId.visibility = View.INVISIBLE
            binding.cardTickGroceryStoreId.visibility = View.INVISIBLE
            binding.cardTickCinemaId.visibility = View.INVISIBLE

            val intent = Intent(this, NotificationTimeActivity::class.java)
            mySharedPreferences.setLocationTagName("Others Location")
            startActivity(intent)
        }

        // Routes the arrow through onBackPressed so it behaves like the system back key, which by
        // default closes this activity and returns to the previous screen in the back stack.
        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }


    }


    /**
     * Only forwards to the superclass. Both the system back key and the back arrow pass through
     * this method, so any back handling added here covers both.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
