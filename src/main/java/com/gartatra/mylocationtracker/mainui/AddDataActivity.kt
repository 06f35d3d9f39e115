/*
 * Lets the user add a contact by its location code, or edit an existing one, once the code is
 * confirmed to exist in Firebase Realtime Database, and stores the result in the local Room table
 * through the repository and view model. onCreate reads preferences and intent extras, prefills
 * the code field, fills a country calling code spinner and wires the buttons. The save button
 * starts a one-time asynchronous read, and its callback inserts or updates the row and then opens
 * MyFriendListActivity. The code field can also be filled by the ZXing QR scanner, whose result
 * comes back through onActivityResult. The spinner listener sets selectedCallingCode, which the
 * save handler reads whenever a phone number is typed.
 */
package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.databinding.ActivityAddDataBinding
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.model.modelfactories.MyViewModelFactory
import com.gartatra.mylocationtracker.model.viewmodels.MyLatLongModel
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import kotlin.properties.Delegates
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class AddDataActivity : AppCompatActivity() {
    
    private var qrcodeLocationIdCheck: Boolean = false
    private lateinit var qrcodeValue: String
    private lateinit var firebaseIdForUpdate: String
    private lateinit var mySharedPreferences: MySharedPreferences
    private lateinit var userNameRepository: UserNameRepository
    private lateinit var myViewModel: MyViewModel

    /**
     * Filled from the repository after each successful save or update and overwritten each time.
     */
    private lateinit var allDataList: ArrayList<UserNamePhone>
    lateinit var binding:ActivityAddDataBinding
    lateinit var locationId:String
    lateinit var user_name:String
    private lateinit var tagName:String
    private lateinit var locationTagName:String
    lateinit var connectionLocationId: String
    lateinit var phone_number:String
    private lateinit var notifyTime:String
    /**
     * The root reference is taken when the activity object is built. Only updateLocationInDatabase
     * writes through it, while the save button builds its own reference from a path string.
     */
    private val firebaseDatabase = FirebaseDatabase.getInstance().reference
    private var myLatLongModel: MyLatLongModel? = null
    /**
     * With Delegates.notNull, reading isUpdate or updateRecordId before onCreate assigns them
     * throws IllegalStateException rather than yielding a default.
     */
    private var isUpdate by Delegates.notNull<Boolean>()
    private var updateRecordId by Delegates.notNull<Long>()
    lateinit var selectedCallingCode: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseApp.initializeApp(this)
        mySharedPreferences = MySharedPreferences(this)
        tagName=mySharedPreferences.getTagName().toString()
        locationTagName=mySharedPreferences.getLocationTagName().toString()
        notifyTime=mySharedPreferences.getNotificationTime().toString()
        binding.editTextCode.setText("")
        // The intent extras choose the mode: "update" false and "recordId" 0 mean a new contact,
        // and a caller editing a row passes true plus that row's id.
        isUpdate =intent.getBooleanExtra("update",false)
        updateRecordId = intent.getLongExtra("recordId",0)
        qrcodeLocationIdCheck =mySharedPreferences.getQrCodeLocationIdCheck()==false

        // toString turns a null into the text "null", which is why the next check compares against
        // that string. The stored code is cleared after use, so it prefills the field only once.
        qrcodeValue = mySharedPreferences.getQrCodeLocationId().toString()
        // A missing extra becomes the text "null" here too. In update mode this id is applied
        // after the QR value, so it wins when both exist.
        firebaseIdForUpdate = (intent.getStringExtra("firebaseIdForUpdate") as String?).toString()
        if (qrcodeValue!="null"){
            binding.editTextCode.setText(qrcodeValue)
            mySharedPreferences.setQrCodeLocationId("")
        }

        if (isUpdate){
            if (firebaseIdForUpdate !="null"){
                binding.editTextCode.setText(firebaseIdForUpdate)
            }
        }
 
        val dao = UserNameDatabase.getDataBase(this).userNamePhoneDao()
        userNameRepository = UserNameRepository(dao)
        myViewModel=ViewModelProvider(this,MyViewModelFactory(userNameRepository)).get(MyViewModel::class.java)

        Log.d("TAGRoommm", "onCreate: boolean first $isUpdate")

        // Builds one entry per region that libphonenumber supports, in the form "+<calling code>
        // <region>", such as "+44 GB". Several regions can share one calling code.
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val countryList = phoneNumberUtil.supportedRegions.toList()
        val countryCodes = countryList.map { "+${phoneNumberUtil.getCountryCodeForRegion(it)} $it" }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, countryCodes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCountryCode.adapter=adapter

        // Preselect Pakistan as the default country code
        val defaultCountryCode = "PK"
        // Finds the default entry by rebuilding the same "+code region" text for PK and looking it
        // up in the list.
        val defaultCountryCodeIndex = countryCodes.indexOf("+${phoneNumberUtil.getCountryCodeForRegion(defaultCountryCode)} $defaultCountryCode")
        binding.spinnerCountryCode.setSelection(defaultCountryCodeIndex)
        Log.d("TAGCode", "onCreate: countrycode${ phoneNumberUtil.getCountryCodeForRegion(binding.spinnerCountryCode.toString())}" )

        binding.spinnerCountryCode.onItemSelectedListener=object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Strips the plus sign and the region. For "+44 GB", indexOf(" ") is 3, so
                // substring(1, 3) gives "44". The result carries no plus sign and is prepended
                // directly to the typed number.
                val selectedCountryCode = countryCodes[position]

                // Extract the calling code using substring
                selectedCallingCode = selectedCountryCode.substring(1, selectedCountryCode.indexOf(" "))
                Log.d("TAGCode", "onItemSelected: regionCode $selectedCallingCode")

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
        
        

        binding.qrcodeId.setOnClickListener {
            startQRCodeScanner()

        }
        
        binding.saveConnectionBtnId.setOnClickListener {
            // The own location id is read on every press, so the app's current code is always the
            // one refused below.
            var ownLocationId=mySharedPreferences.getLocationId()
            locationId = binding.editTextCode.text.toString()
            user_name = binding.editTextName.text.toString()
            // With calling code "44" and input "7700900123", phone_number becomes "447700900123".
            // An empty field stores the literal text "phone_number" instead.
            if (binding.editTextPhoneNumber.text.toString()!=""){
                phone_number = "${selectedCallingCode}${binding.editTextPhoneNumber.text}"
            }else{
                phone_number = "phone_number"   }
            
            // Both name and code are required. The name field is flagged first, so an empty code
            // is only marked once a name has been entered.
            if (user_name !="" && locationId !="") {
                if (isValidFirebasePath(locationId)) {
                Log.d("TAGRoommm", "onCreate: boolean if  $isUpdate")
                    
                    if (locationId!=ownLocationId){
                        val db = FirebaseDatabase.getInstance()
                        // The code becomes a child key under "ALL USERS/Location Track", the same
                        // node that updateLocationInDatabase writes to.
                        val connectionRef = db.getReference("ALL USERS/Location Track/$locationId")
                        var isListenerCalled = false

                        // addListenerForSingleValueEvent reads this path once and keeps no
                        // listener, so later changes under it neither save again nor hold this
                        // screen. The isListenerCalled flag below makes sure the save or update runs
                        // at most once per button press.
                        connectionRef.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    // Record exists, proceed with your logic
                                    if (!isListenerCalled) {
                                        isListenerCalled = true
                                        if (dataSnapshot.exists()) {


                                            // The id kept locally is the "locationId" child of the
                                            // found node, not the typed text. A node without that
                                            // child yields an empty string.
                                            connectionLocationId = dataSnapshot.child("locationId").getValue(String::class.java) ?: ""
                                            // A new contact goes through saveUserNamePhoneData
                                            // with blank circle and zone fields and every zone
                                            // flag false. An edit changes only the id, name and
                                            // number, through the view model.
                                            if (!isUpdate){
                                                // The friend list opens even when
                                                // saveUserNamePhoneData finds a duplicate and only
                                                // shows its toast.
                                                saveUserNamePhoneData(connectionLocationId,user_name,phone_number,tagName,locationTagName,notifyTime,"","","","","",false,false,false)
                                                allDataList =userNameRepository.getAllData() as ArrayList<UserNamePhone>
                                                Log.d("TAGRoom", "onCreate: locationID$connectionLocationId")
                                                startActivity(Intent(this@AddDataActivity,MyFriendListActivity::class.java))
                                                finish()
                                            }else{
                                                // A recordId of 0 is the getLongExtra default,
                                                // meaning no row was passed. In that case nothing is
                                                // updated and this screen stays open.
                                                if (updateRecordId!=0L){
                                                    updateUserNamePhoneData(updateRecordId,connectionLocationId,user_name,phone_number)
                                                    Log.d("TAGRoommm", "onCreate: boolean else  $isUpdate")
                                                    allDataList =userNameRepository.getAllData() as ArrayList<UserNamePhone>
                                                    Log.d("TAGRoommm", "onCreate: update data $allDataList")
                                                    startActivity(Intent(this@AddDataActivity,MyFriendListActivity::class.java))
                                                    finish()
                                                }

                                            }

                                        }
                                    }
                                } else {
                                    // Record does not exist, handle accordingly

                                    Toast.makeText(
                                        this@AddDataActivity,
                                        "record not exist",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }


                            }

                            // Reached when the read is denied or fails. The user sees the error
                            // message and nothing is saved.
                            override fun onCancelled(databaseError: DatabaseError) {
                                // Handle errors
                                Toast.makeText(this@AddDataActivity,"Error: ${databaseError.message}",Toast.LENGTH_SHORT).show()
                                Log.d("record", "onCancelled: firebase$databaseError")
                            }
                        })
                    }else{
                        // Entering one's own location code is refused, and no Firebase read is
                        // made.
                        binding.editTextCode.hint = "you cannot enter your own code"
                        Toast.makeText(this,"you cannot enter your own code",Toast.LENGTH_LONG).show()

                    }



                }else{
                    Toast.makeText(this,"Not valid key",Toast.LENGTH_LONG).show()
                }

            }else{
                if (user_name =="")
                    binding.editTextName.error = "cannot be empty"
                else
                    binding.editTextCode.error = "cannot be empty"

            }
            // The field is cleared after every press, even while a read is pending. The pending
            // read already holds its path, and its callback uses the stored name and number
            // fields, not the text box.
            binding.editTextCode.setText("")

        }
        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.askForCodeId.setOnClickListener {
       startActivity(Intent(this,ChatDirectActivity::class.java))
        }

    }
    /**
     * Realtime Database keys may not contain ".", "$", "#", "[" or "]", and the pattern also needs
     * at least one character. For example, "abc123" passes and "abc.123" fails.
     */
    fun isValidFirebasePath(path: String): Boolean {
        val pattern = "^[^\\[\\].$#]+$".toRegex()
        return pattern.matches(path)
    }
    
    /**
     * Writes the whole model to the node for locationId, replacing what was there. coroutineScope
     * suspends the caller until the launched write finishes. Failures are printed and not
     * rethrown, so the caller cannot tell success from failure.
     */
    suspend fun updateLocationInDatabase(locationId: String, myLatLongModel: MyLatLongModel) {
        coroutineScope {
            launch {
                try {
                    firebaseDatabase.child("ALL USERS").child("Location Track").child(locationId)
                        .setValue(myLatLongModel)
                        .await()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    
    
   /**
    * Inserts only when the repository reports zero rows with this firebaseId, so one friend code
    * maps to at most one row; a repeat only shows a toast. The new row is built with id 0L and the
    * given name, number, tags, notify time and zone values.
    */
   private fun saveUserNamePhoneData(
        firebaseId: String,
        name: String,
        number: String,
        tagName: String,
        locationTagName: String,
        notifyTime: String,
        circleLatitude: String,
        circleLongitude: String,
        zoneLatitude: String,
        zoneLongitude: String,
        zoneName: String,
        zoneStatus: Boolean,
        zoneEnter: Boolean,
        zoneExit: Boolean,
    ){
       var count= userNameRepository.checkIfLocationIdExist(firebaseId)
       Log.d("count", "saveUserNamePhoneData: count   $count")

       if (count==0) {
           val data = UserNamePhone(0L, firebaseId, name, number,tagName,locationTagName,notifyTime,circleLatitude,circleLongitude,zoneLatitude,zoneLongitude,zoneName,zoneStatus,zoneEnter,zoneExit)
           if (!userNameRepository.equals("")) {
               userNameRepository.insertAllData(data)
           }
       }else{
           Toast.makeText(this,"this id already added",Toast.LENGTH_LONG).show()
       }
    }
    /**
     * Hands the change to the view model, which picks the row by recordId and replaces its
     * firebase id, name and number.
     */
    private fun updateUserNamePhoneData(recordId:Long,firebaseId: String, name: String, number: String){
        Log.d("TAGRoommm", "onCreate: update data $firebaseId$name$number")
        myViewModel.updateRecord(recordId, firebaseId,name,number)
        

    }

    
    /**
     * Limits scanning to QR codes, turns off the beep and locks orientation. initiateScan opens
     * the scanner, and its result returns through onActivityResult.
     */
    private fun startQRCodeScanner() {

        // Customize the scanner (optional)
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setBeepEnabled(false)
        integrator.setOrientationLocked(true)

        // Start the QR code scanner activity
        integrator.initiateScan()
    }

    /**
     * parseActivityResult returns null for results that did not come from the scanner, and those
     * go to super. Null contents mean the user left the scanner. Scanned text replaces the code
     * field but is only validated when save is pressed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null) {
                // Handle the scanned QR code result here

                // Example: display the scanned content in a Toast
                Toast.makeText(this, result.contents, Toast.LENGTH_SHORT).show()
                val qrCodeText = result.contents
                binding.editTextCode.setText(qrCodeText)
            } else {
                Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Keeps the default back behaviour; the on-screen back arrow also reaches it.
     */
    override fun onBackPressed() {
        super.onBackPressed()



    }

}
