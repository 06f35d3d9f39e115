/*
 * Lists stored zone records, highest id first, and opens CreateZoneActivity either to add a zone
 * or for a tapped record. onCreate passes a Room DAO through UserNameRepository and
 * MyViewModelFactory into MyViewModel, observes its zone LiveData, then asks it to load all zone
 * data. Each emission replaces the cached zoneUserList and the adapter and registers this activity
 * for item clicks. Both navigation paths finish this activity after starting the next one.
 */
package com.gartatra.mylocationtracker.zonealert

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.adapter.MyZoneAdaptor
import com.gartatra.mylocationtracker.databinding.ActivityZoneBinding
import com.gartatra.mylocationtracker.interfaces.OnItemClickListeners
import com.gartatra.mylocationtracker.model.modelfactories.MyViewModelFactory
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone

class ZoneActivity : AppCompatActivity(), OnItemClickListeners {
    /**
     * Sorted in the same descending-id order as the adapter's list, so an adapter position picks
     * the same record here: ids 3, 7, 5 become [7, 5, 3] and position 0 gives id 7.
     */
    private lateinit var zoneUserList: List<UserNamePhone>
    private lateinit var myZoneAdaptor: MyZoneAdaptor
    private lateinit var binding: ActivityZoneBinding
    private lateinit var myViewModel: MyViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userNamePhoneDao = UserNameDatabase.getDataBase(this).userNamePhoneDao()
        val myViewModelFactory = MyViewModelFactory(UserNameRepository(userNamePhoneDao))
        myViewModel =
            ViewModelProvider(this, myViewModelFactory).get(MyViewModel::class.java)
        // Attached before getAllZoneData() is called, and every emission builds a fresh adapter
        // rather than updating the old one.
        myViewModel.liveData_zoneAlert.observe(this) { zoneUsers ->
            zoneUserList = zoneUsers.sortedByDescending { it.id }
            Log.d("Zonedata", "onBindViewHolder: zone data${zoneUsers.size}")
            myZoneAdaptor =
                MyZoneAdaptor(this, zoneUsers.sortedByDescending { it.id }, myViewModel)
            binding.recyclerView.adapter = myZoneAdaptor
            myZoneAdaptor.OnSetItemClickListener(this)
        }
        myViewModel.getAllZoneData()

        binding.createZoneId.setOnClickListener {
            startActivity(Intent(this, CreateZoneActivity::class.java))
            // finish() removes this list from the back stack, so it is not left beneath the create
            // screen.
            finish()
        }

        binding.idBackArrow.setOnClickListener {
            onBackPressed()

        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, CreateZoneActivity::class.java)
        // These key strings must match the ones CreateZoneActivity reads.
        intent.putExtra("isFromCard", true)
        intent.putExtra("position", position)
        intent.putExtra("forUpdateRecordId", zoneUserList[position].id)
        intent.putExtra("zoneLatitude", zoneUserList[position].zoneLatitude)
        intent.putExtra("zoneLongitude", zoneUserList[position].zoneLongitude)
        intent.putExtra("zoneName", zoneUserList[position].zoneName)
        intent.putExtra("zoneStatus", zoneUserList[position].zoneStatus)
        intent.putExtra("zoneEnter", zoneUserList[position].zoneEnter)
        intent.putExtra("zoneExit", zoneUserList[position].zoneExit)
        Log.d("onItemClick", "onItemClick: location${zoneUserList[position].zoneLatitude}")
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Sends both the back arrow and system back through the dispatcher, so registered
        // callbacks run before the default handling.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }
}
