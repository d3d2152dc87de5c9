/*
 * Asks a player to confirm either leaving the room or moving to another room, chosen by
 * isLeaveRoom. Callers set the public fields and setters before the dialog is built. dialogStyle
 * is read in init to pick the layout; isLeaveRoom, roomName and selectedBean are read in initView
 * and in the click handlers. Cancel and stay both post TWOJAW_CHANGEROOM_CANCEL. Confirming either
 * quits the game and finishes the activity, or posts TWOJAW_CHANGEROOM_SURE with the chosen room,
 * all through the default EventBus.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class TwoJawChooseRoomDialog extends BaseDialogFragment {

    private RelativeLayout rl_changeroom_container;
    /**
     * Optional. In leave mode, when it is set, it is told to quit the game before the activity
     * closes; when it is null, that step is skipped.
     */
    public BaseGameFragment mGameFragment;
    private LiveRoomBean selectedBean = null;
    private String roomName = null;
    /**
     * True selects leave mode, with fixed text and the activity closed on confirm. False selects
     * room-change mode, where the text names roomName and the confirm event carries selectedBean.
     */
    public boolean isLeaveRoom = false;
    /**
     * Only PORTSTYLE picks the portrait leave layout; any other value, including the default
     * LANSTYLE, gets the room-choice layout. It takes effect only if set before init runs.
     */
    public int dialogStyle = LANSTYLE;  //弹框样式,决定使用哪个布局
    public static final int PORTSTYLE = 1;
    public static final int LANSTYLE = 2;

    @Override
    protected void init() {
        mContext = getActivity();
        if (dialogStyle == PORTSTYLE){
            rootView = LayoutInflater.from(mContext).inflate(R.layout.threejaw_leaveroom_lay, null, false);
        }else {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.twojaw_chooseroom_lay, null, false);
        }
    }

    @Override
    protected void initView() {
        rl_changeroom_container = rootView.findViewById(R.id.rl_changeroom_container);
        TextView tv_canceltwojaw_window = rootView.findViewById(R.id.tv_canceltwojaw_window);
        TextView tv_stayroom = rootView.findViewById(R.id.tv_stayroom);
        TextView tv_leaveroom = rootView.findViewById(R.id.tv_leaveroom);
        TextView tv_changeroom = rootView.findViewById(R.id.tv_changeroom);
        tv_stayroom.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        tv_leaveroom.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        tv_changeroom.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        if (isLeaveRoom){
            tv_changeroom.setText(getString(R.string.CHOOSEROOM_TIPS1));
        }else {
            // roomName fills the placeholder in CHOOSEROOM_TIPS2, so setRoomName must be called
            // before the view is built.
            tv_changeroom.setText(String.format(getString(R.string.CHOOSEROOM_TIPS2),roomName));
        }
        tv_canceltwojaw_window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the same event as the stay button, so listeners cannot tell closing apart
                // from choosing to stay.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.TWOJAW_CHANGEROOM_CANCEL));
                dismissAllowingStateLoss();
            }
        });

        tv_stayroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.TWOJAW_CHANGEROOM_CANCEL));
                dismissAllowingStateLoss();
            }
        });

        tv_leaveroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button confirms in both modes; isLeaveRoom is read at click time, not
                // when the view was built.
                if (isLeaveRoom){
                    if (mGameFragment != null){
                        mGameFragment.onQuitGame();
                    }
                    dismissAllowingStateLoss();
                    getActivity().finish();         //关闭游戏界面
                }else {
                    // With no room chosen, nothing is posted and the dialog just closes.
                    if (selectedBean != null){
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.TWOJAW_CHANGEROOM_SURE,selectedBean));
                    }
                    dismissAllowingStateLoss();
                }
            }
        });


    }

    @Override
    protected void destroy() {

    }
    @Override
    public void onStart() {
        super.onStart();
        //去掉Dialog默认样式
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;

    }
    public void setSelectedBean(LiveRoomBean bean){
        ///设置直播间数据信息
        this.selectedBean = bean;

    }
}
