package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.adapter.MyUserNamePhoneRoomAdaptor
import com.gartatra.mylocationtracker.databinding.ActivityAddConnectionBinding
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.interfaces.OnItemClickListeners
import com.gartatra.mylocationtracker.model.modelfactories.MyViewModelFactory
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

/**
 * Lists the saved connections and starts adding a new one, either by hand (NameTagActivity, then
 * the tag and time screens, then AddDataActivity) or from a scanned QR code, which is handed to
 * AddDataActivity through the stored QR code id.
 */
class AddConnectionActivity : AppCompatActivity(), OnItemClickListeners {
    private lateinit var binding: ActivityAddConnectionBinding
    private lateinit var mySharedPreferences: MySharedPreferences
    private lateinit var myViewModel: MyViewModel
    private lateinit var myUserNamePhoneRoomAdaptor: MyUserNamePhoneRoomAdaptor
    private lateinit var userNamePhoneList: List<UserNamePhone>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreferences = MySharedPreferences(this)

        val userNameDao = UserNameDatabase.getDataBase(this).userNamePhoneDao()
        val repository = UserNameRepository(userNameDao)
        myViewModel = ViewModelProvider(this, MyViewModelFactory(repository)).get(MyViewModel::class.java)
        myViewModel.liveData_simpleData.observe(this) {
            // Newest first, the same order the adapter gets, so a click position indexes this
            // list.
            userNamePhoneList = it.sortedByDescending { data -> data.id }
            myUserNamePhoneRoomAdaptor = MyUserNamePhoneRoomAdaptor(this, userNamePhoneList, myViewModel)
            binding.recyclerView.adapter = myUserNamePhoneRoomAdaptor
            myUserNamePhoneRoomAdaptor.OnSetItemClickListener(this)
        }
        myViewModel.getAllData()

        binding.addUserBtnId.setOnClickListener {
            startActivity(Intent(this, NameTagActivity::class.java))
        }

        binding.scannerId.setOnClickListener {
            startQRCodeScanner()
        }

        binding.askForCodeId.setOnClickListener {
            startActivity(Intent(this, ChatDirectActivity::class.java))
        }

        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Opens the map on the tapped connection with the same extras as MyFriendListActivity.
     * CLEAR_TOP replaces the map this screen was opened from instead of stacking a second one.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(this, MainMapActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("locationId", userNamePhoneList[position].firebaseId)
        intent.putExtra("name", userNamePhoneList[position].name)
        intent.putExtra("tagName", userNamePhoneList[position].tagName)
        intent.putExtra("phone", userNamePhoneList[position].number)
        intent.putExtra("recordId", userNamePhoneList[position].id)
        intent.putExtra("position", position)
        intent.putExtra("circleDbCheck", true)
        startActivity(intent)
        finish()
    }

    private fun startQRCodeScanner() {
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setBeepEnabled(false)
        integrator.setOrientationLocked(true)
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that did not come from the scanner.
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null) {
                Toast.makeText(this, result.contents, Toast.LENGTH_SHORT).show()
                // AddDataActivity puts the stored id in its code field once and then clears it.
                mySharedPreferences.setQrCodeLocationId(result.contents)
                startActivity(Intent(this, NameTagActivity::class.java))
            } else {
                Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
