/*
 * Carries the app from the launch screen to the next page. A stored uid and token are checked with
 * the server; with no stored pair, or a rejected one, the user goes to login. A valid session runs
 * a resource check and then a config fetch, after which a countdown, running only while the
 * activity is resumed, picks the next step: the ads page when the launch carried no action extras
 * and ads exist, otherwise the real-name check that ends in MainActivity. The background is a
 * downloaded startup picture found through cached preferences, with the bundled screen image as
 * fallback.
 */
package com.calrenix.wawa.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.main.MainActivity
import com.calrenix.wawa.bean.ConfigBean
import com.calrenix.wawa.bean.SliderBean
import com.calrenix.wawa.bean.checkres.CheckResRespBean
import com.calrenix.wawa.bean.checkres.ResListBean
import com.calrenix.wawa.flow.RealUserInfoVerifyFlow
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.interfaces.CommonCallback
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.utils.IntervalCountDown
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.LoginUtil
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.calrenix.wawa.workmanager.ResDownloadManager
import com.lzy.okgo.model.Response
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherActivity : AbsActivity() {
    /**
     * Set at the start of the resource-check onSuccess so that onFinish does not repeat the
     * background update and config fetch already done there.
     */
    private var checkSuccess = false
    private var intervalCountDown: IntervalCountDown? = null
    /**
     * True from startCountDown until the countdown fires; with a null intervalCountDown it tells
     * onResume to start a fresh countdown after onPause threw the old one away.
     */
    private var countDownPending = false
    /**
     * Filled from the ads response; only its size is read, to decide whether AdsActivity opens.
     */
    private var mBannerList: List<SliderBean?>? = null
    private var userId: String? = null
    private var userToken: String? = null
    private var imei: String = ""

    //启动时携带的跳转地址
    private var action_url: String? = null

    //启动时携带的行为
    private var action: String? = null

    override fun initView() {

    }

    /**
     * 读取缓存资源的相关信息，更新背景图片
     */
    private fun checkAndUpdateBackground() {
        // Two cached keys feed this: the downloaded flag and the raw ALL_RES JSON. The flag alone
        // marks resources as loadable, while the JSON, when present, is parsed into ResListBean
        // and also kept as a raw object in App.
        val existCachedInfo = SharedPreferencesUtil.getInstance().getBooleanValue("ALL_RES_DOWNLOADED", false)
        val cachedCheckInfo = SharedPreferencesUtil.getInstance().readString("ALL_RES")
        App.getInstance().allResDownloaded = existCachedInfo
        if (existCachedInfo) {
            //启动页，如果已经下载过，则可以加载资源文件
            App.getInstance().canLoadRes = true
            ResDownloadManager.resAllDownloadDone.value = true
        }
        if (!cachedCheckInfo.isNullOrBlank()) {
            val jsonObject = JSON.parseObject(cachedCheckInfo)
            val resListBean = JSON.parseObject(jsonObject.toJSONString(), ResListBean::class.java)
            App.getInstance().resListBean = resListBean
            App.getInstance().resJson = jsonObject
        }
        var url: String? = ""
        // Only the first STARTUP_BG entry is used; a missing or empty list leaves url empty, which
        // leads to the bundled image below.
        val startUpBgs = App.getInstance().resListBean?.picture?.STARTUP_BG?.list?.size ?: 0
        if (startUpBgs > 0) url = App.getInstance().resListBean?.picture?.STARTUP_BG?.list?.get(0)?.url

        val view = findViewById<ImageView>(R.id.im_launcher_bg)
        if (existCachedInfo && App.getInstance().canLoadRes) {
            if (!url.isNullOrBlank()) {
                // The picture is used only if its file is already on local storage; a remote url
                // without a local copy falls through to the default image.
                val resExists = UrlUtils.getFileExits(this, url)?.exists() == true
                if (resExists) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val options = BitmapFactory.Options()
                            // A sample size of 2 halves each side, so a 1080x1920 picture decodes
                            // as 540x960, a quarter of the pixels.
                            options.inSampleSize = 2
                            val filePath =
                                UrlUtils.getFileExits(this@LauncherActivity, url)!!.absolutePath
                            val resultBitmap = BitmapFactory.decodeFile(filePath, options)
                            withContext(Dispatchers.Main) {
                                // decodeFile gives null for an unreadable file, and the bundled
                                // image is shown instead.
                                if (resultBitmap != null) {
                                    view.setImageBitmap(resultBitmap)
                                } else {
                                    view.setImageResource(R.mipmap.screen)
                                }
                            }
                        }
                    }
                    // Returns so the default image below is not set; the coroutine sets the
                    // picture later.
                    return
                }
            }
        }
        view.setImageResource(R.mipmap.screen)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_launcher

    }

    override fun main() {
        action_url = intent.getStringExtra("action_url")
        action = intent.getStringExtra("action")
        /**
         * 如果行为不为空 或者 行为URL地址不为空
         * 继续后面的步骤
         * 否则,结束当前的启动Activity
         */
        if (TextUtils.isEmpty(action) && TextUtils.isEmpty(action_url) && !isTaskRoot) {
            // Reached only when both extras are empty and the activity is not the root of its
            // task; with any extra, or as task root, the launch flow goes on.
            finish()
            return
        }

        // Each launch stores a new random UUID string as imei in App and later sends it with the
        // config request, so the value differs on every start.
        imei = UUID.randomUUID().toString()
        App.getInstance().imei = imei
        L.d("IMEI", imei)
        readUidAndToken()

    }

    private fun readUidAndToken() {
        val readUidAndToken = SharedPreferencesUtil.getInstance().readUidAndToken()
        if (readUidAndToken!= null) {
            val uid = readUidAndToken[0]
            val token = readUidAndToken[1]
            validateUidAndToken(uid,token)
        } else {
            L.e("不存在用户信息-->跳转到登录页面")
            checkAndUpdateBackground()
            // The delay is posted on mHandler, so onDestroy's removeCallbacksAndMessages drops the
            // pending login jump if the activity goes away first.
            mHandler.postDelayed({ goLoginPage() },
                2000
            )
        }
    }


    private fun validateUidAndToken(uid: String, token: String) {
        // Only code 0 keeps the uid and token for the later login and moves on to the resource
        // check; any other code sends the user to login.
        HttpUtil.ifToken(uid,token,object : HttpDellCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                super.onSuccess(code, msg, info)
                if (code == 0) {
                    userId = uid
                    userToken = token
                    goCheckRes()
                } else {
                    goLoginPage()
                }
            }
        })
    }




    private fun goCheckRes() {
        // The stored check info is sent as it is; a response with remove set to 1 wipes it
        // together with the downloaded flag and the cached resource list, and resets the shared
        // download state.
        val checkInfo = SharedPreferencesUtil.getInstance().readString("ALL_RES_CHECK_INFO")
        HttpUtil.getResourceCheck(
            checkInfo,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    checkSuccess = true
                    if (code == 0) {
                        if (info != null && info.isNotEmpty()) {
                            LogUtils.d(TAG, "getResourceCheck--" + info[0])
                            val checkResRespBean =
                                JSON.parseObject(info[0], CheckResRespBean::class.java)
                            App.getInstance().checkResRespBean = checkResRespBean
                            val remove = checkResRespBean.remove
                            if (remove == 1) {
                                if (remove == 1) {
                                    //清空
                                    SharedPreferencesUtil.getInstance()
                                        .saveString("ALL_RES_CHECK_INFO", "")
                                    SharedPreferencesUtil.getInstance()
                                        .saveBooleanValue("ALL_RES_DOWNLOADED", false)
                                    SharedPreferencesUtil.getInstance()
                                        .saveString("ALL_RES", "")
                                    App.getInstance().allResDownloaded = false
                                    ResDownloadManager.resAllDownloadDone.value = false
                                }
                            }
                        }
                    } else {
                        //如果获取版本验证信息失败，则提示
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg)
                        }
                    }
                    // Because the wipe above runs before this call, a remove of 1 makes this
                    // launch show the bundled screen image.
                    checkAndUpdateBackground()
                    getConfig()
                }

                // Fallback for responses that never reached onSuccess, so the background update
                // and config fetch still happen.
                override fun onFinish() {
                    super.onFinish()
                    if (!checkSuccess) {
                        checkAndUpdateBackground()
                        getConfig()
                    }
                }

                override fun onError(response: Response<JsonBean>) {
                    super.onError(response)
                }
            })
    }

    private fun getConfig() {
        HttpUtil.getConfig(
            imei,
            getConfigCallback,false,null
        )
    }

    /**
     * The bean is not read; any callback, even with null, starts the countdown.
     */
    private val getConfigCallback: CommonCallback<ConfigBean> = object : CommonCallback<ConfigBean>() {
        override fun callback(bean: ConfigBean?) {
            /**
             * 从服务端拿到app的一些配置之后，才能开始启动定时器
             */
            startCountDown()
        }
    }

    private fun startCountDown() {
        countDownPending = true
        // The step runs when the callback reports 1; the launch extras then choose between the ads
        // request and the real-name check.
        intervalCountDown = IntervalCountDown(1) { millisUntilFinished ->
            L.e("LauncherActivity 定时器-->$millisUntilFinished")
            if (millisUntilFinished == 1) {
                // Cleared before navigating so a later onResume does not start the countdown
                // again.
                countDownPending = false
                if (TextUtils.isEmpty(action) && TextUtils.isEmpty(action_url)) {
                    goAdsPage()
                } else {
                    validateRealUserInfo()
                }
            }
        }
        intervalCountDown?.start()
    }


    private fun goAdsPage() {
        //如果没有启动页广告，直接跳转主页
        getAdsData()
    }

    private fun goLoginPage() {
        if (TextUtils.isEmpty(action) && TextUtils.isEmpty(action_url)) {
            LoginUtil.forwardLogin()
        } else {
            // With launch extras the original intent is redirected to a login page, keeping action
            // and action_url; the config flag picks AccountLoginActivity, and a missing ConfigBean
            // picks LoginActivity.
            val instance = ConfigBean.getInstance()
            val intent = intent
            intent.setClass(
                App.getInstance(),
                if (null != instance && instance.appOptions.functionList.accountLogin) {
                    AccountLoginActivity::class.java
                } else {
                    LoginActivity::class.java
                }
            )
            // Assigning flags replaces whatever the launch intent carried before NEW_TASK is
            // added.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * 跳转到主Activity
     */
    private fun goMainActivityPage(userId: String?, userToken: String?) {
        /**
         * 先设置用户信息
         * 如果行为和行为URL地址都为空，直接进入MainActivity
         * 否则沿用启动时的Intent跳转到MainActivity
         */
        if (TextUtils.isEmpty(action) && TextUtils.isEmpty(action_url)) {
            // The session is stored through LoginUtil before MainActivity starts, in both
            // branches.
            LoginUtil.login(userId, userToken, false)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            LoginUtil.login(userId, userToken, false)
            // Reusing the launch intent passes action and action_url on to MainActivity.
            val intent = intent
            intent.setClass(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        LogUtils.d(TAG, "finish--")
    }

    /**
     * 判断实名认证情况，走不同的流程
     */
    private fun validateRealUserInfo() {
        // All three outcomes of the real-name flow end in MainActivity with the uid and token kept
        // by validateUidAndToken.
        RealUserInfoVerifyFlow.getInstance(this)
            .initGetUserInfoData(object : RealUserInfoVerifyFlow.RealUserInfoVerifyCallback {
                override fun derectGo() {
                    goMainActivityPage(userId, userToken)
                }

                override fun verifyCancel() {
                    goMainActivityPage(userId, userToken)
                }

                override fun verifyOk() {
                    goMainActivityPage(userId, userToken)
                }
            })
    }


    public override fun onDestroy() {
        super.onDestroy()
        // Drops the delayed login jump and cancels the requests started here, by tag.
        mHandler.removeCallbacksAndMessages(null)
        HttpUtil.cancel("getConfig")
        HttpUtil.cancel("ifToken")
        HttpUtil.cancel("getAdsData")
    }

    /**
     * 请求网络，获取广告数据列表
     */
    private fun getAdsData() {
        HttpUtil.getAdsData(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0) {
                    if (info != null && info.isNotEmpty()) {
                        // A non-empty list opens AdsActivity with the whole response as AdsJSON
                        // and ends this screen; an empty list, missing info or a nonzero code goes
                        // to the real-name check.
                        val routeJson = JSON.parseObject(info[0])
                        mBannerList = JSON.parseArray(routeJson.getString("list"), SliderBean::class.java)
                        if ((mBannerList?.size ?: 0) > 0) {
                            val intent = Intent()
                            intent.putExtra("AdsJSON", routeJson.toJSONString())
                            intent.setClass(this@LauncherActivity, AdsActivity::class.java)
                            startActivity(intent)
                            finish()
                            return
                        }
                        validateRealUserInfo()
                    } else {
                        validateRealUserInfo()
                    }
                } else {
                    validateRealUserInfo()
                }
            }

            override fun onError(response: Response<JsonBean?>) {
                super.onError(response)
                // A failed ads request also goes on to the real-name check, so launch continues
                // without ads.
                validateRealUserInfo()
            }
        })
    }

    /**
     * Bound to the main looper and only used for the delayed login jump.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        super.onResume()
        // The static flag is true only between onResume and onPause of this activity.
        isInLauncher = true
        if (countDownPending && intervalCountDown == null) {
            startCountDown()
        }
    }

    override fun onPause() {
        super.onPause()
        isInLauncher = false
        // Pausing throws the countdown away. onResume starts a new one if it had not finished.
        if (intervalCountDown != null) {
            // clear is called before the field is nulled so the discarded countdown no longer
            // calls back into this activity.
            intervalCountDown!!.clear()
            intervalCountDown = null
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    companion object {
        private const val REQUEST_PHONE_STATE = 250
        private const val TAG = "LauncherActivity"
        /**
         * Shared across instances through the companion object, so other code can ask whether the
         * launch screen is in the foreground.
         */
        var isInLauncher = false
    }
}
