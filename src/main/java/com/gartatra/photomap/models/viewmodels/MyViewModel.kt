/*
 * Holds two LiveData lists of location records: one with images, one simple. Observers receive
 * data only after getAllDataWithImage or getAllDataSimple is called. Each fetch launches in
 * viewModelScope and sets value directly on that scope's main dispatcher.
 */
package com.gartatra.photomap.models.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.models.repository.LocationRepository

import kotlinx.coroutines.launch

class MyViewModel(private val locationRepository: LocationRepository) : ViewModel() {

    private val mutable_allDataWithImage = MutableLiveData<List<LocationData>>()

    private val mutable_allDataSimple = MutableLiveData<List<LocationData>>()


    val live_allDataWithImage: LiveData<List<LocationData>> get() = mutable_allDataWithImage
    val live_allDataSimple: LiveData<List<LocationData>> get() = mutable_allDataSimple


    fun getAllDataWithImage() {
        viewModelScope.launch {
            mutable_allDataWithImage.value = locationRepository.getAllLocationDataWithImage()
        }
    }

    fun getAllDataSimple() {
        viewModelScope.launch {
            mutable_allDataSimple.value = locationRepository.getAllLocationDataSimple()
        }
    }

    fun deleteData(id: Long) {
        viewModelScope.launch {
            locationRepository.deleteLocationData(id)
            // Only the with-image list is refreshed after a delete; the simple list keeps stale
            // data until getAllDataSimple is called again.
            getAllDataWithImage()
        }
    }

    /**
     * The update runs immediately on the caller's thread; only the refresh that follows is
     * launched in viewModelScope.
     */
    fun updateImagePath(id: Long, imagePath: String) {
        locationRepository.updateImagePath(id, imagePath)
        getAllDataWithImage()
    }




}
