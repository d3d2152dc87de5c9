/*
 * Shows a three-tab screen whose content pane holds either the rank fragment, the reward record
 * fragment or the rules fragment. main sets up the title bar, reads the room id from the intent
 * and opens the rank tab first. After that each tab row click goes through one shared listener,
 * which builds a fresh fragment for that tab, swaps it into the container through initFragment and
 * restyles the tab labels and indicators. The fragment fields and the last transaction are shared
 * between the click handler, hideFragment and initFragment.
 */
package com.calrenix.wawa.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.GameRulesFragment;
import com.calrenix.wawa.fragment.GreatGodFragment;
import com.calrenix.wawa.fragment.RewardRecordFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

public class GreatGodRankListActivity extends AbsActivity{

    FrameLayout fl_container;

    private FragmentManager fragmentManager;
    /**
     * Holds the transaction last built by initFragment; the click handler passes it to
     * hideFragment before a new transaction is started.
     */
    private FragmentTransaction fragmentTransaction;
    private GreatGodFragment greatGodFragment;
    private RewardRecordFragment rewardRecordFragment;
    private GameRulesFragment gameRulesFragment;
    /**
     * Set in main from the launching intent, or -1 when the extra is missing; forwarded to the
     * rank and reward record fragments but not to the rules fragment.
     */
    private int roomId;
    @Override
    protected int getLayoutId(){
        return R.layout.greatgod_lay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(){
        // Looks up the content container and, for each of the three tabs, its indicator view,
        // label and clickable row, plus the included title bar.
        fl_container = (FrameLayout) findViewById(R.id.fl_container);
        viewgameRules = findViewById(R.id.viewgameRules);
        tv_gamerules =  (TextView)findViewById(R.id.tv_gamerules);
        ll_gamerules = (LinearLayout)findViewById(R.id.ll_gamerules);
        viewrewardRecord = findViewById(R.id.viewrewardRecord);
        tv_rewardrecord = (TextView)findViewById(R.id.tv_rewardrecord);
        ll_rewardrecord = (LinearLayout)findViewById(R.id.ll_rewardrecord);
        viewDashen = findViewById(R.id.viewDashen);
        tv_dashen = (TextView)findViewById(R.id.tv_dashen);
        ll_dashen = (LinearLayout)findViewById(R.id.ll_dashen);
        viewTitle = findViewById(R.id.viewTitle);
    }

    View viewgameRules;
    TextView tv_gamerules;
    LinearLayout ll_gamerules;
    View viewrewardRecord;
    TextView tv_rewardrecord;
    LinearLayout ll_rewardrecord;
    View viewDashen;
    TextView tv_dashen;
    LinearLayout ll_dashen;
    View viewTitle;

    @Override
    protected void main(){
        initDialogStyle();
        ImageView imageView = viewTitle.findViewById(R.id.im_title_back);
        // The back arrow is turned 90 degrees when initDialogStyle has set dialogStyle, and 180
        // degrees otherwise.
        if(dialogStyle) {
            imageView.setRotation(90);
        }else{
            imageView.setRotation(180);
        }
        roomId = getIntent().getIntExtra("roomId", -1);
        TextView titles = (TextView)viewTitle.findViewById(R.id.title);
        titles.setText(getString(R.string.tx_dashen));
        // All three rows share one listener, which tells the tabs apart by the id of the clicked
        // view.
        ll_dashen.setOnClickListener(noMultiClickListener);
        ll_rewardrecord.setOnClickListener(noMultiClickListener);
        ll_gamerules.setOnClickListener(noMultiClickListener);
        // The rank tab is shown first, with the same room id bundle the click handler builds for
        // it.
        greatGodFragment = new GreatGodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        greatGodFragment.setArguments(bundle);
        initFragment(greatGodFragment);
    }

    private void initFragment(Fragment fragment) {
        // replace drops whatever fragment the container held and puts this one in, so only one
        // tab's fragment is attached at a time.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the swap go ahead even if the activity state has already
        // been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //设置隐藏
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Queues a removal on the given transaction for each tab fragment created so far;
        // fragments still null are skipped.
        if (greatGodFragment != null) {
            fragmentTransaction.remove(greatGodFragment);
        }
        if (rewardRecordFragment != null) {
            fragmentTransaction.remove(rewardRecordFragment);
        }
        if (gameRulesFragment != null) {
            fragmentTransaction.remove(gameRulesFragment);
        }
    }


    NoMultiClickListener noMultiClickListener = new NoMultiClickListener(){
        @Override
        public void onNoMultiClick(View v){
            int id = v.getId();
            switch (id) {
                case R.id.ll_dashen:
                    hideFragment(fragmentTransaction);
                    // Every click, even on the tab already shown, builds a new fragment instance,
                    // so that tab's content is loaded again from scratch.
                    greatGodFragment = new GreatGodFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("roomId", roomId);
                    greatGodFragment.setArguments(bundle);
                    initFragment(greatGodFragment);
                    // The chosen tab's label gets the first color and its indicator is made
                    // visible; the other two labels get the second color and their indicators
                    // become invisible while still taking space.
                    tv_dashen.setTextColor(Color.parseColor("#3678EB"));
                    tv_gamerules.setTextColor(Color.parseColor("#666666"));
                    tv_rewardrecord.setTextColor(Color.parseColor("#666666"));
                    viewDashen.setVisibility(View.VISIBLE);
                    viewgameRules.setVisibility(View.INVISIBLE);
                    viewrewardRecord.setVisibility(View.INVISIBLE);

                    break;
                case R.id.ll_rewardrecord:
                    hideFragment(fragmentTransaction);
                    rewardRecordFragment = new RewardRecordFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("roomId", roomId);
                    rewardRecordFragment.setArguments(bundle1);
                    initFragment(rewardRecordFragment);
                    tv_dashen.setTextColor(Color.parseColor("#666666"));
                    tv_gamerules.setTextColor(Color.parseColor("#666666"));
                    tv_rewardrecord.setTextColor(Color.parseColor("#3678EB"));
                    viewDashen.setVisibility(View.INVISIBLE);
                    viewgameRules.setVisibility(View.INVISIBLE);
                    viewrewardRecord.setVisibility(View.VISIBLE);

                    break;
                case R.id.ll_gamerules:
                    hideFragment(fragmentTransaction);
                    // The rules fragment gets no arguments, so it does not receive the room id.
                    gameRulesFragment = new GameRulesFragment();
                    initFragment(gameRulesFragment);
                    tv_dashen.setTextColor(Color.parseColor("#666666"));
                    tv_gamerules.setTextColor(Color.parseColor("#3678EB"));
                    tv_rewardrecord.setTextColor(Color.parseColor("#666666"));
                    viewDashen.setVisibility(View.INVISIBLE);
                    viewgameRules.setVisibility(View.VISIBLE);
                    viewrewardRecord.setVisibility(View.INVISIBLE);
                    break;



            }
        }
    };

}
