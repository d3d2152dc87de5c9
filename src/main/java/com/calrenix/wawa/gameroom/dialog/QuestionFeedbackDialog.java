/*
 * Lists the question strings the caller supplies so the player can report a problem with a room.
 * The caller has to call setQuestionList and setmLiveBean before the view is built, because
 * initView gives both to the adapter. The adapter records the tapped row in clickPos. The bottom
 * button sends the malfunction id for that row and the room id to the server, then closes.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.gameroom.dialog.adapter.QuestionFeedbackAdapter;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.ToastUtil;

public class QuestionFeedbackDialog extends BaseDialogFragment {
    private RecyclerView lvQuestion;
    private String[] questionList;
    private QuestionFeedbackAdapter questionFeedbackAdapter = null;
    private LiveBean mLiveBean;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.question_feedback_lay, null, false);
    }

    @Override
    protected void initView() {
        TextView tvCancelQuestion = rootView.findViewById(R.id.tv_cancel_question);
        tvCancelQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every click, but feedBack sends nothing when no row is
                // chosen and clickPos is below 0.
                feedBack(questionFeedbackAdapter.clickPos);
                dismissAllowingStateLoss();
            }
        });

        lvQuestion = rootView.findViewById(R.id.lv_question_feedback);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // mLiveBean is read here, so setmLiveBean has to be called before initView runs.
        questionFeedbackAdapter = new QuestionFeedbackAdapter(mContext,mLiveBean);
        lvQuestion.setLayoutManager(linearLayoutManager);
        lvQuestion.setAdapter(questionFeedbackAdapter);
        questionFeedbackAdapter.setData(questionList);
    }

    private void feedBack(int clickPos) {
        if (clickPos < 0) {
            return;
        }
        // The row index picks an entry from the machine's malfunction id array in the app config,
        // so clickPos 2 selects the third id. The questions must therefore line up with that
        // array.
        String malfunctionId = App.getInstance().getConfigBean().getMalfunctionId(mLiveBean.getMachine())[clickPos].toString();
        // The room id is stored as a string and parsed to an int here; a success toast is shown
        // only when the server accepts the report.
        HttpUtil.roomFeedbackAdd(Integer.parseInt(mLiveBean.getId()), malfunctionId, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                ToastUtil.show(R.string.SUBMIT_SUCCESS);
            }
        });
    }

    public void setQuestionList(String[] questionList) {
        this.questionList = questionList;
    }

    public void setmLiveBean(LiveBean mLiveBean) {
        this.mLiveBean = mLiveBean;
    }

    @Override
    protected void destroy() {

    }
}
