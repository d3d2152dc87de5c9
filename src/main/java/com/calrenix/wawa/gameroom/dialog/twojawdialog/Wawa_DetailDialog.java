/*
 * Shows a full-width dialog with three swipeable pages about one room, all given the same LiveBean
 * argument bundle, and a row of three indicator views that mark the current page. init picks one
 * of two layouts from detailDialogStyle. initView builds the pages and wires the pager, adapter,
 * page transformer and indicator listener, and onStart sizes the window. mLiveBean and
 * detailDialogStyle are both read while the views are built, so they must be assigned before the
 * dialog is shown.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.gameroom.dialog.twojawdetailfm.WawaDetailFragment;
import com.calrenix.wawa.gameroom.dialog.twojawdetailfm.WawaGrabRecordListFragment;
import com.calrenix.wawa.gameroom.dialog.twojawdetailfm.WawaTopGrabersFragment;
import com.calrenix.wawa.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class Wawa_DetailDialog extends BaseDialogFragment
{
    private RelativeLayout rl_detailMain;
    private LinearLayout ll_indecator;
    private PreviewViewPager pager_wawadetail;
    /**
     * Page order for the adapter: index 0 is the detail page, 1 the top grabbers list, 2 the grab
     * record list.
     */
    private List<Fragment> listFragments = new ArrayList<Fragment>();
    private ImageView im_cancelwindow;
    private View view_page1;
    private View view_page2;
    private View view_page3;
    private DisplayMetrics dm;
    /**
     * Must be non-null before initView, because initFragments reads its id to build the detail
     * URL.
     */
    public LiveBean mLiveBean = null;

    public static final int PORTSTYLAE = 1;
    public static final int LANSTYPE = 2;
    /**
     * Any value other than LANSTYPE, such as PORTSTYLAE, selects the second layout; only init
     * reads it.
     */
    public int detailDialogStyle = LANSTYPE;

    @Override
    protected void destroy()
    {

    }

    @Override
    protected void init()
    {
        mContext = getActivity();
        if (detailDialogStyle == LANSTYPE)
        {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.wawa_detaildialog_lay, null, false);
        }
        else
        {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.threejaw_detaildialog_lay, null, false);
        }

    }

    @Override
    protected void initView()
    {
        // initFragments appends to and returns this same list field, so the adapter below reads
        // the three pages from it.
        listFragments = initFragments();
        rl_detailMain = (RelativeLayout) rootView.findViewById(R.id.rl_detailMain);
        ll_indecator = (LinearLayout) rootView.findViewById(R.id.ll_indecator);
        im_cancelwindow = (ImageView) rootView.findViewById(R.id.im_cancelwindow);
        im_cancelwindow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismissAllowingStateLoss();
                }
            });
        pager_wawadetail = (PreviewViewPager) rootView.findViewById(R.id.pager_wawadetail);
        // A limit of 3 with three pages keeps every page alive while swiping.
        pager_wawadetail.setOffscreenPageLimit(3);
        pager_wawadetail.setAdapter(new DetailPageAdapter(getChildFragmentManager()));
        // Draws pages in reverse order (true), and the transformer scales each page as it moves
        // away from the centre.
        pager_wawadetail.setPageTransformer(true, new ScalePageTransformer(true));
        pager_wawadetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {

                }

                // Keeps exactly one indicator selected, matching the page index; any index other
                // than 0, 1 or 2 leaves them as they are.
                @Override
                public void onPageSelected(int position)
                {
                    if (position == 0)
                    {
                        view_page1.setSelected(true);
                        view_page2.setSelected(false);
                        view_page3.setSelected(false);
                    }
                    else if (position == 1)
                    {
                        view_page1.setSelected(false);
                        view_page2.setSelected(true);
                        view_page3.setSelected(false);
                    }
                    else if (position == 2)
                    {
                        view_page1.setSelected(false);
                        view_page2.setSelected(false);
                        view_page3.setSelected(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }
            });
        pager_wawadetail.setCurrentItem(0);

        // The indicators are looked up after the listener is registered and start with the first
        // one selected, matching page 0 set just above.
        view_page1 = rootView.findViewById(R.id.view_page1);
        view_page2 = rootView.findViewById(R.id.view_page2);
        view_page3 = rootView.findViewById(R.id.view_page3);
        view_page1.setSelected(true);
        view_page2.setSelected(false);
        view_page3.setSelected(false);
    }

    /**
     * Builds the three pages with one shared Bundle holding the LiveBean, a detail URL ending in
     * the room id, and TOP_SHOW false. The list is added in the order detail, top grabbers, record
     * list, which differs from the fg1, fg2, fg3 numbering.
     */
    private List<Fragment> initFragments()
    {
        Fragment fg1 = new WawaDetailFragment();
        Fragment fg2 = new WawaGrabRecordListFragment();
        Fragment fg3 = new WawaTopGrabersFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("LIVE_DATA", mLiveBean);
        bundle1.putString("url", "https://app.example/Appapi/detail/index/roomid/" +mLiveBean.getId());
        bundle1.putBoolean("TOP_SHOW", false);
        fg1.setArguments(bundle1);
        fg3.setArguments(bundle1);
        fg2.setArguments(bundle1);
        listFragments.add(fg1);
        listFragments.add(fg3);
        listFragments.add(fg2);
        return listFragments;
    }

    /**
     * Same window sizing as the other two dialogs: full display width with the current height
     * kept, and the metrics are kept in dm.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        //宽度全屏  
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    /**
     * Serves pages straight from listFragments, so the page count and order follow that list.
     */
    private class DetailPageAdapter extends FragmentPagerAdapter
    {
        public DetailPageAdapter(FragmentManager fm)
        {

            super(fm);
        }

        @Override
        public int getCount()
        {
            return listFragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return listFragments.get(position);
        }
    }

    /**
     * Scales a page from 1.0 at the centre down to 0.8 one full page away. With isFill the width
     * is scaled too; otherwise only the height shrinks.
     */
    private class ScalePageTransformer implements ViewPager.PageTransformer
    {

        public static final float MAX_SCALE = 1.0f;
        public static final float MIN_SCALE = 0.8f;
        private boolean isFill;

        public ScalePageTransformer(boolean isFill)
        {
            this.isFill = isFill;
        }


        @Override
        public void transformPage(View page, float position)
        {
            // Clamps to [-1, 1], so pages further off stay at the minimum scale instead of
            // shrinking below it.
            if (position < -1)
            {
                position = -1;
            }
            else if (position > 1)
            {
                position = 1;
            }
            // Takes 1 minus the distance from the centre, then maps it onto 0.8 to 1.0 with slope
            // 0.2. Position 0.5 gives 0.5, then 0.8 + 0.5 * 0.2 = 0.9; position -2 clamps to -1
            // and gives 0.8.
            float tempScale = position < 0 ? 1 + position : 1 - position;
            float slope;
            slope = (MAX_SCALE - MIN_SCALE) / 1;
            float scalevalues = MIN_SCALE + tempScale * slope;
            if (isFill)
            {
                page.setScaleX(scalevalues);
            }
            page.setScaleY(scalevalues);
        }
    }


}
