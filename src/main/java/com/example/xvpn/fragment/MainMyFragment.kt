/*
 * Builds the account screen. onCreateView inflates the layout and gives each row its own click
 * listener built around this fragment, while onResume refreshes everything each time the screen
 * comes back. On resume it binds the user entity, picks a display name, shows or hides the
 * customer-service entry from the config and the unread dot from a stored count. It then registers
 * a chat message listener, which onPause removes again.
 */
package com.example.xvpn.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.app.BaseFragment
import com.example.xvpn.databinding.FragmentMainMyBinding
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import net.belmevel.sdk.MessageListener
import net.belmevel.sdk.BelmeVel

class MainMyFragment : BaseFragment() {
    /**
     * One instance is kept so that onResume's add and onPause's remove act on the same listener
     * object.
     */
    val kefuListener: MessageListener = KefuMessageListener(this)
    lateinit var binding: FragmentMainMyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // attaching here would add the view twice.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_main_my,
            container,
            false
        )
        // 头像点击事件
        binding.ivAvatar.setOnClickListener(AvatarClickListener(this))
        // 用户名点击事件
        binding.tvUserName.setOnClickListener(UserNameClickListener(this))
        // 会员到期时间点击事件
        binding.tvOverTime.setOnClickListener(OverTimeClickListener(this))
        // 充值点击事件
        binding.itemRecharge.setOnClickListener(RechargeClickListener(this))
        // Like the rows above, each listener gets this fragment and is created once per view
        // inflation.
        binding.itemExchangeVip.setOnClickListener(ExchangeVipClickListener(this))
        binding.itemBuyRecord.setOnClickListener(BuyRecordClickListener(this))
        binding.itemInvitationReward.setOnClickListener(InvitationRewardClickListener(this))
        // 修改密码
        binding.itemChangePassword.setOnClickListener(ChangePasswordClickListener(this))
        // 官网点击事件
        binding.itemWebsite.setOnClickListener(WebsiteClickListener(this))
        // 分享点击事件
        binding.itemShare.setOnClickListener(ShareClickListener(this))
        // 帮助点击事件
        binding.itemHelp.setOnClickListener(HelpClickListener(this))
        // 客服点击事件
        binding.itemKefu.setOnClickListener(KefuClickListener(this))
        // 反馈点击事件
        binding.itemFeedback.setOnClickListener(FeedbackClickListener(this))
        // 切换语言
        binding.itemLanguage.setOnClickListener(LanguageClickListener(this))
        // 切换账号
        binding.itemSwitchUser.setOnClickListener(SwitchUserClickListener(this))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the add in onResume, so chat messages are only delivered while the
        // screen is in the foreground.
        BelmeVel.removeMessageListener(kefuListener)
    }

    override fun onResume() {
        super.onResume()
        // 设置用户数据
        binding.user = app.userEntity
        // 设置用户名
        if (app.userEntity?.mobile != "") {
            binding.userName = app.userEntity?.mobile
        } else if (app.userEntity?.email != "") {
            binding.userName = app.userEntity?.email
        } else {
            // Guest fallback: the string resource is formatted with the guest label and the
            // userID.
            binding.userName = getString(
                R.string.xvpn_user_id_name,
                getString(R.string.xvpn_user_guest),
                app.userEntity?.userID
            )
        }
        app.configEntity?.let {
            if (it.kefuHtml != null && it.kefuHtml!!.isEmpty()) {
                // 隐藏客服入口
                binding.itemKefu.visibility = View.GONE
            }
        }
        // The !! throws NullPointerException if configEntity is null, so the config must be loaded
        // before this screen resumes.
        val configEntity = app.configEntity!!
        // TextUtils.isEmpty treats null and "" the same, so the entry stays visible only for
        // non-empty kefuHtml; this sets the final visibility whatever the block above did.
        if (!TextUtils.isEmpty(configEntity.kefuHtml)) {
            binding.itemKefu.visibility = View.VISIBLE
        } else {
            binding.itemKefu.visibility = View.GONE
        }
        val mmkv = MMKV.mmkvWithID("xvpn")!!
        // The dot is hidden only for exactly 0, the default when msgNum was never stored; any
        // other value, negative included, shows it.
        if (mmkv.decodeInt(
                "msgNum",
                0
            ) == 0
        ) {
            binding.vUnread.visibility = View.GONE
        } else {
            binding.vUnread.visibility = View.VISIBLE
        }
        // 客服聊天事件监听
        BelmeVel.addMessageListener(kefuListener)
    }
}
