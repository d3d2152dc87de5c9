/*
 * Draws one competition tab from a PkGameCpListBean: its start date and weekday, a title chosen by
 * cycle type, and a status badge with rounded right corners. setPkGameCpListBean has to run before
 * main, because main draws nothing while the bean is null. Selection is drawn by
 * initSelectedFragment, which gives the selected art to one of two nested layouts and clears the
 * other's background. setUserVisibleHint stores the selection and redraws it at once;
 * setIsFragmentSelected only stores it. Clicking the item asks the competition fragment in the
 * host activity to move to itemPos.
 */
package com.calrenix.wawa.fragment.pkgame;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.PkGameActivity;
import com.calrenix.wawa.bean.PkGameCpListBean;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.lib.baselib.utils.LanguageUtils;

public class PkGameCompetitionItemFragment extends AbsFragment {

    private static final String TAG = "PkGameCompetitionItemFragment";
    TextView tvPkgameName;
    TextView tvPkgameTimes;
    TextView tvPkgameStatus;
    RelativeLayout rlPkgamecpItem2;
    RelativeLayout rlPkgameCpItem;
    /**
     * Page index handed to PkGameCompetitionFragment.setCurPage when this item is clicked; it is
     * set from outside.
     */
    public int itemPos;
    private PkGameCpListBean pkGameCpListBean;
    /**
     * Chooses between the selected and unselected background art in initSelectedFragment.
     */
    private boolean isFragmentSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.pkgame_competition_item_lay;
    }

    @Override
    public void initView(View rootView) {
        tvPkgameName = rootView.findViewById(R.id.tv_pkgame_name);
        tvPkgameTimes = rootView.findViewById(R.id.tv_pkgame_times);
        tvPkgameStatus = rootView.findViewById(R.id.tv_pkgame_status);
        rlPkgamecpItem2 = rootView.findViewById(R.id.rl_pkgamecp_item2);
        rlPkgameCpItem = rootView.findViewById(R.id.rl_pkgame_cp_item);

    }

    @Override
    protected void main() {
        super.main();
        rlPkgamecpItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the host to PkGameActivity and the element at index 1 of its fragments
                // list to PkGameCompetitionFragment, then asks that fragment to show page itemPos.
                if (((PkGameActivity) (getActivity())).fragments.size() > 0) {
                    ((PkGameCompetitionFragment) ((PkGameActivity) (getActivity())).fragments.get(1)).setCurPage(itemPos);
                }
            }
        });
        L.d(TAG, "main---");
        if (pkGameCpListBean != null) {
            initSelectedFragment();
            // start_time is in seconds, and multiplying by 1000L gives milliseconds in long
            // arithmetic, e.g. 1,700,000,000 becomes 1,700,000,000,000 ms. The weekday is Chinese
            // when the current language code starts with "zh", otherwise US.
            tvPkgameTimes.setText(TimeUtils.millis2String(pkGameCpListBean.getStart_time() * 1000L, "MM.dd") + " " + (LanguageUtils.getCurLanguage().startsWith("zh") ? TimeUtils.getChineseWeek(pkGameCpListBean.getStart_time() * 1000L) : TimeUtils.getUSWeek(pkGameCpListBean.getStart_time() * 1000L)));
            // Cycle types 1 to 5 each pick a title string; any other value leaves the name text as
            // it was.
            switch (pkGameCpListBean.getCycle_type()) {
                case 1:
                    tvPkgameName.setText(getString(R.string.tx_pk_cgs_tips));
                    break;
                case 2:
                    tvPkgameName.setText(getString(R.string.tx_pkweek_tips));
                    break;
                case 3:
                    tvPkgameName.setText(getString(R.string.tx_pkgame_monly_tips));
                    break;
                case 4:
                    tvPkgameName.setText(getString(R.string.tx_pk_season_tips));
                    break;
                case 5:
                    tvPkgameName.setText(getString(R.string.tx_pkyear_tips));
                    break;
            }

            GradientDrawable drawable = new GradientDrawable();
            // GradientDrawable reads this array as x/y radius pairs for top-left, top-right,
            // bottom-right and bottom-left, so the zero first and last pairs keep the left corners
            // square.
            float[] outerRadii = new float[]{0, 0, DpUtil.dp2px(8), DpUtil.dp2px(8), DpUtil.dp2px(8), DpUtil.dp2px(8), 0, 0};
            //表示右上右下
            drawable.setCornerRadii(outerRadii);

            // Statuses 0 and 4 share the dark colors and differ only in their text; any unlisted
            // status leaves the drawable without a color and the text unchanged.
            switch (pkGameCpListBean.getStatus()) {
                case 0:
                case 4:
                    drawable.setColor(Color.parseColor("#21094E"));
                    tvPkgameStatus.setTextColor(Color.parseColor("#9358FF"));
                    if (pkGameCpListBean.getStatus() == 0) {
                        tvPkgameStatus.setText(getString(R.string.tx_already_cancel));
                    } else {
                        tvPkgameStatus.setText(getString(R.string.tx_pk_ended_tips));
                    }
                    break;
                case 1:
                    drawable.setColor(Color.parseColor("#218ACD"));
                    tvPkgameStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPkgameStatus.setText(getString(R.string.tx_jqqd_tips));
                    break;
                case 2:
                    drawable.setColor(Color.parseColor("#61BF32"));
                    tvPkgameStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPkgameStatus.setText(getString(R.string.tx_pkbm_tips));
                    break;
                case 3:
                    drawable.setColor(Color.parseColor("#FF2919"));
                    tvPkgameStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPkgameStatus.setText(getString(R.string.tx_pking_tips));
                    break;
            }
            // The drawable is applied even when no status case matched.
            tvPkgameStatus.setBackground(drawable);
        }
    }

    private void initSelectedFragment() {
        L.d(TAG, "initSelectedFragment--" + isFragmentSelected);
        // setUserVisibleHint can call this before initView has found the layouts or before the
        // bean is set, so it returns early then. Only rlPkgameCpItem is checked, but initView
        // assigns both layouts together.
        if (pkGameCpListBean == null || rlPkgameCpItem == null) return;
        // Cycle types 3 and 4 share the month art, and other types change no background.
        switch (pkGameCpListBean.getCycle_type()) {

            case 1:
                if (isFragmentSelected) {
                    rlPkgamecpItem2.setBackground(null);
                    rlPkgameCpItem.setBackgroundResource(R.mipmap.im_normal_pkgame_cpbg);
                } else {
                    rlPkgameCpItem.setBackground(null);
                    rlPkgamecpItem2.setBackgroundResource(R.mipmap.im_normal_pkgame_cp_unselect_bg);
                }
                break;
            case 2:
                if (isFragmentSelected) {
                    rlPkgamecpItem2.setBackground(null);
                    rlPkgameCpItem.setBackgroundResource(R.mipmap.im_week_pkgame_cpbg);
                } else {
                    rlPkgameCpItem.setBackground(null);
                    rlPkgamecpItem2.setBackgroundResource(R.mipmap.im_week_pkgame_cp_unselectbg);
                }
                break;
            case 3:
            case 4:
                if (isFragmentSelected) {
                    rlPkgamecpItem2.setBackground(null);
                    rlPkgameCpItem.setBackgroundResource(R.mipmap.im_month_pkgame_cpbg);
                } else {
                    rlPkgameCpItem.setBackground(null);
                    rlPkgamecpItem2.setBackgroundResource(R.mipmap.im_month_pkgame_cp_unselectbg);
                }
                break;
            case 5:
                if (isFragmentSelected) {
                    rlPkgamecpItem2.setBackground(null);
                    rlPkgameCpItem.setBackgroundResource(R.mipmap.im_year_pkgame_cpbg);
                } else {
                    rlPkgameCpItem.setBackground(null);
                    rlPkgamecpItem2.setBackgroundResource(R.mipmap.im_year_pkgame_cp_unselect_bg);
                }
                break;
        }
    }

    /**
     * Stores the flag without redrawing; it takes effect when main or setUserVisibleHint next
     * calls initSelectedFragment.
     */
    public void setIsFragmentSelected(boolean fragmentSelected) {
        L.d(TAG, "setIsFragmentSelected--");
        isFragmentSelected = fragmentSelected;
        L.d(TAG, "isFragmentInit--" + isFragmentInit);
    }

    /**
     * Must be called before main runs for the item to show any text or badge.
     */
    public void setPkGameCpListBean(PkGameCpListBean pkGameCpListBean) {
        this.pkGameCpListBean = pkGameCpListBean;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "setUserVisibleHint---" + isFragmentInit);
        // Visibility to the user counts as selection, and the backgrounds are redrawn at once.
        isFragmentSelected = isVisibleToUser;
        initSelectedFragment();
    }
}
