/*
 * Shows the outcome of a claw grab as a full-width dialog. The image, texts and button handlers
 * are chosen once in initView from isWawaGetSuccess. Each way out posts a GrabEvent on the default
 * EventBus and then dismisses: 2 from the right button; 1 from the left button, the close control,
 * the timer's finish, or setCountDown reaching 1. A TimerUtils countdown is started at the end of
 * initView and cancelled in destroy, while setCountDown lets a caller drive the same seconds label
 * from outside. isGoWawa, set by the success-branch left button, keeps a later setCountDown(1)
 * from posting another GrabEvent(1).
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.WordUtil;
import com.lib.baselib.utils.TimerUtils;

import org.greenrobot.eventbus.EventBus;

public class WawaGetResultDialog extends BaseDialogFragment
{
    private RelativeLayout rl_wawaget_result;
    private TextView tv_wawaget_title;
    private TextView tv_wawaget_subtitle;
    private TextView tv_wawaget_right_bt;
    private TextView tv_wawaget_left_bt;
    /**
     * Picks which branch initView fills in, so it must be set before the views are built; the
     * default true gives the success image and texts.
     */
    public  boolean isWawaGetSuccess = true;
    private TextView tv_timecountdown;
    /**
     * Seconds shown in the label and used as the timer length. initView reads it once, so a
     * setCountDown call before showing changes both: 5 gives a 5000 ms timer and a "5s" label.
     */
    private int countDown = 10;
    private TimerUtils timerUtils;
    /**
     * Set only by the success-branch left button; setCountDown checks it so a countdown reaching 1
     * afterwards posts nothing further.
     */
    private boolean isGoWawa = false;

    /**
     * Cancels and drops the timer so its onFinish cannot post GrabEvent(1) or dismiss after
     * teardown; the null check covers a dialog destroyed before initView created the timer.
     */
    @Override
    protected void destroy()
    {
        if (timerUtils != null)
        {
            timerUtils.cancel();
            timerUtils = null;
        }
    }

    @Override
    protected void init()
    {
        mContext = getActivity();
        // Inflated with a null parent, so the window size is set separately in onStart.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.wawa_get_result_lay, null, false);
    }

    @Override
    protected void initView()
    {
        // Total time is countDown seconds in milliseconds, with one tick per 1000 ms; with the
        // default 10 that is 10000 ms.
        timerUtils = new TimerUtils(countDown * 1000, 1000L);
        timerUtils.setTimeCountDownListener(new TimerUtils.TimeCountDownListener()
            {
                @Override
                public void onFinish()
                {
                    // Timer expiry takes the same exit as the close control: GrabEvent(1), then
                    // dismiss.
                    EventBus.getDefault().post(new GrabEvent(1));
                    dismissAllowingStateLoss();
                }

                @Override
                public void onResh(int time)
                {
                    // Guards against a tick arriving while the label field is unset.
                    if (tv_timecountdown != null)
                    {
                        tv_timecountdown.setText(time + "s");
                    }

                }
            });

        //取消窗口
        TextView cancel_window = (TextView) rootView.findViewById(R.id.tv_cancelwindow);
        cancel_window.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    EventBus.getDefault().post(new GrabEvent(1));
                    dismissAllowingStateLoss();
                }
            });
        ImageView im_grabResultTop = (ImageView) rootView.findViewById(R.id.im_grabResultTop);
        TextView tv_grabresultTips = (TextView) rootView.findViewById(R.id.tv_grabresult_tips);
        tv_grabresultTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        rl_wawaget_result = (RelativeLayout) rootView.findViewById(R.id.rl_wawaget_result);
        tv_wawaget_title = (TextView) rootView.findViewById(R.id.tv_wawaget_title);
        tv_wawaget_subtitle = (TextView) rootView.findViewById(R.id.tv_wawaget_subtitle);
        tv_wawaget_right_bt = (TextView) rootView.findViewById(R.id.tv_wawaget_right_bt);
        tv_wawaget_left_bt = (TextView) rootView.findViewById(R.id.tv_wawaget_left_bt);
        tv_timecountdown = (TextView) rootView.findViewById(R.id.tv_timecountdown);
        tv_wawaget_title.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_wawaget_subtitle.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_wawaget_right_bt.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_wawaget_left_bt.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        // Shows the starting value until the first timer tick or setCountDown call replaces it.
        tv_timecountdown.setText(countDown + "s");
        // Both branches give the right button GrabEvent(2); they differ in image, texts, and what
        // the left button posts.
        if (isWawaGetSuccess)
        {
            im_grabResultTop.setBackgroundResource(R.mipmap.img_grab_success_panda);
            tv_grabresultTips.setText(getString(R.string.GAME_GRAB_SUCCESS));
            tv_wawaget_title.setText(getString(R.string.CATCHWAWA_TIPS));
            tv_wawaget_subtitle.setText(getString(R.string.CATCHWAWA_TIPS1));
            tv_wawaget_right_bt.setText(getString(R.string.continue_game));
            tv_wawaget_left_bt.setText(getString(R.string.CHECK_GIVE_TIPS));
            tv_wawaget_right_bt.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        EventBus.getDefault().post(new GrabEvent(2));
                        dismissAllowingStateLoss();
                    }
                });
            tv_wawaget_left_bt.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Marks this exit before posting, so a later setCountDown(1) does not post
                        // GrabEvent(1) a second time.
                        isGoWawa = true;
                        L.d("twoJaw_wawa","66666");
                        EventBus.getDefault().post(new GrabEvent(1));
                        // Posts a second, separate event after GrabEvent(1); both go out in this
                        // order before the dismiss.
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.TWOJAW_GOWAWA));
                        dismissAllowingStateLoss();
                    }
                });
        }
        else
        {
            im_grabResultTop.setBackgroundResource(R.mipmap.img_grab_failure_panda);
            tv_grabresultTips.setText(getString(R.string.GAME_GRAB_FAILED));
            tv_wawaget_title.setText(getString(R.string.GAMERESULT_TIPS1));
            tv_wawaget_subtitle.setText(getString(R.string.GAMERESULT_TIPS2));
            tv_wawaget_right_bt.setText(getString(R.string.continue_game));
            tv_wawaget_left_bt.setText(getString(R.string.GAMELOCK_SET_BTTEXT3));
            tv_wawaget_right_bt.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        EventBus.getDefault().post(new GrabEvent(2));
                        dismissAllowingStateLoss();
                    }
                });
            tv_wawaget_left_bt.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        EventBus.getDefault().post(new GrabEvent(1));
                        dismissAllowingStateLoss();
                    }
                });

        }

        // Started last, after the label and handlers exist, so every tick and the finish find a
        // built view.
        timerUtils.start();
    }


    /**
     * Stretches the dialog window to the display width in pixels and keeps the height already in
     * the window attributes.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        //宽度全屏    
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Lets a caller drive the countdown instead of the timer, storing the value either way. A
     * value of 1 closes the dialog with GrabEvent(1) unless isGoWawa is set. Any other value only
     * updates the label; for example, setCountDown(7) shows "7s".
     */
    public void setCountDown(int index)
    {
        this.countDown = index;
        if (index == 1)
        {
            if (isGoWawa)
            {
                return;
            }
            EventBus.getDefault().post(new GrabEvent(1));
            dismissAllowingStateLoss();
        }
        else
        {
            if (tv_timecountdown != null)
            {
                tv_timecountdown.setText(countDown + "s");
            }

        }

    }


}
