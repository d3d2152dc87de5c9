/*
 * Inflates a panel of game buttons, shows or hides each one from a flag array, and sends taps on
 * them through one NoMultiClickListener to an optional outside Listener. The arrow button also
 * toggles the panel: show() and hide() play a loaded animation and, when it ends, replace the
 * panel's layout params and switch the clickability of eight buttons. setPlaying() enables or
 * disables four game buttons. setAutoPlay() changes the first of them only while playing.
 * showOwnGame() and showChargeGif() adjust visibility on top of the flag array.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class BuyuMenuPanel extends RelativeLayout {

    public interface Listener {
        void onClick(View v);
    }

    View mIcBtn;
    View mChargeBtn;
    View mSettingBtn;
    View mDescBtn;
    ImageView mQuitGameBtn;
    View mQuitRoomBtn;
    ImageView im_lockgame;
    ImageView im_boomgame;
    ImageView imBaoji;
    ImageView btnOnline;
    ImageView imBaojing;

    ImageView btChargeHelp;
    private GifDrawable gifCharge = null;

    protected Listener listener;


    /**
     * Set as soon as an animation starts, not when it ends, so a second arrow tap mid-animation
     * reverses direction.
     */
    private boolean isShow = false;
    /**
     * setAutoPlay() only acts while this is true.
     */
    private boolean playing = false;

    //各个按钮是否显示，1 显示，其它隐藏
    private int[] showsItem = {1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};

    RelativeLayout rlGifRoot;
    RelativeLayout btn_menu_arrow;

    public BuyuMenuPanel(Context context) {
        super(context);
        init(context, null);
    }

    public BuyuMenuPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BuyuMenuPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected int getLayoutId() {
        return R.layout.view_buyu_menu_panel;
    }

    protected void init(Context context, AttributeSet attrs) {
        // initView() must run before initViewVisible() and the listener wiring below, because both
        // read the fields it assigns.
        View view = View.inflate(context, getLayoutId(), this);
        initView(view);
        initViewVisible();

        mIcBtn.setEnabled(false);
        mQuitGameBtn.setEnabled(false);
        im_lockgame.setEnabled(false);
        imBaoji.setEnabled(false);

        mIcBtn.setClickable(false);
        mChargeBtn.setClickable(false);
        mSettingBtn.setClickable(false);
        mDescBtn.setClickable(false);
        mQuitGameBtn.setClickable(false);
        mQuitRoomBtn.setClickable(false);
        im_lockgame.setClickable(false);
        imBaoji.setClickable(false);

        // All buttons share one listener, so the outside Listener must tell them apart by view id.
        mIcBtn.setOnClickListener(clickListener);
        im_lockgame.setOnClickListener(clickListener);
        mChargeBtn.setOnClickListener(clickListener);
        mSettingBtn.setOnClickListener(clickListener);
        mDescBtn.setOnClickListener(clickListener);
        mQuitGameBtn.setOnClickListener(clickListener);
        mQuitRoomBtn.setOnClickListener(clickListener);
        btn_menu_arrow.setOnClickListener(clickListener);
        im_boomgame.setOnClickListener(clickListener);
        imBaoji.setOnClickListener(clickListener);
        imBaojing.setOnClickListener(clickListener);
        btnOnline.setOnClickListener(clickListener);
        btChargeHelp.setOnClickListener(clickListener);

        // The panel starts out not playing, which leaves the four game buttons disabled until
        // setPlaying(true).
        setPlaying(false);
    }

    private void initView(View view) {
        btChargeHelp = view.findViewById(R.id.bt_charge_help);
        try {
            // If the GIF fails to load, the error is only printed and the help button keeps no
            // image.
            gifCharge = new GifDrawable(getResources(), R.mipmap.im_charge_active_tag);
            btChargeHelp.setImageDrawable(gifCharge);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mIcBtn = view.findViewById(R.id.btn_ic);
        mChargeBtn = view.findViewById(R.id.btn_charge);
        mSettingBtn = view.findViewById(R.id.btn_setting);
        mDescBtn = view.findViewById(R.id.btn_desc);
        mQuitGameBtn = view.findViewById(R.id.btn_quitgame);
        mQuitRoomBtn = view.findViewById(R.id.btn_quitroom);
        im_lockgame = view.findViewById(R.id.im_lockgame);
        btn_menu_arrow = view.findViewById(R.id.btn_menu_arrow);
        im_boomgame = view.findViewById(R.id.im_boomgame);
        imBaoji = view.findViewById(R.id.im_baoji);
        imBaojing = view.findViewById(R.id.im_baojing);
        btnOnline = view.findViewById(R.id.btn_online);
        rlGifRoot = view.findViewById(R.id.rl_gif_root);


    }

    private void initViewVisible() {
        //设置哪些按钮可以显示出来
        mIcBtn.setVisibility(showsItem[0] == 1 ? VISIBLE : GONE);
        imBaoji.setVisibility(showsItem[1] == 1 ? VISIBLE : GONE);
        imBaojing.setVisibility(showsItem[2] == 1 ? VISIBLE : GONE);
        im_lockgame.setVisibility(showsItem[3] == 1 ? VISIBLE : GONE);
        mChargeBtn.setVisibility(showsItem[4] == 1 ? VISIBLE : GONE);
        btnOnline.setVisibility(showsItem[5] == 1 ? VISIBLE : GONE);
        mSettingBtn.setVisibility(showsItem[6] == 1 ? VISIBLE : GONE);
        mDescBtn.setVisibility(showsItem[7] == 1 ? VISIBLE : GONE);
        im_boomgame.setVisibility(showsItem[8] == 1 ? VISIBLE : GONE);
        mQuitGameBtn.setVisibility(showsItem[9] == 1 ? VISIBLE : GONE);
        mQuitRoomBtn.setVisibility(showsItem[10] == 1 ? VISIBLE : GONE);
        btChargeHelp.setVisibility(showsItem[11] == 1 ? VISIBLE : GONE);
    }

    private NoMultiClickListener clickListener = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(View v) {
            // The outside Listener is told first about every tap, including the arrow, before the
            // arrow's own toggle runs.
            if (listener != null)
                listener.onClick(v);


            switch (v.getId()) {
                case R.id.btn_menu_arrow:
                    if (isShow){
                        hide();
                    }else {
                        show();
                    }
                    break;
            }
        }
    };

    public boolean isShow() {
        return isShow;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropped on detach; after reattaching, setListener() must be called again or taps are no
        // longer forwarded.
        listener = null;
    }

    /**
     * 自动攻击打开
     */
    public void setAutoPlay(boolean auto) {
        // With auto on, the button is disabled while playing; when not playing, setPlaying(false)
        // has already disabled it, so nothing changes.
        if (playing)
            mIcBtn.setEnabled(!auto);
    }

    public BuyuMenuPanel setListener(Listener listener) {
        // Returns this so the call can be chained after construction.
        this.listener = listener;
        return this;
    }

    /**
     * 开始游戏
     * 这里 播放 或 继续游戏
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Enabling here ignores any earlier setAutoPlay(true), so mIcBtn must be disabled again
        // afterwards if auto is still on.
        mIcBtn.setEnabled(playing);
        mQuitGameBtn.setEnabled(playing);
        im_lockgame.setEnabled(playing);
        imBaoji.setEnabled(playing);
    }

    public void setShow(boolean show) {
        // Only the flag changes, with no animation or layout change; the next arrow tap toggles
        // based on it.
        isShow = show;
    }


    /**
     * 设置面板各个按钮显示
     * 1 显示，其它隐藏
     */
    public void setShowsItem(int[] showsItem) {
        // The array is kept by reference and needs at least 12 entries, one per index in
        // initViewVisible().
        this.showsItem = showsItem;
        initViewVisible();
    }

    /**
     * 显示
     */
    public void show() {
        // The cast needs the anim resource's root element to be a set.
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.buyu_anim_menu_show);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fresh wrap-content params carry no margins, which undoes the negative left
                // margin that hide() leaves behind.
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                BuyuMenuPanel.this.setLayoutParams(layoutparams);
                // Clearing the finished animation lets the layout params alone decide where the
                // panel stays.
                BuyuMenuPanel.this.clearAnimation();

                mIcBtn.setClickable(true);
                mChargeBtn.setClickable(true);
                mSettingBtn.setClickable(true);
                mDescBtn.setClickable(true);
                mQuitGameBtn.setClickable(true);
                mQuitRoomBtn.setClickable(true);
                im_lockgame.setClickable(true);
                imBaoji.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animationSet);
        // The flag flips before the animation has run, so isShow() reports the target state.
        isShow = true;
    }

    /**
     * 隐藏
     */
    public void hide() {
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.buyu_anim_menu_hide);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // The panel is parked 425 dp off the left edge, e.g. -850 px at density 2.0,
                // assuming its visible width fits within that.
                int margin = SizeUtils.dp2px(425);
                layoutparams.setMargins(-margin, 0, 0, 0);
                BuyuMenuPanel.this.setLayoutParams(layoutparams);
                BuyuMenuPanel.this.clearAnimation();

                mIcBtn.setClickable(false);
                mChargeBtn.setClickable(false);
                mSettingBtn.setClickable(false);
                mDescBtn.setClickable(false);
                mQuitGameBtn.setClickable(false);
                mQuitRoomBtn.setClickable(false);
                im_lockgame.setClickable(false);
                imBaoji.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animationSet);
        isShow = false;
    }

    public void showOwnGame(boolean show) {
        // These calls override the flag array for these three buttons until setShowsItem()
        // reapplies it.
        if(show) {
            imBaoji.setVisibility(VISIBLE);
            imBaojing.setVisibility(GONE);
            im_lockgame.setVisibility(VISIBLE);
        }else {
            imBaoji.setVisibility(GONE);
            imBaojing.setVisibility(VISIBLE);
            im_lockgame.setVisibility(GONE);
        }
    }

    public void showChargeGif(int visibility) {
        // The value is passed straight to setVisibility, so it should be VISIBLE, INVISIBLE or
        // GONE.
        if(null != rlGifRoot) rlGifRoot.setVisibility(visibility);
    }
}
