/*
 * Holds a FeedbackModel and a nullable Boolean LiveData that observers watch for the submit
 * outcome.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.model.FeedbackModel

class FeedbackViewModel : BaseViewModel() {

    var feedbackModel = FeedbackModel()

    // true 提交成功
    var submitLiveData = MutableLiveData<Boolean?>()
}
