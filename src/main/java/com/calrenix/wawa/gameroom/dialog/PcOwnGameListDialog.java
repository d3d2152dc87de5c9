/*
 * Shows a centered dialog that lists the packages for owning a game room and turns the chosen one
 * into a charge request. initView wires two buttons and then fetches the list for roomId over
 * HTTP. The callback parses the first info entry into ownGameListBean and fills the RecyclerView
 * adapter. The rules button opens the bean's lease page in DialogWebActivity. The pay button
 * copies the selected row into a ChargeBean, posts it on the default EventBus and closes; until a
 * response arrives, both buttons only show a toast.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.OwnGameListBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.adapter.PcOwnGameListAdapter;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PcOwnGameListDialog extends BaseDialogFragment {

    private static final String TAG = "PcOwnGameListDialog";
    private RecyclerView lvOwngamelist;
    private TextView tvOwnrules;
    private TextView tvPayforOwngame;
    private TextView tvOwnrulesTips;
    /**
     * Room whose package list is requested. Set it through setRoomId before the view is built,
     * because initView sends the request right away.
     */
    private int roomId;
    /**
     * Latest parsed response. It stays null until the first successful request, and both click
     * handlers check for that.
     */
    private OwnGameListBean ownGameListBean;
    /**
     * Created on the first non-empty response and reused afterwards. Its curPos picks the row that
     * the pay button charges.
     */
    private PcOwnGameListAdapter pcOwnGameListAdapter;

    @Override
    protected void init() {
        mContext = getActivity();
        // Inflated without a parent; initView looks up every view in this rootView.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pc_owngame_list_lay, null, false);

    }

    @Override
    protected Dialog initDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.setCancelable(cancelAble);
        //获取Dialog的window窗口
        Window window = dialog.getWindow();
        //获取窗口的属性，进行属性的赋值
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets a fixed 290x418 dp size when the dialog is created. onResume later resizes the
        // window to 290x360 dp.
        lp.width = DpUtil.dp2px(290);
        lp.height = DpUtil.dp2px(418);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    protected void initView() {
        lvOwngamelist = rootView.findViewById(R.id.lv_owngamelist);
        lvOwngamelist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tvOwnrulesTips = rootView.findViewById(R.id.tv_ownrules_tips);

        tvOwnrules = rootView.findViewById(R.id.tv_ownrules);
        tvPayforOwngame = rootView.findViewById(R.id.tv_payforOwngame);
        tvOwnrules.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (ownGameListBean == null) {
                    ToastUtil.show("no data");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, DialogWebActivity.class);
                // Passes the lease page URL as an extra, together with DIALOG_STYLE and a portrait
                // ORIENTATION.
                intent.putExtra("url", ownGameListBean.getPage_url_room_lease());
                intent.putExtra("DIALOG_STYLE", true);
                intent.putExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT);
                startActivity(intent);
            }
        });
        tvPayforOwngame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Stops when there is no response, an empty list or no adapter yet, since the row
                // lookup below needs all three.
                if (ownGameListBean == null || ownGameListBean.getList() == null || ownGameListBean.getList().size() == 0 || pcOwnGameListAdapter == null) {
                    ToastUtil.show("no data");
                    return;
                }

                ChargeBean chargeBean = new ChargeBean();

                OwnGameListBean.ListBean model = ownGameListBean.getList().get(pcOwnGameListAdapter.curPos);
                // Numeric fields arrive as strings, and null or empty becomes 0: a coin of ""
                // gives 0 and "120" gives 120. Non-numeric text throws NumberFormatException.
                chargeBean.setCoin(Integer.parseInt(TextUtils.isEmpty(model.getCoin()) ? "0" : model.getCoin()));
                chargeBean.setGive(Integer.parseInt(TextUtils.isEmpty(model.getGive()) ? "0" : model.getGive()));
                chargeBean.setGoogle_product_id(model.getGoogle_product_id());
                chargeBean.setId(model.getId());
                chargeBean.setIs_first(Integer.parseInt(TextUtils.isEmpty(model.getIs_first()) ? "0" : model.getIs_first()));

                chargeBean.setLimit(model.getLimit());
                chargeBean.setLimitDesc(model.getLimit_desc());
                chargeBean.setMoney(model.getMoney());
                chargeBean.setName(model.getName());
                chargeBean.setOrigin_price(model.getOrigin_price());
                chargeBean.setProduct_id(model.getProduct_id());
                chargeBean.setPromotion(Integer.parseInt(TextUtils.isEmpty(model.getPromotion()) ? "0" : model.getPromotion()));
                chargeBean.setShortDesc(model.getShort_desc());
                // Unlike the other numeric fields, a missing type defaults to 1, not 0.
                chargeBean.setType(Integer.parseInt(TextUtils.isEmpty(model.getType()) ? "1" : model.getType()));

                // Hands the charge to whichever subscriber handles event code 53 and then closes.
                // No payment is made in this dialog.
                EventBus.getDefault().post(new EventC<>(53, chargeBean));
                dismiss();
            }
        });

        getOwnRulesList();
    }

    private void getOwnRulesList() {
        HttpUtil.ownGameRulesList(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                L.d(TAG, "getOwnRulesList--" + roomId);
                // Only a zero code with at least one info entry is used; anything else leaves the
                // dialog as it was, with no message.
                if (code == 0 && info.length > 0) {
                    ownGameListBean = JSON.parseObject(info[0], OwnGameListBean.class);
                    tvOwnrulesTips.setText(TextUtils.isEmpty(ownGameListBean.getTips()) ? "" : ownGameListBean.getTips());
                    if (ownGameListBean.getList() != null && ownGameListBean.getList().size() > 0) {
                        // The adapter is built once, and later responses only replace its data.
                        if (pcOwnGameListAdapter == null) {
                            pcOwnGameListAdapter = new PcOwnGameListAdapter(mContext, R.layout.pc_owngamelist_item_lay, ownGameListBean.getList());
                            lvOwngamelist.setAdapter(pcOwnGameListAdapter);
                        } else {
                            pcOwnGameListAdapter.setData(ownGameListBean.getList());
                        }
                    } else {
                        // With no packages the pay button is hidden, so it can't act on an empty
                        // list.
                        tvPayforOwngame.setVisibility(View.GONE);
                        ToastUtil.show("no data");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(DpUtil.dp2px(290), DpUtil.dp2px(360));
    }

    @Override
    protected void destroy() {

    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
