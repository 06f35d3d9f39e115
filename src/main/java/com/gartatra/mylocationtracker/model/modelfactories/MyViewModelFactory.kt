/*
 * Gives ViewModelProvider a way to build MyViewModel with a UserNameRepository, which it cannot
 * supply by itself.
 */
package com.gartatra.mylocationtracker.model.modelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.repository.UserNameRepository

class MyViewModelFactory(private val userNameRepository: UserNameRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and each call builds a new MyViewModel around the same
        // repository.
        return MyViewModel(userNameRepository) as T
    }
}
