/*
 * Binds the comments of one feedback thread to list rows, each showing author, text, time and the
 * comment's first picture. setDatas rebuilds the shared urls2 gallery list. Every row's picture
 * click hands that list to ImagePagerActivity, together with the position of that row's picture in
 * it. So setDatas must run before rows are clicked.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.FeedbackDetailBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.lib.baselib.listener.NoMultiClickListener;
import com.gallania.img.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailAdapter extends BaseRecyclerAdapter<FeedbackDetailBean.CommentsBean> {

    /**
     * Holds the first picture of each comment that has one, in list order. Comments with no
     * pictures or an empty first entry add nothing, so indexes here need not match adapter
     * positions.
     */
    private ArrayList<String> urls2 = new ArrayList<>();

    public FeedbackDetailAdapter(Context mContext, int mLayoutId) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
    }

    @Override
    public void setDatas(List<FeedbackDetailBean.CommentsBean> datas) {
        super.setDatas(datas);
        // Cleared before refilling so repeated calls do not pile up entries. datas must be
        // non-null, because its size is read directly.
        urls2.clear();
        for (int i = 0; i < datas.size(); i++) {
            List<String> picture_list = datas.get(i).getPicture_list();
            String picName = "";
            if (picture_list != null) {
                if (picture_list.size() > 0) {
                    picName = picture_list.get(0);
                }
            }
            if (!TextUtils.isEmpty(picName)) {
                urls2.add(picName);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final FeedbackDetailBean.CommentsBean commentsBean, int position) {
        TextView tv_content = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_fb_detail_content);
        TextView tv_title = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_fb_detail_title);
        TextView tv_date = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_feedback_datatime);
        ImageView iv_feed_back = (ImageView) baseViewHolder.itemView.findViewById(R.id.im_feedback);
        // Only the first picture is shown, and the image view is hidden when the comment has none.
        if (commentsBean.getPicture_list() != null && commentsBean.getPicture_list().size() > 0) {
            iv_feed_back.setVisibility(View.VISIBLE);
            ImgLoader.display(commentsBean.getPicture_list().get(0), iv_feed_back);
        } else {
            iv_feed_back.setVisibility(View.GONE);
        }
        iv_feed_back.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                intent.putStringArrayListExtra("image_urls", urls2);
                // Finds this comment's picture in urls2 by value: with comments [a, none, c],
                // urls2 is [a, c], so a click on c sends index 1. With no match the index stays 0,
                // and equal URLs resolve to the last match because the loop never stops early.
                int index = 0;
                for (int i = 0; i < urls2.size(); i++) {
                    if (commentsBean.getPicture_list() != null && commentsBean.getPicture_list().size() > 0 &&
                            urls2.get(i).equals(commentsBean.getPicture_list().get(0))) {
                        index = i;
                    }
                }
                intent.putExtra("image_index", index);
                mContext.startActivity(intent);
            }
        });
        tv_title.setText(commentsBean.getUsername() + ":");
        tv_content.setText(commentsBean.getContent());
        tv_date.setText(commentsBean.getDatetime());
    }
}
