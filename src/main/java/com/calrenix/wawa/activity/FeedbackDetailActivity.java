/*
 * Shows one feedback thread and lets the user reply to it with text and an optional picture.
 * initData reads the feedback and game ids from the intent extras, attaches the comment list and
 * calls getFbConments. getFbConments fetches the thread and fills the question header, the title
 * or game-record row, the comment list and the status label. Clicks arrive through the view
 * model's onClick LiveData: the add-photo tile opens the system picker, whose result lands in
 * onActivityResult and is kept in imgFile, and the submit button calls addCommants. A successful
 * reply clears the input and the picture, then runs getFbConments again so the new comment
 * appears.
 */
package com.calrenix.wawa.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.UriUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.FeedbackDetailViewModel;
import com.calrenix.wawa.adapter.FeedbackDetailAdapter;
import com.calrenix.wawa.bean.FeedbackDetailBean;
import com.calrenix.wawa.databinding.FeedbackDetailLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.io.File;

/**
 * 反馈问题详情
 */
public class FeedbackDetailActivity extends MVVMBaseActivity<FeedbackDetailLayBinding, FeedbackDetailViewModel> {

    private static final String TAG = "FeedbackDetailActivity";
    /**
     * Feedback id sent with both requests; it is -1 until the intent extra sets it, and each
     * detail response overwrites it with the server's id.
     */
    private int feedbackId = -1;
    /**
     * Game id from the intent; -1 when the extra is absent, which also selects the plain-title
     * layout in getFbConments.
     */
    private int fbGameId = -1;
    public static final String FB_ID = "fb_id";
    public static final String FB_GAME_ID = "fb_game_id";
    private FeedbackDetailAdapter feedbackDetailAdapter;
    private boolean showGameRecord = false;
    private static final int FEEDBACK_IMG_REQUEST = 1235;
    /**
     * Picture chosen for the next reply; null means the reply carries no picture, and a successful
     * submit clears it.
     */
    private File imgFile;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.feedback_detail_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ((TextView) binding.viewTitle.findViewById(R.id.title)).setText(getString(R.string.tx_feedback_detail_tips));
        String tempFbId = getIntent().getStringExtra(FB_ID);
        String gameId = getIntent().getStringExtra(FB_GAME_ID);
        // Extras arrive as strings; an absent or empty one leaves the matching id at -1.
        if (!TextUtils.isEmpty(gameId))
            fbGameId = Integer.parseInt(gameId);
        if (!TextUtils.isEmpty(tempFbId))
            feedbackId = Integer.parseInt(tempFbId);
        binding.lvFeedbackDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        feedbackDetailAdapter = new FeedbackDetailAdapter(this, R.layout.feedback_detail_item_lay);
        binding.lvFeedbackDetail.setAdapter(feedbackDetailAdapter);

        // Runs after the adapter is attached, since the response handler hands the comments to
        // feedbackDetailAdapter.
        getFbConments();
    }

    /**
     * 请求fb详情
     */
    private void getFbConments() {
        HttpUtil.getFeedbackDetail(feedbackId, fbGameId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the first element of info carries the JSON payload; an empty or missing
                // payload leaves the screen as it is.
                String tempData = "";
                if (info != null && info.length > 0)
                    tempData = info[0];
                L.d(TAG, "getFbConments--" + tempData);
                if (!TextUtils.isEmpty(tempData)) {
                    FeedbackDetailBean tempBean = JSON.parseObject(tempData, FeedbackDetailBean.class);
                    // Adopts the server's id so a later addCommants targets the same thread the
                    // screen is showing.
                    feedbackId = tempBean.getId();
                    //更新顶部反馈问题
                    TextView m_tv_root_top_title = (TextView) binding.questionTopLay.findViewById(R.id.tv_fb_detail_title);
                    TextView m_tv_root_top_content = (TextView) binding.questionTopLay.findViewById(R.id.tv_fb_detail_content);
                    TextView m_tv_fb_detail_datatime = (TextView) binding.questionTopLay.findViewById(R.id.tv_feedback_datatime);
                    ImageView im_feedback = binding.questionTopLay.findViewById(R.id.im_feedback);
                    // The header picture view is hidden on every response.
                    im_feedback.setVisibility(View.GONE);
                    m_tv_root_top_title.setText(getString(R.string.tx_question_tips));
                    m_tv_root_top_content.setText(tempBean.getContent());
                    m_tv_fb_detail_datatime.setText(tempBean.getDatetime());
                    //更新第一种反馈标题，第二种反馈标题
                    if (fbGameId >= 0) {
                        //第一种反馈标题的TextView隐藏，使其显示在游戏详情的layout中
                        binding.tvFeedbackTitle.setVisibility(View.GONE);
                        //带出游戏记录游戏详情，
                        binding.tvGamerecordTips.setText(getString(R.string.tx_game_record) + ":");
                        // A game id of 0 or more moves the title into the game-record row, e.g.
                        // fbGameId 12 shows the bean's title as the room name, while -1 shows it
                        // in tvFeedbackTitle and hides the record row.
                        binding.llGameRecordDetails.setVisibility(View.VISIBLE);
                        binding.tvGameRoomName.setText(tempBean.getTitle());
                    } else {
                        //反馈的标题显示正常讲TextView显示出来
                        binding.tvFeedbackTitle.setVisibility(View.VISIBLE);
                        binding.tvFeedbackTitle.setText(tempBean.getTitle());
                        binding.llGameRecordDetails.setVisibility(View.GONE);
                    }
                    // The adapter is only updated when comments exist, so an empty list keeps
                    // whatever rows were shown before.
                    if (tempBean.getComments() != null && tempBean.getComments().size() > 0) {
                        feedbackDetailAdapter.setDatas(tempBean.getComments());
                    }
                    // 按状态设置颜色
                    switch (tempBean.getStatus()) {
                        // Only statuses 0, 1 and 2 set a colour; any other value keeps the label's
                        // current colour, while the label text below is always replaced.
                        case 0:
                            binding.tvStatus.setTextColor(getResources().getColor(R.color.base_blue));//蓝色
                            break;
                        case 1:
                            binding.tvStatus.setTextColor(getResources().getColor(R.color.normal_green));//绿色
                            break;
                        case 2:
                            binding.tvStatus.setTextColor(getResources().getColor(R.color.yellow));
                            break;
                    }
                    binding.tvStatus.setText(tempBean.getStatusWord());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                // Dispatches by the clicked view's id; any other id is ignored.
                switch (view.getId()) {
                    case R.id.rl_addphoto://上传图片
                        GoPageUtils.openPhotoSys(FeedbackDetailActivity.this);
                        break;
                    case R.id.tv_commitfeedback://点击提交评论
                        addCommants();
                        break;
                }
            }
        });

    }

    /**
     * 提交评论
     */
    private void addCommants() {
        // Sends the trimmed input text and imgFile, which may be null, against the current
        // feedbackId.
        HttpUtil.feedbackAddComment(feedbackId, binding.etFeedbackcontent.getText().toString().trim(), imgFile, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(FeedbackDetailActivity.this);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String tempData = "";
                if (info != null && info.length > 0)
                    tempData = info[0];
                L.d(TAG, "addCommants--onSuccess" + tempData);
                // Code 0 counts as success; any other code shows the server message and keeps the
                // draft and picture so the user can retry.
                if (code == 0) {
                    binding.etFeedbackcontent.setText("");
                    imgFile = null;
                    // Restores the placeholder tile that onActivityResult replaced with the picked
                    // picture.
                    binding.rlAddphoto.setBackgroundResource(R.mipmap.im_addphoto);
                    //更新反馈的评论
                    getFbConments();
                } else
                    ToastUtil.show(msg);
            }

            // Asks for the loading dialog built by createLoadingDialog while the reply uploads.
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results under the picker's request code are handled here. A null uri from the picker is
        // logged before use.
        if (requestCode == GoPageUtils.OPEN_PHOTO_SYS) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();// 获取图片的路径：
                L.d(TAG, "onActivityResult--" + uri.getPath() + uri.getScheme());
                // The picked file is decoded scaled to the tile size as the tile background and kept
                // for the next addCommants call.
                imgFile = UriUtils.uri2File(data.getData());
                // uri2File may yield null, in which case the tile keeps its look and imgFile stays
                // null.
                if (imgFile != null) {
                    binding.rlAddphoto.setBackground(new BitmapDrawable(getResources(), decodeSampled(imgFile.getAbsolutePath(), binding.rlAddphoto.getWidth(), binding.rlAddphoto.getHeight())));
                }
            }
        }
    }

    /**
     * Decodes the file at a power-of-two sample size that keeps both sides at or above the
     * requested size. It first reads only the bounds, then doubles sample while halving once more
     * would still fit. For a 4000x3000 image and a 200x150 tile the loop goes 2, 4, 8, 16 and
     * stops because 4000/32 = 125 is under 200, giving about 250x187 pixels. A zero width or
     * height, as for a view not yet laid out, leaves sample at 1 and decodes at full size.
     */
    static Bitmap decodeSampled(String path, int reqW, int reqH) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (reqW > 0 && reqH > 0 && opts.outWidth / (sample * 2) >= reqW && opts.outHeight / (sample * 2) >= reqH) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * 键盘弹出，控制scrollview上移
     */
    @Override
    public void showSoftInput(int point) {
        super.showSoftInput(point);
        // Scrolls the content up by the offset passed in so the reply box stays above the
        // keyboard.
        binding.fbScrollview.smoothScrollBy(0, point);
    }
}
