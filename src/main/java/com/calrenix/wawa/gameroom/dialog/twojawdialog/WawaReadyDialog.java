/*
 * Shows a full-width prompt before a claw game starts, reusing the result layout with the prepare
 * image and the ready texts. The start button posts GrabEvent(0); the left button and the close
 * control post GrabEvent(1); each then dismisses the dialog. It has no timer of its own: a caller
 * feeds remaining seconds through setCountDown, which updates the label and, at 0, takes the
 * GrabEvent(1) exit.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class WawaReadyDialog extends BaseDialogFragment
{
    private TextView tv_timecountdown;
    /**
     * Initial seconds shown by initView; setCountDown overwrites it, so a nonzero call made before
     * the views exist only changes what initView will display.
     */
    private int countDown = 10;

    /**
     * Nothing to release, as this dialog holds no timer.
     */
    @Override
    protected void destroy()
    {

    }

    @Override
    protected void init()
    {
        mContext = getActivity();
        // Uses the same layout as the result dialog, so the same view ids are looked up in
        // initView.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.wawa_get_result_lay, null, false);
    }

    @Override
    protected void initView()
    {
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
        // The prepare text and image replace the success or failure ones that the shared layout is
        // otherwise filled with.
        tv_grabresultTips.setText(getString(R.string.ONTURNME_TIPS));
        RelativeLayout rl_wawaget_result = (RelativeLayout) rootView.findViewById(R.id.rl_wawaget_result);
        im_grabResultTop.setBackgroundResource(R.mipmap.img_panda_gameprepare);
        TextView tv_wawaget_title = (TextView) rootView.findViewById(R.id.tv_wawaget_title);
        TextView tv_wawaget_subtitle = (TextView) rootView.findViewById(R.id.tv_wawaget_subtitle);
        TextView tv_wawaget_right_bt = (TextView) rootView.findViewById(R.id.tv_wawaget_right_bt);
        TextView tv_wawaget_left_bt = (TextView) rootView.findViewById(R.id.tv_wawaget_left_bt);
        tv_timecountdown = (TextView) rootView.findViewById(R.id.tv_timecountdown);
        tv_wawaget_title.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_wawaget_subtitle.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_wawaget_right_bt.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_wawaget_left_bt.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        // Default countdown text until the first setCountDown call refreshes it.
        tv_timecountdown.setText(countDown + "s");
        {
            // The texts and handlers here sit in a plain block that always runs; there is no
            // success or failure choice in this dialog.
            tv_wawaget_title.setText(getString(R.string.GAMEREADY_TIPS));
            tv_wawaget_subtitle.setText(getString(R.string.GAMEREADY_TIPS1));
            tv_wawaget_right_bt.setText(getString(R.string.start_game));
            tv_wawaget_left_bt.setText(getString(R.string.GAMELOCK_SET_BTTEXT3));
            tv_wawaget_right_bt.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // GrabEvent(0) is the start exit; every other exit in this dialog posts 1.
                        EventBus.getDefault().post(new GrabEvent(0));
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
    }


    /**
     * Widens the window to the display width and keeps its current height.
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
     * Counts down to 0: 0 posts GrabEvent(1) and dismisses, and any other value only refreshes the
     * label, so 3 shows "3s". The null check covers calls made before initView has found the
     * label.
     */
    public void setCountDown(int index)
    {
        this.countDown = index;
        if (index == 0)
        {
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
