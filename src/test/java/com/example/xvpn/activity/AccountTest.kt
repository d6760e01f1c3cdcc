/*
 * Drives the account screens end to end under Robolectric: each test opens activities through the
 * shared open and next helpers, fills their view bindings, clicks, then checks toasts, activity
 * results and what was written to XfStore. api.server issues the verification codes the forms need
 * and can expire a user's token or VIP time to force the refresh and re-login paths. XfStore
 * persists across tests, so the rule is handed the store keys to reset, and switchUser's first
 * assertion depends on an empty saved user list. loginScreen, login and codeForm build on each
 * other: login reuses a given login screen or opens a new one, and codeForm waits for a code
 * before typing it.
 */
package com.example.xvpn.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.ApiStandIn
import com.example.xvpn.app
import com.example.xvpn.fragment.UserForgotEmailFragment
import com.example.xvpn.fragment.UserForgotMobileFragment
import com.example.xvpn.fragment.UserRegisterEmailFragment
import com.example.xvpn.fragment.UserRegisterMobileFragment
import com.example.xvpn.next
import com.example.xvpn.open
import com.example.xvpn.toast
import com.example.xvpn.waitFor
import com.google.android.material.tabs.TabLayout
import com.xfast.hgr.R
import java.util.Timer
import kotlin.concurrent.timerTask
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screens (login, register, forgot, user info and bind, password, switch user, session) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    // the store lives for the whole process: no saved domain or account from an earlier test
    @get:Rule val api = ApiStandIn("domain_s_1", "uname", "upwd", "user_list", "access_token", "refresh_token")

    /** The launcher with no saved account opens the login screen. */
    fun loginScreen(): UserLoginActivity =
        open(UserLoginActivity::class.java, next(open(LauncherActivity::class.java), UserLoginActivity::class.java))

    /**
     * Fills the account and password, submits, and returns once next has seen MainActivity started
     * from the screen. Passing an existing screen lets a test retry on the same one, as login()
     * does after a failed attempt.
     */
    fun login(user: String, pwd: String, screen: UserLoginActivity = loginScreen()): UserLoginActivity {
        screen.binding.etAccount.setText(user)
        screen.binding.etPassword.setText(pwd)
        screen.binding.btnSubmit.performClick()
        // The intent next returns is dropped here, so a caller that needs the main screen itself
        // must open it separately.
        next(screen, MainActivity::class.java)
        return screen
    }

    /** Gets a code for the account, types it and the new password twice, submits. */
    fun codeForm(account: EditText, value: String, getCode: View, code: EditText, pwd0: EditText?, pwd1: EditText?, submit: View, pwd: String) {
        account.setText(value)
        getCode.performClick()
        // Both conditions are needed: the server must have recorded a code for this account, and
        // the button label must end with "S", which ties the wait to the form's own state after
        // the click.
        waitFor { api.server.lastCode(value) != null && (getCode as android.widget.TextView).text.endsWith("S") }
        // The code is read back from api.server for this exact account, so the form submits what
        // the server issued rather than a guessed value.
        code.setText(api.server.lastCode(value))
        // pwd0 and pwd1 are nullable so a form without password fields can pass null and skip
        // them; every caller here passes both.
        pwd0?.setText(pwd)
        pwd1?.setText(pwd)
        submit.performClick()
    }

    @Test
    fun login() {
        val screen = loginScreen()
        // With both fields empty the hint toast is asserted at once without waitFor, so this check
        // must happen synchronously on the click.
        screen.binding.btnSubmit.performClick()
        assertEquals(app.getString(R.string.xvpn_login_account_hint), toast())
        screen.binding.etAccount.setText("demo")
        screen.binding.etPassword.setText("bad")
        screen.binding.btnSubmit.performClick()
        // A wrong password is refused by the server, so the failure toast only appears after the
        // reply and has to be awaited.
        waitFor { toast() == "登录失败" }

        // Retries on the same screen that just showed the failure, which is why login takes an
        // optional screen.
        login("demo", "123456", screen)
        // The in-memory user entity holds the literal "Null" as its access token, while the real
        // token is the non-empty value stored under access_token.
        assertEquals("Null", app.userEntity!!.accessToken)
        assertEquals("demo", XfStore.getString("uname"))
        // The stored password is kept encrypted; decrypting it must give back exactly what was
        // typed.
        assertEquals("123456", Tools.decrypt(XfStore.getString("upwd")))
        assertTrue(XfStore.getString("access_token")!!.isNotEmpty())
        // The saved user list is a JSON array, and after the first login in a fresh store its
        // entry 0 is this account.
        assertEquals("demo", JSONArray(XfStore.getString("user_list")).getJSONObject(0).getString("uname"))
        assertTrue(app.lineEntityList!!.isNotEmpty())
    }

    @Test
    fun register() {
        val login = loginScreen()
        login.binding.itemUserRegister.performClick()
        // The intent that started the register screen is kept so its result can later be delivered
        // back to the login screen with the matching request.
        val request = next(login, UserRegisterActivity::class.java)
        val screen = open(UserRegisterActivity::class.java, request)
        // usrtype 0: both tabs, mobile first
        assertEquals(View.VISIBLE, screen.binding.tabLayout.visibility)
        // With no tab selected the container already holds the mobile form, so it can be cast
        // directly.
        val mobile = screen.supportFragmentManager.findFragmentById(R.id.container) as UserRegisterMobileFragment
        mobile.binding.run { codeForm(etMobile, "13900000002", btnGetCode, etCode, etPassword0, etPassword1, btnSubmit, "222222") }
        // A successful registration finishes the screen; the success toast is only checked after
        // that.
        waitFor { screen.isFinishing }
        assertEquals(app.getString(R.string.xvpn_register_successful), toast())

        // back on login, the new account logs in
        shadowOf(login).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        next(login, MainActivity::class.java)
        assertEquals("13900000002", app.userEntity!!.mobile)

        val again = open(UserRegisterActivity::class.java)
        again.binding.tabLayout.getTabAt(1)!!.select()
        // Selecting a tab swaps the fragment in a transaction; idling the main looper runs it
        // before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val email = again.supportFragmentManager.findFragmentById(R.id.container) as UserRegisterEmailFragment
        email.binding.run { codeForm(etEmail, "new@mail.example", btnGetCode, etCode, etPassword0, etPassword1, btnSubmit, "333333") }
        waitFor { again.isFinishing }
        // The finished register screen returns the new account under the "user" extra.
        assertEquals("new@mail.example", shadowOf(again).resultIntent.getStringExtra("user"))
    }

    @Test
    fun forgotPassword() {
        val login = loginScreen()
        login.binding.btnForgot.performClick()
        // The forgot screen is opened with the exact intent the login screen started, so its
        // extras reach it.
        val screen = open(UserForgotActivity::class.java, next(login, UserForgotActivity::class.java))
        val mobile = screen.supportFragmentManager.findFragmentById(R.id.container) as UserForgotMobileFragment
        mobile.binding.run { codeForm(etMobile, "13800138000", btnGetCode, etCode, etPassword0, etPassword1, btnSubmit, "654321") }
        waitFor { screen.isFinishing }

        val byEmail = open(UserForgotActivity::class.java)
        byEmail.binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val email = byEmail.supportFragmentManager.findFragmentById(R.id.container) as UserForgotEmailFragment
        // Clicking get code with an empty email field gives the hint toast synchronously, before
        // codeForm fills the field.
        email.binding.btnGetCode.performClick()
        assertEquals(app.getString(R.string.xvpn_input_email_hint), toast())
        email.binding.run { codeForm(etEmail, "demo@mail.example", btnGetCode, etCode, etPassword0, etPassword1, btnSubmit, "765432") }
        waitFor { byEmail.isFinishing }
        // The email reset finishes the screen and shows the update toast.
        assertEquals(app.getString(R.string.xvpn_update_successful), toast())

        // Logging in as demo with the password set through the email form shows that this reset
        // changed demo's password.
        login("demo", "765432", open(UserLoginActivity::class.java))
    }

    /**
     * Reads checkTimer from whichever of the four code forms it is given; any other fragment fails
     * the cast in the else branch.
     */
    fun timer(form: Fragment): Timer? = when (form) {
        is UserRegisterMobileFragment -> form.checkTimer
        is UserRegisterEmailFragment -> form.checkTimer
        is UserForgotMobileFragment -> form.checkTimer
        else -> (form as UserForgotEmailFragment).checkTimer
    }

    /** A cancelled timer takes no more tasks. */
    fun cancelled(timer: Timer?) = runCatching { timer!!.schedule(timerTask {}, 60_000) }.isFailure

    /** Tab tab of the screen: a second code stops the first countdown; turning the screen recreates the form and stops the second. */
    fun codeAgainAndTurn(cls: Class<out FragmentActivity>, tab: Int, account: Int, value: String) {
        val screen = Robolectric.buildActivity(cls).setup()
        screen.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The form is looked up once and kept; after recreate, timer(form) still reads this old
        // fragment, whose countdown must have been stopped.
        val form = screen.get().supportFragmentManager.findFragmentById(R.id.container)!!
        form.requireView().findViewById<EditText>(account).setText(value)
        val getCode = form.requireView().findViewById<View>(R.id.btn_get_code)
        getCode.performClick()
        // The first click's timer is created after the code request returns, so the test waits for
        // it to appear.
        waitFor { timer(form) != null }
        val first = timer(form)
        getCode.performClick()
        // The identity check !== waits for a different Timer instance, proving the second click
        // replaced the first timer.
        waitFor { timer(form) !== first }
        // cancelled reports failure to schedule; java.util.Timer rejects new tasks once cancelled,
        // so true means the first countdown was stopped.
        assertTrue(cancelled(first))
        screen.recreate()
        // After the recreate the old form's current timer must also refuse tasks, so a countdown
        // does not outlive its form.
        assertTrue(cancelled(timer(form)))
    }

    @Test
    fun codeFormsStopTheirCountdownsAndSurviveTurning() {
        loginScreen() // the launch loads the config that shows the tabs
        // Tab 0 holds the mobile form and tab 1 the email form on both screens, matching the
        // account field id passed in each call.
        codeAgainAndTurn(UserRegisterActivity::class.java, 0, R.id.et_mobile, "13900000003")
        codeAgainAndTurn(UserRegisterActivity::class.java, 1, R.id.et_email, "new3@mail.example")
        codeAgainAndTurn(UserForgotActivity::class.java, 0, R.id.et_mobile, "13800138000")
        codeAgainAndTurn(UserForgotActivity::class.java, 1, R.id.et_email, "demo@mail.example")
    }

    @Test
    fun userInfoAndBind() {
        // This account has a mobile number but no email, so the email field shows the no-bind hint
        // at first.
        login("13900000001", "111111")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        assertEquals(app.getString(R.string.xvpn_no_bind_hint), info.get().binding.tvEmail.text.toString())
        assertEquals("13900000001", info.get().binding.tvMobile.text.toString())

        info.get().binding.tvEmail.performClick()
        // Clicking the email field opens the bind screen; the intent it started is used to open
        // it.
        val bindEmail = open(UserBindEmailActivity::class.java, next(info.get(), UserBindEmailActivity::class.java))
        bindEmail.binding.run {
            etMail.setText("friend2@mail.example")
            btnGetCode.performClick()
            // authCode is set once the code request returns, and only then does the server hold a
            // code for this address.
            waitFor { bindEmail.authCode != null }
            etCode.setText(api.server.lastCode("friend2@mail.example"))
            btnSubmit.performClick()
        }
        waitFor { bindEmail.isFinishing }

        val bindMobile = open(UserBindMobileActivity::class.java)
        bindMobile.binding.run {
            etMobile.setText("13900000009")
            btnGetCode.performClick()
            waitFor { bindMobile.authCode != null }
            // A wrong code is submitted first so the server's error toast is checked; the real
            // code is then read from api.server and submitted.
            etCode.setText("000000")
            btnSubmit.performClick()
            waitFor { toast() == "验证码错误" }
            etCode.setText(api.server.lastCode("13900000009"))
            btnSubmit.performClick()
        }
        waitFor { bindMobile.isFinishing }

        // Pausing and resuming the info screen makes it show the freshly bound email and mobile
        // checked below.
        info.pause().resume()
        assertEquals("friend2@mail.example", info.get().binding.tvEmail.text.toString())
        assertEquals("13900000009", info.get().binding.tvMobile.text.toString())
    }

    @Test
    fun changePassword() {
        login("demo", "123456")
        val screen = open(UserPasswordActivity::class.java)
        screen.binding.run {
            // The first submit has mismatched new passwords and is refused on the spot (the toast
            // is asserted without waiting); the second has a wrong old password and is refused by
            // the server (the toast is awaited).
            etOld.setText("000000")
            etNew1.setText("abcdef")
            etNew2.setText("abcdeg")
            btnSubmit.performClick()
            assertEquals("新密码不一致", toast())
            etNew2.setText("abcdef")
            btnSubmit.performClick()
            waitFor { toast() == "原密码错误" }
            etOld.setText("123456")
            btnSubmit.performClick()
        }
        waitFor { screen.isFinishing }
        // Both the current stored password and the saved list entry for demo must hold the new
        // password after the change.
        assertEquals("abcdef", Tools.decrypt(XfStore.getString("upwd")))
        assertEquals("abcdef", Tools.decrypt(JSONArray(XfStore.getString("user_list")).getJSONObject(0).getString("upwd")))
    }

    @Test
    fun switchUser() {
        // Before any login the saved list is empty, so the switch screen shows no rows.
        assertEquals(0, open(SwitchUserActivity::class.java).binding.listview.adapter.count)
        login("demo", "123456")
        // A second login adds a second entry; demo stays at index 0 and this account is index 1,
        // as the lookup below relies on.
        login("13900000001", "111111", open(UserLoginActivity::class.java))
        val token = XfStore.getString("access_token")
        // 保存的账号列表里密码是加密的
        val saved = JSONArray(XfStore.getString("user_list")).getJSONObject(1).getString("upwd")
        assertNotEquals("111111", saved)
        assertEquals("111111", Tools.decrypt(saved))

        val screen = open(SwitchUserActivity::class.java)
        assertEquals(2, screen.binding.listview.adapter.count)
        // Row 0 is demo, so switching to it logs demo in again and replaces the stored token.
        screen.binding.listview.performItemClick(null, 0, 0)
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("demo", app.userEntity!!.userName)
        assertEquals("demo", XfStore.getString("uname"))
        assertNotEquals(token, XfStore.getString("access_token"))
        assertEquals("Null", app.userEntity!!.accessToken)

        // 密码已在别处改过：列表里的旧密码登录失败，要有提示
        val list = JSONArray(XfStore.getString("user_list"))
        // Entry 1's saved password is overwritten with an encrypted wrong one, so switching to it
        // must fail at the server.
        list.getJSONObject(1).put("upwd", Tools.encrypt("000000"))
        XfStore.setString("user_list", list.toString())
        open(SwitchUserActivity::class.java).binding.listview.performItemClick(null, 1, 1)
        waitFor { toast() == "登录失败" }

        val edit = open(SwitchUserActivity::class.java)
        // In edit mode clicking a row opens an AlertDialog; pressing its positive button and
        // idling the looper removes the row and the saved entry.
        edit.binding.navEdit.performClick()
        edit.binding.listview.performItemClick(null, 1, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, edit.binding.listview.adapter.count)
        // The stored list shrinks to one entry along with the adapter.
        assertEquals(1, JSONArray(XfStore.getString("user_list")).length())

        edit.binding.navEdit.performClick()
        // Adding a user from the switch screen leads to the login screen.
        edit.binding.userAdd.performClick()
        next(edit, UserLoginActivity::class.java)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        login("demo", "123456")
        val token = XfStore.getString("access_token")
        // The server now refuses demo's current access token; the password change still finishes
        // and a different token is stored, showing the token was refreshed and the call sent
        // again.
        api.server.expireToken("demo")
        val screen = open(UserPasswordActivity::class.java)
        screen.binding.run {
            etOld.setText("123456")
            etNew1.setText("abcdef")
            etNew2.setText("abcdef")
            btnSubmit.performClick()
        }
        waitFor { screen.isFinishing }
        assertNotEquals(token, XfStore.getString("access_token"))
    }

    @Test
    fun failedRefreshGoesToLogin() {
        login("demo", "123456")
        api.server.expireToken("demo")
        // The stored refresh token is replaced so the refresh after the expired token fails as
        // well.
        XfStore.setString("refresh_token", "spent")
        val screen = open(UserBindEmailActivity::class.java)
        screen.binding.etMail.setText("x@mail.example")
        screen.binding.btnGetCode.performClick()
        val intent = next(screen, UserLoginActivity::class.java)
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, so the screens left from the
        // expired session are cleared.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun appTimerLogsAnExpiredVipUserInAgain() {
        login("demo", "123456")
        val token = XfStore.getString("access_token")
        // The VIP time is expired on the server and the local over time set in the past; no action
        // is taken afterwards.
        api.server.expireVip("demo")
        app.userEntity!!.userOverTime = "2000-01-01 00:00:00"
        // The app's own timer must notice the expiry and log in again without user action, which
        // shows in the new group id, the "Null" token field and a changed stored token.
        waitFor { app.userEntity!!.groupID <= 2 }
        assertEquals("Null", app.userEntity!!.accessToken)
        assertNotEquals(token, XfStore.getString("access_token"))
    }
}
