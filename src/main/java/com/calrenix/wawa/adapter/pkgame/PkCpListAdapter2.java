/*
 * Adapter for a PK competition screen. Adapter position 0 is a header built from a PkHeaderItem,
 * and every later position is a PkCpItemListBean ranking row. The header holds a pager with one
 * fragment per competition, a start-time or countdown digit display, and a join button. Selecting
 * a page runs initPkPage, which restyles the header for that competition and starts a TimerUtils
 * countdown when needed. It then cuts dataList back to the header and posts PKGAME_REFRESHLIST.
 * The fields curPage, wcId, pkGameCpListBean and timerUtils are shared between the bind code, the
 * pager listener and the click handler. fragmentManager must be assigned before the header is
 * first bound.
 */
package com.calrenix.wawa.adapter.pkgame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.PkCpItemListBean;
import com.calrenix.wawa.bean.PkGameCpListBean;
import com.calrenix.wawa.bean.PkHeaderItem;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.fragment.pkgame.PkGameCompetitionItemFragment;
import com.calrenix.wawa.gameroom.dialog.PkGameCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.PkPayforGameDialog;
import com.calrenix.wawa.gameroom.fragment.PCGameFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DateUtil;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.widget.PkVp;
import com.lib.baselib.utils.TimerUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yuyang.stickyheaders.AdapterDataProvider;
import com.calrenix.wawa.widget.viewpager.transform.ScalePageTransformer;

/**
 * Implements AdapterDataProvider so a sticky-headers layout can read dataList through
 * getAdapterData. View type 0 is a ranking row; view type 1 is anything else and gets the header
 * layout.
 */
public class PkCpListAdapter2 extends RecyclerView.Adapter<PkCpListAdapter2.BaseViewHolder> implements AdapterDataProvider {

    private static final String TAG = "PkCpListAdapter2";
    /**
     * At most one countdown is kept. initPkPage cancels the old one before creating another, and
     * destroy cancels it when the host goes away.
     */
    private TimerUtils timerUtils;
    /**
     * Mixed list: index 0 is cast to PkHeaderItem and later indexes to PkCpItemListBean, so any
     * other order throws ClassCastException during bind.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Public and assigned from outside. The pager's FragmentPagerAdapter and both dialogs use it,
     * so it must be set before the header is bound or the join button is clicked.
     */
    public FragmentManager fragmentManager;
    /**
     * Rebuilt on each header bind. The pager adapter reads this list directly, so its size is the
     * page count.
     */
    public List<Fragment> pkGameFragments = new ArrayList<>();
    /**
     * Index of the selected pager page. Changed by onPageSelected and setCurPage, and reset to 0
     * when there are no competitions.
     */
    public int curPage = 0;
    /**
     * Stays -1 until a page is initialized. It is copied into the payment dialog on each join
     * click.
     */
    public int wcId = -1;

    private Context mContext;

    /**
     * Competition currently shown in the header. It stays null until the first initPkPage, and the
     * join click handler reads its status at click time.
     */
    private PkGameCpListBean pkGameCpListBean;
    /**
     * Kept so removeList can put the header back after clearing dataList.
     */
    private PkHeaderItem pkHeaderItem;

    //比赛倒计时
    private PkGameCountDownDialog pkGameCountDownDialog = null;
    //比赛支付弹窗
    private PkPayforGameDialog pkPayforGameDialog = null;

    /**
     * Filled from the header item only while it is empty. Once it holds entries, later header
     * items with different competition lists are not picked up by initHeadHolder.
     */
    private List<PkGameCpListBean> pkGameCpListBeanList = new ArrayList<>();

    /**
     * The countdown dialog is created here so initPkPage and initTimesShow can push remaining time
     * into it before it is ever shown.
     */
    public PkCpListAdapter2(Context context) {
        mContext = context;
        if (pkGameCountDownDialog == null) {
            pkGameCountDownDialog = new PkGameCountDownDialog();
        }
    }



    /**
     * Requires dataList.get(0) to be a PkHeaderItem. Reads the competition list, wires the join
     * button and pager, then fills the pager and selects curPage.
     */
    private void initHeadHolder(HeaderViewHolder holder) {
        L.d(TAG, "initHeadHolder--");

        if (pkGameCpListBeanList.size() == 0) {
            // 1.取出比赛信息
            pkGameCpListBeanList = ((PkHeaderItem) dataList.get(0)).getPkGameCpListBeans();
        }
        // Refreshed on every bind so removeList reinserts the latest header object.
        pkHeaderItem = (PkHeaderItem) dataList.get(0);

        //2.初始化PkHeader的view控件
        initPkHeaderView(holder);
        //3.初始化PkGame的Vp
        initPkGameVp(holder);
    }

    /**
     * Binds one ranking row at the given adapter position. The header sits at position 0, so
     * position 1 is the first row.
     */
    private void initItemHolder(ItemViewHolder holder, int position) {
        L.d(TAG, "initItemHolder--");
        // Positions 1 to 3 get a medal image whatever getRank returns. Other rows show the numeric
        // rank as text, for example rank 7 gives "7" and rank 0 gives an empty string.
        PkCpItemListBean pkCpItemListBean = (PkCpItemListBean) dataList.get(position);
        //设置名次
        if (position == 1) {
            //第一名
            holder.im_count.setVisibility(View.VISIBLE);
            holder.tv_count.setVisibility(View.GONE);
            holder.im_count.setImageResource(R.mipmap.icon_no1);
        } else if (position == 2) {
            //第二名
            holder.im_count.setVisibility(View.VISIBLE);
            holder.tv_count.setVisibility(View.GONE);
            holder.im_count.setImageResource(R.mipmap.im_pk_no2);
        } else if (position == 3) {
            //第三名
            holder.im_count.setVisibility(View.VISIBLE);
            holder.tv_count.setVisibility(View.GONE);
            holder.im_count.setImageResource(R.mipmap.im_pk_no3);
        } else {
            //其他名次
            holder.im_count.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_count.setText(pkCpItemListBean.getRank() == 0 ? "" : "" + pkCpItemListBean.getRank());
        }

        //设置头像
        ImgLoader.display(pkCpItemListBean.getAvatar_thumb(), holder.im_rankhead);
        //设置头像边框
        ImgLoader.display(pkCpItemListBean.getIcon(), holder.im_headbg);

        //设置金币奖励
        holder.tv_rank_coins1.setText(mContext.getString(R.string.tx_reward_tips) + pkCpItemListBean.getPrize_coins());
        // Fixed literal, not taken from the bean, unlike the reward line above it.
        holder.tv_rank_coins2.setText("每日200币");

        //设置用户金币
        holder.tv_pkgame_type.setText(pkCpItemListBean.getSurplus_coins() + "");
        //设置积分值
        holder.tv_rank_points.setText(pkCpItemListBean.getTitle());
        //设置用户昵称
        holder.tv_rankname.setText(pkCpItemListBean.getUsername());
        //设置用户等级头衔
        holder.tv_rank_userlevel.setText(pkCpItemListBean.getHonorary_title());
    }

    /**
     * Creates one PkGameCompetitionItemFragment per competition and flags only the one at curPage
     * as selected. For example, with three competitions and curPage 1, fragments 0, 1 and 2 are
     * built and only fragment 1 is flagged.
     */
    private void initPkGameVp(HeaderViewHolder holder) {
        L.d(TAG, "initPkGameVp--");
        if (pkGameCpListBeanList.size() > 0) {
            pkGameFragments.clear();
            for (int i = 0; i < pkGameCpListBeanList.size(); i++) {
                PkGameCompetitionItemFragment pkGameCompetitionItemFragment = new PkGameCompetitionItemFragment();
                if (i == curPage) {
                    pkGameCompetitionItemFragment.setIsFragmentSelected(true);
                }
                pkGameCompetitionItemFragment.itemPos = i;
                pkGameCompetitionItemFragment.setPkGameCpListBean(pkGameCpListBeanList.get(i));
                pkGameFragments.add(pkGameCompetitionItemFragment);
            }

            // getItemPosition returns POSITION_NONE, so this notify makes the pager drop the old
            // fragments and show the freshly built ones.
            if (holder.getVpPkgameCp().getAdapter() != null) {
                holder.getVpPkgameCp().getAdapter().notifyDataSetChanged();
            }

            // When the pager is already at curPage, as on the first bind with curPage 0, no
            // page-selected callback fires. The next check initializes the page directly in that
            // case, and the null test limits it to before any page has been set up.
            holder.getVpPkgameCp().setCurrentItem(curPage, true);
            if (pkGameCpListBean == null && holder.getVpPkgameCp().getCurrentItem() == curPage) {
                initPkPage(curPage, holder);
            }
        } else {
            // With no competitions only curPage is reset. pkGameFragments and the pager keep
            // whatever they had before.
            curPage = 0;
            return;
        }
    }

    private void initPkHeaderView(HeaderViewHolder holder) {
        L.d(TAG, "initPkHeaderView--");
        // Listener is replaced on every header bind. Because it reads pkGameCpListBean at click
        // time, it acts on whichever competition initPkPage chose last.
        holder.getTvPkgameJoin().setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Status 2 with wcToyrecordStatus 4 opens the payment dialog. Status 3 with
                // wcToyrecordStatus 2 opens the countdown dialog. Every other combination does
                // nothing, and the isAdded checks stop a dialog from being shown twice.
                switch (pkGameCpListBean.getStatus()) {
                    case 1:
                        break;
                    case 2:
                        //报名中
                        if (pkGameCpListBean.wcToyrecordStatus == 4) {
                            //支付弹窗
                            if (pkPayforGameDialog == null) {
                                pkPayforGameDialog = new PkPayforGameDialog();
                            }
                            // Set on every click so the dialog gets the currently selected page's
                            // competition id.
                            pkPayforGameDialog.wcId = wcId;
                            if (!pkPayforGameDialog.isAdded()) {
                                pkPayforGameDialog.show(fragmentManager, "pkPayforGameDialog");
                            }
                        }
                        break;
                    case 3:
                        //开赛中
                        if (pkGameCpListBean.wcToyrecordStatus == 2) {
                            pkGameCountDownDialog.isGameRoom = true;
                            // Reads the static pkRankCoins field of PCGameFragment at click time.
                            pkGameCountDownDialog.setPkResultCoins(PCGameFragment.pkRankCoins);
                            if (!pkGameCountDownDialog.isAdded()) {
                                pkGameCountDownDialog.show(fragmentManager, "pkGameCountDownDialog");
                            }
                        }
                        break;
                    case 4:
                        //已结束
                        break;
                }
            }
        });

        // Taken before setAdapter so the page listener below is added only once per pager. Without
        // it, each rebind would stack another listener and initPkPage would run several times per
        // swipe.
        boolean firstBind = holder.getVpPkgameCp().getAdapter() == null;
        if (holder.getVpPkgameCp().getAdapter() == null) {
            // Created only once per pager. Later binds reuse it, and it keeps reading
            // pkGameFragments.
            holder.getVpPkgameCp().setAdapter(new FragmentPagerAdapter(fragmentManager) {
                @Override
                public int getCount() {
                    return pkGameFragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return pkGameFragments.get(position);
                }

                @Override
                public int getItemPosition(Object object) {
                    // Tells the pager that every existing page is gone, so notifyDataSetChanged
                    // rebuilds all pages.
                    return POSITION_NONE;
                }
            });
        }

        if (firstBind) holder.getVpPkgameCp().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                L.d(TAG, "onPageSelected--");
                // curPage is updated even when the guard below fails, so a later rebind selects
                // the page the user moved to.
                curPage = position;
                if (pkGameFragments.size() > 0 && pkGameCpListBeanList.size() > 0) {
                    wcId = pkGameCpListBeanList.get(position).getWc_id();
                    //初始化页面
                    initPkPage(position, holder);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Restyles the header for the competition at position. The old timer is cancelled first so two
     * countdowns never write into the same digit views.
     */
    private void initPkPage(int position, final HeaderViewHolder holder) {
        L.d(TAG, "initPkPage---");
        //取消计时
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }

        if (pkGameCpListBeanList.size() > 0) {
            pkGameCpListBeanList.get(position).getCycle_type();
            //获取wcid
            wcId = pkGameCpListBeanList.get(position).getWc_id();
            //获取对应赛事的类型
            pkGameCpListBean = pkGameCpListBeanList.get(position);
            // Each status sets the tip line, the time label, the llTime3 visibility and the join
            // button's size, text and background. A status outside 1 to 4 leaves the header as the
            // previous page left it.
            switch (pkGameCpListBean.getStatus()) {
                case 1:
                    // Tip text joins resource strings with the prize amount and player count,
                    // ending in the literal "人".
                    holder.getTvPkgameCpTips().setText(mContext.getString(R.string.tx_chipienship_tips) + pkGameCpListBean.prizeAmount + mContext.getString(R.string.tx_coins_tips) + mContext.getString(R.string.tx_pk_numer) + pkGameCpListBean.getPlayers() + "人");
                    holder.getLlPkgameTips2().setVisibility(View.VISIBLE);
                    holder.getTvPktimeTips().setText(mContext.getString(R.string.tx_startpk_time_tips));
                    holder.getLlTime3().setVisibility(View.GONE);

                    //设置比赛进入按钮
                    holder.getTvPkgameJoin().setVisibility(View.VISIBLE);
                    // start_time is in seconds and is multiplied by 1000 for milliseconds.
                    // Formatting as HH:mm:ss lets initStartTime show the hour and minute digits.
                    initStartTime(DateUtil.getDataString(pkGameCpListBean.getStart_time() * 1000L, "HH:mm:ss"), holder);
                    //同步修改topPadding
                    holder.getTvPkgameJoin().setPadding(0, DpUtil.dp2px(12), 0, 0);
                    ViewGroup.LayoutParams layoutParams0 = holder.getTvPkgameJoin().getLayoutParams();
                    layoutParams0.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams0.height = DpUtil.dp2px(45);
                    holder.getTvPkgameJoin().setLayoutParams(layoutParams0);
                    //设置文字的背景色 和 文本内容
                    holder.getTvPkgameJoin().setText(R.string.tx_jqqd_tips);
                    GradientDrawable gradientDrawable0 = new GradientDrawable();
                    gradientDrawable0.setCornerRadius(DpUtil.dp2px(7));
                    gradientDrawable0.setColor(Color.parseColor("#361F62"));
                    holder.getTvPkgameJoin().setBackground(gradientDrawable0);
                    break;
                case 2:
                    //报名中
                    holder.getTvPkgameCpTips().setText(mContext.getString(R.string.tx_chipienship_tips) + pkGameCpListBean.prizeAmount + mContext.getString(R.string.tx_coins_tips) + mContext.getString(R.string.tx_pk_numer) + pkGameCpListBean.getPlayers() + "人");
                    holder.getLlPkgameTips2().setVisibility(View.VISIBLE);
                    holder.getTvPktimeTips().setText(mContext.getString(R.string.tx_startpk_time_tips));
                    holder.getLlTime3().setVisibility(View.GONE);
                    long startTimeLong = pkGameCpListBean.getStart_time() * 1000L;
                    String startTimeString = DateUtil.getDataString(startTimeLong, "HH:mm:ss");
                    initStartTime(startTimeString, holder);

                    //设置比赛进入按钮
                    holder.getTvPkgameJoin().setVisibility(View.VISIBLE);
                    if (pkGameCpListBean.wcToyrecordStatus == 4) {
                        //未报名
                        //设置参赛按钮针对参赛，必须要展示快速参赛
                        ViewGroup.LayoutParams layoutParams = holder.getTvPkgameJoin().getLayoutParams();
                        // Width is 79.2% of the screen width, and height is 26.2% of that width.
                        // For example, a 1080 px screen gives a width of 855 px and a height of
                        // 224 px.
                        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.792);
                        layoutParams.height = (int) (layoutParams.width * 0.262);
                        holder.getTvPkgameJoin().setLayoutParams(layoutParams);
                        //设置文字的背景色 和 文本内容
                        holder.getTvPkgameJoin().setBackgroundResource(R.mipmap.im_pkgame_join);
                        holder.getTvPkgameJoin().setText(mContext.getString(R.string.tx_pk_bmtips));
                        //同步修改topPadding
                        holder.getTvPkgameJoin().setPadding(0, DpUtil.dp2px(18), 0, 0);
                    } else {
                        //设置文字的背景色 和 文本内容
                        holder.getTvPkgameJoin().setText(mContext.getString(R.string.tx_bmed_tips));
                        //同步修改topPadding
                        holder.getTvPkgameJoin().setPadding(0, DpUtil.dp2px(12), 0, 0);
                        ViewGroup.LayoutParams layoutParams1 = holder.getTvPkgameJoin().getLayoutParams();
                        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams1.height = DpUtil.dp2px(45);
                        holder.getTvPkgameJoin().setLayoutParams(layoutParams1);
                        GradientDrawable gradientDrawable3 = new GradientDrawable();
                        gradientDrawable3.setCornerRadius(DpUtil.dp2px(7));
                        gradientDrawable3.setColor(Color.parseColor("#361F62"));
                        holder.getTvPkgameJoin().setBackground(gradientDrawable3);
                    }
                    break;
                case 3:
                    //开赛中
                    holder.getTvPkgameCpTips().setText(mContext.getString(R.string.tx_chipienship_tips) + pkGameCpListBean.prizeAmount + mContext.getString(R.string.tx_coins_tips) + mContext.getString(R.string.tx_pk_numer) + pkGameCpListBean.getPlayers() + "人");
                    holder.getLlPkgameTips2().setVisibility(View.VISIBLE);
                    holder.getTvPktimeTips().setText(mContext.getString(R.string.tx_resh_time_tips));
                    holder.getLlTime3().setVisibility(View.VISIBLE);
                    //剩余时间
                    L.d(TAG, "剩余时间--" + DateUtil.getDateString(pkGameCpListBean.getEnd_time()));
                    // Remaining time is end_time converted to milliseconds minus the current time.
                    // When the end has passed, the digits show 00:00:00 and the timer is started
                    // with 0.
                    long currentTime = System.currentTimeMillis();
                    long endTimeLong = pkGameCpListBean.getEnd_time() * 1000L;
                    long countDownTime = endTimeLong - currentTime;
                    if (countDownTime <= 0) {
                        initTimesShow(0, holder);
                        countDownTime = 0;
                    }
                    if (pkGameCountDownDialog != null) {
                        // The dialog gets whole seconds: integer division drops any leftover
                        // milliseconds.
                        pkGameCountDownDialog.setPkCountDownTime(countDownTime / 1000);
                    }
                    // Counts down the remaining milliseconds with a 1000 ms step. Each onResh
                    // value goes to initTimesShow, which treats it as seconds.
                    timerUtils = new TimerUtils(countDownTime, 1000L);

                    timerUtils.setTimeCountDownListener(new TimerUtils.TimeCountDownListener() {
                        @Override
                        public void onFinish() {
                            L.d(TAG, "PkGameCpTime--onFinish--");
                        }

                        @Override
                        public void onResh(int Time) {
                            L.d(TAG, "PkGameCpTimeRest--" + Time);
                            initTimesShow(Time, holder);
                        }
                    });

                    timerUtils.start();

                    //设置比赛进入按钮
                    holder.getTvPkgameJoin().setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = holder.getTvPkgameJoin().getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = DpUtil.dp2px(45);
                    holder.getTvPkgameJoin().setLayoutParams(layoutParams);
                    //同步修改topPadding
                    holder.getTvPkgameJoin().setPadding(0, DpUtil.dp2px(12), 0, 0);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // wcToyrecordStatus 0 and 4 hide the button, and 1, 2 and 3 set its text and
                    // background. Any other value leaves the button visible with the text and
                    // background of the previous page.
                    switch (pkGameCpListBean.wcToyrecordStatus) {
                        case 0:
                            holder.getTvPkgameJoin().setVisibility(View.GONE);
                            break;
                        case 1:
                            //设置文字的背景色 和 文本内容
                            holder.getTvPkgameJoin().setText(mContext.getString(R.string.tx_bmed_tips));
                            gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                            gradientDrawable.setColor(Color.parseColor("#198BFF"));
                            holder.getTvPkgameJoin().setBackground(gradientDrawable);
                            break;
                        case 2:
                            //设置文字的背景色 和 文本内容
                            holder.getTvPkgameJoin().setText(mContext.getString(R.string.tx_endpk_tips));
                            gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                            gradientDrawable.setColor(Color.parseColor("#198BFF"));
                            holder.getTvPkgameJoin().setBackground(gradientDrawable);
                            break;
                        case 3:
                            //设置文字的背景色 和 文本内容
                            holder.getTvPkgameJoin().setText(R.string.tx_upk_ended_tips);
                            gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                            gradientDrawable.setColor(Color.parseColor("#B0B0B0"));
                            holder.getTvPkgameJoin().setBackground(gradientDrawable);
                            break;
                        case 4:
                            holder.getTvPkgameJoin().setVisibility(View.GONE);
                            break;
                    }
                    break;
                case 4:
                    //已结束
                    holder.getTvPkgameCpTips().setText(mContext.getString(R.string.tx_chipienship_tips) + pkGameCpListBean.prizeAmount + mContext.getString(R.string.tx_coins_tips) + mContext.getString(R.string.tx_pk_numer) + pkGameCpListBean.getPlayers() + "人");
                    holder.getLlPkgameTips2().setVisibility(View.GONE);

                    //设置比赛进入按钮
                    holder.getTvPkgameJoin().setVisibility(View.VISIBLE);
                    //设置文字的背景色 和 文本内容
                    holder.getTvPkgameJoin().setText(R.string.tx_pkend_tips);
                    ViewGroup.LayoutParams layoutParams1 = holder.getTvPkgameJoin().getLayoutParams();
                    layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = DpUtil.dp2px(45);
                    holder.getTvPkgameJoin().setLayoutParams(layoutParams1);
                    //同步修改topPadding
                    holder.getTvPkgameJoin().setPadding(0, DpUtil.dp2px(12), 0, 0);
                    GradientDrawable gradientDrawable3 = new GradientDrawable();
                    gradientDrawable3.setCornerRadius(DpUtil.dp2px(7));
                    gradientDrawable3.setColor(Color.parseColor("#B0B0B0"));
                    holder.getTvPkgameJoin().setBackground(gradientDrawable3);
                    break;
            }
        }
        // Runs after every page change and drops all ranking rows, keeping only the header. No
        // notify is issued here, so the rows leave the screen on the next notify, such as the one
        // in addmList or setmList.
        removeList();
        //通知进行加载
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.PKGAME_REFRESHLIST));

    }

    /**
     * Expects a string of at least five characters shaped like "HH:mm". It takes indexes 0, 1, 3
     * and 4 and skips the colon, so "09:30:00" fills the four views with 0, 9, 3 and 0. The fifth
     * and sixth digit views are not touched.
     */
    private void initStartTime(String startTimeString, HeaderViewHolder holder) {
        L.d(TAG, "initStartTime--" + startTimeString);
        holder.getTvPktime1().setText("" + startTimeString.charAt(0));
        holder.getTvPktime2().setText("" + startTimeString.charAt(1));
        holder.getTvPktime3().setText("" + startTimeString.charAt(3));
        holder.getTvPktime4().setText("" + startTimeString.charAt(4));
    }

    /**
     * Splits seconds into hours, minutes and seconds. For example, 3725 becomes 1, 2 and 5,
     * formatted as "01:02:05".
     */
    private void initTimesShow(int Time, HeaderViewHolder holder) {
        int hour = Time / 3600;
        int minute = Time % 3600 / 60;
        int second = Time % 60;
        String timeStr = String.format("%02d:%02d:%02d", hour, minute, second);
        L.d(TAG, "initTimesShow--" + Time + timeStr);
        if (pkGameCountDownDialog != null) {
            pkGameCountDownDialog.setPkCountDownTime(Time);
        }
        // Characters are indexed from the end, so 100 hours or more still fits. For example,
        // 360000 seconds formats as "100:00:00", and only the last two hour digits, "00", are
        // shown.
        holder.getTvPktime1().setText("" + timeStr.charAt(timeStr.length() - 8));
        holder.getTvPktime2().setText("" + timeStr.charAt(timeStr.length() - 7));
        holder.getTvPktime3().setText("" + timeStr.charAt(timeStr.length() - 5));
        holder.getTvPktime4().setText("" + timeStr.charAt(timeStr.length() - 4));
        holder.getTvPktime5().setText("" + timeStr.charAt(timeStr.length() - 2));
        holder.getTvPktime6().setText("" + timeStr.charAt(timeStr.length() - 1));
    }


    /**
     * Appends to the current list, which after a page change holds just the header, and then
     * refreshes every row.
     */
    public void addmList(List list) {
        L.d(TAG, "addmList--");
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a change the caller makes to it changes the adapter's
     * data.
     */
    @Override
    public List<?> getAdapterData() {
        L.d(TAG, "getAdapterData--");
        return dataList;
    }

    @Override
    public int getItemCount() {
        L.d(TAG, "getItemCount--");
        return dataList.size();
    }

    /**
     * Anything that is not a ranking bean, normally the PkHeaderItem at index 0, is type 1 and
     * gets the header layout.
     */
    @Override
    public int getItemViewType(int position) {
        L.d(TAG, "getItemViewType--");
        if (dataList.get(position) instanceof PkCpItemListBean) {
            return 0;
        }
        return 1;
    }

    /**
     * Clears all rows and keeps only the saved header, without notifying. If no header has been
     * bound yet, the list ends up empty.
     */
    public void removeList() {
        L.d(TAG, "removeList--");
        dataList.clear();
        if (pkHeaderItem != null) {
            dataList.add(pkHeaderItem);
        }
    }

    /**
     * notifyItemChanged(0) rebinds the header, which rebuilds the fragments with the new page
     * flagged and moves the pager to it.
     */
    public void setCurPage(int curPage) {
        L.d(TAG, "setCurPage--");
        this.curPage = curPage;
        notifyItemChanged(0);
    }

    /**
     * Keeps the caller's list object, so removeList and addmList later change that same list.
     */
    public void setmList(List mList) {
        L.d(TAG, "setmList---");
        dataList = mList;
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder chose from the view type.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        L.d(TAG, "onBindViewHolder--" + position + (holder instanceof HeaderViewHolder) + (holder instanceof ItemViewHolder));
        if (holder instanceof HeaderViewHolder) {
            initHeadHolder((HeaderViewHolder) holder);
        } else {
            initItemHolder((ItemViewHolder) holder, position);
        }
    }

    /**
     * Stops the countdown so its callbacks stop writing into header views. Nothing else here is
     * released.
     */
    public void destroy() {
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
    }

    /**
     * View type 0 inflates a ranking row, and any other type inflates the header layout.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        L.d(TAG, "onCreateViewHolder--");
        if (viewType == 0) {
            //创建Item类型的布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pkrank_normalitem_lay, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pk_cp_head_lay, parent, false);
            return new HeaderViewHolder(view);
        }
    }


    /**
     * Common base so the adapter can use one holder type for both layouts.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's child views so each bind avoids findViewById lookups.
     */
    private final static class ItemViewHolder extends BaseViewHolder {
        ImageView im_count;
        TextView tv_count;
        RoundedImageView im_rankhead;
        ImageView im_headbg;
        TextView tv_rankname;
        TextView tv_rank_userlevel;
        TextView tv_rank_points;
        TextView tv_pkgame_type;
        TextView tv_rank_coins1;
        TextView tv_rank_coins2;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            im_count = itemView.findViewById(R.id.im_count);
            tv_count = itemView.findViewById(R.id.tv_count);
            im_rankhead = itemView.findViewById(R.id.im_rankhead);
            im_headbg = itemView.findViewById(R.id.im_headbg);
            tv_rankname = itemView.findViewById(R.id.tv_rankname);
            tv_rank_userlevel = itemView.findViewById(R.id.tv_rank_userlevel);
            tv_rank_points = itemView.findViewById(R.id.tv_rank_points);
            tv_pkgame_type = itemView.findViewById(R.id.tv_pkgame_type);
            tv_rank_coins1 = itemView.findViewById(R.id.tv_rank_coins1);
            tv_rank_coins2 = itemView.findViewById(R.id.tv_rank_coins2);
        }
    }

    /**
     * Looks up the header views and sets up the pager's layout and page transformer once, when the
     * holder is created.
     */
    private final static class HeaderViewHolder extends BaseViewHolder {
        private PkVp vpPkgameCp;
        private TextView tvPkgameCpTips;
        private LinearLayout llPkgameTips2;
        private TextView tvPktimeTips;
        private TextView tvPktime1;
        private TextView tvPktime2;
        private TextView tvPktime3;
        private TextView tvPktime4;
        private LinearLayout llTime3;
        private TextView tvPktime5;
        private TextView tvPktime6;
        private TextView tvPkgameJoin;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            vpPkgameCp = itemView.findViewById(R.id.vp_pkgame_cp);
            tvPkgameCpTips = itemView.findViewById(R.id.tv_pkgame_cp_tips);
            llPkgameTips2 = itemView.findViewById(R.id.ll_pkgame_tips2);
            tvPktimeTips = itemView.findViewById(R.id.tv_pktime_tips);
            tvPktime1 = itemView.findViewById(R.id.tv_pktime1);
            tvPktime2 = itemView.findViewById(R.id.tv_pktime2);
            tvPktime3 = itemView.findViewById(R.id.tv_pktime3);
            tvPktime4 = itemView.findViewById(R.id.tv_pktime4);
            llTime3 = itemView.findViewById(R.id.ll_time3);
            tvPktime5 = itemView.findViewById(R.id.tv_pktime5);
            tvPktime6 = itemView.findViewById(R.id.tv_pktime6);
            tvPkgameJoin = itemView.findViewById(R.id.tv_pkgame_join);
            vpPkgameCp.setPadding(0, DpUtil.dp2px(10), ScreenUtils.getScreenWidth() - DpUtil.dp2px(106), DpUtil.dp2px(10));
            // This call replaces all four values set just above. Only the right padding, screen
            // width minus 200dp, takes effect, so each page is about 200dp wide and the next pages
            // show in the space that is left.
            vpPkgameCp.setPadding(0, 0, ScreenUtils.getScreenWidth() - DpUtil.dp2px(200), 0);
            vpPkgameCp.setPageMargin(DpUtil.dp2px(5));
            // Keeps up to three pages on each side of the current one alive, so nearby competition
            // fragments are not destroyed while swiping.
            vpPkgameCp.setOffscreenPageLimit(3);
            ScalePageTransformer transformer = new ScalePageTransformer(true);
            transformer.scaleFactor = .857f;
            vpPkgameCp.setPageTransformer(true, transformer);
        }

        PkVp getVpPkgameCp() {
            return vpPkgameCp;
        }

        TextView getTvPkgameCpTips() {
            return tvPkgameCpTips;
        }

        LinearLayout getLlPkgameTips2() {
            return llPkgameTips2;
        }

        TextView getTvPktimeTips() {
            return tvPktimeTips;
        }

        TextView getTvPktime1() {
            return tvPktime1;
        }

        TextView getTvPktime2() {
            return tvPktime2;
        }

        TextView getTvPktime3() {
            return tvPktime3;
        }

        TextView getTvPktime4() {
            return tvPktime4;
        }

        LinearLayout getLlTime3() {
            return llTime3;
        }

        TextView getTvPktime5() {
            return tvPktime5;
        }

        TextView getTvPktime6() {
            return tvPktime6;
        }

        TextView getTvPkgameJoin() {
            return tvPkgameJoin;
        }

    }
}
