/*
 * Declares the Room queries on user_name_phone_table: one insert, three partial updates keyed by
 * the generated id, two list queries, a delete and a count by firebaseId. Room generates the
 * implementation. No method suspends or returns an observable type, so each call runs on the
 * calling thread.
 */
package com.gartatra.mylocationtracker.roomdb.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone

@Dao
interface UserNamePhoneDao {


    /**
     * With IGNORE, an insert whose primary key already exists is dropped without error, while an
     * id of 0 gets a newly generated key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllData(userNamePhone: UserNamePhone)


    @Query("UPDATE user_name_phone_table SET firebaseId = :firebaseId, name = :name, number = :number WHERE id = :recordId")
    fun updateData(
        recordId: Long,
        firebaseId: String,
        name: String,
        number: String,
    )


    @Query("UPDATE user_name_phone_table SET circleLatitude = :circleLatitude, circleLongitude = :circleLongitude WHERE id = :recordId")
    fun updateDataLastTwo(
        recordId: Long,
        circleLatitude: String,
        circleLongitude: String,
    )


    @Query("UPDATE user_name_phone_table SET zoneLatitude = :zoneLatitude, zoneLongitude = :zoneLongitude, zoneName = :zoneName,zoneStatus = :zoneStatus,zoneEnter = :zoneEnter,zoneExit = :zoneExit WHERE id = :recordId")
    fun updateDataZoneAlert(
        recordId: Long,
        zoneLatitude: String,
        zoneLongitude: String,
        zoneName: String,
        zoneStatus: Boolean,
        zoneEnter: Boolean,
        zoneExit: Boolean

    )


    @Query("SELECT * FROM user_name_phone_table ORDER BY id ASC")
    fun getAllData(): List<UserNamePhone>

    /**
     * Room stores Boolean as an integer, so zoneStatus = 1 selects the rows whose zoneStatus is
     * true, and no order is set.
     */
    @Query("SELECT * FROM user_name_phone_table WHERE zoneStatus = 1")
    fun getAllZoneData(): List<UserNamePhone>

    @Query("DELETE FROM user_name_phone_table WHERE id = :id")
    fun deleteRecord(id:Long)

    @Query("SELECT COUNT(*) FROM user_name_phone_table WHERE firebaseId = :locationId")
    fun checkIfLocationIdExists(locationId: String): Int



}
