/*
 * Holds the promote model and the three streams filled by MainPromoteStatsCallback and
 * MainPromoteIndexCallback. statsLiveData may carry null, while the rules and income lists are set
 * only on success.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.PromoteIncomeTimeEntity
import com.example.xvpn.entity.Share2StatsEntity
import com.example.xvpn.model.PromoteModel

class MainPromoteViewModel : BaseViewModel() {
    var promoteModel = PromoteModel()
    var statsLiveData = MutableLiveData<Share2StatsEntity>()
    var rulesLiveData = MutableLiveData<List<String>>()
    var incomeTimesLiveData = MutableLiveData<List<PromoteIncomeTimeEntity>>()
}
