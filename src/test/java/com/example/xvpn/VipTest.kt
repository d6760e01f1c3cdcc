/*
 * Runs the VIP screens after a login: buying a plan through MainVipFragment and
 * PayTypeChooseDialog, the order list, scanning and redeeming an exchange code, error toasts when
 * every request gets a 500, and the invitation code. buy() waits until both the plan grid and the
 * pay types have loaded, selects a plan, submits it, and taps the first pay type. It reaches that
 * row through row(), which lays out the list so its rows exist. Replies arrive on other threads,
 * so every check polls with waitFor, mostly on the latest toast.
 */
package com.example.xvpn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.activity.ExchangeVipActivity
import com.example.xvpn.activity.ExchangeVipSubmitActivity
import com.example.xvpn.activity.InvitationRewardActivity
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.activity.OrderListActivity
import com.example.xvpn.activity.PayTypeChooseActivity
import com.example.xvpn.dialog.PayTypeChooseDialog
import com.example.xvpn.fragment.MainVipFragment
import com.xfast.hgr.R
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.common.Constant
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP screens (buy and pay, orders, exchange code, invitation reward) against the API stand-in, whose orders stay unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    // the store lives for the whole process: no saved domain from an earlier test
    @get:Rule val api = ApiStandIn("domain_s_1")

    /** Picks the plan at index plan on the VIP tab, submits it and picks the first pay type in the dialog. */
    fun buy(tab: MainVipFragment, plan: Int) {
        // Clicking before both the five plans and the pay types arrive would hit an empty grid or
        // open a dialog with no rows.
        waitFor { tab.binding.gridview.adapter?.count == 5 && tab.payTypeList != null }
        // Selects the plan by position; the view is null and the id is 0, and buyStaysUnpaid reads
        // the choice back from adapter.current.
        tab.binding.gridview.performItemClick(null, plan, 0)
        tab.binding.btnSubmit.performClick()
        var dialog: PayTypeChooseDialog? = null
        // The dialog is a child of the tab's fragment manager, and waiting for it to be resumed
        // ensures its binding and list are ready.
        waitFor { dialog = tab.childFragmentManager.fragments.firstOrNull() as PayTypeChooseDialog?; dialog?.isResumed == true }
        row(dialog!!.binding.recyclerView, 0).performClick()
    }

    fun row(list: RecyclerView, position: Int): View {
        // Without measure and layout, the RecyclerView creates no view holders, and the lookup
        // below would return null.
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun buyStaysUnpaid() {
        val main = open(MainActivity::class.java, login())
        val tab = main.fragments[1] as MainVipFragment
        buy(tab, 2)
        assertEquals(2, tab.adapter.current)
        // 支付服务没有付款：订单未支付
        waitFor { toast() == "支付未完成，订单未支付" }
        // 从支付页面返回后查询订单状态
        tab.onActivityResult(100, Activity.RESULT_OK, null)
        // Request code 100 with RESULT_OK is treated as a return from the pay page, so the tab
        // asks for the order state again.
        waitFor { toast() == "订单未支付" }

        // 另一个选择支付方式的页面：列出支付方式，返回时同样查询
        val orderId = tab.viewModel.orderLiveData.value!!.orderData.orderID
        // The order id comes from the order the tab just created, passed in the "orderId" extra.
        val screen = open(PayTypeChooseActivity::class.java, Intent(app, PayTypeChooseActivity::class.java).putExtra("orderId", orderId))
        waitFor { screen.binding.recyclerView.adapter?.itemCount == 4 }
        // Without the reset, the same unpaid toast from before would satisfy the wait below at
        // once.
        ShadowToast.reset()
        shadowOf(screen).callOnActivityResult(100, Activity.RESULT_OK, null)
        waitFor { toast() == "订单未支付" }
    }

    @Test
    fun orderListShowsState() {
        val main = open(MainActivity::class.java, login())
        buy(main.fragments[1] as MainVipFragment, 1)
        // Any toast means the pay attempt has ended, so the order exists before the list is
        // opened.
        waitFor { toast() != null }
        val screen = open(OrderListActivity::class.java)
        waitFor { screen.binding.recyclerView.adapter?.itemCount == 1 }
        val text = row(screen.binding.recyclerView, 0).findViewById<android.widget.TextView>(R.id.tv_order).text
        // The row text must hold the plan name and price and end in the unpaid state; the text is
        // the failure message.
        assertTrue(text.toString(), text.contains("月卡") && text.contains("￥25.00") && text.endsWith("未支付"))
    }

    @Test
    fun exchangeCodeAddsTime() {
        login()
        val before = app.userEntity!!.userOverTime
        val screen = open(ExchangeVipActivity::class.java)
        // 扫码：扫描页面返回兑换码
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera permission is granted first, so the click starts the scan screen directly.
        screen.binding.tvScan.performClick()
        val scan = next(screen, CaptureActivity::class.java)
        // Delivers the scan as if CaptureActivity had returned, and its CODED_CONTENT fills the
        // code field.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Constant.CODED_CONTENT, "VIP30-8F3K2Q"))
        assertEquals("VIP30-8F3K2Q", screen.binding.etExchangeCode.text.toString())
        screen.binding.btnConfirm.performClick()
        val submit = open(ExchangeVipSubmitActivity::class.java, next(screen, ExchangeVipSubmitActivity::class.java))
        assertEquals("VIP会员", submit.binding.tvGroupName.text)
        assertEquals("30天", submit.binding.tvTimes.text)
        submit.binding.btnConfirm.performClick()
        // The submit screen finishes itself only on success.
        waitFor { submit.isFinishing }
        assertEquals(app.getString(R.string.line_exchange_vip) + "成功", toast())
        // 到期时间加了30天
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val after = app.userEntity!!.userOverTime
        assertEquals(submit.binding.tvOverTime.text, after)
        // Thirty days is 30 × 86,400,000 = 2,592,000,000 ms between the expiry before and after;
        // both are parsed with the same format.
        assertEquals(30 * 86400_000L, format.parse(after)!!.time - format.parse(before)!!.time)
        // 用过的兑换码：服务器的提示
        screen.binding.btnConfirm.performClick()
        // The same code is submitted a second time, and the server rejects it as already used.
        waitFor { toast() == "兑换码已被使用" }
    }

    @Test
    fun errorStatusShowsNetworkError() {
        val main = open(MainActivity::class.java, login())
        val tab = main.fragments[1] as MainVipFragment
        // The tab must have loaded before the app is pointed at the failing server.
        waitFor { tab.binding.gridview.adapter?.count == 5 }
        val exchange = open(ExchangeVipActivity::class.java)
        exchange.binding.etExchangeCode.setText("VIP30-8F3K2Q")
        exchange.binding.btnConfirm.performClick()
        val submit = open(ExchangeVipSubmitActivity::class.java, next(exchange, ExchangeVipSubmitActivity::class.java))
        // 服务器每个请求都回 500：页面提示网络错误
        val status = launchOnStatus(500)
        val error = app.getString(R.string.xvpn_network_error)
        // Each check resets toasts first, so a leftover identical toast cannot satisfy the wait.
        fun shows(text: String, action: () -> Unit) {
            ShadowToast.reset()
            action()
            waitFor { toast() == text }
        }
        shows(error) { tab.binding.btnSubmit.performClick() }
        // Some screens show the network-error resource, others this literal text, so each line
        // checks its own string.
        shows("网络异常") { tab.onActivityResult(100, Activity.RESULT_OK, null) }
        shows(error) { open(OrderListActivity::class.java) }
        shows(error) { open(PayTypeChooseActivity::class.java) }
        shows("网络异常") { exchange.binding.btnConfirm.performClick() }
        shows("网络异常") { submit.binding.btnConfirm.performClick() }
        // stop(0) ends the 500 server immediately; the rule stops the API server.
        status.stop(0)
    }

    @Test
    fun invitationReward() {
        login("expired")
        val screen = open(InvitationRewardActivity::class.java)
        // This code is rejected with a server toast.
        screen.binding.etInvitationCode.setText("000000")
        screen.binding.btnSubmit.performClick()
        waitFor { toast() == "邀请码不存在" }
        screen.binding.etInvitationCode.setText("800001")
        screen.binding.btnSubmit.performClick()
        // A valid code finishes the screen with the success string.
        waitFor { screen.isFinishing }
        assertEquals(app.getString(R.string.xvpn_update_successful), toast())
        val again = open(InvitationRewardActivity::class.java)
        again.binding.etInvitationCode.setText("800001")
        again.binding.btnSubmit.performClick()
        // A second submission on the same account is refused.
        waitFor { toast() == "已填写过邀请码" }
    }
}
