/*
 * Provides the shared login machinery that concrete login screens extend. Phone-and-password,
 * WeChat and Facebook sign-in all end in loginSuccess, which parses the server's user record,
 * records the session and runs the real-name verification flow. Whichever way that flow ends,
 * verifyFinishAndGo saves uid and token, refetches config and, on the IntervalCountDown tick,
 * starts MainActivity and finishes this screen. main() must run first, since it creates the WeChat
 * helper, the loading dialog and the Facebook CallbackManager, and registers with EventBus and
 * with the local broadcast that carries the WeChat auth code; onDestroy undoes those
 * registrations.
 */
package com.calrenix.wawa.activity.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.fastjson.JSON
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.AbsActivity
import com.calrenix.wawa.activity.main.MainActivity
import com.calrenix.wawa.bean.ConfigBean
import com.calrenix.wawa.event.LoginSuccessEvent
import com.calrenix.wawa.facebooklogin.callbacks.GetUserCallback
import com.calrenix.wawa.facebooklogin.entities.User
import com.calrenix.wawa.facebooklogin.requests.UserRequest
import com.calrenix.wawa.flow.RealUserInfoVerifyFlow
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.interfaces.CommonCallback
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.IntervalCountDown
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.LoginUtil
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.VersionUtil
import com.calrenix.wawa.utils.WechatUtils
import com.calrenix.wawa.utils.WordUtil
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lib.baselib.utils.TimerUtils
import com.lzy.okgo.model.Response

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LoginBaseActivity : AbsActivity(), TimerUtils.TimeCountDownListener, GetUserCallback.IGetUserResponse {
    /**
     * Set from the isreg field of the login response and passed on to LoginUtil.login; true only
     * when that field equals 1.
     */
    @JvmField
    protected var isreg = false
    /**
     * Server-assigned user id from the login response, saved together with userToken by
     * finishLogin.
     */
    @JvmField
    protected var userId: String? = null
    @JvmField
    protected var userNicename: String? = null
    /**
     * Session token from the login response; it is stored with userId only once the verification
     * flow reports back.
     */
    protected var userToken: String? = null
    /**
     * Created in main() and registered with LoginManager; the Facebook SDK delivers login results
     * to the callback only when activity results are forwarded to this manager.
     */
    @JvmField
    protected var callbackManager: CallbackManager? = null
    /**
     * Dialing code sent with phone logins; 86 unless a subclass changes it.
     */
    protected var mNationCode /* 国家标志,默认国内 */ = 86

    /**
     * Set either from a fresh LoginResult or from a cached AccessToken that has not expired, then
     * sent to the server by onCompleted.
     */
    protected var facebookAcessToken /*Facebook Request 需要 accessToken*/: String? = null

    protected var wechatUtils: WechatUtils? = null

    /**
     * Shown while a phone login request runs; it is created in main(), so phoneLogin needs main()
     * to have run first.
     */
    protected var mDialog: Dialog? = null /*登录请求Dialog*/

    /**
     * Created lazily before the WeChat or Facebook server login, reused on later attempts, and
     * dismissed when those requests finish.
     */
    protected var mLoginAuthDialog: Dialog? = null /*登录验证Dialog*/

    /**
     * One countdown per login attempt: each starter cancels the previous one before creating a new
     * one, and a code-0 login cancels and clears it.
     */
    protected var timerUtils: TimerUtils? /*定时器*/ = null

    private var loginBroarcastReceiver: LoginBroarcastReceiver? = null /*登陆回调Broadcat*/

    /**
     * Registering with EventBus lets any open login screen close when one of them forwards to the
     * main page.
     */
    override fun main() {
        wechatUtils = WechatUtils(this)
        EventBus.getDefault().register(this)
        // 注册App Receiver
        loginBroarcastReceiver = LoginBroarcastReceiver()
        // Only WXLOGIN_ACTION is accepted; the receiver checks the action again before reading the
        // wxCode extra.
        val intentFilter = IntentFilter()
        intentFilter.addAction("WXLOGIN_ACTION")
        val lbm = LocalBroadcastManager.getInstance(applicationContext)
        lbm.registerReceiver(loginBroarcastReceiver!!, intentFilter)

        mDialog = DialogUitl.loadingDialog(this, WordUtil.getString(R.string.login_ing))
        callbackManager = CallbackManager.Factory.create()
        // On success the token is stored and the profile is fetched, which continues in
        // onCompleted; cancel and error only show a toast.
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    ToastUtil.show(getString(R.string.auth_success))
                    L.d(TAG, ("FacebookCallback--onSuccess" + loginResult.accessToken.graphDomain +loginResult.accessToken.applicationId+loginResult.accessToken.userId+loginResult.accessToken.source.name))
                    facebookAcessToken = loginResult.accessToken.token
                    getFacebookInfo()
                }

                override fun onCancel() {
                    L.d(TAG, "FacebookCallback--onCancel")
                    ToastUtil.show(getString(R.string.auth_cancle))
                }

                override fun onError(exception: FacebookException) {
                    L.d(TAG, ("FacebookCallback--onError" + exception))
                    ToastUtil.show(getString(R.string.auth_failure))
                }
            })
        // Runs on every main() call after setup, so the version and maintenance checks happen each
        // time a login screen opens.
        checkMaintain()
    }

    /**
     * 判断是否维护
     */
    protected fun checkMaintain() {
        //Google区域不检查版本更新和维护
        val appChannel = App.getInstance().getAppChannel()
        // Channels whose name contains google skip both the version check and the maintenance
        // notice.
        if (! appChannel.contains("google") ){
            val configBean = ConfigBean.getInstance()
            //检查版本
            VersionUtil.checkVersion(this, 0, null)

            // The notice is shown only when config is loaded and maintain_switch is exactly the
            // string 1.
            if (configBean != null && "1" == configBean.getMaintain_switch()) {
                val maintainDialog = DialogUitl.messageDialog(
                    this,
                    getString(R.string.maintain_tip),
                    configBean.getMaintain_tips(),
                    null
                )
                maintainDialog.show()
            }
        }
    }

    /**
     * FaceBook 登录
     */
    protected fun facebookLogin() {
        // A cached token that has not expired skips the Facebook login UI and goes straight to the
        // profile request; otherwise the SDK is asked for the email and public_profile read
        // permissions.
        val accessToken = AccessToken.getCurrentAccessToken()
        if(accessToken!=null&& !accessToken.isExpired){
            facebookAcessToken = accessToken.token
            getFacebookInfo()
        }else{
            L.d(TAG,"facebookLogin--")
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                mutableListOf<String>("email", "public_profile")
            )
        }
    }

    override fun finish() {
        super.finish()
        Log.d(TAG,"finish--")
    }

    /**
     * 保存 uid 和 token
     */
    protected fun finishLogin() {
        // Persists the uid and token set by loginSuccess; it is called only from
        // verifyFinishAndGo.
        val share = SharedPreferencesUtil.getInstance()
        share.saveUidAndToken(userId, userToken)
    }


    /**
     * Posting LoginSuccessEvent also reaches this activity's own subscriber, so every registered
     * login screen finishes.
     */
    protected fun forwardMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }

    /**
     * 获取 FaceBook userName
     */
    protected fun getFacebookInfo() {
        // GetUserCallback reports back to this activity through onCompleted, which carries the
        // name and picture into the server-side Facebook login.
        UserRequest.makeUserRequest(GetUserCallback(this).getCallback())
    }

    /**
     * 登录成功的回调
     */
    protected open fun loginSuccess(code: Int, msg: String?, info: Array<String?>?) {
        Log.d(TAG,"loginSuccess--"+code+msg)
        // Only code 0 counts as success; any other code just shows msg and leaves the login timer
        // running.
        if (code == 0) {
            if (timerUtils != null) {
                timerUtils!!.cancel()
                timerUtils = null
            }
            // info[0] must be a JSON object with id, token, user_nicename and isreg. A null or
            // empty array ends the method after the timer is cancelled, with no navigation.
            if (info != null && info.size > 0) {
                val json = JSON.parseObject(info[0])
                val uid = json.getString("id")
                val token = json.getString("token")
                this.userId = uid
                this.userToken = token
                this.userNicename = json.getString("user_nicename")
                // Example: isreg 1 gives true, while 0 or a missing field gives false, because
                // fastjson's getIntValue yields 0 when the key is absent.
                isreg = json.getIntValue("isreg") == 1
                L.e("登录成功---uid--->$uid")
                LoginUtil.login(uid, token, this.isreg)

                val realUserInfoVerifyFlow =
                    RealUserInfoVerifyFlow.getInstance(this)
                // All three outcomes of the verification flow (direct pass, cancel and success)
                // continue the same way, so a cancelled verification still completes the login.
                realUserInfoVerifyFlow.initGetUserInfoData(object :RealUserInfoVerifyFlow.RealUserInfoVerifyCallback{
                    override fun derectGo() {
                        verifyFinishAndGo()
                    }

                    override fun verifyCancel() {
                        Log.d(TAG,"verifyCancel--")
                        verifyFinishAndGo()

                    }

                    override fun verifyOk() {
                        Log.d(TAG,"verifyOk--")
                        verifyFinishAndGo()

                    }
                })
            }
        } else {
            ToastUtil.show(msg)
        }
    }

    /**
     * The uid and token are saved before the config request, so they are already stored when
     * navigation happens.
     */
    private fun verifyFinishAndGo() {
        finishLogin()
        getConfigDataAndGoMainPage()
    }


    private fun getConfigDataAndGoMainPage() {
        // The navigation countdown starts in the callback whatever bean arrives, including null;
        // the true flag and the loading dialog are passed through to HttpUtil.getConfig.
        HttpUtil.getConfig(App.getInstance().getImei(), object :CommonCallback<ConfigBean>(){
            override fun callback(bean: ConfigBean?) {

                startCountDown()
            }

        },true,DialogUitl.loadingDialog(this))

    }

    /**
     * 启动倒计时1秒
     */
    private fun startCountDown() {
        // Navigation happens only on the tick whose value is 1.
        val timer = IntervalCountDown(
            1
        ) { i ->
            L.e("LauncherActivity 定时器-->$i")
            //跳转到主页
            if (i == 1) {
                // Reuses this activity's own intent, retargeted to MainActivity, so any extras it
                // carried are passed along.
                val intent = getIntent()
                intent.setClass(
                    this@LoginBaseActivity,
                    MainActivity::class.java
                )
                startActivity(intent)
                this@LoginBaseActivity.finish()
            }
        }
        timer.start()
    }
    /**
     * Any login screen that receives the event closes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(e: LoginSuccessEvent?) {
        finish()
    }

    /**
     * Undoes the registrations made in main(); the receiver field is nulled, so a second call
     * skips unregistering.
     */
    override fun onDestroy() {
        super.onDestroy()
        VersionUtil.destroy()
        if (timerUtils != null) {
            timerUtils!!.cancel()
        }

        if (loginBroarcastReceiver != null) {
            val lbm = LocalBroadcastManager.getInstance(applicationContext)
            lbm.unregisterReceiver(loginBroarcastReceiver!!)
            loginBroarcastReceiver = null
        }

        if (mLoginAuthDialog != null) {
            if (mLoginAuthDialog!!.isShowing) {
                mLoginAuthDialog!!.dismiss()
            }
            mLoginAuthDialog = null
        }
        EventBus.getDefault().unregister(this)
        // Cancels pending requests under these three names; onFinish cancels a different set.
        HttpUtil.cancel("loginByWx")
        HttpUtil.cancel("getValidateCode")
        HttpUtil.cancel("login")
    }

    /**
     * Dismisses the auth dialog but keeps the reference, unlike onDestroy, and cancels the
     * Facebook, WeChat-code, phone and Google login requests by name.
     */
    override fun onFinish() {
        if (mLoginAuthDialog != null) {
            if (mLoginAuthDialog!!.isShowing) {
                mLoginAuthDialog!!.dismiss()
            }
        }
        HttpUtil.cancel("loginByFacebook")
        HttpUtil.cancel("loginUserLoginByWechatCode")
        HttpUtil.cancel("login")
        HttpUtil.cancel("googleLogin")
    }

    /**
     * 手机号码登录
     */
    protected fun phoneLogin(phone: String?, password: String?) {

        // The loading dialog is dismissed in onSuccess before loginSuccess runs, and again in
        // onFinish; the isShowing check makes the second dismissal do nothing.
        HttpUtil.login(phone, password, mNationCode, object : HttpDellCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                if(mDialog!=null&&mDialog!!.isShowing){
                    mDialog!!.dismiss()
                }
                super.onSuccess(code, msg, info)
                loginSuccess(code, msg, info)
            }

            override fun onStart() {
                super.onStart()
                // Relies on main() having created mDialog.
                mDialog!!.show()
            }

            override fun onFinish() {
                super.onFinish()
                if(mDialog!=null&&mDialog!!.isShowing){
                    mDialog!!.dismiss()
                }
            }
        })
        // The countdown starts right after the request is sent rather than in onStart, and any
        // older timer is cancelled first.
        timerUtils?.cancel()
        timerUtils = TimerUtils(60000, 1000)
        timerUtils!!.setTimeCountDownListener(this)
        timerUtils!!.start()
    }

    /**
     * Empty: timer ticks are ignored.
     */
    override fun onResh(time: Int) {

    }

    /**
     * Handles the WeChat auth code delivered as a local WXLOGIN_ACTION broadcast and exchanges it
     * for a login through the server.
     */
    private inner class LoginBroarcastReceiver internal constructor() : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (!TextUtils.isEmpty(action)) {
                if (action == "WXLOGIN_ACTION") {
                    Log.d(TAG,"onReceive--WXLOGIN_ACTION")
                    val code = intent.getStringExtra("wxCode")
                    // A missing or empty wxCode shows a toast and sends no request.
                    if (!TextUtils.isEmpty(code)) {
                        // The auth dialog is created once and reused for later attempts.
                        if (mLoginAuthDialog == null) {
                            mLoginAuthDialog = DialogUitl.loginAuthDialog(this@LoginBaseActivity)
                        }
                        verifyIsActive()
                        HttpUtil.loginUserLoginByWechatCode(code,object :HttpDellCallback(){
                            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                                super.onSuccess(code, msg, info)
                                loginSuccess(code, msg, info)
                            }

                            override fun onFinish() {
                                super.onFinish()
                                if (mLoginAuthDialog != null) {
                                    if (mLoginAuthDialog!!.isShowing) {
                                        mLoginAuthDialog!!.dismiss()
                                    }
                                }
                            }

                            // Errors only show the response message; loginSuccess is not called.
                            override fun onError(response: Response<JsonBean>) {
                                super.onError(response)
                                ToastUtil.show(response.message())
                            }
                        })
                    }else{
                        ToastUtil.show("wechat auth failed")
                    }
                }
            }
        }
    }

    protected fun verifyIsActive(){
        // Shows the auth dialog only when it exists, is not already showing, and the activity is
        // not finishing.
        if(this!=null&&!isFinishing){
            if (mLoginAuthDialog != null) {
                if (!mLoginAuthDialog!!.isShowing) {
                    mLoginAuthDialog!!.show()
                }
            }
        }
    }

    /**
     * 微信登录
     */
    fun wxLogin() {
        // Starts the WeChat auth; the code comes back later through LoginBroarcastReceiver.
        // wechatUtils is set in main(), so this needs main() to have run first.
        wechatUtils!!.wxLogin()
        timerUtils?.cancel()
        timerUtils = TimerUtils(60000, 1000)
        timerUtils!!.setTimeCountDownListener(this)
        timerUtils!!.start()
    }

    /**
     * Facebook 登录
     * @param accessToken FB token
     * @param userName FB name
     * @param userIcon FB icon
     */
    fun facebookLogin(accessToken: String?, userId: String?, userName: String, userIcon: String) {
        L.d(TAG, "facebookLogin---" + userName + "--" + userIcon)
        // Creates the auth dialog on first use and shows it before the timer and the request
        // start.
        if (mLoginAuthDialog == null) {
            mLoginAuthDialog = DialogUitl.loginAuthDialog(this)
        }
        verifyIsActive()
        timerUtils?.cancel()
        timerUtils = TimerUtils(60000, 1000)
        timerUtils!!.setTimeCountDownListener(this)
        timerUtils!!.start()
        HttpUtil.loginByFacebook(
            accessToken,
            userId,
            userName,
            userIcon,
            object : HttpDellCallback() {
                override fun onError(response: Response<JsonBean>) {
                    super.onError(response)
                    L.d(TAG, "onError--" + response.getException().message)
                }

                // Dismisses the auth dialog whether the request succeeded or failed.
                override fun onFinish() {
                    if (mLoginAuthDialog != null) {
                        mLoginAuthDialog!!.dismiss()
                    }
                }
                override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                    super.onSuccess(code, msg, info)
                    loginSuccess(code, msg, info)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // isOnLogin is true only while a login screen sits between onResume and onPause.
        isOnLogin = false
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(
            this,
            "page_login"
        )
    }

    override fun onResume() {
        super.onResume()
        isOnLogin = true
        // Clears LoginUtil.goLogin each time this screen comes back to the foreground.
        LoginUtil.goLogin = false
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(
            this,
            "page_login"
        )
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG,"onStop--")
    }

    /**
     * Receives the Facebook profile requested by getFacebookInfo. The Facebook user id is passed
     * as an empty string and the picture in its toString form.
     */
    override fun onCompleted(user: User) {
        var userName = ""
        var userIcon = ""
        userName = user.name
        userIcon = user.picture.toString()

        facebookLogin(facebookAcessToken, "", userName, userIcon)
    }

    companion object {
        private const val TAG = "LoginBaseActivity"
        const val USER_POSTS = "user_posts"

        /**
         * Shared by all instances and set by onResume and onPause.
         */
        @JvmField
        var isOnLogin /* 登录界面是否在前台 */ = false
    }
}
