/*
 * Shows a centered lock dialog with three panels (set, guess and user), and onResume picks one
 * from showDialogType. Each panel is inflated from its ViewStub on first use and hides the other
 * two. The set panel reads lock options from the "list" array of the JSON object passed to
 * setGamelockArr and stores the chosen lockItemId and duration in fields. A confirm button sends
 * these to HttpUtil.checkGameLock; if the reply code is 0, gameplayManager.startLockGame runs and
 * a successful lock closes the dialog. onGameLockTimeLeft writes the countdown into whichever
 * label the guess or user panel bound last.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnGameLockCountDown so the game fragment can push the remaining lock seconds into the
 * open panel through onGameLockTimeLeft.
 */
public class GameLockLansDialog extends BaseDialogFragment implements BaseGameFragment.OnGameLockCountDown {
    private static final String TAG = "GameLockLansDialog";

    private FrameLayout gamelock_root;
    private ImageView im_gamelock_cancel;
    private TextView tv_gamelock_title,tv_gamelock_time;
    private ViewStub view_gamelock_set;
    private ViewStub view_gamelock_guess;
    private ViewStub view_gamelock_user;
    private View gamelock_set,gamelock_guess,gamelock_user;



    /**
     * onResume reads this on every resume: SHOWSET (the default 0), SHOWUSER or SHOWGUESS; any
     * other value shows no panel.
     */
    public int showDialogType = 0;



    public static final int SHOWGUESS = 2;
    public static final int SHOWUSER = 1;
    public static final int SHOWSET = 0;


    /**
     * -1 means nothing is chosen yet; both confirm buttons show GAME_LOCK_TIPS3 instead of calling
     * the server while this or roomId is still -1.
     */
    public int lockItemId = -1;
    public int roomId = -1;
    public int quit_game = 1;//为0则保留娃娃在房间中
    /**
     * Lock length in seconds, passed as is to startLockGame; for example, the half-hour seekbar
     * step stores 60*30 = 1800.
     */
    public int duration = 0;
    public int maxDuration = 0;
    /**
     * Holds the server option data whose "list" array showGameLockSet reads, so it must be set
     * through setGamelockArr before a SHOWSET resume.
     */
    private JSONObject gamelockArr;
    public GameLockCountDownRespBean gameLockCountDownRespBean;//接口返回的数据
    public PlayerManager gameplayManager;

    /**
     * Sends the room and the chosen lockItemId to the server; the reply arrives in
     * onCheckGameLock, which starts the actual lock.
     */
    public void checkGameLock(int roomId, int lock_time){
        HttpUtil.checkGameLock(roomId, lock_time, onCheckGameLock);
    }


    /**
     * On code 0 this starts the lock through gameplayManager using the current field values, so
     * the fields in effect when the reply arrives are the ones sent. Nothing happens if
     * gameplayManager is null. Any other code is shown as a toast and leaves the dialog open for
     * another try, except the low-balance code.
     */
    public HttpCallback onCheckGameLock = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                if(gameplayManager != null){
                    Log.d("允许锁机了了",roomId+" "+lockItemId+" "+duration+" "+quit_game+" ");
                    // The uid string is turned into an int here; Integer.parseInt throws
                    // NumberFormatException if it is not numeric.
                    gameplayManager.startLockGame(Integer.parseInt(App.getInstance().getUid()),
                            roomId, lockItemId, duration, quit_game, new PlayerManager.Callback() {

                                @Override
                                public void success(JSONObject respObj) {
                                    //锁机请求成功了
                                    Log.d("锁机成功了了","666");
                                    dismissAllowingStateLoss();
                                }

                                @Override
                                public void failure(int code, String reason, JSONObject obj) {
                                    //锁机请求失败了
                                    Log.d("锁机失败了","666"+reason);
                                    // The toast goes through runOnUiThread so it runs on the main
                                    // thread whatever thread calls failure; if the fragment is
                                    // detached, getActivity is null and the message is dropped.
                                    if(getActivity() != null){
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.show(reason);
                                            }
                                        });
                                    }
                                }
                            }
                    );
                }
            } else {
                ToastUtil.show(msg);
                Log.d("onCheckGameLock",code+"..");
                // A low balance cannot be fixed from this dialog, so it closes after the toast.
                if(code == HttpUtil.ERRCODE_BALANCE_NOT_ENOUGH){
                    dismissAllowingStateLoss();
                }
            }

        }
    };


    @Override
    protected void init() {
        // mContext and rootView are the base-class fields that initDialog and initView read from.
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.gamelock_lansdialog_lay, null, false);
    }

    @Override
    protected Dialog initDialog() {
        // Neither outside touches nor the back key can dismiss this Dialog; the set panel later
        // turns cancelling back on through the fragment's setCancelable.
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    protected void initView() {
        L.d(TAG,"initView--");
        // The three ViewStubs are only looked up here; each panel is inflated the first time its
        // show method runs.
        gamelock_root = rootView.findViewById(R.id.gamelock_root);
        tv_gamelock_title = rootView.findViewById(R.id.tv_gamelock_title);
        view_gamelock_set = rootView.findViewById(R.id.view_gamelock_set);
        view_gamelock_guess = rootView.findViewById(R.id.view_gamelock_guess);
        view_gamelock_user = rootView.findViewById(R.id.view_gamelock_user);
        im_gamelock_cancel = rootView.findViewById(R.id.im_gamelock_cancel);
        // The close button is visible only on the set panel; the guess and user panels hide it.
        im_gamelock_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    protected void destroy() {
    }

    @SuppressLint("SetTextI18n")
    private void showGameLockGuess(){
        setCancelable(false);
        // After inflation, ViewStub.setVisibility is passed on to the inflated view, so toggling
        // the stub both here and in the other panels shows or hides the real panel.
        if(gamelock_guess == null){
            gamelock_guess = view_gamelock_guess.inflate();
        }else{
            view_gamelock_guess.setVisibility(View.VISIBLE);
        }
        im_gamelock_cancel.setVisibility(View.GONE);
        view_gamelock_user.setVisibility(View.GONE);
        view_gamelock_set.setVisibility(View.GONE);
        tv_gamelock_title.setText(getString(R.string.GAME_LOCK_TIPS1));
        TextView tv_gamelock_guess_title = gamelock_guess.findViewById(R.id.tv_gamelock_guess_title);
        tv_gamelock_guess_title.setText("("+gameLockCountDownRespBean.params.user_name+")"+getString(R.string.GAMELOCK_TIPS2));
        // Rebinding the field makes later onGameLockTimeLeft calls update this panel's countdown.
        tv_gamelock_time = gamelock_guess.findViewById(R.id.tv_gamelock_time);
        TextView tv_gamelock_chooseroom = gamelock_guess.findViewById(R.id.tv_gamelock_chooseroom);
        // Leaving to choose another room both closes the dialog and finishes the host activity.
        tv_gamelock_chooseroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                getActivity().finish();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void showGameLockSet() {
        L.d(TAG,"showGameLockSet--");
        // This is the only panel that can be cancelled; the guess and user panels set this back to
        // false.
        setCancelable(true);

        if(gamelock_set == null){
            gamelock_set = view_gamelock_set.inflate();
        }else{
            view_gamelock_set.setVisibility(View.VISIBLE);
        }
        im_gamelock_cancel.setVisibility(View.VISIBLE);
        view_gamelock_guess.setVisibility(View.GONE);
        view_gamelock_user.setVisibility(View.GONE);
        tv_gamelock_title.setText(getString(R.string.GAME_LOCK_TIPS));
        ImageView im_nomal_lock = gamelock_set.findViewById(R.id.im_nomal_lock);
        ImageView im_gamelock_2 = gamelock_set.findViewById(R.id.im_gamelock_2);
        LinearLayout ll_gameseting1 = gamelock_set.findViewById(R.id.ll_gameseting1);
        LinearLayout ll_gameseting2 = gamelock_set.findViewById(R.id.ll_gameseting2);
        RelativeLayout rl_gamelock_selfchoise= gamelock_set.findViewById(R.id.rl_gamelock_selfchoise);
        TextView tv_gamelock_time = gamelock_set.findViewById(R.id.tv_gamelock_time);
        // The starting text matches the seekbar's lowest step (0.5 hour, -150), the same text the
        // listener writes for progress 0.
        tv_gamelock_time.setText("0.5"+getString(R.string.Hour)+"(-150"+getString(R.string.DiamenStr)+")");
        TextView tv_gamelock_andout = gamelock_set.findViewById(R.id.tv_gamelock_andout);
        TextView tv_gamelock_withstay = gamelock_set.findViewById(R.id.tv_gamelock_withstay);

        TextView tv_gamelock_settitle1 = gamelock_set.findViewById(R.id.tv_gamelock_settitle1);
        TextView tv_gamelock_settips1 = gamelock_set.findViewById(R.id.tv_gamelock_settips1);
        TextView tv_gamelock_settitle2 = gamelock_set.findViewById(R.id.tv_gamelock_settitle2);
        TextView tv_gamelock_tips = gamelock_set.findViewById(R.id.tv_gamelock_tips);
        TextView tv_gamelock_tips2 = gamelock_set.findViewById(R.id.tv_gamelock_tips2);

        SeekBar gamelock_timeset_seekbar = gamelock_set.findViewById(R.id.gamelock_timeset_seekbar);
        JSONObject gamelockData = null;
        JSONObject gamelockData2 = null;

        // With exactly one entry, only the selectable-time option is shown and preselected;
        // duration starts at 0 until the seekbar reports a position. An empty or null list changes
        // none of the fields.
        JSONArray gamelockArr = getGamelockArr().getJSONArray("list");
        if(gamelockArr != null && gamelockArr.size() == 1){
            //返回了1条数据
            gamelockData = JSON.parseObject(gamelockArr.get(0).toString());
            im_nomal_lock.setVisibility(View.GONE);
            tv_gamelock_settitle1.setVisibility(View.GONE);
            tv_gamelock_settips1.setVisibility(View.GONE);
            rl_gamelock_selfchoise.setVisibility(View.VISIBLE);
            im_gamelock_2.setSelected(true);
            tv_gamelock_settitle2.setText(gamelockData.getString("name"));
            tv_gamelock_tips2.setText(gamelockData.getString("short_desc"));
            tv_gamelock_tips.setText(gamelockData.getString("warm_tips"));
            lockItemId = gamelockData.getIntValue("lock_item_id");
            maxDuration = gamelockData.getIntValue("duration");
            duration = 0;
        }else if(gamelockArr != null && gamelockArr.size()>1){
            Log.d("gamelockData",gamelockArr.get(0).toString()+":"+gamelockArr.get(1).toString());
            //返回2条数据
            gamelockData = JSON.parseObject(gamelockArr.get(0).toString());
            gamelockData2 = JSON.parseObject(gamelockArr.get(1).toString());
            im_nomal_lock.setSelected(true);
            im_gamelock_2.setSelected(false);
            tv_gamelock_settitle1.setText(gamelockData.getString("name"));
            tv_gamelock_settips1.setText(gamelockData.getString("short_desc"));
            tv_gamelock_settitle2.setText(gamelockData2.getString("name"));
            tv_gamelock_tips2.setText(gamelockData2.getString("short_desc"));
            tv_gamelock_tips.setText(gamelockData2.getString("warm_tips"));
            duration = gamelockData.getIntValue("duration");
            lockItemId = gamelockData.getIntValue("lock_item_id");
        }

        // Final copies so the click listeners below can read the parsed option entries.
        final JSONArray finalGamelockArr = gamelockArr;
        final JSONObject finalGamelockData2 = gamelockData2;
        final JSONObject finalGamelockData = gamelockData;

        gamelock_timeset_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // v is progress in hours: i/80*8 = i/10. For example, i = 15 gives v = 1.5, which
                // lands in the 1.5 hour band: the label shows -450 and duration becomes 5400 s.
                // Bands are half-open, (n-0.5, n], and each half hour adds 150 to the label. A v
                // above 8 matches no band and leaves duration unchanged.
                double progress = (double) i/(80.0);
                double v = progress * 8;
                // This band includes v = 0, so the shortest selectable lock is 30 minutes.
                if(v <= 0.5){
                    tv_gamelock_time.setText(0.5+getString(R.string.Hour)+"(-150"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*30;
                }
                else if(v > 0.5 && v <=1.0){
                    tv_gamelock_time.setText(1+getString(R.string.Hour)+"(-300"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 3600;
                }
                else if(v > 1.0 && v <=1.5){
                    tv_gamelock_time.setText(1.5+getString(R.string.Hour)+"(-450"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*90;
                }
                else if(v > 1.5 && v <=2){
                    tv_gamelock_time.setText(2+getString(R.string.Hour)+"(-600"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*2;
                }
                else if(v > 2 && v <=2.5){
                    tv_gamelock_time.setText(2.5+getString(R.string.Hour)+"(-750"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*150;
                }
                else if(v > 2.5 && v <=3){
                    tv_gamelock_time.setText(3+getString(R.string.Hour)+"(-900"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*3;
                }
                else if(v > 3 && v <=3.5){
                    tv_gamelock_time.setText(3.5+getString(R.string.Hour)+"(-1050"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*210;
                }
                else if(v > 3.5 && v <=4){
                    tv_gamelock_time.setText(4+getString(R.string.Hour)+"(-1200"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*4;
                }
                else if(v > 4 && v <=4.5){
                    tv_gamelock_time.setText(4.5+getString(R.string.Hour)+"(-1350"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*270;
                }
                else if(v > 4.5 && v <= 5){
                    tv_gamelock_time.setText(5+getString(R.string.Hour)+"(-1500"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*5;
                }
                else if(v > 5 && v <= 5.5){
                    tv_gamelock_time.setText(5.5+getString(R.string.Hour)+"(-1650"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*330;
                }
                else if(v > 5.5 && v <= 6){
                    tv_gamelock_time.setText(6+getString(R.string.Hour)+"(-1800"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*6;
                }
                else if(v > 6 && v <= 6.5){
                    tv_gamelock_time.setText(6.5+getString(R.string.Hour)+"(-1950"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*390;
                }
                else if(v > 6.5 && v <= 7){
                    tv_gamelock_time.setText(7+getString(R.string.Hour)+"(-2100"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*7;
                }
                else if(v > 7 && v <= 7.5){
                    tv_gamelock_time.setText(7.5+getString(R.string.Hour)+"(-2250"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*450;
                }
                else if(v > 7.5 && v <= 8){
                    tv_gamelock_time.setText(8+getString(R.string.Hour)+"(-2400"+getString(R.string.DiamenStr)+")");
                    GameLockLansDialog.this.duration = 60*60*8;
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Only reacts when two options exist. It restores the fixed option, hides the time picker
        // and shrinks the margins (27dp and 40dp, against 7dp and 95dp for the second option) to
        // close up the hidden space. The casts need both views to sit in RelativeLayout parents.
        ll_gameseting1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                if(finalGamelockArr !=null && finalGamelockArr.size()>1){
                    im_nomal_lock.setSelected(true);
                    im_gamelock_2.setSelected(false);
                    rl_gamelock_selfchoise.setVisibility(View.GONE);
                    LayoutParams ll_params = (LayoutParams) ll_gameseting1.getLayoutParams();
                    ll_params.topMargin = DpUtil.dp2px(27);
                    ll_gameseting1.setLayoutParams(ll_params);
                    LayoutParams tv_params = (LayoutParams) tv_gamelock_tips.getLayoutParams();
                    tv_params.topMargin = DpUtil.dp2px(40);
                    tv_gamelock_tips.setLayoutParams(tv_params);

                    if(finalGamelockArr != null){
                        // Switches back to the first option's id and its fixed server duration,
                        // replacing any value the seekbar wrote.
                        lockItemId = finalGamelockData.getIntValue("lock_item_id");
                        duration = finalGamelockData.getIntValue("duration");
                    }
                }
            }
        });
        // Selects the second option: its id and "duration" are taken from the second entry, and
        // the chosen length restarts at 1800 s to match seekbar position 0.
        ll_gameseting2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                if(finalGamelockArr !=null && finalGamelockArr.size()>1){
                    im_nomal_lock.setSelected(false);
                    im_gamelock_2.setSelected(true);
                    rl_gamelock_selfchoise.setVisibility(View.VISIBLE);
                    LayoutParams ll_params = (LayoutParams) ll_gameseting1.getLayoutParams();
                    ll_params.topMargin = DpUtil.dp2px(7);
                    ll_gameseting1.setLayoutParams(ll_params);

                    LayoutParams tv_params = (LayoutParams) tv_gamelock_tips.getLayoutParams();
                    tv_params.topMargin = DpUtil.dp2px(95);
                    tv_gamelock_tips.setLayoutParams(tv_params);
                    lockItemId = finalGamelockData2.getIntValue("lock_item_id");
                    maxDuration = finalGamelockData2.getIntValue("duration");
                    //选择了第二项  重置seekbar
                    duration = 1800;
                    // The animated setProgress(int, boolean) exists only from API 24. If the
                    // progress actually changes, the listener's first band also writes 1800, so
                    // either path gives the same duration.
                    if(Build.VERSION.SDK_INT >= 24){
                        gamelock_timeset_seekbar.setProgress(0,true);
                    }else{
                        gamelock_timeset_seekbar.setProgress(0);
                    }
                    int currentMaxDuration = maxDuration;


                }
            }
        });


        // Locks and leaves: quit_game 1 is stored before checkGameLock so the later startLockGame
        // call sends it.
        tv_gamelock_andout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(GameLockLansDialog.this.roomId == -1 || GameLockLansDialog.this.lockItemId == -1){
                    ToastUtil.show(getString(R.string.GAME_LOCK_TIPS3));
                    return;
                }
                GameLockLansDialog.this.quit_game = 1;
                checkGameLock(roomId,lockItemId);
            }
        });
        // Same check as the leave button, but quit_game 0 keeps the prize in the room.
        tv_gamelock_withstay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(GameLockLansDialog.this.roomId == -1 || GameLockLansDialog.this.lockItemId == -1){
                    ToastUtil.show(getString(R.string.GAME_LOCK_TIPS3));
                    return;
                }
                else{
                    quit_game = 0;
                    checkGameLock(roomId,lockItemId);
                }

            }
        });




    }

    /**
     * User panel: welcomes back the player who holds the lock, binds the countdown label, and
     * offers either going back to the main page (finishing the activity) or starting a game.
     */
    private void showGameLockUser(){
        setCancelable(false);
        if(gamelock_user == null){
            gamelock_user = view_gamelock_user.inflate();
        }else{
            view_gamelock_user.setVisibility(View.VISIBLE);
        }
        im_gamelock_cancel.setVisibility(View.GONE);
        view_gamelock_guess.setVisibility(View.GONE);
        view_gamelock_set.setVisibility(View.GONE);
        tv_gamelock_title.setText(getString(R.string.WELCOME_BACK_TIPS));
        tv_gamelock_time = gamelock_user.findViewById(R.id.tv_gamelock_time);
        TextView tv_gamelock_tomainpage = gamelock_user.findViewById(R.id.tv_gamelock_tomainpage);
        TextView tv_gamelock_begingame = gamelock_user.findViewById(R.id.tv_gamelock_begingame);
        tv_gamelock_tomainpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                getActivity().finish();
            }
        });

        tv_gamelock_begingame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the start request on the default EventBus; this click does not dismiss the
                // dialog itself.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.STARTGAMEWITHNOLOCK));
            }
        });

    }

    /**
     * The chosen panel is rebuilt on every resume, so listeners are reattached and the set panel's
     * selection and seekbar-derived duration are reset from the JSON each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG,"onResume--");

        if(showDialogType == SHOWSET){
            showGameLockSet();
        }
        else if(showDialogType == SHOWUSER){
            showGameLockUser();
        }
        else if(showDialogType == SHOWGUESS){
            showGameLockGuess();
        }

    }

    /**
     * Formats whole seconds as HH:MM:SS; for example, 3725 gives 3725/3600 = 1, 3725%3600/60 = 2
     * and 3725%60 = 5, so 01:02:05. Calls that arrive before a guess or user panel binds the label
     * are ignored.
     */
    @Override
    public void onGameLockTimeLeft(int leftTime) {
        if(tv_gamelock_time != null){
            tv_gamelock_time.setText(
                    String.format("%02d:%02d:%02d",
                    leftTime / 3600,
                    leftTime % 3600 / 60,
                    leftTime % 60));
        }
    }



    /**
     * Clearing the inflated panel references makes the next view creation inflate the stubs again
     * instead of reusing views from the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        gamelock_set = null;
        gamelock_guess = null;
        gamelock_user = null;
    }

    /**
     * Read by showGameLockSet each time the set panel is built.
     */
    public JSONObject getGamelockArr() {
        return gamelockArr;
    }

    /**
     * Must be called before a SHOWSET resume; the object's "list" array supplies the lock options.
     */
    public void setGamelockArr(JSONObject gamelockArr) {
        this.gamelockArr = gamelockArr;
    }
}
