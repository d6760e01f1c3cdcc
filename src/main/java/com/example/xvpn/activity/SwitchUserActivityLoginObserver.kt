package com.example.xvpn.activity

import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.Observer

import com.bumptech.glide.R
import com.example.app.XfStore
import com.example.xvpn.entity.ConfigEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.viewmodel.SwitchUserViewModelFetchListCallback

import net.belmevel.sdk.BelmeVel

import org.json.JSONArray
import org.json.JSONObject

class SwitchUserActivityLoginObserver(private val activity: SwitchUserActivity) :
    Observer<LoginResponseEntity?> {
    override fun onChanged(entity: LoginResponseEntity?) {
        if (null != entity) {
            val userEntity = entity.userEntity
            if (null != userEntity) {
                activity.getApp().userEntity = userEntity
                val username = userEntity.userName
                val password = userEntity.loginPassword
                XfStore.setString("uname", username)
                XfStore.setString("upwd", R.id.encrypt(password))
                val userList = XfStore.getString("user_list")
                // Remember the account in the stored user list unless it is already there
                if (null == userList) {
                    val jsonArray = JSONArray()
                    jsonArray.put(
                        JSONObject().apply {
                            put("uname", username)
                            put("upwd", password)
                        }
                    )
                    XfStore.setString("user_list", jsonArray.toString())
                } else if (!userList.contains(
                        "\"uname\":\"$username\""
                    )
                ) {
                    val jsonArray = JSONArray(userList)
                    jsonArray.put(
                        JSONObject().apply {
                            put("uname", username)
                            put("upwd", password)
                        }
                    )
                    XfStore.setString("user_list", jsonArray.toString())
                }
                val configEntity: ConfigEntity = activity.getApp().configEntity!!
                if (!TextUtils.isEmpty(configEntity.kefuHtml)) {
                    BelmeVel.logout(activity.getActivity())
                    BelmeVel.login(
                        activity.getActivity(),
                        activity.getApp().userEntity!!.userID.toString(),
                        activity.getApp().userEntity!!.userName,
                    )
                }
                val viewModel = activity.viewModel
                val accessToken = activity.getApp().userEntity?.accessToken
                if (null != accessToken) {
                    viewModel.lineModel.list(
                        accessToken,
                        SwitchUserViewModelFetchListCallback(viewModel)
                    )
                }
            } else {
                Toast.makeText(
                    activity.getActivity(), entity.msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                activity.getActivity(), "登录失败",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
