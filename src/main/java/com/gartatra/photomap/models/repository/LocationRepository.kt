/*
 * Forwards location inserts, reads, deletes and image-path updates directly to LocationDao. It
 * adds no caching and no thread switching, so each call runs on whatever thread the caller uses.
 */
package com.gartatra.photomap.models.repository

import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDao

class LocationRepository(private val locationDao: LocationDao) {

    fun insertLocationData(locationData: LocationData) {
        locationDao.insertLocationData(locationData)
    }

    fun getAllLocationDataWithImage(): List<LocationData> {
        return locationDao.getAllLocationDataWithImage()
    }

    fun getAllLocationDataSimple(): List<LocationData> {
        return locationDao.getAllLocationDataSimple()
    }

    fun deleteLocationData(id: Long) {
        locationDao.deleteLocationData(id)
    }

    fun updateImagePath(id: Long, imagePath: String) {
        locationDao.updateImagePath(id, imagePath)
        getAllLocationDataWithImage()
    }
}
