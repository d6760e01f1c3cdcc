/*
 * Holds the node model and the LiveData that LinesListCallback fills with a line response or null.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.model.NodeModel

class LinesViewModel : BaseViewModel() {
    var lineModel = NodeModel()
    var lineLiveData = MutableLiveData<LineResponseEntity>()
}
