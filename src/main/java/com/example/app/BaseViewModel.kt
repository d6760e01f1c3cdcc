package com.example.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    // Set (to null) when a refresh of the token has failed: the screen goes back to login.
    val expiredLiveData = MutableLiveData<Any?>()
    val toastLiveData = MutableLiveData<String?>()
}
