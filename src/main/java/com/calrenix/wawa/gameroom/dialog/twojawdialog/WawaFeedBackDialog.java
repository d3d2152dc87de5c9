/*
 * Lets a player report machine faults for the current room. It lists fault titles from the app
 * config, lets the player select some through WawaFeedBackAdapter, and sends the matching ids to
 * the server. Titles and ids both come from the config under the room's machine key, and positions
 * in the adapter's selection index into the id array. On submit, the selected ids are joined with
 * commas and passed to HttpUtil.roomFeedbackAdd along with the room id, and a toast reports
 * success. mLiveBean must be set before the dialog is built, because it feeds the adapter and the
 * machine key.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.gameroom.dialog.adapter.WawaFeedBackAdapter;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.Iterator;

/**
 * 反馈弹窗
 */
public class WawaFeedBackDialog extends BaseDialogFragment {
    public LiveBean mLiveBean = null;   ///直播间数据反馈

    /**
     * Created once and reused if initView runs again, instead of being replaced by a new adapter.
     */
    private WawaFeedBackAdapter wawaFeedBackAdapter = null;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.wawa_feedback_lay, null, false);
    }

    @Override
    protected void initView() {
        RecyclerView lv_wawa_quest = rootView.findViewById(R.id.lv_wawa_quest);
        lv_wawa_quest.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (wawaFeedBackAdapter == null) {
            wawaFeedBackAdapter = new WawaFeedBackAdapter(mContext, mLiveBean);
        }
        lv_wawa_quest.setAdapter(wawaFeedBackAdapter);
        // Titles are loaded under this room's machine key, the same key the ids below come
        // from. The two arrays must line up by position.
        wawaFeedBackAdapter.setData(App.getInstance().getConfigBean().getMalfunctionTitle(mLiveBean != null ? mLiveBean.getMachine() : "wawaji"));

        TextView tv_commitquest = rootView.findViewById(R.id.tv_commitquest);
        TextView tv_cancel_commitquest = rootView.findViewById(R.id.tv_cancel_commitquest);
        TextView tv_cancelWindow = rootView.findViewById(R.id.tv_cancelWindow);
        TextView tv_question_tips = rootView.findViewById(R.id.tv_question_tips);
        tv_question_tips.setTypeface(WordUtil.getTwoJawTypeFace(mContext));

        tv_cancelWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        tv_commitquest.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        tv_cancel_commitquest.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        tv_commitquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, no request is sent and the dialog just closes.
                if (wawaFeedBackAdapter != null && wawaFeedBackAdapter.selectPosList.size() > 0) {
                    String feedBackIds = "";
                    Iterator<Integer> idItem = wawaFeedBackAdapter.selectPosList.iterator();
                    while (idItem.hasNext()) {
                        int selectId = idItem.next();
                        // The first id starts the string and later ones follow a comma. For
                        // example, with selected positions 0 then 2 and ids 11, 12, 13, the result
                        // is "11,13", in the order the selection's iterator returns them.
                        if (feedBackIds.equals("")) {
                            feedBackIds = App.getInstance().getConfigBean().getMalfunctionId(mLiveBean.getMachine())[selectId].toString();
                        } else {
                            feedBackIds = feedBackIds + "," + App.getInstance().getConfigBean().getMalfunctionId(mLiveBean.getMachine())[selectId].toString();
                        }
                    }
                    // An empty string means the loop produced no id text. The method returns
                    // before dismissing, so the dialog stays open and a toast asks the player to
                    // choose.
                    if (feedBackIds.equals("")) {
                        ToastUtil.show(getString(R.string.FEEDBACK_TIPS));
                        return;
                    }
                    submitFeedBack(feedBackIds);                    //提交故障反馈
                }
                // Reached both after a submit and when nothing is selected. The dialog closes
                // right after handing off the request, and the success toast comes from the
                // callback.
                dismissAllowingStateLoss();
            }
        });

        tv_cancel_commitquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onStart() {
        super.onStart();
        //去掉Dialog默认样式
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * 提交故障反馈
     */
    private void submitFeedBack(String feedBackIds) {
        // The room id must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise. Only onSuccess is overridden, so every other outcome is
        // left to HttpDellCallback's own handling.
        HttpUtil.roomFeedbackAdd(Integer.parseInt(mLiveBean.getId()), feedBackIds, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                ToastUtil.show(R.string.SUBMIT_SUCCESS);
            }
        });
    }
}
