/*
 * Shows the signed-in user's profile from app.userEntity and hands taps to listener objects for
 * the email, the password change and the account switch. initData runs on every onResume, so
 * coming back from another screen refreshes the fields from whatever app.userEntity holds then.
 * onCreate registers userActivityLauncher, whose callback closes this screen when a launched
 * screen returns RESULT_OK.
 */
package com.example.xvpn.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserInfoBinding
import com.xfast.hgr.R

class UserInfoActivity : BaseActivity() {

    val TAG = UserInfoActivity::class.java.simpleName
    /**
     * Set in onCreate: a result of RESULT_OK finishes this screen, and any other result leaves it
     * open.
     */
    lateinit var userActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var binding: ActivityUserInfoBinding

    override fun initData() {
        if (app.userEntity != null) {
            // The email and mobile text written here may be replaced just below by the not-bound
            // hint.
            binding.tvUserName.text = app.userEntity?.userName
            binding.tvGroupName.text = app.userEntity?.groupName
            binding.tvEmail.text = app.userEntity?.email
            binding.tvMobile.text = app.userEntity?.mobile
            binding.tvConnectCount.text = app.userEntity?.connectCount.toString()
            binding.tvEndTime.text = app.userEntity?.userOverTime
            // Example: groupID 3 shows the VIP image, while 2 or lower hides it.
            if (app.userEntity?.groupID!! > 2) {
                binding.imgVipUser.visibility = View.VISIBLE
            } else {
                binding.imgVipUser.visibility = View.GONE
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing email also shows the hint
            // and the arrow.
            if (TextUtils.isEmpty(app.userEntity?.email)) {
                binding.tvEmail.setText(R.string.xvpn_no_bind_hint)
                binding.imgMailArrow.visibility = View.VISIBLE
            } else {
                binding.imgMailArrow.visibility = View.GONE
            }
            if (TextUtils.isEmpty(app.userEntity?.mobile)) {
                binding.tvMobile.setText(R.string.xvpn_no_bind_hint)
                binding.imgMobileArrow.visibility = View.VISIBLE
            } else {
                binding.imgMobileArrow.visibility = View.GONE
            }

            // Change password is offered only when at least one of email or mobile is set.
            if (TextUtils.isEmpty(app.userEntity?.email) && TextUtils.isEmpty(app.userEntity?.mobile)) {
                binding.layoutChangePassword.visibility = View.GONE
            } else {
                binding.layoutChangePassword.visibility = View.VISIBLE
            }

            // registerType 1 shows only the mail row, 2 only the mobile row, and any other value
            // both rows. With a null config the rows keep their current visibility.
            if (app.configEntity != null) {
                if (app.configEntity?.registerType == 1) {
                    binding.layoutMail.visibility = View.VISIBLE
                    binding.layoutMobile.visibility = View.GONE
                } else if (app.configEntity?.registerType == 2) {
                    binding.layoutMail.visibility = View.GONE
                    binding.layoutMobile.visibility = View.VISIBLE
                } else {
                    binding.layoutMail.visibility = View.VISIBLE
                    binding.layoutMobile.visibility = View.VISIBLE
                }
            }
        } else {
            // With no user, only the change-password row is hidden; the other views keep what the
            // layout or an earlier call set.
            binding.layoutChangePassword.visibility = View.GONE
        }
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_user_info)
        setStatusBar(binding.mRoot)
        binding.navBack.setOnClickListener {
            finish()
        }

        // Only the email text gets a click listener here; the mobile row has none.
        binding.tvEmail.setOnClickListener(UserInfoBindEmailClickListener(this))

        binding.layoutChangePassword.setOnClickListener(UserInfoPasswordClickListener(this))

        binding.btnSwitchAccount.setOnClickListener(UserInfoSwitchUserClickListener(this))
    }

    override fun initObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the activity is started, which is why this is
        // done in onCreate.
        userActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the user again here, and not only once, picks up changes made on screens opened
        // from this one.
        initData()
    }
}
