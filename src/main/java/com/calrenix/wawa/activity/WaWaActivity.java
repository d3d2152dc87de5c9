/*
 * Shows the user's won dolls in tabs, along with the coin and diamond balances and the catch
 * count. The tab set depends on the app channel: "google" and "coinpusher_google" get two tabs and
 * every other channel gets four. initFragments and initTitles branch the same way so their lists
 * line up by index. main registers with EventBus and onDestroy unregisters; while registered, a
 * GETBALANCE event refetches the balance into both the shared user bean and the labels. Tapping
 * either balance sets the pay tab, posts GOCHARGE and closes with RESULT_OK.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.fragment.ChargeV2Fragment;
import com.calrenix.wawa.activity.charge.fragment.v3.ChargeV3Fragment;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.fragment.WaWaReceivedFragmment;
import com.calrenix.wawa.fragment.WaWaSaveFragmment;
import com.calrenix.wawa.fragment.WaWaSendFragmment;
import com.calrenix.wawa.fragment.WawaNoSendFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaWaActivity extends AbsActivity {

    private static final String TAG = "WaWaActivity";
    ImageView im_back;

    View wawaHead;

    ViewPager wawa_viewpager;
    View slidingtab;

    TextView tv_catchwawa_times;

    TextView diamond;

    TextView tv_headtitle;
    TextView coin;

    private SlidingTabLayout slidingTabLayout;

    @Override
    public void initView() {
        im_back = (ImageView) findViewById(R.id.im_back);
        wawaHead = findViewById(R.id.wawa_head);
        wawa_viewpager = (ViewPager) findViewById(R.id.wawa_viewpager);
        slidingtab = findViewById(R.id.slidingtab);
        tv_catchwawa_times = (TextView) findViewById(R.id.tv_catchwawa_times);
        diamond = (TextView) findViewById(R.id.diamond);
        tv_headtitle = (TextView) findViewById(R.id.tv_headtitle);
        coin = (TextView) findViewById(R.id.coin);
    }

    /**
     * For channel "google" the list is [save, received]; any other channel gets [save, not sent,
     * sent, received]. The order must match initTitles.
     */
    private List<Fragment> initFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        if (App.getInstance().getAppChannel().equals("google") || App.getInstance().getAppChannel().equals("coinpusher_google")) {
            mFragments.add(new WaWaSaveFragmment());
            mFragments.add(new WaWaReceivedFragmment());
            return mFragments;
        }
        mFragments.add(new WaWaSaveFragmment());
        mFragments.add(new WawaNoSendFragment());
        mFragments.add(new WaWaSendFragmment());
        mFragments.add(new WaWaReceivedFragmment());
        return mFragments;
    }

    /**
     * Titles pair by index with initFragments. In the two-tab branch the second title,
     * wawa_change, labels the received fragment.
     */
    private List<String> initTitles() {
        List<String> mTitles = new ArrayList<>();
        if (App.getInstance().getAppChannel().equals("google") || App.getInstance().getAppChannel().equals("coinpusher_google")) {
            mTitles.add(getString(R.string.wawa_save));
            mTitles.add(getString(R.string.wawa_change));

            return mTitles;
        }
        mTitles.add(getString(R.string.wawa_save));
        mTitles.add(getString(R.string.str_daifahuo));
        mTitles.add(getString(R.string.wawa_send));
        mTitles.add(getString(R.string.wawa_receive));
        return mTitles;
    }

    @Override
    protected void main() {
        // Registration here is undone in onDestroy; onGetBalance gets events only in between.
        EventBus.getDefault().register(this);
        im_back.setVisibility(View.VISIBLE);
        tv_headtitle.setText(getString(R.string.my_gives_tips));
        // Starts from the balances cached in the app's user bean; they are refreshed only when a
        // GETBALANCE event arrives.
        coin.setText(App.getInstance().getUserBean().getCoin() + "");
        diamond.setText(App.getInstance().getUserBean().getDiamond() + "");

        wawa_viewpager.setAdapter(new WawaPagerAdapter(getSupportFragmentManager(),
                initFragments(), initTitles()));
        slidingTabLayout = slidingtab.findViewById(R.id.main_slide_tab);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(wawa_viewpager);
        // The coin tip sets pay tab 0 on both ChargeV2Fragment and ChargeV3Fragment before posting
        // GOCHARGE; the diamond tip below does the same with 1.
        wawaHead.findViewById(R.id.rl_cointips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeV2Fragment.payTab = 0;
                ChargeV3Fragment.Companion.setPayTab(0);
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.GOCHARGE));
                setResult(RESULT_OK);
                finish();
            }
        });
        wawaHead.findViewById(R.id.rl_diamonTips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeV2Fragment.payTab = 1;
                ChargeV3Fragment.Companion.setPayTab(1);
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.GOCHARGE));
                setResult(RESULT_OK);
                finish();
            }
        });
        initWawa();
    }

    /**
     * Reads the "nums" field of the first info entry as the catch count. An empty info array
     * leaves the label unchanged, and a non-zero code shows the server message.
     */
    private void initWawa() {
        HttpUtil.getDolls(new HttpDellCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject bean = JSON.parseObject(info[0]);
                        tv_catchwawa_times.setText(bean.getInteger("nums") + "");
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread so it can update views, and ignores every event code except
     * GETBALANCE. The user bean is updated as well as the labels, so later reads of the bean see
     * the new values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBalance(EventC eventC) {
            if (eventC.code == EventC.EventCode.GETBALANCE) {
                HttpUtil.getBalance(new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(WaWaActivity.this);
                    }

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        L.d(TAG, "onGetBalance--" + info[0]);
                        JSONObject temp = JSON.parseObject(info[0]);
                        // fastjson's getIntValue gives 0 when the key is missing, so an absent
                        // coin or diamond field shows and stores 0.
                        int coinTemp = temp.getIntValue("coin");
                        int diamondTemp = temp.getIntValue("diamond");
                        App.getInstance().getUserBean().setCoin(coinTemp);
                        App.getInstance().getUserBean().setDiamond(diamondTemp);
                        coin.setText(coinTemp + "");
                        diamond.setText(diamondTemp + "");
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });
            }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_wawa_activity_lay;
    }


    /**
     * Keeps the lists it is given instead of copying them; the fragment and title lists must be
     * the same length.
     */
    public class WawaPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public WawaPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTitles) {
            super(fm);
            this.mFragments = mFragments;
            this.mTitles = mTitles;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        /**
         * Without the super call, fragments that leave the offscreen range stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * Every page is rebuilt whenever the adapter is notified of a change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
