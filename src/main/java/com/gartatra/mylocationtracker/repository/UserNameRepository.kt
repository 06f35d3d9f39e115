/*
 * Passes each call straight through to UserNamePhoneDao with the same arguments, adding no
 * caching, threading or checks of its own. Results, and what happens for an id that matches no
 * row, come from the DAO's queries.
 */
package com.gartatra.mylocationtracker.repository

import com.gartatra.mylocationtracker.roomdb.database.UserNamePhoneDao
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone

class UserNameRepository(private val userNamePhoneDao: UserNamePhoneDao) {



    fun insertAllData(userNamePhone:UserNamePhone){
        userNamePhoneDao.insertAllData(userNamePhone)
    }


    fun updateData(recordId:Long,firebaseId:String, name:String,number:String){
        userNamePhoneDao.updateData(recordId,firebaseId, name, number)
    }

    /**
     * Changes only the two circle coordinates of the row with this id.
     */
    fun updateDataLastTwo(recordId: Long, circleLatitude:String, circleLongitude:String){
        userNamePhoneDao.updateDataLastTwo(recordId, circleLatitude, circleLongitude)
    }

    fun updateDataZoneAlert(recordId: Long,zoneLatitude:String,zoneLongitude:String,zoneName:String,zoneStatus:Boolean,zoneEnter:Boolean,zoneExit:Boolean){
        userNamePhoneDao.updateDataZoneAlert(recordId, zoneLatitude, zoneLongitude, zoneName, zoneStatus, zoneEnter, zoneExit)
    }


    fun getAllData():List<UserNamePhone>{

        return userNamePhoneDao.getAllData()
    }

    fun getAllZoneData():List<UserNamePhone>{

        return userNamePhoneDao.getAllZoneData()
    }

    fun deleteRecord(id:Long){

        userNamePhoneDao.deleteRecord(id)

    }

    /**
     * Counts the rows whose firebaseId equals this value, not the row id, so any result above zero
     * means it is already stored.
     */
    fun checkIfLocationIdExist(id:String):Int{
        return userNamePhoneDao.checkIfLocationIdExists(id)
    }


}
