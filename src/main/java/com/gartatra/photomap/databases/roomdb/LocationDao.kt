/*
 * Room queries over the LocationData table: insert, read all rows, delete by id, and change one
 * row's image path.
 */
package com.gartatra.photomap.databases.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gartatra.photomap.databases.datautils.dataentities.LocationData

@Dao
interface LocationDao {
    /**
     * An existing row with the same id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocationData(locationData: LocationData)

    @Query("SELECT * FROM LocationData")
    fun getAllLocationDataSimple(): List<LocationData>

    /**
     * Runs the same query as getAllLocationDataSimple.
     */
    @Query("SELECT * FROM LocationData")
    fun getAllLocationDataWithImage(): List<LocationData>

    @Query("DELETE FROM LocationData WHERE id = :id")
    fun deleteLocationData(id: Long)

    @Query("UPDATE LocationData SET imagePath = :imagePath WHERE id = :id")
    fun updateImagePath(id: Long, imagePath: String)
}
