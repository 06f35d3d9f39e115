/*
 * Keeps two observable lists of UserNamePhone records: all records, and the list returned by
 * getAllZoneData, both loaded from UserNameRepository. Each update or delete calls the repository
 * first and then reloads both lists, so observers of either list see the change. Repository calls
 * run synchronously on the calling thread. The lists are set through LiveData.value, which must be
 * called on the main thread.
 */
package com.gartatra.mylocationtracker.model.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone

class MyViewModel(private val userNameRepository: UserNameRepository) : ViewModel() {

    private val mutable_alldata = MutableLiveData<List<UserNamePhone>>()

    private val mutable_livedata_zoneAlert = MutableLiveData<List<UserNamePhone>>()

    /**
     * These read-only views of the private mutable lists mean that only this ViewModel can publish
     * new values.
     */
    val liveData_simpleData: LiveData<List<UserNamePhone>> get() = mutable_alldata
    val liveData_zoneAlert: LiveData<List<UserNamePhone>> get() = mutable_livedata_zoneAlert

    fun getAllData(){
        mutable_alldata.value = userNameRepository.getAllData()
    }
    fun getAllZoneData(){
        mutable_livedata_zoneAlert.value = userNameRepository.getAllZoneData()
    }

    /**
     * Both lists are reloaded because the deleted record could appear in either one.
     */
    fun deleteRecord(id: Long){
        userNameRepository.deleteRecord(id)
        getAllData()
        getAllZoneData()
    }

    fun updateRecord(recordId : Long, firebaseId : String,name : String, number : String){
        userNameRepository.updateData(recordId,firebaseId,name,number)
        getAllData()
        getAllZoneData()

    }

    fun updateDataLastTwo(recordId : Long,circleLatitude :String, circleLongitude :String){
        userNameRepository.updateDataLastTwo(recordId,circleLatitude,circleLongitude)
        getAllData() // Refresh the data
        getAllZoneData()


    }
    fun updateDataZoneAlert(recordId: Long, zoneLatitude: String, zoneLongitude: String, zoneName: String, zoneStatus: Boolean, zoneEnter: Boolean, zoneExit: Boolean) {
        userNameRepository.updateDataZoneAlert(recordId, zoneLatitude, zoneLongitude, zoneName,zoneStatus,zoneEnter, zoneExit)
        getAllData() // Refresh the data
        getAllZoneData()

    }

}
