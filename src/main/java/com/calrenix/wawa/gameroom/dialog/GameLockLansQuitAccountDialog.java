/*
 * Shows an in-game quit confirmation dialog in one of six layouts, picked by showQuitAccountType
 * when initView runs on the layout that init inflated. The caller sets the public fields (type,
 * tips, notes, confirmType, quitTips, timeLeft, showTimeLeft, ownGameRewardResult) before the
 * views are built, because each showQuitTip method reads them once to toggle tip views, set texts
 * and attach button listeners. Each button does one of three things: it only dismisses, it
 * dismisses and posts an EventC with code 20 on the default EventBus, or it dismisses and leaves
 * the host activity through finish or onBackPressed. setTimeLeft can refresh the countdown text
 * afterwards.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class GameLockLansQuitAccountDialog extends BaseDialogFragment {
    public static final int TYPE_SHOWTIP = 0;
    public static final int TYPE_SHOWTIP1 = 1;
    public static final int TYPE_SHOWTIP2 = 2;
    public static final int TYPE_SHOWTIP3 = 3;
    public static final int TYPE_SHOWTIP4 = 4;
    public static final int TYPE_SHOWTIP5 = 5;
    TextView tv_confirm_quitgame2;
    TextView tv_confirm_quitgame;
    TextView tv_continute_game;
    LinearLayout ll_quitgame_account;
    TextView tv_quitaccount_tip3;
    TextView tv_quitaccount_tip2;
    TextView tv_quitaccount_tip1;
    /**
     * Selects the layout in initView. The default 1 gives showQuitTip1, and a value outside 0 to 5
     * matches no case, which leaves the inflated layout's own visibility and attaches no click
     * listeners.
     */
    public int showQuitAccountType = 1;
    /**
     * Replaces the tip text in types 0 and 1 only when it is non-empty, so null or "" keeps the
     * text from the layout.
     */
    public String tips = null;
    /**
     * Bottom note for types 0 and 1. When it is null or empty, type 0 keeps the layout text
     * visible, while type 1 hides the view.
     */
    public String notes = null;
    /**
     * Only the type 0 and 1 confirm buttons read this. A value of 0 or 1 posts EventC(20) after
     * dismissing, while the default -1 or any other value only dismisses.
     */
    public int confirmType = -1;
    public boolean isOwnGame = false;
    /**
     * Appended after the result prefix in type 5, so the empty default shows the prefix alone.
     */
    public String ownGameRewardResult = "";
    /**
     * When false, type 3 keeps the layout's own tip3 text and does not apply quitTips while the
     * views are built.
     */
    public boolean showTimeLeft = false;
    TextView tv_lansbottom_tips;
    /**
     * Template whose {seconds} token is filled with timeLeft by showQuitTip3 and setTimeLeft.
     */
    public String quitTips;
    public int timeLeft;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.gamelock_lans_account_lay, null);
    }

    @Override
    protected void initView() {
        tv_lansbottom_tips = rootView.findViewById(R.id.tv_lansbottom_tips);
        tv_confirm_quitgame2 =  rootView.findViewById(R.id.tv_confirm_quitgame2);
        tv_confirm_quitgame =  rootView.findViewById(R.id.tv_confirm_quitgame);
        tv_continute_game =  rootView.findViewById(R.id.tv_continute_game);
        ll_quitgame_account =  rootView.findViewById(R.id.ll_quitgame_account);
        tv_quitaccount_tip3 = rootView.findViewById(R.id.tv_quitaccount_tip3);
        tv_quitaccount_tip2 = rootView.findViewById(R.id.tv_quitaccount_tip2);
        tv_quitaccount_tip1 = rootView.findViewById(R.id.tv_quitaccount_tip1);
        tv_lansbottom_tips = rootView.findViewById(R.id.tv_lansbottom_tips);
        // Runs once per view build. Each branch sets the full visible state and the listeners, so
        // changing showQuitAccountType later does not affect views already shown.
        switch (showQuitAccountType) {
            case TYPE_SHOWTIP:
                showQuitTip();
                break;
            case TYPE_SHOWTIP1:
                showQuitTip1();
                break;
            case TYPE_SHOWTIP2:
                showQuitTip2();
                break;
            case TYPE_SHOWTIP3:
                showQuitTip3();
                break;
            case TYPE_SHOWTIP4:
                showQuitTip4();
                break;
            case TYPE_SHOWTIP5:
                showQuitTip5();
                break;

        }

    }

    private void showQuitTip() {
        tv_lansbottom_tips.setVisibility(View.VISIBLE);
        tv_quitaccount_tip1.setVisibility(View.GONE);
        tv_quitaccount_tip2.setVisibility(View.VISIBLE);
        tv_quitaccount_tip3.setVisibility(View.GONE);
        ll_quitgame_account.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tips)) {
            tv_quitaccount_tip2.setText(tips);
        }
        if (!TextUtils.isEmpty(notes)) {
            tv_lansbottom_tips.setText(notes);

        }
        tv_continute_game.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();

            }
        });

        tv_confirm_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // The dialog is dismissed before the event is posted. dismissAllowingStateLoss
                // avoids the IllegalStateException that a plain dismiss throws once the activity
                // state is saved.
                dismissAllowingStateLoss();
                // Both branches post the same code, so confirmType only acts as a gate. For
                // example, the default -1 matches neither branch and the click just closes the
                // dialog.
                if (confirmType == TYPE_SHOWTIP) {
                    EventBus.getDefault().post(new EventC<>(20));
                } else if (confirmType == TYPE_SHOWTIP1) {
                    EventBus.getDefault().post(new EventC<>(20));
                }


            }
        });
        tv_confirm_quitgame2.setVisibility(View.GONE);

    }

    private void showQuitTip1() {
        tv_quitaccount_tip1.setVisibility(View.VISIBLE);
        tv_quitaccount_tip2.setVisibility(View.GONE);
        tv_quitaccount_tip3.setVisibility(View.GONE);
        ll_quitgame_account.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tips)) {
            tv_quitaccount_tip1.setText(tips);
        }
        if (!TextUtils.isEmpty(notes)) {
            tv_lansbottom_tips.setVisibility(View.VISIBLE);
            tv_lansbottom_tips.setText(notes);

        } else {
            // Unlike type 0, an empty note hides the bottom line instead of leaving the layout
            // text showing.
            tv_lansbottom_tips.setVisibility(View.GONE);
        }
        tv_continute_game.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();

            }
        });

        tv_confirm_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();
                if (confirmType == TYPE_SHOWTIP) {
                    EventBus.getDefault().post(new EventC<>(20));
                } else if (confirmType == TYPE_SHOWTIP1) {
                    EventBus.getDefault().post(new EventC<>(20));
                }


            }
        });

        tv_confirm_quitgame2.setVisibility(View.GONE);
    }

    /**
     * Type 2 ignores tips, notes and confirmType: tip2 keeps its layout text, and confirming
     * always posts EventC(20).
     */
    private void showQuitTip2() {
        tv_quitaccount_tip1.setVisibility(View.GONE);
        tv_quitaccount_tip2.setVisibility(View.VISIBLE);
        tv_quitaccount_tip3.setVisibility(View.GONE);
        ll_quitgame_account.setVisibility(View.VISIBLE);


        tv_continute_game.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();

            }
        });

        tv_confirm_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();

                EventBus.getDefault().post(new EventC<>(20));

            }
        });

        tv_confirm_quitgame2.setVisibility(View.GONE);
    }

    private void showQuitTip3() {
        // Type 3 forces a choice: back presses and outside touches no longer close the dialog, so
        // the single button is the only way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        tv_quitaccount_tip1.setVisibility(View.GONE);
        tv_quitaccount_tip2.setVisibility(View.GONE);
        tv_quitaccount_tip3.setVisibility(View.VISIBLE);
        if (showTimeLeft) {
            // timeLeft is turned into text by concatenating it with "", so a value of 5 is passed
            // as "5".
            tv_quitaccount_tip3.setText(StringUtils.replaceString(quitTips, "{seconds}", "" + timeLeft));
        }

        // Hides the two-button row and shows tv_confirm_quitgame2 instead; that button dismisses
        // and finishes the host activity.
        ll_quitgame_account.setVisibility(View.GONE);
        tv_confirm_quitgame2.setVisibility(View.VISIBLE);


        tv_confirm_quitgame2.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {

                dismissAllowingStateLoss();
                ((BaseGameRoomActivity) getActivity()).finish();

            }
        });
    }

    private void showQuitTip4() {
        // Types 4 and 5 let back presses and outside touches dismiss the dialog without leaving
        // the room.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        tv_quitaccount_tip1.setVisibility(View.GONE);
        tv_quitaccount_tip2.setVisibility(View.GONE);
        tv_quitaccount_tip3.setVisibility(View.VISIBLE);
        tv_lansbottom_tips.setVisibility(View.VISIBLE);
        tv_quitaccount_tip3.setText(getString(R.string.tx_owngame_result_tips) + getString(R.string.tx_caculator_tips));

        ll_quitgame_account.setVisibility(View.VISIBLE);
        // The labels are swapped relative to the view ids: tv_continute_game becomes the quit
        // button and tv_confirm_quitgame the continue button, which matches the listeners below.
        tv_continute_game.setText(getString(R.string.GAME_QUIT_ROOM));
        tv_confirm_quitgame.setText(getString(R.string.continue_game));


        tv_continute_game.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Quitting here goes through the activity's onBackPressed, so its back handling
                // runs, whereas type 5 calls finish directly.
                dismissAllowingStateLoss();
                ((BaseGameRoomActivity) getActivity()).onBackPressed();

            }
        });

        tv_confirm_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {

                dismissAllowingStateLoss();

            }
        });
        tv_confirm_quitgame2.setVisibility(View.GONE);
    }


    /**
     * Works like type 4, except that tip3 ends with ownGameRewardResult instead of a second string
     * resource, and quitting finishes the activity without going through onBackPressed.
     */
    private void showQuitTip5() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        tv_quitaccount_tip1.setVisibility(View.GONE);
        tv_quitaccount_tip2.setVisibility(View.GONE);
        tv_quitaccount_tip3.setVisibility(View.VISIBLE);
        tv_lansbottom_tips.setVisibility(View.VISIBLE);
        tv_quitaccount_tip3.setText(getString(R.string.tx_owngame_result_tips) + ownGameRewardResult);

        ll_quitgame_account.setVisibility(View.VISIBLE);
        tv_continute_game.setText(getString(R.string.GAME_QUIT_ROOM));
        tv_confirm_quitgame.setText(getString(R.string.continue_game));


        tv_continute_game.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();
                ((BaseGameRoomActivity) getActivity()).finish();
            }
        });

        tv_confirm_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {

                dismissAllowingStateLoss();

            }
        });
        tv_confirm_quitgame2.setVisibility(View.GONE);
    }

    @Override
    protected void destroy() {
        // Clears only isOwnGame on destroy; the other public fields keep their values.
        isOwnGame = false;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        // Always stores timeLeft for a later showQuitTip3, but rewrites tip3 only while the
        // fragment is added and the view is bound. This refresh ignores showTimeLeft and the
        // current type.
        if (isAdded() && tv_quitaccount_tip3 != null) {
            tv_quitaccount_tip3.setText(StringUtils.replaceString(quitTips, "{seconds}", "" + timeLeft));
        }
    }
}
