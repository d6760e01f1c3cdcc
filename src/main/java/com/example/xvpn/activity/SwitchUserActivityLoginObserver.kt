/*
 * Handles the result of logging in as another account from the switch-user screen. On success it
 * saves the tokens and credentials and adds the account to the stored user list. When a kefu page
 * is configured it logs the BelmeVel SDK in again, and it then requests the line list through the
 * view model. A response without a user shows its message, and a null response shows a fixed
 * failure toast.
 */
package com.example.xvpn.activity

import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.Observer

import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.entity.ConfigEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.viewmodel.SwitchUserFetchListCallback

import net.belmevel.sdk.BelmeVel

import org.json.JSONArray
import org.json.JSONObject

class SwitchUserActivityLoginObserver(private val activity: SwitchUserActivity) :
    Observer<LoginResponseEntity?> {
    override fun onChanged(entity: LoginResponseEntity?) {
        if (null != entity) {
            val userEntity = entity.userEntity
            if (null != userEntity) {
                // Tokens are stored and the "Null" placeholder set as on the other logins, so
                // refreshing the token goes on with this user
                XfStore.setString("access_token", userEntity.accessToken)
                XfStore.setString("refresh_token", userEntity.refreshToken)
                activity.app.userEntity = userEntity
                activity.app.userEntity?.accessToken = "Null"
                val username = userEntity.userName
                val password = userEntity.loginPassword
                XfStore.setString("uname", username)
                // Only the encrypted password is stored, both here and in the user list.
                XfStore.setString("upwd", Tools.encrypt(password))
                val userList = XfStore.getString("user_list")
                // Remember the account in the stored user list unless it is already there
                if (null == userList) {
                    val jsonArray = JSONArray()
                    jsonArray.put(
                        JSONObject().apply {
                            put("uname", username)
                            put("upwd", Tools.encrypt(password))
                        }
                    )
                    XfStore.setString("user_list", jsonArray.toString())
                } else if (!userList.contains(
                        "\"uname\":\"$username\""
                    )
                ) {
                    // The check is a substring search on the stored JSON text. For name "a", a
                    // stored "uname":"ab" does not match because the closing quote is part of the
                    // pattern, so only an exact name counts as present.
                    val jsonArray = JSONArray(userList)
                    jsonArray.put(
                        JSONObject().apply {
                            put("uname", username)
                            put("upwd", Tools.encrypt(password))
                        }
                    )
                    XfStore.setString("user_list", jsonArray.toString())
                }
                // The config must already be loaded, since the !! throws otherwise. An empty
                // kefuHtml skips the SDK logout and login.
                val configEntity: ConfigEntity = activity.app.configEntity!!
                if (!TextUtils.isEmpty(configEntity.kefuHtml)) {
                    BelmeVel.logout(activity.activity)
                    BelmeVel.login(
                        activity.activity,
                        activity.app.userEntity!!.userID.toString(),
                        activity.app.userEntity!!.userName,
                    )
                }
                val viewModel = activity.viewModel
                // This reads back the app's access token, which was just set to the "Null"
                // placeholder, and passes it to the line-list request.
                val accessToken = activity.app.userEntity?.accessToken
                if (null != accessToken) {
                    viewModel.lineModel.list(
                        accessToken,
                        SwitchUserFetchListCallback(viewModel)
                    )
                }
            } else {
                // A response without a user entity is shown to the user through its msg text.
                Toast.makeText(
                    activity.activity, entity.msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                activity.activity, "登录失败",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
