/*
 * Hands the ViewModel provider a MyViewModel built on the LocationRepository it holds; create
 * ignores modelClass and casts the new model to whatever T was asked for.
 */
package com.gartatra.photomap.models.modelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartatra.photomap.models.viewmodels.MyViewModel
import com.gartatra.photomap.models.repository.LocationRepository

class MyViewModelFactory(private val locationRepository: LocationRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyViewModel(locationRepository) as T
    }
}
