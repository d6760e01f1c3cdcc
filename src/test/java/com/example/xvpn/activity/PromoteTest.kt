package com.example.xvpn.activity

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.App
import com.example.xvpn.fragment.MainPromoteFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.xfast.hgr.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import standin.ApiServer

/** The promote tab and the share, list, withdraw and payee account screens against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoteTest {
    lateinit var api: ApiServer
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val url = "https://www.site.example/reg?tg=800001"

    @Before
    fun start() {
        api = ApiServer.start(0)
        System.setProperty("xvpn.api.url", api.url())
    }

    @After
    fun stop() = api.stop()

    /** Runs the main looper until cond holds: replies come on other threads. */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun next(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The user logs in through the launcher; the intent of the main screen. */
    fun login(user: String = "demo"): Intent {
        // 存储跨测试保留：清掉上一个服务器地址
        XfStore.setString("domain_s_1", null)
        XfStore.setString("uname", user)
        XfStore.setString("upwd", Tools.encrypt("123456"))
        return next(open(LauncherActivity::class.java), MainActivity::class.java)
    }

    /** Opens the screen that a click on view of from starts. */
    fun <T : Activity> click(from: Activity, view: View, cls: Class<T>): T {
        view.performClick()
        return open(cls, next(from, cls))
    }

    /** The texts of each row of the list, once it is filled. */
    fun rows(rv: RecyclerView): List<List<String>> {
        waitFor { rv.adapter != null }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { i ->
            val row = rv.getChildAt(i) as ViewGroup
            (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        }
    }

    @Test
    fun promoteTabShowsFiguresRulesInviteAndIncome() {
        val main = open(MainActivity::class.java, login())
        val tab = main.fragments[2] as MainPromoteFragment
        val status = tab.binding.promoteItem2Status
        waitFor { tab.binding.tvTodayIncome.text.toString() == "0.0" && status.text.isNotEmpty() && status.text.toString() != "已增加时长：00:00:00" }
        tab.binding.btnRule.performClick()
        val rules = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(rules, rules.endsWith("返利满10元即可申请提现"))

        val invite = click(main, tab.binding.promoteItem2Button, PromoteInviteActivity::class.java)
        waitFor { invite.binding.tvReferralPct.text.toString() == "20%" }
        val income = click(main, tab.binding.btnMore, PromoteIncomeListActivity::class.java)
        assertEquals(listOf("2026-12-01", "110.00", "22.00"), rows(income.binding.recyclerView)[0])
        tab.binding.promoteItem3Button.performClick()
        next(main, Share2Activity::class.java)
    }

    @Test
    fun shareShowsFiguresQrCodeCopiesSavesAndOpensKefu() {
        login()
        val share = open(Share2Activity::class.java)
        waitFor { share.binding.tvShareBalance.text.toString() == "35.5" }
        assertEquals("20.0", share.binding.tvShareWithdrawn.text.toString())
        assertEquals(share.getString(R.string.line_free_share_tip, "20%"), share.binding.tvFgflBili.text.toString())
        val qr = (share.binding.imgQrcode.drawable as BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height)
        qr.getPixels(px, 0, qr.width, 0, 0, qr.width, qr.height)
        val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))
        assertEquals(url, QRCodeReader().decode(bits).text)

        share.binding.btnCopy.performClick()
        assertEquals(url, share.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        share.binding.btnSave.performClick()
        assertTrue(File(Environment.getExternalStorageDirectory(), "hgr/ShareQRCode.jpg").length() > 0)

        val desc = share.findViewById<TextView>(R.id.free_desc_3)!!
        (desc.text as Spanned).getSpans(0, desc.text.length, ClickableSpan::class.java).single().onClick(desc)
        next(share, KefuActivity::class.java)
    }

    @Test
    fun shareListsShowUsersRegisteredIncomeAndWithdrawn() {
        login()
        val share = open(Share2Activity::class.java)
        val users = click(share, share.binding.tvShareList, Share2ListActivity::class.java)
        assertEquals(listOf(listOf("13900000001", "2026-11-20 09:30:00"), listOf("friend@mail.example", "2026-12-01 15:12:00")),
            rows(users.binding.recyclerView))
        assertEquals("2", users.binding.tvCount.text.toString())
        val registered = click(share, share.findViewById<View>(R.id.layout_share_registered_today)!!, Share2RegisteredListActivity::class.java)
        assertEquals(listOf(listOf("2026-12-01", "1"), listOf("2026-11-20", "1")), rows(registered.binding.recyclerView))
        val income = click(share, share.findViewById<View>(R.id.layout_share_income_today)!!, Share2IncomeListActivity::class.java)
        assertEquals(listOf("2026-11-20", "67.50", "13.50"), rows(income.binding.recyclerView)[1])
        val withdrawn = click(share, share.findViewById<View>(R.id.layout_share_withdrawn)!!, Share2WithdrawnListActivity::class.java)
        assertEquals(listOf(listOf("2026-11-25 10:00:00", "20.00", "已支付")), rows(withdrawn.binding.recyclerView))
    }

    @Test
    fun withdrawSubmitsTheBalanceOnceAndTheServerRefusesTheNext() {
        login()
        val share = open(Share2Activity::class.java)
        val withdraw = click(share, share.findViewById<View>(R.id.btn_user_withdraw)!!, Share2WithdrawActivity::class.java)
        waitFor { withdraw.binding.tvWithdrawAccount.text.toString() == "demo@pay.example" && withdraw.binding.tvWithdrawBalance.text.toString() == "￥35.5" }
        assertEquals(withdraw.getString(R.string.withdraw_account_alipay), withdraw.binding.tvWithdrawType.text.toString())
        withdraw.binding.btnWithdrawApply.performClick()
        waitFor { withdraw.binding.tvWithdrawBalance.text.toString() == "￥0.0" }
        withdraw.binding.btnWithdrawApply.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "余额满10元才能提现" }
    }

    @Test
    fun withdrawWithNoContactBoundOpensRegister() {
        login("expired")
        val share = open(Share2Activity::class.java)
        share.findViewById<View>(R.id.btn_user_withdraw)!!.performClick()
        next(share, UserRegisterActivity::class.java)
    }

    @Test
    fun withdrawAccountIsQueriedAndSavedWithTheLoginPassword() {
        login()
        val account = open(Share2WithdrawAccountActivity::class.java)
        val b = account.binding
        waitFor { b.etWithdrawAccountCard.text.toString() == "demo@pay.example" }
        assertEquals("张三", b.etWithdrawAccountName.text.toString())
        b.etWithdrawAccountCard.setText("new@pay.example")
        b.btnWithdrawAccountSubmit.performClick()
        assertEquals(account.getString(R.string.input_account_pwd), ShadowToast.getTextOfLatestToast())
        b.etWithdrawAccountPwd.setText("123456")
        b.btnWithdrawAccountSubmit.performClick()
        waitFor { account.isFinishing }
        val withdraw = open(Share2WithdrawActivity::class.java)
        waitFor { withdraw.binding.tvWithdrawAccount.text.toString() == "new@pay.example" }
    }
}
