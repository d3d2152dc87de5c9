/*
 * Collects user feedback and lists the user's earlier submissions. main() reads an optional
 * game-record Parcelable from the intent. If one is present, the screen shows that record and
 * gameRecordId takes its id. If not, gameRecordId stays -1 and the user picks a feedback type from
 * a list. At start two requests run, one for the type list and one for page 1 of the history. The
 * history is paged through curPage, with isLoadMore and isRefresh set by the pull-to-refresh
 * callbacks and cleared when the response arrives. Submitting sends the id, an optional picked
 * photo, the trimmed text and a name, then reloads the history from page 1.
 */
package com.calrenix.wawa.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UriUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.FeedbackRecordAdapter;
import com.calrenix.wawa.adapter.QuestionFeedBackAdapter;
import com.calrenix.wawa.bean.FeedBackRecordBean;
import com.calrenix.wawa.bean.GameRecordBean;
import com.calrenix.wawa.bean.QuestionFeedBackBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.io.File;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 意见反馈Activity
 *
 */

public class FeedBackActivity extends AbsActivity implements OnRefreshListener, OnLoadMoreListener {
    private QuestionFeedBackAdapter questionFeedBackAdapter;
    TextView tv_commitfeedback;
    RecyclerView lv_feedback;
    RelativeLayout rl_addphoto;
    EditText et_feedbackcontent;
    /**
     * Photo picked for the submission. null means no photo; it is cleared after a successful
     * submission.
     */
    private File thumb;
    View viewTitle;
    private Dialog loadingDialog;
    RecyclerView lvFeedbackRecord;
    TextView tvFbnodataTips;
    SmartRefreshLayout refreshLayout;
    TextView tvSelectTips;
    LinearLayout llGameRecordTips;
    TextView tvGameRoomName;
    TextView tvGameRecordTime;
    private static final String TAG = "FeedBackActivity";
    private FeedbackRecordAdapter feedbackRecordAdapter;
    /**
     * History page to request. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int curPage = 1;
    /**
     * Tells the history response to append rows instead of replacing them.
     */
    private boolean isLoadMore = false;
    private boolean isRefresh = false;
    //点击的记录信息
    private GameRecordBean gameRecordBean = null;
    // gameRecordId>=0 是游戏记录，否则是普通的意见反馈
    private int gameRecordId = -1;

    @Override
    public void initView() {

        tvGameRecordTime = findViewById(R.id.tv_gameRecordTime);
        tvGameRoomName = findViewById(R.id.tv_gameRoomName);
        llGameRecordTips = findViewById(R.id.ll_gameRecordTips);
        tvSelectTips = findViewById(R.id.tv_select_tips);

        refreshLayout = findViewById(R.id.refreshLayout);
        tvFbnodataTips = findViewById(R.id.tv_fbnodata_tips);
        lvFeedbackRecord = findViewById(R.id.lv_feedback_record);
        tv_commitfeedback = findViewById(R.id.tv_commitfeedback);
        viewTitle = findViewById(R.id.viewTitle);
        lv_feedback = findViewById(R.id.lv_feedback);
        rl_addphoto = findViewById(R.id.rl_addphoto);
        et_feedbackcontent = findViewById(R.id.et_feedbackcontent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_new_lay;
    }

    @Override
    protected void main() {
        //获取传过来的游戏记录信息
        gameRecordBean = getIntent().getParcelableExtra("GAME_RECORD");
        if (gameRecordBean != null) {
            if (!TextUtils.isEmpty(gameRecordBean.getId())) {
                // An empty id leaves gameRecordId at -1. A non-numeric id makes parseInt throw
                // NumberFormatException.
                gameRecordId = Integer.parseInt(gameRecordBean.getId());
            }
        }
        // Which panel is shown depends on whether the bean exists, not on the parsed id.
        if (gameRecordBean == null) {
            tvSelectTips.setText(getString(R.string.tx_choose_feedback_type));
            lv_feedback.setVisibility(View.VISIBLE);
            llGameRecordTips.setVisibility(View.GONE);

        } else {
            tvSelectTips.setText(getString(R.string.tx_game_record) + ":");
            lv_feedback.setVisibility(View.GONE);
            llGameRecordTips.setVisibility(View.VISIBLE);

            tvGameRoomName.setText(gameRecordBean.getName());
            tvGameRecordTime.setText(gameRecordBean.getCreated_at());

        }

        // This activity handles both the pull-to-refresh and the load-more gestures.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        TextView viewById = (TextView) viewTitle.findViewById(R.id.title);
        viewById.setText(getString(R.string.tx_feedbacktitle));

        loadingDialog = DialogUitl.loadingDialog(FeedBackActivity.this);

        // Both views share one listener, which switches on the view id.
        rl_addphoto.setOnClickListener(noMultiClickListener);
        tv_commitfeedback.setOnClickListener(noMultiClickListener);

        //设置反馈类型适配器
        lv_feedback.setNestedScrollingEnabled(false);
        lv_feedback.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lv_feedback.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
        //设置反馈记录适配器
        lvFeedbackRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The history adapter starts with no data so that history responses always have an adapter
        // to call setDatas or addDatas on.
        feedbackRecordAdapter = new FeedbackRecordAdapter(this, R.layout.feedback_record_item_lay, null);

        lvFeedbackRecord.setAdapter(feedbackRecordAdapter);
        // The two requests are independent, and their replies may arrive in either order.
        getFeedBackList();
        getFeedBackRecordList();
    }

    private void getFeedBackList() {
        HttpUtil.getFeedbackListData(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success with an empty or null list the adapter is left as it was. If it was
                // never created, addFeedBack returns without sending.
                if (code == 0) {
                    List<QuestionFeedBackBean> list = JSON.parseArray(info[0], QuestionFeedBackBean.class);
                    if (list != null && list.size() > 0) {
                        // The adapter is created once; later successful loads replace its list.
                        if (questionFeedBackAdapter == null) {
                            questionFeedBackAdapter = new QuestionFeedBackAdapter(FeedBackActivity.this, R.layout.feedback_item_lay, list);
                            lv_feedback.setAdapter(questionFeedBackAdapter);
                        } else {
                            questionFeedBackAdapter.setData(list);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }

            }
        });
    }

    /**
     * 获取反馈记录
     */
    private void getFeedBackRecordList() {

        HttpUtil.getFeedBackRecordList(curPage, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        if (obj != null) {
                            JSONArray array = obj.getJSONArray("data");
                            if (array != null && array.size() > 0) {
                                tvFbnodataTips.setVisibility(View.GONE);
                                lvFeedbackRecord.setVisibility(View.VISIBLE);
                                List<FeedBackRecordBean> list = JSON.parseArray(array.toJSONString(), FeedBackRecordBean.class);
                                // Load more appends the page to the existing rows. Any other load
                                // replaces all rows.
                                if (isLoadMore) {
                                    feedbackRecordAdapter.addDatas(list);
                                    isLoadMore = false;
                                } else {
                                    feedbackRecordAdapter.setDatas(list);
                                    if (isRefresh) {
                                        isRefresh = false;
                                    }
                                }
                            } else {
                                // An empty page during load more keeps the rows already shown. An
                                // empty first page shows the no-data tips instead.
                                if (!isLoadMore) {
                                    tvFbnodataTips.setVisibility(View.VISIBLE);
                                    lvFeedbackRecord.setVisibility(View.GONE);

                                }
                                isLoadMore = false;
                            }

                        }
                    }
                } else {
                    // A failed load more rolls the page back. For example, curPage goes 2 to 3 in
                    // onLoadMore, then back to 2, so the next attempt asks for page 3 again.
                    if (isLoadMore) {
                        curPage--;
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        isRefresh = false;
                    }
                    ToastUtil.show(msg);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is used; a cancelled pick leaves thumb unchanged.
        if (requestCode == GoPageUtils.OPEN_PHOTO_SYS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri photoUri = data.getData();
                // Converts the picked URI to a file. A null result leaves no photo set and the
                // background unchanged.
                thumb = UriUtils.uri2File(data.getData());
                L.d(TAG, "onActivityResult--" + photoUri.getPath() + photoUri.getScheme());
                if (thumb != null) {
                    // The image is decoded at the current size of rl_addphoto and used as its
                    // background as a preview.
                    rl_addphoto.setBackground(new BitmapDrawable(getResources(), FeedbackDetailActivity.decodeSampled(thumb.getAbsolutePath(), rl_addphoto.getWidth(), rl_addphoto.getHeight())));
                }
            }
        }
    }

    /**
     * Routes the submit button and the photo area to their actions by view id.
     */
    private NoMultiClickListener noMultiClickListener = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(View v) {
            switch (v.getId()) {
                case R.id.tv_commitfeedback:
                    addFeedBack();
                    break;
                case R.id.rl_addphoto:
                    GoPageUtils.openPhotoSys(FeedBackActivity.this);
                    break;

            }
        }
    };

    private void addFeedBack() {
        // Nothing is sent until the feedback-type list has loaded, and this holds on the
        // game-record path as well.
        if (questionFeedBackAdapter == null) return;
        //游戏记录需要传roomName
        String roomName = "";
        // A game record sends its room name. Plain feedback sends the title of the type at the
        // adapter's clickPos.
        if (gameRecordId >= 0) {
            if (gameRecordBean != null) {
                roomName = gameRecordBean.getName();
            }
        } else {
            //需要传入对应的反馈类型
            QuestionFeedBackBean questionFeedBackBean = questionFeedBackAdapter.getData().get(questionFeedBackAdapter.clickPos);
            roomName = questionFeedBackBean.getTitle();
        }
        // The text is trimmed before sending, and thumb may be null when no photo was picked.
        HttpUtil.feedbackAdd(gameRecordId, thumb, et_feedbackcontent.getText().toString().trim(), roomName, new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(FeedBackActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // After success the text, the photo and its background are reset and the
                    // history is reloaded.
                    et_feedbackcontent.setText( "" );
                    thumb = null;
                    rl_addphoto.setBackgroundResource( R.mipmap.im_addphoto );
                    ToastUtil.show(getString(R.string.tx_feedback_success_tips));
                    // Going back to page 1 makes the reload replace the list, so the new entry is
                    // shown from the top.
                    curPage = 1;
                    getFeedBackRecordList();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so that the response appends rows instead of
        // replacing them.
        isLoadMore = true;
        curPage++;
        getFeedBackRecordList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 with isRefresh set replaces the list; the response clears the flag.
        curPage = 1;
        isRefresh = true;
        getFeedBackRecordList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (feedbackRecordAdapter != null) {
            // isGoDetail is read from the adapter. When it is set, the history reloads from page 1
            // and the flag is cleared, so the reload happens once per return.
            if (feedbackRecordAdapter.isGoDetail) {
                curPage = 1;
                getFeedBackRecordList();
                feedbackRecordAdapter.isGoDetail = false;
            }
        }
    }
}
