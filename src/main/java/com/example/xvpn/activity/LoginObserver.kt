/*
 * Handles each login result on the launcher. A response with a user counts as success. The tokens
 * and credentials are saved, the account is added to the stored user list, the BelmeVel SDK is
 * started when the config has Kefu HTML, and the line list is requested. A response without a user
 * shows its message, and a null response shows nothing. Both open UserLoginActivity and finish the
 * launcher.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.viewmodel.LauncherFetchListCallback
import net.belmevel.sdk.BelmeVel
import org.json.JSONArray
import org.json.JSONObject

class LoginObserver(private val activity: LauncherActivity) : Observer<LoginResponseEntity?> {

    override fun onChanged(responseEntity: LoginResponseEntity?) {
        if (responseEntity != null) {
            if (responseEntity.userEntity != null) {
                XfStore.setString("access_token", responseEntity.userEntity.accessToken)
                XfStore.setString("refresh_token", responseEntity.userEntity.refreshToken)
                activity.app.userEntity = responseEntity.userEntity
                activity.app.userEntity?.accessToken = "Null"
                val username = responseEntity.userEntity.userName
                val password = responseEntity.userEntity.loginPassword
                XfStore.setString("uname", username)
                // The password is stored encrypted, matching the decrypt step ConfigObserver
                // applies when it reads upwd.
                XfStore.setString("upwd", Tools.encrypt(password))
                val user = XfStore.getString("user_list")
                // The first saved account creates a one-entry JSON array.
                if (user == null) {
                    val users = JSONArray()
                    val userObj = JSONObject()
                    userObj.put("uname", username)
                    userObj.put("upwd", Tools.encrypt(password))
                    users.put(userObj)
                    XfStore.setString("user_list", users.toString())
                } else {
                    // Duplicates are found by a plain substring match on the stored JSON text,
                    // e.g. "uname":"bob". An existing entry is left as it is, so its stored
                    // password is not updated.
                    if (!user.contains("\"uname\":\"$username\"")) {
                        val users = JSONArray(user)
                        val userObj = JSONObject()
                        userObj.put("uname", username)
                        userObj.put("upwd", Tools.encrypt(password))
                        users.put(userObj)
                        XfStore.setString("user_list", users.toString())
                    }
                }
                //登入客服系统
                val configEntity = activity.app.configEntity!!
                if (!TextUtils.isEmpty(configEntity.kefuHtml)) {
                    BelmeVel.initMerchant(
                        activity.activity,
                        "KEFU_MERCHANT_ID",
                        LauncherKefuInitListener(activity)
                    )
                }
                // 列表数据
                val viewModel = activity.viewModel
                val lineModel = viewModel.lineModel
                val listener = LauncherFetchListCallback(viewModel)
                val accessToken = activity.app.userEntity?.accessToken
                // The line fetch is skipped when the token is null; its result goes through
                // LauncherFetchListCallback to the view model.
                if (accessToken != null) {
                    lineModel.list(accessToken, listener)
                }
            } else {
                Toast.makeText(activity.activity, responseEntity.msg, Toast.LENGTH_LONG).show()
                val intent = Intent(activity.activity, UserLoginActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            val intent = Intent(activity.activity, UserLoginActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
