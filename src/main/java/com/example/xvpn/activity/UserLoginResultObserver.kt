/*
 * Handles the login response. On success it saves the tokens, user name and encrypted password in
 * XfStore, keeps the user entity on the app object, adds the account to a JSON list of saved users
 * and requests the node list. A response without a user entity shows the server message. No
 * response at all shows a fixed login-failure message.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.viewmodel.UserLoginFetchListCallback
import org.json.JSONArray
import org.json.JSONObject

@Suppress("DEPRECATION")
class UserLoginResultObserver(private val activity: UserLoginActivity) : Observer<LoginResponseEntity?> {

    override fun onChanged(entity: LoginResponseEntity?) {
        if (entity != null) {
            val userEntity = entity.userEntity
            if (userEntity != null) {
                XfStore.setString("access_token", userEntity.accessToken)
                XfStore.setString("refresh_token", entity.userEntity.refreshToken)

                activity.app.userEntity = entity.userEntity
                activity.app.userEntity?.accessToken = "Null"

                val userName = entity.userEntity.userName
                val loginPassword = entity.userEntity.loginPassword
                XfStore.setString("uname", userName)
                // Only the encrypted password is stored, both under upwd and in the saved user
                // list entry.
                val encrypt = Tools.encrypt(loginPassword)
                XfStore.setString("upwd", encrypt)

                // Remember the account in the stored user list unless it is already there
                val userList = XfStore.getString("user_list")
                if (null == userList) {
                    val all = JSONArray()
                    val item = JSONObject()

                    item.put("uname", userName)
                    item.put("upwd", encrypt)

                    all.put(item)
                    XfStore.setString("user_list", all.toString())
                } else {
                    // The duplicate check is a substring match on the serialized JSON. With
                    // [{"uname":"bob","upwd":"x"}] stored, logging in as bob adds nothing, while
                    // bo is added because the pattern includes the closing quote.
                    if (!userList.contains("\"uname\":\"${userName}\"")) {
                        val all = JSONArray(userList)
                        val item = JSONObject()

                        item.put("uname", userName)
                        item.put("upwd", encrypt)

                        all.put(item)
                        XfStore.setString("user_list", all.toString())
                    }
                }

                val viewModel = activity.viewModel
                val accessToken = activity.app.userEntity?.accessToken
                // The node list request runs only when the app-held user has an access token, and
                // its result goes through UserLoginFetchListCallback to the view model.
                if (accessToken != null) {
                    viewModel.nodeModel.list(accessToken, UserLoginFetchListCallback(viewModel))
                }
            } else {
                Toast.makeText(activity.activity, entity.msg, Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(activity.activity, "登录失败", Toast.LENGTH_LONG).show()
        }
    }
}
