/*
 * A bottom-anchored input dialog for sending chat text or picking a template message.
 * onCreateDialog builds the dialog and inflates the root view. onActivityCreated then uses that
 * view to wire the text field, the send button and a horizontal list of templates fetched page by
 * page through HttpUtil. Typed text and tapped templates leave the dialog only as
 * SendInputMessageEvent posts on the default EventBus, typed "MSG_TEXT" or "MSG_TEMPLATE". The
 * soft keyboard is shown 200 ms after setup, hidden on pause, and hidden 200 ms after a cancel.
 */
package com.calrenix.wawa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.adapter.ChatMsgAdapter;
import com.calrenix.wawa.bean.TemplateMsgRespBean;
import com.calrenix.wawa.event.SendInputMessageEvent;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ScreenUtil;
import com.calrenix.wawa.widget.BottomCallbackRecycler;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 输入框
 */

public class WaWaInputFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "WaWaInputFragment";
    private EditText mInput;
    private Drawable mDrawable1;
    private Drawable mDrawable2;
    private View mSendBtn;
    private boolean mSendBtnLight;
    private Context mContext;
    private View mRootView;
    private ChatMsgAdapter chatMsgAdapter;
    private BottomCallbackRecycler lvGameMsg;
    /**
     * Page last requested for templates; reset to 1 in onActivityCreated and incremented before
     * each further load.
     */
    private int mPage = 1;
    private String machineType;
    /**
     * Becomes true only when a response returns a full page; starting false means no paging
     * happens before the first response.
     */
    private boolean canLoadMoreTemplateMsg = false;
    /**
     * True while a template request is in flight, so repeated bottom callbacks cannot start
     * overlapping requests; cleared on both success and error.
     */
    private boolean mLoadingTemplateMsg = false;
    /**
     * Public and read in onActivityCreated, so it must be set before the dialog is shown for the
     * landscape IME flags to apply.
     */
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private void getChatMsgData() {
        mLoadingTemplateMsg = true;
        HttpUtil.getChatMsgData(mPage, machineType, "1", new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                mLoadingTemplateMsg = false;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                mLoadingTemplateMsg = false;
                L.d(TAG, "getChatMsgData--" + code + "--" + (info == null || info.length == 0 ? "" : info[0]));
                if (info != null && info.length != 0) {
                    TemplateMsgRespBean templateMsgRespBean = JSON.parseObject(info[0], TemplateMsgRespBean.class);
                    if (templateMsgRespBean != null) {
                        // A missing list or a page shorter than per_page is taken as the last. For
                        // example, with per_page 10, a page of 10 items allows another load, while
                        // a page of 7 stops paging.
                        if (templateMsgRespBean.list == null || templateMsgRespBean.list.size() < templateMsgRespBean.per_page) {
                            canLoadMoreTemplateMsg = false;
                        } else {
                            canLoadMoreTemplateMsg = true;
                        }
                        if (templateMsgRespBean.list != null) {
                            // Items are appended, so pages pile up in the adapter in the order
                            // their responses arrive.
                            chatMsgAdapter.addDatas(templateMsgRespBean.list);
                        }
                    }

                }
            }
        });
    }

    public void onSoftInputShow(int keyboardHeight) {
    }

    public void onSoftInputHide() {
    }

    private void sendMessage() {
        String content = mInput.getText().toString();
        // Only the exact empty string is skipped; whitespace-only text is still posted. Clearing
        // the field afterwards fires onTextChanged, which dims the send button again.
        if (!"".equals(content)) {
            SendInputMessageEvent event = new SendInputMessageEvent(content);
            event.type = "MSG_TEXT";
            EventBus.getDefault().post(event);
            mInput.setText("");
        }
    }

    private void setSendBtnLight(boolean light) {
        // Swaps the background only when the state changes, so each keystroke does not reset it;
        // mDrawable1 is the lit look, mDrawable2 the dim one.
        if (mSendBtnLight != light) {
            mSendBtnLight = light;
            if (light) {
                mSendBtn.setBackground(mDrawable1);
            } else {
                mSendBtn.setBackground(mDrawable2);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPage = 1;
        // A "machineType" string argument is expected here; it is sent with every template
        // request.
        machineType = getArguments().getString("machineType");
        mDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.bg_btn_input_send_1);
        mDrawable2 = ContextCompat.getDrawable(mContext, R.drawable.bg_btn_input_send_2);
        mSendBtn = mRootView.findViewById(R.id.btn_send);
        mInput = (EditText) mRootView.findViewById(R.id.input);
        // In landscape, the extra flags keep the IME from switching to its full-screen extract
        // mode, so typing stays in this dialog's field.
        if(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mInput.setImeOptions(EditorInfo.IME_ACTION_SEND|EditorInfo.IME_FLAG_NO_EXTRACT_UI|EditorInfo.IME_FLAG_NO_FULLSCREEN);
        }else{
            mInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        }
        lvGameMsg = (BottomCallbackRecycler) mRootView.findViewById(R.id.lv_gamemsg);
        lvGameMsg.setOnBottomCallback(new BottomCallbackRecycler.OnBottomCallback() {
            @Override
            public void onBottom() {
                L.d(TAG, "setOnBottomCallback");
                // Reaching the end of the list loads another page only if the last response was
                // full and no request is running. mPage is bumped first so the request asks for
                // the next page.
                if(canLoadMoreTemplateMsg && !mLoadingTemplateMsg) {
                    mPage++;
                    getChatMsgData();
                }
            }
        });
        lvGameMsg.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        chatMsgAdapter = new ChatMsgAdapter(getActivity(), R.layout.chat_msg_item_lay, new ArrayList<TemplateMsgRespBean.TemplateMsgItemBean>());
        chatMsgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                L.d("MsgItemClick", "---");
                SendInputMessageEvent event = new SendInputMessageEvent("");
                event.type = "MSG_TEMPLATE";
                // Sends the tapped row's template id with empty content; receivers tell it apart
                // from typed text by the type.
                event.templateId = chatMsgAdapter.getData().get(position).message_tpl_id;
                EventBus.getDefault().post(event);
            }
        });
        lvGameMsg.setAdapter(chatMsgAdapter);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME's send action sends the text and consumes the action; any other action
                // is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setSendBtnLight(true);
                } else {
                    setSendBtnLight(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mInput.setOnKeyListener(new View.OnKeyListener() {

            @Override

            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Consumes the back-key release that reaches the field, so it goes no further; the
                // key press itself still returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    L.e("editTextvalue:" + mInput.getText());

                    return true;

                }

                return false;

            }

        });


        // show the soft keyboard once the dialog has been laid out
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        KeyboardUtils.showSoftInput(mInput);
                    }
                });
        mRootView.findViewById(R.id.btn_send).setOnClickListener(this);
        getChatMsgData();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        final Activity activity = getActivity();
        // The activity is captured before the delay, so the delayed hide still has it after the
        // dialog is gone.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                sendMessage();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sets mContext and mRootView, which onActivityCreated relies on; the dialog is created
        // before onActivityCreated runs.
        mContext = getActivity();
        Dialog dialog = new Dialog(mContext, R.style.dialog2);
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_live_input, null);
        dialog.setContentView(mRootView);
        // Touching outside or pressing back cancels the dialog, which runs onCancel and its
        // delayed keyboard hide.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A fixed 40 dp strip at the bottom of the screen; onStart later sets the width to the
        // screen width in pixels.
        params.height = DpUtil.dp2px(40);

        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog window exists and sets its size each time the fragment starts: full
        // screen width, 40 dp high.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getActivity()), DpUtil.dp2px(40));
    }
}
