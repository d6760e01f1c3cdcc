/*
 * Tests the promote tab and the share, list, withdraw and payee account screens, each after
 * logging in through the shared login() helper. Figures come from api.server, so most checks wait
 * for the screens to replace their first texts. rows turns a laid-out RecyclerView into the text
 * of each row's TextView children, which lets whole rows be compared as string lists. url is the
 * invite link expected both inside the share QR code and on the clipboard.
 */
package com.example.xvpn.activity

import android.Manifest
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.ApiStandIn
import com.example.xvpn.app
import com.example.xvpn.click
import com.example.xvpn.fragment.MainPromoteFragment
import com.example.xvpn.layOut
import com.example.xvpn.login
import com.example.xvpn.next
import com.example.xvpn.open
import com.example.xvpn.toast
import com.example.xvpn.waitFor
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.xfast.hgr.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The promote tab and the share, list, withdraw and payee account screens against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoteTest {
    // 存储跨测试保留：清掉上一个服务器地址
    @get:Rule val api = ApiStandIn("domain_s_1")
    /**
     * Compared with both the decoded QR code and the copied text, so the two must be the same
     * link.
     */
    val url = "https://www.site.example/reg?tg=800001"

    /** The texts of each row of the list, once it is filled. */
    fun rows(rv: RecyclerView): List<List<String>> {
        // Only waits for an adapter to be attached; the rows read are the children present after
        // the layout that follows.
        waitFor { rv.adapter != null }
        layOut(rv)
        // Every child of a row is cast to TextView, so this reads only rows made entirely of text
        // views.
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
        // Waits until today's income reads "0.0" and the status text is filled and no longer the
        // all-zero duration, meaning the server figures have arrived.
        waitFor { tab.binding.tvTodayIncome.text.toString() == "0.0" && status.text.isNotEmpty() && status.text.toString() != "已增加时长：00:00:00" }
        tab.binding.btnRule.performClick()
        // The rules appear in the latest dialog's standard message view; the rules text is passed
        // as the assertion message so a failure prints it.
        val rules = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(rules, rules.endsWith("返利满10元即可申请提现"))

        val invite = click(main, tab.binding.promoteItem2Button, PromoteInviteActivity::class.java)
        // The referral share shown here is 20%, the rate behind the income rows below.
        waitFor { invite.binding.tvReferralPct.text.toString() == "20%" }
        val income = click(main, tab.binding.btnMore, PromoteIncomeListActivity::class.java)
        // The first income row reads date, amount and share: 110.00 at 20% gives 22.00.
        assertEquals(listOf("2026-12-01", "110.00", "22.00"), rows(income.binding.recyclerView)[0])
        // The third item's button leads to the share screen.
        tab.binding.promoteItem3Button.performClick()
        next(main, Share2Activity::class.java)
    }

    @Test
    fun shareShowsFiguresQrCodeCopiesSavesAndOpensKefu() {
        login()
        val share = open(Share2Activity::class.java)
        // The balance and withdrawn figures arrive from the server, so the test waits for the
        // balance before checking both.
        waitFor { share.binding.tvShareBalance.text.toString() == "35.5" }
        assertEquals("20.0", share.binding.tvShareWithdrawn.text.toString())
        assertEquals(share.getString(R.string.line_free_share_tip, "20%"), share.binding.tvFgflBili.text.toString())
        val qr = (share.binding.imgQrcode.drawable as BitmapDrawable).bitmap
        // Holds width times height packed pixels, the form RGBLuminanceSource takes.
        val px = IntArray(qr.width * qr.height)
        qr.getPixels(px, 0, qr.width, 0, 0, qr.width, qr.height)
        val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))
        // ZXing decodes the QR image shown on screen and must read back exactly the invite link.
        assertEquals(url, QRCodeReader().decode(bits).text)

        share.binding.btnCopy.performClick()
        assertEquals(url, share.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // The save needs the storage permission granted and external storage mounted before the
        // click.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        share.binding.btnSave.performClick()
        // A non-empty file at this path shows the QR image was written.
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
        // The count shown matches the two users listed above.
        assertEquals("2", users.binding.tvCount.text.toString())
        val registered = click(share, share.findViewById<View>(R.id.layout_share_registered_today)!!, Share2RegisteredListActivity::class.java)
        assertEquals(listOf(listOf("2026-12-01", "1"), listOf("2026-11-20", "1")), rows(registered.binding.recyclerView))
        val income = click(share, share.findViewById<View>(R.id.layout_share_income_today)!!, Share2IncomeListActivity::class.java)
        // Row 1 of the income list: 67.50 at 20% gives 13.50.
        assertEquals(listOf("2026-11-20", "67.50", "13.50"), rows(income.binding.recyclerView)[1])
        val withdrawn = click(share, share.findViewById<View>(R.id.layout_share_withdrawn)!!, Share2WithdrawnListActivity::class.java)
        assertEquals(listOf(listOf("2026-11-25 10:00:00", "20.00", "已支付")), rows(withdrawn.binding.recyclerView))
    }

    @Test
    fun withdrawSubmitsTheBalanceOnceAndTheServerRefusesTheNext() {
        login()
        val share = open(Share2Activity::class.java)
        val withdraw = click(share, share.findViewById<View>(R.id.btn_user_withdraw)!!, Share2WithdrawActivity::class.java)
        // Waits for both the payee account and the balance before checking the account type.
        waitFor { withdraw.binding.tvWithdrawAccount.text.toString() == "demo@pay.example" && withdraw.binding.tvWithdrawBalance.text.toString() == "￥35.5" }
        assertEquals(withdraw.getString(R.string.withdraw_account_alipay), withdraw.binding.tvWithdrawType.text.toString())
        withdraw.binding.btnWithdrawApply.performClick()
        // A successful apply empties the balance to "￥0.0".
        waitFor { withdraw.binding.tvWithdrawBalance.text.toString() == "￥0.0" }
        withdraw.binding.btnWithdrawApply.performClick()
        // The second apply is refused by the server, since the balance is now below the minimum it
        // requires.
        waitFor { toast() == "余额满10元才能提现" }
    }

    @Test
    fun withdrawWithNoContactBoundOpensRegister() {
        // For this account the withdraw button leads to the register screen instead of the
        // withdraw screen.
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
        // The saved payee account is queried from the server and filled into the form.
        waitFor { b.etWithdrawAccountCard.text.toString() == "demo@pay.example" }
        assertEquals("张三", b.etWithdrawAccountName.text.toString())
        b.etWithdrawAccountCard.setText("new@pay.example")
        b.btnWithdrawAccountSubmit.performClick()
        // Submitting without the login password gives the prompt at once, with no request made.
        assertEquals(account.getString(R.string.input_account_pwd), toast())
        b.etWithdrawAccountPwd.setText("123456")
        b.btnWithdrawAccountSubmit.performClick()
        waitFor { account.isFinishing }
        val withdraw = open(Share2WithdrawActivity::class.java)
        // The withdraw screen then shows the new payee account, proving the save reached the
        // server.
        waitFor { withdraw.binding.tvWithdrawAccount.text.toString() == "new@pay.example" }
    }
}
