/*
 * Drives the login screen: initView binds the views, then main wires Google, Facebook, mWxBtn and
 * phone sign-in, each of which requires the agreement checkbox, and sets the tip text and
 * background. Google sign-in returns through the callback registered in main, which hands the ID
 * token to googleTokenLogin on the UI thread; that method restarts a countdown timer and sends the
 * token through HttpUtil.googleLogin. Successful replies reach loginSuccess, which runs the base
 * handling and then reports a TalkingData event. Phone login uses a PhoneLoginDialog built once
 * and reused.
 */
package com.calrenix.wawa.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.base.LoginBaseActivity
import com.calrenix.wawa.custom.dialog.PhoneLoginDialog
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.utils.AppUtils
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.StringUtils
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.WordUtil
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.lib.baselib.listener.NoMultiClickListener
import com.lib.baselib.utils.TimerUtils
import com.lzy.okgo.model.Response
import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataSDK
import com.gallania.googlebaselib.googlelogin.GoogleLoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : LoginBaseActivity(), View.OnClickListener {

    private var btn_facebook: View? = null
    @JvmField
    var mWxBtn: View? = null
    var btGoogleLogin: ImageView? = null
    @JvmField
    var tv_loginTips: TextView? = null
    @JvmField
    var agreementCheckbox: CheckBox? = null
    private var phoneLoginDialog: PhoneLoginDialog? = null
    @JvmField
    var agreementText: TextView? = null
    private var loginAgreementDialog: Dialog? = null
    @JvmField
    var phoneShowBtn: TextView? = null
    private var app_chanel: String? = null
    /**
     * Assigned in initView; main reads it through checkAndUpdateBackground, so initView must have
     * run before main or the lateinit access throws.
     */
    lateinit var loginBg: View
    private var isGoogleClick: Boolean = false

    /**
     * The base class runs first, then the inherited isreg flag decides whether TalkingData records
     * a registration or a login for the inherited userId and userNicename.
     */
    override fun loginSuccess(code: Int, data: String?, loginType: Array<String?>?) {
        super.loginSuccess(code, data, loginType)
        if (isreg) {
            TalkingDataSDK.onRegister(userId,
                TalkingDataProfile.createProfile().setName(userNicename),"");
        }else {
            TalkingDataSDK.onLogin(userId,
                TalkingDataProfile.createProfile().setName(userNicename));
        }
    }

    override fun main() {
        super.main()
        checkAndUpdateBackground()
        //协议按钮
        agreementCheckbox!!.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean -> }
        // The Google callback is registered here, before the button listener below that starts
        // sign-in, so a result always has somewhere to go.
        GoogleLoginManager.initGoogleAuth(object : GoogleLoginManager.GoogleSignInCallback {
            override fun onSuccess(credential: GoogleIdTokenCredential? ) {
                // The token is passed with null icon and nickname, and runOnUiThread makes the
                // dialog and timer work run on the main thread whatever thread the callback uses.
                runOnUiThread { googleTokenLogin(credential?.idToken,null,null) }
            }

            override fun onFailure(e: Exception?) {
                ToastUtils.showShort("Login Fail")
            }
        })
        phoneShowBtn!!.paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        agreementText!!.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        app_chanel = AppUtils.getMetaData(this, "APP_CHANNEL")
        btn_facebook = findViewById(R.id.btn_facebook)
        // Both branches show btn_facebook and mWxBtn; only the tip string resource differs, and
        // both fall back to "Coins" when configBean is null.
        if (StringUtils.isZhRCN(this)) {
            //中文环境
            btn_facebook?.isVisible = true
            mWxBtn!!.isVisible = true
            tv_loginTips!!.text = String.format(resources.getString(R.string.LOGIN_NEW_USER_GIFT),
                if (App.getInstance().configBean != null) App.getInstance().configBean.name_coin else "Coins")
        } else {
            //非中文环境
            tv_loginTips!!.text = String.format(getString ( R.string.tx_newusertips),
                if (App.getInstance().configBean != null) App.getInstance().configBean.name_coin else "Coins")
            btn_facebook?.isVisible = true
            mWxBtn!!.isVisible = true
        }

        btGoogleLogin!!.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                // Sign-in is refused with a terms toast until the agreement box is ticked, the
                // same gate used for Facebook, mWxBtn and phone login.
                if (!agreementCheckbox!!.isChecked) {
                    ToastUtil.show(R.string.user_service_terms)
                    return
                }
                GoogleLoginManager.goGoogleSignIn(
                    this@LoginActivity,
                    "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
                )
            }
        })
        btn_facebook?.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                if (!agreementCheckbox!!.isChecked) {
                    ToastUtil.show(R.string.user_service_terms)
                    return
                }
                facebookLogin()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Registers this activity as the click handler for the agreement text, mWxBtn and the phone
     * button, which onClick tells apart by view id.
     */
    override fun initView() {
        loginBg = findViewById(R.id.login_bg)
        btGoogleLogin = findViewById(R.id.bt_google_login)
        tv_loginTips = findViewById(R.id.tv_loginTips)
        mWxBtn = findViewById(R.id.btn_wx)
        agreementText = findViewById(R.id.text_agreement)
        phoneShowBtn = findViewById(R.id.btn_phone_show)
        agreementCheckbox = findViewById(R.id.checkbox_agreement)
        agreementText?.setOnClickListener(this)
        mWxBtn?.setOnClickListener(this)
        phoneShowBtn?.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result reaches the inherited callbackManager before the base class sees it; for
        // GOOGLE_LOG_CODE the data is only logged here.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_LOG_CODE) {
            L.d(TAG, "onActivityResult--$data")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the phone dialog if it was ever created; the safe call skips it when the phone
        // button was never tapped.
        phoneLoginDialog?.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_wx -> {
                if (!agreementCheckbox!!.isChecked) {
                    ToastUtil.show(R.string.user_service_terms)
                    return
                }
                wxLogin()
            }

            R.id.text_agreement -> {
                // With no pageOptions or an empty terms URL, the terms open as a bundled text file
                // in LongTextActivity; otherwise the URL opens in WebActivity.
                val pageOptions = App.getInstance().configBean?.pageOptions
                if (pageOptions== null || pageOptions.pageUrlTerms.isNullOrEmpty()){
                    val intent = Intent(this, LongTextActivity::class.java)
                    intent.putExtra("BUNDLE_TITLE", getString(R.string.user_service_terms))
                    intent.putExtra("BUNDLE_TEXT_FILE", "FILE_TYPE_USERAGREEMENT")
                    startActivity(intent)
                }else{
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("url", pageOptions.pageUrlTerms)
                    startActivity(intent)
                }
            }

            R.id.btn_phone_show -> {
                // The dialog is built on the first tap and kept in the field, so later taps show
                // the same instance with its listeners.
                if (phoneLoginDialog == null) {
                    phoneLoginDialog = PhoneLoginDialog.Builder(this)
                        .setWxBtnOnClickListener(View.OnClickListener {
                            if (!agreementCheckbox!!.isChecked) {
                                ToastUtil.show(R.string.user_service_terms)
                                return@OnClickListener
                            }
                            wxLogin()
                        })
                        .setConfirmOnClickListener(PhoneLoginDialog.OnClickListener { v1: View?, phone: String?, code: String? ->
                            login(phone!!, code!!)
                        })
                        .create()
                }
                phoneLoginDialog!!.show()
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns; for example a phone
     * of "  " is blank, so only the phone prompt appears and the code is not checked.
     */
    private fun login(phone: String?, code:String?) {
        if (!agreementCheckbox!!.isChecked) {
            ToastUtil.show(R.string.user_service_terms)
            return
        }
        if (phone.isNullOrBlank()) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_phone_num))
            return
        }
        if (code.isNullOrBlank()) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_validate_code))
            return
        }
        phoneLogin(phone, code)
    }


    companion object {
        private const val TAG = "LoginActivity"
        /**
         * Request code compared against in onActivityResult to decide whether to log the returned
         * data.
         */
        protected const val GOOGLE_LOG_CODE = 0xff
    }
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            googleTokenLogin(account.idToken,account.photoUrl?.toString() ?: "",account.displayName)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("LoginActivity", "signInResult:failed code=" + e.statusCode);
        }
    }

    private fun googleTokenLogin(idToken: String?, icon: String?,nickname: String?) {
        L.d(TAG,"googleTokenLogin--"+idToken+"icon--"+icon+"nickname--"+nickname)
        // The auth dialog is created only once and reused on later attempts.
        if (mLoginAuthDialog == null) {
            mLoginAuthDialog = DialogUitl.loginAuthDialog(this)
        }

        // A new 15000 ms timer with 1000 ms ticks (15 ticks) is made on every attempt, after the
        // previous one is cancelled. This activity receives its countdown.
        verifyIsActive()
        timerUtils?.cancel()
        timerUtils = TimerUtils(15000L, 1000)
        timerUtils!!.setTimeCountDownListener(this)
        timerUtils!!.start()
        // A success reply goes to the overridden loginSuccess, so tracking runs after the base
        // handling; errors are left to the HttpCallback default.
        HttpUtil.googleLogin(idToken,icon, nickname, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                loginSuccess(code,msg,info)
            }

            override fun onError(response: Response<JsonBean?>) {
                super.onError(response)
            }
        })

    }

    /**
     * Uses the first LOGIN_BG entry only when resources are fully downloaded, loading is allowed,
     * the URL is not blank and the local file exists; any other case gives a white background.
     */
    private fun checkAndUpdateBackground() {
        var bgUrl: String? = ""
        // A missing resource list at any level counts as size 0, so bgUrl stays "", fails the
        // blank check and leads to the white fallback.
        val localImgSize = App.getInstance().resListBean?.picture?.LOGIN_BG?.list?.size?:0
        if (localImgSize > 0) {
            bgUrl = App.getInstance().resListBean?.picture?.LOGIN_BG?.list?.get(0)?.url
        }

        // 情况1：资源已全部下载且可使用，有背景 URL 且本地文件存在
        if (App.getInstance().allResDownloaded && App.getInstance().canLoadRes
            && !bgUrl.isNullOrBlank() && UrlUtils.getFileExits(this,bgUrl)?.exists() == true ) {
            // lifecycleScope cancels the job when the activity is destroyed, so a slow decode does
            // not touch a finished screen.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val options = BitmapFactory.Options().apply {
                        // A sample size of 2 halves the width and height, so a 2000x1000 image
                        // decodes as 1000x500, a quarter of the pixels.
                        inSampleSize = 2   // 自行根据需要调参
                    }
                    val bitmap = BitmapFactory.decodeFile(UrlUtils.getFileExits(this@LoginActivity,bgUrl)!!.absolutePath, options)
                    // Views may only change on the main thread, so the result is moved back from
                    // the IO dispatcher before setting the background.
                    withContext(Dispatchers.Main) {
                        // decodeFile returns null when the file cannot be decoded, which falls
                        // back to white like the outer else branch.
                        if (bitmap == null) {
                            loginBg.setBackgroundColor(resources.getColor(R.color.white,null))
                        } else loginBg.background = BitmapDrawable(resources, bitmap)
                    }
                }
            }
        } else {
            // 否则使用白色背景
            loginBg.setBackgroundColor(resources.getColor(R.color.white,null))
        }
    }
}
