/*
 * A layout that shows a sequence of home pop-up images one at a time, each linking to a web page.
 * start stores the list and resets the index so next shows the first image; closing hides the view
 * and advances to the following image, and tapping the image opens WebActivity with that slide's
 * URL. Because the view registers itself as its own click listener, it also consumes taps outside
 * the image.
 */
package com.calrenix.wawa.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.List;

public class HomePopupDialog extends LinearLayout implements View.OnClickListener{
    ImageView imClose;
    ImageView imageView;

    protected List<SliderBean> mImageList;
    protected int position;

    public HomePopupDialog(Context context) {
        super(context);
        init(context, null);
    }

    public HomePopupDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomePopupDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    protected int getLayoutId() {
        return R.layout.dialog_home_popup;
    }
    private void initView(View view) {
        imClose = (ImageView) view.findViewById(R.id.close);
        imageView = (ImageView) view.findViewById(R.id.img);

        imClose.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }
    protected void init(Context context, AttributeSet attrs) {
        View view = inflate(context, getLayoutId(), this);

        initView(view);

        setOnClickListener(this);
    }

    /**
     * Shows the image after position and makes the view visible; at the last item it does nothing,
     * so the view stays as it was. For a list of three, start shows index 0 and two closes show 1
     * and 2; the third close leaves it hidden.
     */
    public void next() {
        if (mImageList != null && position < mImageList.size() - 1) {
            position++;
            ImgLoader.displaySource(mImageList.get(position).getSlide_pic(), imageView);
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                setVisibility(GONE);
                next();
                break;
            case R.id.img:
                String url = mImageList.get(position).getSlide_url();
                // An empty URL makes the image tap do nothing.
                if (url.isEmpty())return;
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", url);
                getContext().startActivity(intent);
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnClickListener(null);
    }

    /**
     * Setting position to -1 lets next() step to index 0; a null or empty list leaves the view's
     * visibility unchanged.
     */
    public void start(List<SliderBean> mImageList){
        this.mImageList = mImageList;
        position = -1;
        next();
    }
}
