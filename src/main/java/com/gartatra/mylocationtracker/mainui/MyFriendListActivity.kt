/*
 * Lists the saved friend records from the Room database and, when one is tapped, opens the map
 * screen with that record's details, but only if background location permission is granted.
 * Records flow from the DAO through a repository into a factory-built view model, whose LiveData
 * rebuilds the list adapter on each emission. Taps come back through OnItemClickListeners to
 * onItemClick, which either forwards the record or shows a consent dialog that requests the
 * permission. The permission result handler sends a permanently denied user to the app settings
 * screen. Both the toolbar arrow and system back return to the map screen.
 */
package com.gartatra.mylocationtracker.mainui

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.adapter.MyUserNamePhonePrefAdapter
import com.gartatra.mylocationtracker.adapter.MyUserNamePhoneRoomAdaptor
import com.gartatra.mylocationtracker.databinding.ActivityMyFriendListBinding
import com.gartatra.mylocationtracker.interfaces.OnItemClickListeners
import com.gartatra.mylocationtracker.model.modelfactories.MyViewModelFactory
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModelPref
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.gartatra.mylocationtracker.utils.constant.Constant

@Suppress("DEPRECATION")
class MyFriendListActivity : AppCompatActivity(), OnItemClickListeners {
    lateinit var locationId:String

    private val LOCATION_PERMISSION_CODE = 1
    private val BACKGROUND_LOCATION_PERMISSION_CODE = 2
    private lateinit var nameList: List<String>
    private lateinit var numberList: List<String>
    /**
     * Assigned only inside the LiveData observer, in the same id-descending order as the adapter's
     * list, so an adapter position indexes the same record here.
     */
    private lateinit var userNamePhoneList:List<UserNamePhone>
    private lateinit var myUserNamePhoneRoomAdaptor: MyUserNamePhoneRoomAdaptor
    private lateinit var myViewModel: MyViewModel
    private lateinit var  myViewModelPref: MyViewModelPref
    private lateinit var  binding: ActivityMyFriendListBinding
    private lateinit var myUserNamePhonePrefAdapter: MyUserNamePhonePrefAdapter
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * Holds only the background location permission, and both request paths pass this array.
     */
    private lateinit var permission_list: Array<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMyFriendListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //IMPLEMENTING SHARED PREFERENCE...
        myViewModelPref = ViewModelProvider(this)[(MyViewModelPref::class.java)]
        mySharedPreferences= MySharedPreferences(this)

        //IMPLEMENTING ROOM DATABASE...
        val userNameDao= UserNameDatabase.getDataBase(this).userNamePhoneDao()
        // The repository wraps the DAO, and MyViewModel needs it as a constructor argument, which
        // is why the factory is passed to ViewModelProvider.
        val repository= UserNameRepository(userNameDao)
        myViewModel= ViewModelProvider(this, MyViewModelFactory(repository)).get(MyViewModel::class.java)
        // Runs once per emission. Each time it re-sorts by id descending (ids 3, 7, 5 become 7, 5,
        // 3), swaps the empty-state view and the list, and builds a fresh adapter, so the click
        // listener must be registered again on the new instance.
        myViewModel.liveData_simpleData.observe(this){
            this.userNamePhoneList=it.sortedByDescending { data->
                data.id
            }
            if (it.isNotEmpty()){
                binding.dataCheckRecyclerId.visibility= View.GONE
                binding.recyclerView.visibility= View.VISIBLE
            }
            else{
                binding.dataCheckRecyclerId.visibility= View.VISIBLE
                binding.recyclerView.visibility= View.GONE
            }
            // Sorted with the same key as userNamePhoneList, so positions reported by the adapter
            // match that field; changing one sort without the other would open the wrong record.
            myUserNamePhoneRoomAdaptor= MyUserNamePhoneRoomAdaptor(this,it.sortedByDescending {data->
                data.id
            },myViewModel)
            binding.recyclerView.adapter=myUserNamePhoneRoomAdaptor
            myUserNamePhoneRoomAdaptor.OnSetItemClickListener(this)
        }

        // Called after the observer is attached, so the first load is not missed.
        myViewModel.getAllData()

        permission_list= arrayOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )


        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * The position comes from the adapter. Without permission, no record is opened and the user
     * must tap again after granting.
     */
    override fun onItemClick(position: Int) {
        if (checkMapPermission()) {
            goToNextWithData(position)
        } else {
            showPermissionDialog()
        }
    }
    /**
     * Passes the record's fields as extras, with firebaseId sent under the key locationId, and
     * then finishes this activity so it leaves the back stack.
     */
    private fun goToNextWithData(position: Int) {
        val intent=Intent(this,MainMapActivity::class.java)
        // SINGLE_TOP reuses an existing MainMapActivity at the top of the task instead of stacking
        // another copy.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

        intent.putExtra("locationId",userNamePhoneList[position].firebaseId)
        intent.putExtra("name",userNamePhoneList[position].name)

        intent.putExtra("tagName",userNamePhoneList[position].tagName)
        intent.putExtra("phone",userNamePhoneList[position].number)
        intent.putExtra("recordId",userNamePhoneList[position].id)
        intent.putExtra("position",position)
        intent.putExtra("circleDbCheck",true)

        Log.d("TAGggg", "onBindViewHolder: value name and phone"+userNamePhoneList[position]+userNamePhoneList[position])
        startActivity(intent)
        finish()
    }
    private fun checkMapPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    private fun requestMapPermission() {
        AlertDialog.Builder(this).setTitle("Permission Needed!")
            .setMessage("Background Location Permission Needed!, tap \"Allow all time in the next screen\"")
            .setPositiveButton("OK",DialogInterface.OnClickListener{
                    dialog, which-> ActivityCompat.requestPermissions(this,permission_list,Constant.REQUEST_CODE_BACKGROUND_LOCATION)
            })
            .setNegativeButton("CANCEL",DialogInterface.OnClickListener{
                    dialog, which ->
            }).create().show()
    }
    /**
     * Only REQUEST_CODE_BACKGROUND_LOCATION is handled. Both dialogs use it when they ask for
     * permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results arrive here after the OK button or the Agree button asks for permission. A
        // grant does nothing here; the user has to tap the record again to open it.
        if(requestCode==Constant.REQUEST_CODE_BACKGROUND_LOCATION){
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                // After a denial, a false rationale flag means the system will not show the prompt
                // again, so only the settings screen can change the choice.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // User selected "Don't ask again," so send them to the app settings.
                    showPermissionDeniedDialog()
                } else {
                    // User denied the permission but hasn't chosen "Don't ask again."
                    Toast.makeText(this, "Please check your permission first", Toast.LENGTH_LONG).show()
                }
            }
            else if (grantResults.isEmpty()) {
                // Empty results, such as from an interrupted request, go through the same
                // settings-or-toast choice as a denial.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // User selected "Don't ask again," so send them to the app settings.
                    showPermissionDeniedDialog()
                } else {
                    // User denied the permission but hasn't chosen "Don't ask again."
                    Toast.makeText(this, "Please check your permission first", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    private fun showPermissionDeniedDialog() {
        // Open the app's settings screen
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens this app's own details page rather than the general settings list.
        val uri = android.net.Uri.fromParts("package", packageName, null)
        intent.data = uri

        // Check if there's an activity to handle this intent
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // If no activity can handle this intent, show a toast message
            Toast.makeText(this, "Unable to open settings", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Uses a custom layout in which the Agree button works only while the checkbox is ticked.
     * Agree starts the system permission request, and Not Now just closes the dialog.
     */
    fun showPermissionDialog() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.custom_permission_dialog, null)
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
        dialogBuilder.setView(view)

        val btnYes = view.findViewById<Button>(R.id.btn_yes)
        val btnNo = view.findViewById<Button>(R.id.btn_no)
        // The privacy policy text opens an external viewer for the policy URL.
        val privacyPolicy = view.findViewById<TextView>(R.id.privacy_policy)
        val checkbox = view.findViewById<CheckBox>(R.id.btnCheckbox)
        val alertDialog = dialogBuilder.create()

        // Initially disable and gray out the "Agree" button
        btnYes.isEnabled = false
        btnYes.isClickable = false
        btnYes.alpha = 0.5f

        // Handle checkbox click
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Make "Agree" button visible and clickable
                btnYes.alpha = 1.0f
                btnYes.isClickable = true
                btnYes.isEnabled = true
            } else {
                // Gray out and disable "Agree" button
                btnYes.alpha = 0.5f
                btnYes.isClickable = false
                btnYes.isEnabled = false
            }
        }

        privacyPolicy.setOnClickListener {
            val url =
                "https://privacy-policy.example/document"
            // ACTION_VIEW with an https URI is handled by whatever browser the system picks.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        }

        // Closes the dialog first and requests permission only if it is not already granted. The
        // result goes to onRequestPermissionsResult under the same request code.
        btnYes.setOnClickListener {
            alertDialog.dismiss()
            if (checkMapPermission()) {
                alertDialog.dismiss()
            } else {
                alertDialog.dismiss()
                ActivityCompat.requestPermissions(
                    this@MyFriendListActivity,
                    permission_list,
                    Constant.REQUEST_CODE_BACKGROUND_LOCATION
                )
            }
        }

        // A transparent window background lets the custom layout's own shape and corners show
        // instead of the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Handle "Not Now" button click
        btnNo.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }
    /**
     * The default handling finishes this activity, and the map screen is then started explicitly,
     * so leaving this list always lands on MainMapActivity even when it was not below in the
     * stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this,MainMapActivity::class.java))
        finish()
    }
}
