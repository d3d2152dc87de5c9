/*
 * Full-screen gallery that reads a list of image URLs and a start index from the launching intent.
 * It pages through the URLs with one ImageDetailFragment each and keeps an indicator label in step
 * with the selected page. The label is built from the one-based page number and the page count.
 * The selected page is saved when the activity is recreated, and the saved page takes precedence
 * over the intent index.
 */
package com.gallania.img;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity {
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private HackyViewPager pager;
    private int position;
    private TextView indicator;

    private static final String STATE_POSITION_KEY = "STATE_POSITION";

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.image_detail_pager); // contains HackyViewPager

            // With no index in the intent the gallery starts on the first page.
            position = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
            ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);

            pager = findViewById(R.id.pager);
            ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
            pager.setAdapter(mAdapter);

            indicator = findViewById(R.id.indicator);

            // Before any page is selected, the label is built with page 1 and the adapter's count;
            // an empty or missing list gives a count of 0.
            CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
            indicator.setText(text);
            // 更新下标：ViewPager的OnPageChangeListener监听器
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based. Index 2 of 5 pages passes 3 and 5 to the label.
                    CharSequence text = getString(R.string.viewpager_indicator, position + 1, pager.getAdapter().getCount());
                    indicator.setText(text);
                }
            });

            // A saved position overrides the intent index, so a recreated activity returns to the
            // page that was showing.
            if (savedInstanceState != null) {
                position = savedInstanceState.getInt(STATE_POSITION_KEY);
            }
            pager.setCurrentItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt(STATE_POSITION_KEY, pager.getCurrentItem());
    }

    /**
     * FragmentStatePagerAdapter saves the state of off-screen pages and destroys their fragments,
     * which keeps only nearby full-size images in memory.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> urls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> urls) {
                super(fm);
                this.urls = urls;
        }

        @Override
        public int getCount() {
                // A missing URL list yields zero pages instead of a null dereference.
                return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
                // Each page gets a new fragment that carries only its URL.
                String url = urls.get(position);
                return ImageDetailFragment.newInstance(url);
        }

    }
}
