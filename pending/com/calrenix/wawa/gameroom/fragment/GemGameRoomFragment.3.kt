package com.calrenix.wawa.gameroom.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.DanMuBean
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.commen.Commen
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.WordUtil
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener
import com.pridatra.wawajisdk.source.control.message.Message
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect
import com.pridatra.wawajisdk.source.control.message.OnGameStart
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged

class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(), GameClearingListener,
    GameResultListener, GamePrizingListener, GameInsertCoinsListener, BroadcastMsgListener,
    DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {

    private var isChatShow: Boolean = false

    private var gameLockLansQuitAccountDialog: GameLockLansQuitAccountDialog? = null
    private var mMenuPanel: BuyuMenuPanel? = null
    private val TAG: String = GemGameRoomFragment::class.java.simpleName

    /**
     * Name styling runs before the null check, so it is applied even when params are missing. A
     * null noble or a level of 1 or below gets the plain white-on-bg_quality style.
     */
    private fun onGameReconnectLambda(it: OnGameReconnect?) {
        if (App.getInstance().userBean.noble != null) {
            if (App.getInstance().userBean.noble.nobleLevel > 1) {

                ViewUtils.initUserNameView(activity, binding.tvGamername)
            } else {
                binding.tvGamername.setTextColor(resources.getColor(R.color.white))
                binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
            }
        } else {
            binding.tvGamername.setTextColor(resources.getColor(R.color.white))
            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
        }
        if (it == null || it.params == null) {
            return
        }
        // GameCurrency: 1 = coins, 3 = diamonds
        if (GameCurrency == 1) {
            // Resumes the game only when it is not already marked as own-gamed. It passes the
            // unchanged balance from the user bean and toyrecordid as the record id.
            if (!viewModel.isOwnGamed.get()) {
                onGameStartSuccess(App.getInstance().userBean.coin, it.params.toyrecordid)
            }
        } else if (GameCurrency == 3) {
            if (!viewModel.isOwnGamed.get()) {
                onGameStartSuccess(App.getInstance().userBean.diamond, it.params.toyrecordid)
            }
        }
    }

    private fun onGameResultLambda(it: JSONObject?) {
        val params = it?.getJSONObject("params")
        if (params != null) {
            val userBean = App.getInstance().userBean
            // fastjson getIntValue yields 0 for a missing key, so an absent field resets that
            // balance to 0.
            userBean.coin = params.getIntValue("user_coins")
            userBean.score = params.getIntValue("user_scores")
            userBean.diamond = params.getIntValue("user_diamond")
            showLastCoin()
            showLastScore()
        }
        // A visible settlement dialog is closed and the whole room activity is finished once the
        // result arrives.
        if (settlingDialog != null && settlingDialog.isAdded) {
            settlingDialog.dismissAllowingStateLoss()
            (activity as BaseGameRoomActivity<*, *>).finish()
        }
        if (gameLockLansQuitAccountDialog != null) {
            if (gameLockLansQuitAccountDialog!!.isAdded) {
                if (gameLockLansQuitAccountDialog!!.showQuitAccountType == 5) {
                    // Type 5 is dismissed after a 3000 ms delay, and other types are dismissed at
                    // once. The delayed lambda re-reads the field when it runs.
                    gameHandler.postDelayed({ gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss() }, 3000L)
                } else {
                    gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                }
                // Type 3 also finishes the room activity.
                if (gameLockLansQuitAccountDialog!!.showQuitAccountType == 3) {
                    (activity as BaseGameRoomActivity<*, *>).finish()
                }
            }
        }
    }

    private fun onGameStartLambda(start: OnGameStart?) {
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic)
        viewModel.playerGroupVisible.set(View.VISIBLE)
        if (start != null) {
            val params = start.params
            if (params != null) {
                val uid = params.userId.toString()
                val userName: String = params.userName
                val avatarThumb: String = params.avatarThumb
                L.e(TAG, "-----onGameStart---->uid-->" + uid + "-->" + userName + "\u4e0a\u673a\u4e86\uff01\uff01")
                viewModel.playerNameText.set(userName)
                val user = start.params
                if (user != null) {
                    if (user.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(activity, start.params.nobleLevel, binding.tvGamername)
                    } else {
                        binding.tvGamername.setTextColor(resources.getColor(R.color.white))
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
                    }
                }
                val bean = DanMuBean()
                bean.action = 2
                bean.content = userName + WordUtil.getString(R.string.wawa_shangji)
                bean.uname = userName
                bean.uid = uid
                bean.uhead = avatarThumb
                ImgLoader.display((if (params.honoraryTitle == null) "" else params.honoraryTitle.icon), binding.imHeadbg)
                val layoutParamsR: RelativeLayout.LayoutParams = binding.tvGamername.layoutParams as RelativeLayout.LayoutParams
                val layoutParamsL: LinearLayout.LayoutParams = binding.playerGroup.layoutParams as LinearLayout.LayoutParams
                // With an honorary title icon, the name sits at 105dp and the player group has no
                // offset. Without one, the name sits at 75dp and the group is pulled up 10dp. An
                // empty icon string counts as absent.
                if (!TextUtils.isEmpty(if (params.honoraryTitle != null) params.honoraryTitle.icon else "")) {
                    layoutParamsR.topMargin = DpUtil.dp2px(105)
                    layoutParamsL.topMargin = 0
                } else {
                    layoutParamsR.topMargin = DpUtil.dp2px(75)
                    layoutParamsL.topMargin = -DpUtil.dp2px(10)
                }
                ImgLoader.display(avatarThumb, binding.imHead)
            }
        }
    }

    private fun onGameStatusChangeLambda(status: Int) {
        if (mMenuPanel != null) {
            mMenuPanel!!.setPlaying(status == 2)
        }
    }

    private fun onIMNotifyLambda(notify: OnMsgNotify?) {
        if (notify != null) {
            val params = notify.params
            // Only the first message body is examined; a null or empty array gives null.
            val body = if (params != null && params.msgBody != null && params.msgBody.size > 0) params.msgBody[0] else null
            if (body?.msgContent != null) {
            }
            if (params.insider == 1) {
                // An insider message opens the chat only if it is not already showing.
                if (!isChatShow) {
                    showChatV2()
                }
            }
        }
    }

    private fun onRoomUserAmountChangedLambda(it: OnRoomUserAmountChanged?) {
        // The queue count is refreshed only when not in status 2. A missing queue counts as 0.
        if (mStatus != 2) {
            val queueCount = it?.params?.queue?.queueNo ?: 0
            mQueueCount = queueCount
            setBtnQueueCount(queueCount, mQueuePosition, isPublic)
        }
        it?.let { change ->
            val params = change.params
            if (params != null) {
                viewModel.setRoomUserAmount(params.total)
                val list: Array<Message.User> = params.users
                // The list is rebuilt from scratch on every update. containsUser keeps one entry
                // per id within a single payload.
                mUserAdapter.removeAllItem()
                for (user in list) {
                    // The JSON round-trip converts Message.User into UserBean. The uid key is
                    // copied into id by hand because the field names differ.
                    val jsonObject = JSON.parseObject(JSON.toJSONString(user))
                    val userBean = JSON.toJavaObject(jsonObject, UserBean::class.java)
                    userBean.id = jsonObject.getString("uid")
                    if (mUserAdapter?.containsUser((userBean.id)) != true) {
                        mUserAdapter.insertItem(userBean)
                    }
                }
                // show the user currently playing in the room
                val playerInfo = params.player
                // A userId of 0 or less means nobody is on the machine, so the player group is
                // hidden.
                if (playerInfo != null && playerInfo.userId > 0) {
                    viewModel.playerGroupVisible.set(View.VISIBLE)
                    viewModel.playerNameText.set(playerInfo.userName)
                    ImgLoader.display(playerInfo.avatarThumb, binding.imHead)
                    val honoraryIcon = if (playerInfo.honoraryTitle == null) "" else playerInfo.honoraryTitle.icon
                    ImgLoader.display(honoraryIcon, binding.imHeadbg)
                    val layoutParamsL: LinearLayout.LayoutParams = binding.playerGroup.layoutParams as LinearLayout.LayoutParams
                    val layoutParamsR: RelativeLayout.LayoutParams = binding.tvGamername.layoutParams as RelativeLayout.LayoutParams
                    if (TextUtils.isEmpty(honoraryIcon)) {
                        layoutParamsR.topMargin = DpUtil.dp2px(75)
                        layoutParamsL.topMargin = -DpUtil.dp2px(10)
                    } else {
                        layoutParamsR.topMargin = DpUtil.dp2px(105)
                        layoutParamsL.topMargin = -DpUtil.dp2px(0)
                    }
                    if (playerInfo.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(activity, playerInfo.nobleLevel, binding.tvGamername)
                    } else {
                        binding.tvGamername.setTextColor(resources.getColor(R.color.white))
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
                    }
                } else {
                    viewModel.playerGroupVisible.set(View.GONE)
                }
            }
        }
    }

    private fun onGameStartFail(code: Int, message: String) {
        if (isFmAttach()) {
            // The toast and the error handling both run on the main thread, in that order.
            activity?.runOnUiThread {
                ToastUtil.show(message)
                dealSocketError(code)
            }
        }
    }

    private fun onInsertCoinsNestedLambda(coin: Int, it: GemGameRoomFragment, persons: Int, diamonds: Int) {
        if (GameCurrency == 1) {
            App.getInstance().userBean.coin = coin
            // The coin or diamond amount is stored before the shared start path runs. persons is
            // forwarded as the record id.
            it.onGameStartSuccess(coin, persons)
        } else if (GameCurrency == 3) {
            App.getInstance().userBean.diamond = diamonds
            it.onGameStartSuccess(diamonds, persons)
        }
    }

    /**
     * Parameter names do not match what is passed: onGameStartSuccess hands in the remaining
     * balance as orderId and the record id as persons. So orderId is a balance, and persons
     * becomes mRecordId.
     */
    private fun onGameStartSuccessLambda(it: GemGameRoomFragment, orderId: Int, persons: Int) {
        it.destroyGameDialog()
        // When isOwnGamed is set, the balance goes to the Commen own-game counters and not the
        // user bean. During a PK game it goes only to pkGameCoins. A currency other than 1 or 3
        // stores nothing.
        if (it.viewModel.isOwnGamed.get()) {
            if (GameCurrency == 1) {
                Commen.OWNGAMECOINS = orderId
            } else if (GameCurrency == 3) {
                Commen.OWNGAMEDIAMON = orderId
            }
        } else {
            if (isPkGameNow) {
                L.d(TAG, "onInsertCoinSuccess--$orderId")
                pkGameCoins = orderId
            } else {
                if (GameCurrency == 1) {
                    App.getInstance().userBean.coin = orderId
                } else if (GameCurrency == 3) {
                    App.getInstance().userBean.diamond = orderId
                }
            }
        }
        // Balances are stored before these refreshes so the display shows the post-charge amount.
        it.showLastScore()
        it.showLastCoin()
        it.mRecordId = persons.toString()
        L.e(TAG, "-----mRoomChargeCallback------>\u6263\u8d39\u6210\u529f\uff0c\u5f00\u59cb\u4e0a\u673a")
        // Status 2 is the playing state; onGameStatusChangeLambda tells the menu panel it is
        // playing on the same value.
        setGameStatus(2)
        togglePanel(true)
    }

    /**
     * Runs only while isFmAttach() holds. The UI work is posted to the main thread because
     * activity may be null once the fragment is detached.
     */
    private fun onGameStartSuccess(amount: Int, recordId: Int) {
        if (isFmAttach()) {
            activity?.runOnUiThread { onGameStartSuccessLambda(this, amount, recordId) }
        }
    }

    private fun onRoomQueueKickOffLambda() {
        // Leaving the queue on kick-off is skipped while the game lock is on.
        if (!getIsGameLock()) {
            giveUpMachine()
        }
    }

    private fun onMachineInMaintenanceLambda(it: GemGameRoomFragment) {
        if (onMachineInMaintenanceBean == null) {
            return
        }

        // Any existing tips dialog is dismissed first, so only one shows; both dialogs share the
        // same tag.
        if (GameLansTipsBaseDialog.isActivity() && GameLansTipsBaseDialog.gameLansTipsBaseDialog != null) {
            GameLansTipsBaseDialog.gameLansTipsBaseDialog!!.dismissAllowingStateLoss()
        }

        val mGameLansDialog = GameLansTipsBaseDialog()
        mGameLansDialog.setDialogType(GameLansTipsBaseDialog.DIALOG_TYPE_FIX_ROOM)
        mGameLansDialog.setPlayingGame(isPlaying())
        mGameLansDialog.setOnMachineInMaintenanceBean(onMachineInMaintenanceBean)
        mGameLansDialog.setMCallBack(object : GameLansTipsBaseDialog.MCallBack {
            // Confirming the maintenance dialog leaves the room.
            override fun onCallBack() {
                it.leaveGameRoom()
            }
        })
        if (!mGameLansDialog.isAdded) {
            mGameLansDialog.show(childFragmentManager, "GameLansTipsBaseDialog1")
        }
        // The main button switches to the maintenance image.
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg)
    }

    private fun onPreStartGameLambda(it: GemGameRoomFragment) {
        if (onPreStartGameBean != null) {
            if (GameLansTipsBaseDialog.isActivity() && GameLansTipsBaseDialog.gameLansTipsBaseDialog != null) {
                GameLansTipsBaseDialog.gameLansTipsBaseDialog!!.dismissAllowingStateLoss()
            }
            val mPreStartDialog = GameLansTipsBaseDialog()
            mPreStartDialog.setDialogType(GameLansTipsBaseDialog.DIALOG_TYPE_QUEGAME_START_TIPS)
            mPreStartDialog.setOnPreStartGameBean(onPreStartGameBean)
            if (!mPreStartDialog.isAdded) {
                mPreStartDialog.show(childFragmentManager, "GameLansTipsBaseDialog1")
            }
        }

    }
}
