/*
 * Fetches promotion statistics through PromoteModel.tgflIndex, and
 * PromoteInviteViewModelStatsCallback writes the result into statsLiveData.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.Share2StatsEntity
import com.example.xvpn.model.PromoteModel

class PromoteInviteViewModel : BaseViewModel() {

    var promoteModel = PromoteModel()

    var statsLiveData = MutableLiveData<Share2StatsEntity?>()

    // 推广统计
    fun stats(token: String?) {
        // A null token is forwarded unchanged.
        promoteModel.tgflIndex(token, PromoteInviteViewModelStatsCallback(this))
    }
}
