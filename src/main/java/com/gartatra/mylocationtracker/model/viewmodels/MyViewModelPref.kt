/*
 * Holds a list of names and a list of phone numbers as LiveData that any holder of this ViewModel
 * can set.
 */
package com.gartatra.mylocationtracker.model.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyViewModelPref: ViewModel() {
    val nameLiveData = MutableLiveData<ArrayList<String>>()
    val phoneLiveData = MutableLiveData<ArrayList<String>>()

}
