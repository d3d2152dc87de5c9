/*
 * Shows a centered dialog with one of three panels, chosen by showDialogType each time the
 * fragment resumes. The setup panel lets the player pick a lock option and a duration. The other
 * two panels show a countdown: one names a user and only lets the player close the dialog and
 * finish the activity, and the other offers to leave or to post a start-game event. Callers fill
 * the public fields (room id, player manager, lock list JSON, countdown bean, mode) before showing
 * it. In the setup panel the list and seek bar keep lockItemId and duration current, and a button
 * press sends them to an HTTP check and then, on code 0, to PlayerManager.startLockGame.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.GameLockListAdapter;
import com.calrenix.wawa.bean.GameLockListBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.Message;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the host fragment's countdown callback so it receives the remaining lock seconds
 * while it is shown.
 */
public class GameLockDialog extends BaseDialogFragment implements BaseGameFragment.OnGameLockCountDown{
    private static final String TAG = "GameLockDialog";
    private TextView tv_gamelock_title,tv_gamelock_guess_title,tv_gamelock_time;
    private FrameLayout gamelock_root;
    private ImageView im_cancelgamelock;
    private ViewStub view_gamelock_set,view_gamelock_guess,view_gamelock_user;
    private View gamelock_set,gamelock_guess,gamelock_user;
    /**
     * Read only by the guess panel, without a null check, so it must be set before the dialog is
     * shown in SHOWGUESS mode.
     */
    public GameLockCountDownRespBean gameLockCountDownRespBean;
    /**
     * If this is null, a successful server check starts no lock and the dialog stays open.
     */
    public PlayerManager gameplayManager;
    /**
     * -1 marks unset, and the lock buttons refuse to proceed while roomId or lockItemId is -1.
     * quit_game is 1 for lock-and-leave and 0 for lock-and-stay. duration is in seconds and is the
     * value passed to startLockGame.
     */
    public int showDialogType=-1,lockItemId=-1,roomId=-1,quit_game=1,duration=0;
    /**
     * Lock options as JSON holding a "list" array of GameLockListBean items. If it is null, the
     * setup panel shows no options and its two lock buttons get no click handlers.
     */
    private JSONObject gamelockArr;
    /**
     * Only controls whether the stay button is visible in the setup panel.
     */
    public boolean showGameLockStay=false;
    private GameLockListAdapter gameLockListAdapter;

    /**
     * Values for showDialogType. Any other value makes onResume show no panel.
     */
    public static final int SHOWSET=0,SHOWUSER=1,SHOWGUESS=2;


    @Override
    protected void init() {
        mContext=getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.game_lock_dialog_lay, null,false);
    }

    @Override
    protected Dialog initDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        // Cancelable by default. The guess and user panels switch this off through setCancelable
        // when they are shown.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fixed 290dp width. The height is set later for each panel on gamelock_root.
        layoutParams.width= DpUtil.dp2px(290);
        layoutParams.gravity= Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    protected void destroy() {
    }

    @Override
    protected void initView() {

        gamelock_root=rootView.findViewById(R.id.gamelock_root);
        im_cancelgamelock=rootView.findViewById(R.id.im_cancelgamelock);
        im_cancelgamelock.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        tv_gamelock_title=rootView.findViewById(R.id.tv_gamelock_title);
        // The three stubs are inflated lazily by their show methods, and each show method leaves
        // only its own stub visible.
        view_gamelock_set=rootView.findViewById(R.id.view_gamelock_set);
        view_gamelock_guess=rootView.findViewById(R.id.view_gamelock_guess);
        view_gamelock_user=rootView.findViewById(R.id.view_gamelock_user);
    }

    public JSONObject getGamelockArr() {
        return gamelockArr;
    }

    public void setGamelockArr(JSONObject gamelockArr) {
        this.gamelockArr = gamelockArr;
    }

    /**
     * First step of locking: the server check must return code 0 before the player manager is
     * asked to start the lock.
     */
    public void checkGameLock(int roomId,int lockItemId){
        HttpUtil.checkGameLock(roomId, lockItemId,onCheckGameLock);
    }
     /**
      * A loading dialog is shown during the check. On code 0 the lock is started with the current
      * uid parsed as an int, plus roomId, lockItemId, duration and quit_game as they stand when
      * the response arrives. Seek bar moves made while waiting therefore still count. A non-zero
      * code shows msg and closes the dialog only when the balance is too low.
      */
     public HttpCallback onCheckGameLock=new HttpCallback() {
         @Override
         public Dialog createLoadingDialog() {
             return DialogUitl.loadingDialog(getActivity());
         }

         @Override
         public void onSuccess(int code, String msg, String[] info) {
             if (code == 0) {
                 if (gameplayManager != null) {
                     gameplayManager.startLockGame(Integer.parseInt(App.getInstance().getUid()), roomId, lockItemId, duration, quit_game, new PlayerManager.Callback() {
                         @Override
                         public void failure( int errcode, String errorMessage, JSONObject errorJson) {
                             Log.d("锁机失败了", "666"+errorMessage);
                             Activity activity = getActivity();
                             if (activity == null) {
                                 return;
                             }
                             // The toast and dismiss are posted to the UI thread. A detached
                             // fragment has no activity, so the result is dropped. Only the
                             // coin-shortage code closes the dialog; other errors leave it open
                             // for another try.
                             activity.runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     ToastUtil.show(errorMessage);
                                     if(errcode==Message.ERRCODE_USER_COIN_NOT_ENOUGH){
                                         dismissAllowingStateLoss();
                                     }
                                 }
                             });
                         }
                         @Override
                         public void success(JSONObject successJson) {
                             Log.d("锁机成功了了", "666");
                             // Success closes the dialog directly, without switching threads.
                             dismissAllowingStateLoss();
                         }
                     });
                 }
             } else {
                 ToastUtil.show(msg);
                 Log.d("onCheckGameLock", code + "..");
                 if (code == HttpUtil.ERRCODE_BALANCE_NOT_ENOUGH) {
                     dismissAllowingStateLoss();
                 }
             }
         }

         @Override
         public boolean showLoadingDialog() {
             return true;
         }
     };

    /**
     * Runs on every resume in SHOWSET mode, so each time it rebuilds the adapter, reselects the
     * first option and reattaches the listeners.
     */
    private void showGameLockSet(){
        setCancelable(true);
        // A ViewStub can be inflated only once. Later calls show the content already inflated by
        // calling setVisibility on the stub.
        if(gamelock_set==null){
            gamelock_set=view_gamelock_set.inflate();
        }else{
            view_gamelock_set.setVisibility(View.VISIBLE);
        }

        im_cancelgamelock.setVisibility(View.VISIBLE);
        view_gamelock_guess.setVisibility(View.GONE);
        view_gamelock_user.setVisibility(View.GONE);
        tv_gamelock_title.setText(getString(R.string.GAME_LOCK_TIPS));
        gamelock_root.setBackgroundResource(R.mipmap.im_gamelock_bg);

        RelativeLayout rl_gamelock_selfchoise=gamelock_set.findViewById(R.id.rl_gamelock_selfchoise);
        // This local label shadows the field, so countdown updates from onGameLockTimeLeft never
        // write into the setup panel.
        TextView tv_gamelock_time=gamelock_set.findViewById(R.id.tv_gamelock_time);


        TextView tv_gamelock_andout=gamelock_set.findViewById(R.id.tv_gamelock_andout);
        TextView tv_gamelock_withstay=gamelock_set.findViewById(R.id.tv_gamelock_withstay);

        TextView tv_gamelock_tips=gamelock_set.findViewById(R.id.tv_gamelock_tips);
        SeekBar gamelock_timeset_seekbar=gamelock_set.findViewById(R.id.gamelock_timeset_seekbar);

        RecyclerView lv_locklist = gamelock_set.findViewById(R.id.lv_locklist);

        if(showGameLockStay){
            tv_gamelock_withstay.setVisibility(View.VISIBLE);
        }else{
            tv_gamelock_withstay.setVisibility(View.GONE);
        }

        // Returning here leaves the option list empty and the lock buttons without handlers.
        if(gamelockArr==null)
        return;

        JSONArray listlockArr= gamelockArr.getJSONArray("list");

        Log.d(TAG, "showGameLockSet--"+gamelockArr.toJSONString());
        if(listlockArr !=null&& listlockArr.size()>0){
            final List<GameLockListBean> finalGameLockListBeans = JSON.parseArray(listlockArr.toJSONString(), GameLockListBean.class);
            if(finalGameLockListBeans!=null&& finalGameLockListBeans.size()>0){
                gameLockListAdapter = new GameLockListAdapter(mContext,R.layout.game_lock_set_item_lay,finalGameLockListBeans);
                FrameLayout.LayoutParams mparams= (FrameLayout.LayoutParams) gamelock_root.getLayoutParams();
                // One option gives a 415dp dialog and a 55dp list; more options give 470dp and
                // 110dp.
                if(finalGameLockListBeans.size() ==1){
                    mparams.height=DpUtil.dp2px(415);
                }else{
                    mparams.height=DpUtil.dp2px(470);
                }
                gamelock_root.setLayoutParams(mparams);


                LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams) lv_locklist.getLayoutParams();
                if(finalGameLockListBeans.size() ==1){
                    llparams.height=DpUtil.dp2px(55);
                }else{
                    llparams.height=DpUtil.dp2px(110);

                }
                llparams.topMargin=DpUtil.dp2px(50);
                lv_locklist.setLayoutParams(llparams);


                // The first option is preselected, so the buttons have a valid lockItemId before
                // the user taps the list.
                tv_gamelock_tips.setText( finalGameLockListBeans.get(0).warmTips);
                lockItemId=finalGameLockListBeans.get(0).lockItemId;

                int intervalDuration=finalGameLockListBeans.get(0).intervalDuration;
                float intervalDHour=((float)intervalDuration/60f/60f);
                int diamon=finalGameLockListBeans.get(0).diamond;
                int duration=finalGameLockListBeans.get(0).duration;
                // A positive interval means the time is chosen in steps. Example: intervalDuration
                // 1800 s gives 0.50 h per step, duration 7200 s gives seekbarMax 4, and diamond 40
                // gives 10 per step.
                if(intervalDuration >0){
                    int seekbarMax=duration/ intervalDuration;
                    rl_gamelock_selfchoise.setVisibility(View.VISIBLE);
                    gamelock_timeset_seekbar.setMax(seekbarMax);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Starts at one step. The listener is attached only afterwards, so the
                        // label text and duration for step one are written directly below.
                        gamelock_timeset_seekbar.setProgress(1, true);
                    } else {
                        gamelock_timeset_seekbar.setProgress(1);
                    }

                    // Holds one step's seconds until the seek bar moves.
                    this.duration=intervalDuration;
                    setLockTimeChooseListener(gamelock_timeset_seekbar,tv_gamelock_time, intervalDuration,intervalDHour,diamon/seekbarMax);

                   tv_gamelock_time.setText(String.format("%.2f",intervalDHour)+ getString(R.string.Hour)+"（-"+diamon/seekbarMax+getString(R.string.DiamenStr)+"）");//"小时"
                }
                else{
                    // A zero interval offers no choice, and the option's whole duration is used.
                    rl_gamelock_selfchoise.setVisibility(View.INVISIBLE);
                    this.duration=duration;

                }
                lv_locklist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                lv_locklist.setAdapter(gameLockListAdapter);
          //设置点击监听
                gameLockListAdapter.setLockGameInterface(new GameLockListAdapter.LockGameInterface() {
                    @Override
                    public void showSeekBar(int position) {
                        tv_gamelock_tips.setText( finalGameLockListBeans.get(position).warmTips);
                        lockItemId=finalGameLockListBeans.get(position).lockItemId;

                        int intervalDuration=finalGameLockListBeans.get(position).intervalDuration;
                        float intervalDHour=((float)intervalDuration/60f/60f);
                        int diamon=finalGameLockListBeans.get(position).diamond;
                        int duration=finalGameLockListBeans.get(position).duration;
                        if(intervalDuration >0){
                            int seekbarMax=duration/ intervalDuration;
                            rl_gamelock_selfchoise.setVisibility(View.VISIBLE);

                            gamelock_timeset_seekbar.setMax(seekbarMax);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                gamelock_timeset_seekbar.setProgress(1, true);
                            } else {
                                gamelock_timeset_seekbar.setProgress(1);
                            }

                            GameLockDialog.this.duration=intervalDuration;

                            setLockTimeChooseListener(gamelock_timeset_seekbar,tv_gamelock_time, intervalDuration,intervalDHour,diamon/seekbarMax);

                                tv_gamelock_time.setText(String.format("%.2f",intervalDHour)+ getString(R.string.Hour)+"（-"+diamon/seekbarMax+getString(R.string.DiamenStr)+"）");//"小时"
                        }
                        else{
                            rl_gamelock_selfchoise.setVisibility(View.INVISIBLE);

                            GameLockDialog.this.duration=finalGameLockListBeans.get(position).duration;

                        }
                    }
                });
            }
        }

        // Lock and leave, with quit_game set to 1. The TopAutoIC event is posted before the id
        // check, so it goes out even when the request is refused with a toast.
        tv_gamelock_andout.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                EventBus.getDefault().post(new EventC(EventC.EventCode.TopAutoIC));
                if(roomId!=-1&&lockItemId!=-1){
                    quit_game=1;
                    checkGameLock(roomId,lockItemId);

                }else{
                    ToastUtil.show(getString(R.string.GAME_LOCK_TIPS3));
                }
            }
        });
        // Same as lock and leave but with quit_game 0. This button can only be tapped when
        // showGameLockStay made it visible.
        tv_gamelock_withstay.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                EventBus.getDefault().post(new EventC(EventC.EventCode.TopAutoIC));
                if(roomId!=-1&&lockItemId!=-1){
                    quit_game=0;
                    checkGameLock(roomId,lockItemId);

                }else{
                    ToastUtil.show(getString(R.string.GAME_LOCK_TIPS3));

                }
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
            }
        });

    }


    /**
     * 游戏锁机时间
     */
    private void setLockTimeChooseListener(SeekBar gamelock_timeset_seekbar, TextView tv_gamelock_time,int intervalDuration,float intervalDHour,int diamon)
    {

        // Called again on each option change, and replaces the previous listener so the step size
        // and price match the selected option. With the example above, progress 3 shows 1.50 h and
        // -30 and sets duration to 5400 s; progress 0 sets duration to 0.
        gamelock_timeset_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.d("seekbarset", i+"");
                tv_gamelock_time.setText(String.format("%.2f",intervalDHour*i)+getString(R.string.Hour)+"(-"+diamon*i+getString(R.string.DiamenStr)+")");//"小时"
                duration=intervalDuration*i;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }


    /**
     * The dialog becomes non-cancelable and the close icon is hidden. The only exit is the
     * room-choice button, which also finishes the host activity.
     */
    private void showGameLockGuess(){
        setCancelable(false);
        if(gamelock_guess==null){
            gamelock_guess=view_gamelock_guess.inflate();
        }else{
            view_gamelock_guess.setVisibility(View.VISIBLE);
        }

        im_cancelgamelock.setVisibility(View.GONE);
        view_gamelock_user.setVisibility(View.GONE);
        view_gamelock_set.setVisibility(View.GONE);
        tv_gamelock_title.setText(getString(R.string.GAME_LOCK_TIPS1));

        FrameLayout.LayoutParams mparams= (FrameLayout.LayoutParams) gamelock_root.getLayoutParams();
        mparams.height=DpUtil.dp2px(360);
        gamelock_root.setLayoutParams(mparams);
        gamelock_root.setBackgroundResource(R.mipmap.im_gamelock_bg);

        tv_gamelock_guess_title = gamelock_guess.findViewById(R.id.tv_gamelock_guess_title);
        // The title wraps user_name from gameLockCountDownRespBean's params in parentheses ahead
        // of a fixed string.
        tv_gamelock_guess_title.setText("("+gameLockCountDownRespBean.params.user_name+")"+getString(R.string.GAMELOCK_TIPS2));

        // Binds the field so onGameLockTimeLeft writes the countdown into this panel.
        tv_gamelock_time=gamelock_guess.findViewById(R.id.tv_gamelock_time);

        TextView chooseroom=gamelock_guess.findViewById(R.id.tv_gamelock_chooseroom);
        chooseroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                getActivity().finish();
            }
        });


    }
    /**
     * Also non-cancelable, with the close icon hidden. The main-page button finishes the activity.
     * The start button only posts STARTGAMEWITHNOLOCK and does not dismiss the dialog itself.
     */
    private void showGameLockUser(){
        setCancelable(false);
        if(gamelock_user==null){
            gamelock_user=view_gamelock_user.inflate();
        }else{
            view_gamelock_user.setVisibility(View.VISIBLE);
        }
        im_cancelgamelock.setVisibility(View.GONE);
        view_gamelock_guess.setVisibility(View.GONE);
        view_gamelock_set.setVisibility(View.GONE);
        tv_gamelock_title.setText(getString(R.string.WELCOME_BACK_TIPS));

        FrameLayout.LayoutParams mparams= (FrameLayout.LayoutParams) gamelock_root.getLayoutParams();
        mparams.height=DpUtil.dp2px(360);
        gamelock_root.setLayoutParams(mparams);
        gamelock_root.setBackgroundResource(R.mipmap.im_gamelock_bg);
        // Rebinds the countdown field to this panel's label, replacing any label bound by the
        // guess panel.
        tv_gamelock_time=gamelock_user.findViewById(R.id.tv_gamelock_time);
        TextView tomainpage=gamelock_user.findViewById(R.id.tv_gamelock_tomainpage);
        TextView begingame=gamelock_user.findViewById(R.id.tv_gamelock_begingame);

        tomainpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                getActivity().finish();
            }
        });
        begingame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventC(EventC.EventCode.STARTGAMEWITHNOLOCK));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel is chosen on each resume, so changing showDialogType and then resuming
        // switches panels. Each show method hides the other two stubs.
        if(showDialogType==SHOWSET)
            showGameLockSet();
        else if(showDialogType==SHOWUSER){
            showGameLockUser();
        }
        else if(showDialogType==SHOWGUESS){
            //显示锁机信息
            showGameLockGuess();

        }

    }

    @Override
    public void onGameLockTimeLeft(int gameLockDuration) {
        // Stays null until the guess or user panel has been shown. Seconds are split into h:m:s;
        // for example, 3725 gives 01:02:05. Hours are not capped at 24.
        if(tv_gamelock_time!=null){
            tv_gamelock_time.setText(String.format("%02d:%02d:%02d", gameLockDuration / 3600, gameLockDuration % 3600 / 60, gameLockDuration % 60));
        }

    }
}
