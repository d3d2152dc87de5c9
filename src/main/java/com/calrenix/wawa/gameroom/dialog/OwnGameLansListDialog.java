/*
 * Lists the own-game packages offered for a room and lets the user buy one. initView requests the
 * list through HttpUtil.ownGameRulesList for roomId, parses the first info string into an
 * OwnGameListBean and fills the tips label and a PcOwnGameListAdapter. The pay button copies the
 * selected entry (adapter.curPos) into a ChargeBean, posts it as EventC code 53 on the EventBus
 * and closes the dialog. The rules link opens a BuyuGameOperationDialog that shows the page URL
 * from the loaded bean. setRoomId must be called before initView, because the request reads roomId
 * at that point.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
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

public class OwnGameLansListDialog extends BaseDialogFragment {
    private static final String TAG = "OwnGameLansListDialog";
    private RecyclerView lv_owngamelist;
    private ImageView im_owngame_cancel;
    private TextView tv_oengame_rules;
    private TextView tv_payfor_owngame;
    /**
     * Read once, when the request is sent in initView; stays 0 if setRoomId was never called.
     */
    private int roomId;
    private TextView tv_owngame_tips;
    /**
     * Null until a successful response arrives. Both click handlers check it, so clicks before the
     * data loads open rules without a URL or show "no data".
     */
    private OwnGameListBean ownGameListBean;
    private PcOwnGameListAdapter adapter;

    public int getRoomId() {
        return roomId;
    }

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.owngamelist_lans_lay, null, false);
    }

    @Override
    protected void initView() {
        lv_owngamelist = (RecyclerView) rootView.findViewById(R.id.lv_owngamelist);
        lv_owngamelist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tv_owngame_tips = (TextView) rootView.findViewById(R.id.tv_owngame_tips);
        tv_oengame_rules = (TextView) rootView.findViewById(R.id.tv_oengame_rules);
        tv_payfor_owngame = (TextView) rootView.findViewById(R.id.tv_payfor_owngame);
        im_owngame_cancel = (ImageView) rootView.findViewById(R.id.im_owngame_cancel);

        tv_oengame_rules.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {

                BuyuGameOperationDialog buyuGameOperationDialog = new BuyuGameOperationDialog();

                buyuGameOperationDialog.setTitle(getString(R.string.tx_owngamerules_tips));
                if (ownGameListBean != null) {
                    // The URL is only set once the list has loaded; before that, the rules dialog
                    // opens with just its title.
                    buyuGameOperationDialog.setUrl(ownGameListBean.getPage_url_room_lease());
                }
                if (!buyuGameOperationDialog.isAdded()) {
                    // An IllegalStateException from show is swallowed, so in that case nothing
                    // opens and no error is shown.
                    try {
                        buyuGameOperationDialog.show(getFragmentManager(), "BuyuGameOperationDialog");
                    } catch (IllegalStateException e) {
                    }
                }
            }
        });
//tv_payfor_owngame
        tv_payfor_owngame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {

                // The adapter is only created for a non-empty list, so it exists whenever this
                // list check passes.
                if (ownGameListBean != null && ownGameListBean.getList() != null && ownGameListBean.getList().size() != 0) {

                    if (adapter != null) {
                        // build a ChargeBean from the selected item
                        ChargeBean chargeBean = new ChargeBean();
                        // curPos is the row selected in the adapter and must lie within the list's
                        // size.
                        OwnGameListBean.ListBean bean = ownGameListBean.getList().get(adapter.curPos);

                        // Empty numeric strings default to "0", and type defaults to "1". For
                        // example, coin "" becomes 0, but non-numeric text such as "abc" makes
                        // Integer.parseInt throw NumberFormatException.
                        chargeBean.setCoin(Integer.parseInt(TextUtils.isEmpty(bean.getCoin()) ? "0" : (bean.getCoin())));
                        chargeBean.setGive(Integer.parseInt(TextUtils.isEmpty(bean.getGive()) ? "0" : bean.getGive()));
                        chargeBean.setGoogle_product_id(bean.getGoogle_product_id());
                        chargeBean.setId(bean.getId());
                        chargeBean.setIs_first(Integer.parseInt(TextUtils.isEmpty(bean.getIs_first()) ? "0" : bean.getIs_first()));
                        chargeBean.setLimit(bean.getLimit());
                        chargeBean.setLimitDesc(bean.getLimit_desc());
                        chargeBean.setMoney(bean.getMoney());
                        chargeBean.setName(bean.getName());
                        chargeBean.setOrigin_price(bean.getOrigin_price());
                        chargeBean.setProduct_id(bean.getProduct_id());
                        chargeBean.setPromotion(Integer.parseInt(TextUtils.isEmpty(bean.getPromotion()) ? "0" : bean.getPromotion()));
                        chargeBean.setShortDesc(bean.getShort_desc());
                        chargeBean.setType(Integer.parseInt(TextUtils.isEmpty(bean.getType()) ? "1" : bean.getType()));

                        // Posts the built bean under event code 53; the dialog closes right after
                        // and returns before the no-data toast.
                        EventBus.getDefault().post(new EventC<ChargeBean>(53, chargeBean));

                        dismissAllowingStateLoss();
                        return;
                    }

                }
                // Reached when no list has loaded yet or the list is empty; the dialog stays open.
                ToastUtil.show("no data");


            }
        });
        im_owngame_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getOwnRulesList();


    }

    @Override
    protected void destroy() {

    }

    /**
     * Only code 0 with at least one info string is handled; any other response is ignored without
     * feedback. A repeated call reuses the existing adapter and gives it the new list.
     */
    private void getOwnRulesList() {
        HttpUtil.ownGameRulesList(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                L.d(TAG, "getOwnRulesList--" + getRoomId() + (info.length > 0 ? info[0] : ""));
                if (code == 0 && info.length > 0) {
                    ownGameListBean = JSON.parseObject(info[0], OwnGameListBean.class);
                    // Clears the tips label when the response has no tips, rather than keeping the
                    // layout text.
                    tv_owngame_tips.setText(ownGameListBean != null && !TextUtils.isEmpty(ownGameListBean.getTips()) ? ownGameListBean.getTips() : "");
                    if (ownGameListBean != null && ownGameListBean.getList() != null && ownGameListBean.getList().size() > 0) {
                        if (adapter == null) {
                            adapter = new PcOwnGameListAdapter(mContext, R.layout.owngamelist_item_lay, ownGameListBean.getList());
                            lv_owngamelist.setAdapter(adapter);
                        } else {
                            adapter.setData(ownGameListBean.getList());
                        }
                    } else {
                        // Hides the pay button for an empty list. Nothing in this class shows it
                        // again, even if a later response has items.
                        tv_payfor_owngame.setVisibility(View.GONE);
                        ToastUtil.show("no data");
                    }
                }
            }
        });
    }

    /**
     * Must be set before the dialog's view is built, since the list request reads it at that time.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same 420 x 301 dp window size as the countdown dialog, reapplied on each resume.
        getDialog().getWindow().setLayout(DpUtil.dp2px(420), DpUtil.dp2px(301));
    }

}
