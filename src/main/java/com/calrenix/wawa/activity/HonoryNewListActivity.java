/*
 * Builds the title screen from the cached user and config in App: it shows the avatar and any worn
 * title icon, sets up three four-column grids, then requests each type's list. Responses arrive
 * independently and each fills only its own adapter. The adapters call back into wearHonorIcon,
 * whose success updates the cached user and reloads all three lists. The switch sends its own
 * request and is rolled back when the server refuses it.
 */
package com.calrenix.wawa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.HonoryNewListActivityVM;
import com.calrenix.wawa.adapter.honorytitle.HonoryTitleListAdapter;
import com.calrenix.wawa.adapter.honorytitle.NobleTitleListAdapter;
import com.calrenix.wawa.adapter.honorytitle.PKTitleListAdapter;
import com.calrenix.wawa.bean.honortitle.HonorTitleBean;
import com.calrenix.wawa.databinding.HonoryNewlistActivityLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

/**
 * The user's titles in three grids: honor titles (type 1), PK titles (type 2) and noble titles
 * (type 3), each loaded with svc HonoraryTitle.GetList and that type as source. Tapping an owned
 * title wears it (svc User.WearHonoraryTitle) and shows it over the avatar; the switch turns
 * automatic title changing on or off.
 */
public class HonoryNewListActivity extends MVVMBaseActivity<HonoryNewlistActivityLayBinding, HonoryNewListActivityVM> {

    /**
     * These codes are both the source sent with each list request and the type the adapters pass
     * back when a title is tapped.
     */
    private static final int TYPE_HONOR = 1;
    private static final int TYPE_PK = 2;
    private static final int TYPE_NOBLE = 3;

    private HonoryTitleListAdapter honoryTitleListAdapter;
    private PKTitleListAdapter pkTitleListAdapter;
    private NobleTitleListAdapter nobleTitleListAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.honory_newlist_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.imTitleBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(getString(R.string.my_honor_title));
        binding.tvTitleRight.setVisibility(View.VISIBLE);
        binding.tvTitleRight.setText(getString(R.string.illustration));
        binding.tvTitleRight.setOnClickListener(v -> {
            Intent intent = new Intent(HonoryNewListActivity.this, X5WebActivity.class);
            intent.putExtra("TITLE", getString(R.string.tx_honor_tips));
            intent.putExtra("url", App.getInstance().getConfigBean().getPageOptions().pageUrlHonorary);
            startActivity(intent);
        });

        // Reads the cached user; honorTitleId holds the icon URL of the worn title, as
        // wearHonorIcon stores it there.
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
        String wornIcon = App.getInstance().getUserBean().honorTitleId;
        if (!TextUtils.isEmpty(wornIcon)) {
            ImgLoader.display(wornIcon, binding.imHeadBg);
        }

        honoryTitleListAdapter = new HonoryTitleListAdapter(this);
        binding.lvHonoryTitle.setLayoutManager(new GridLayoutManager(this, 4));
        binding.lvHonoryTitle.setAdapter(honoryTitleListAdapter);
        pkTitleListAdapter = new PKTitleListAdapter(this);
        binding.lvPKTitle.setLayoutManager(new GridLayoutManager(this, 4));
        binding.lvPKTitle.setAdapter(pkTitleListAdapter);
        nobleTitleListAdapter = new NobleTitleListAdapter(this);
        binding.lvNobleTitle.setLayoutManager(new GridLayoutManager(this, 4));
        binding.lvNobleTitle.setAdapter(nobleTitleListAdapter);

        // Only the user's own taps change the setting; the listener is set after the state.
        binding.btnTitleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user's touch, so the rollback setChecked below fires
            // this listener without sending another request.
            if (buttonView.isPressed()) {
                // Sends -1 in place of a title id, together with the new switch state as 1 or 0.
                HttpUtil.wearHonorTitle(-1, isChecked ? 1 : 0, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtil.show(msg);
                            // Restores the state shown before the tap, since the server did not
                            // accept the change.
                            binding.btnTitleSwitch.setChecked(!isChecked);
                        }
                    }
                });
            }
        });

        loadAll();
    }

    /**
     * Three separate requests; their replies may come in any order, and each touches only its own
     * grid.
     */
    private void loadAll() {
        loadTitles(TYPE_HONOR);
        loadTitles(TYPE_PK);
        loadTitles(TYPE_NOBLE);
    }

    private void loadTitles(final int type) {
        HttpUtil.getHonorList(1, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A failed reply, empty info or a closing screen leaves the grid as it is;
                // isFinishing stops updates after the user has left.
                if (code != 0 || info == null || info.length == 0 || isFinishing()) {
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                // info[0] holds a JSON object whose data array lists the titles, e.g.
                // {"data":[...]}; without that array the adapter gets null.
                JSONArray data = obj == null ? null : obj.getJSONArray("data");
                List<HonorTitleBean> list = data == null ? null : JSON.parseArray(data.toJSONString(), HonorTitleBean.class);
                switch (type) {
                    case TYPE_HONOR:
                        honoryTitleListAdapter.setList(list);
                        break;
                    case TYPE_PK:
                        pkTitleListAdapter.setList(list);
                        break;
                    case TYPE_NOBLE:
                        nobleTitleListAdapter.setList(list);
                        break;
                }
            }
        });
    }

    /**
     * Wears the title: the adapters call this for an owned title of their type (1 honor, 2 PK,
     * 3 noble). On success the icon is shown over the avatar, kept as the user's worn title, and
     * the grids are reloaded to move the selection frame.
     */
    public void wearHonorIcon(int type, int honoryId, String icon) {
        // The current switch state is sent with the title, so wearing one does not change the
        // automatic setting.
        int autoChange = binding.btnTitleSwitch.isChecked() ? 1 : 0;
        HttpUtil.wearHonorTitle(honoryId, autoChange, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    ToastUtil.show(getString(R.string.exchange_success_tips));
                    // Updating the shared user keeps the worn title for other screens and for the
                    // next visit without a new fetch.
                    App.getInstance().getUserBean().honorTitleId = icon;
                    App.getInstance().getUserBean().honorId = String.valueOf(honoryId);
                    ImgLoader.display(icon, binding.imHeadBg);
                    // Reloading all three lists, not just this type's, lets the grids that lost
                    // the worn title update their frames too.
                    loadAll();
                } else {
                    ToastUtil.show(getString(R.string.exchanege_failed));
                }
            }
        });
    }
}
