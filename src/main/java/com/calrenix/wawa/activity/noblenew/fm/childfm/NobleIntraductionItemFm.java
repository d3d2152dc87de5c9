/*
 * Fragment that shows one noble level's privileges in a two-column grid and its prop cards in a
 * vertical list. initData builds both adapters and first fills them with any lists passed in
 * through the setters. It then requests the detail for nobleId and replaces both lists with the
 * server's data. The setters must run before initData: the preset lists and the id are read only
 * there.
 */
package com.calrenix.wawa.activity.noblenew.fm.childfm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.adapter.NoblePrivilegeListV2Adapter;
import com.calrenix.wawa.activity.noblenew.adapter.NoblePropsListV2Adapter;
import com.calrenix.wawa.activity.noblenew.bean.NobleDetailV2RespBean;
import com.calrenix.wawa.activity.noblenew.vm.NobleIntraductionItemFmVM;
import com.calrenix.wawa.databinding.NobleIntraductionItemFmLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NobleIntraductionItemFm extends MVVMBaseFragment<NobleIntraductionItemFmLayBinding, NobleIntraductionItemFmVM> {
    @NotNull
    private final String TAG = "NobleIntraductionItemFm";

    /**
     * Left at 0 when setNobleId is never called; it is sent to the detail request unchanged.
     */
    private int nobleId;

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    /**
     * Read only in initData, so a list set after that never reaches the adapter. A later server
     * response overwrites it in the view.
     */
    @Nullable
    private List<NobleDetailV2RespBean.PrivilegeListDTO> gamePrivateList;
    @Nullable
    private List<NobleDetailV2RespBean.GameCardListDTO> gameCardListBeanList;

    @Nullable
    public List<NobleDetailV2RespBean.PrivilegeListDTO> getGamePrivateList() {
        return gamePrivateList;
    }

    public void setGamePrivateList(@Nullable List<NobleDetailV2RespBean.PrivilegeListDTO> gamePrivateList) {
        this.gamePrivateList = gamePrivateList;
    }

    @Nullable
    public List<NobleDetailV2RespBean.GameCardListDTO> getGameCardListBeanList() {
        return gameCardListBeanList;
    }

    public void setGameCardListBeanList(@Nullable List<NobleDetailV2RespBean.GameCardListDTO> gameCardListBeanList) {
        this.gameCardListBeanList = gameCardListBeanList;
    }

    @Nullable
    private NoblePrivilegeListV2Adapter noblePrivilegeListV2Adapter;
    @Nullable
    private NoblePropsListV2Adapter noblePropsListV2Adapter;

    @Override
    public void initData() {
        super.initData();
        // The adapters exist only from here on, so both fields are null before initData; the
        // callback checks them before use.
        noblePrivilegeListV2Adapter = new NoblePrivilegeListV2Adapter();
        noblePropsListV2Adapter = new NoblePropsListV2Adapter();

        // Two spans with no custom span lookup, so each privilege fills one cell; for example, 5
        // privileges take 3 rows and the last row has one cell.
        binding.lvPrivileges.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        binding.lvPrivileges.setAdapter(noblePrivilegeListV2Adapter);

        binding.lvProps.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.lvProps.setAdapter(noblePropsListV2Adapter);

        if (noblePropsListV2Adapter != null) {
            noblePropsListV2Adapter.setDataList(gameCardListBeanList);
        }
        if (noblePrivilegeListV2Adapter != null) {
            noblePrivilegeListV2Adapter.setDataList(gamePrivateList);
        }

        // Sent after both adapters are attached, so the response can replace the preset lists in
        // place.
        getNobleDetailData();
    }

    @Override
    public int initContentView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.noble_intraduction_item_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void getNobleDetailData() {
        HttpUtil.getUserNobleNobleDetail(nobleId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any positive code counts as failure: a non-empty message is toasted and the
                // preset lists stay shown. Zero or negative codes go on to parsing.
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    // Only the first element of info is parsed as JSON; a null or empty info array
                    // leaves the preset lists unchanged.
                    if (info != null && info.length > 0) {

                        LogUtils.d(TAG, "getPrivilegesData--" + info[0]);

                        // If parsing gives null, both adapters receive null in place of the preset
                        // lists.
                        NobleDetailV2RespBean nobleDetailRespBean = GsonUtils.fromJson(info[0], NobleDetailV2RespBean.class);

                        if (noblePrivilegeListV2Adapter != null) {
                            noblePrivilegeListV2Adapter.setDataList(nobleDetailRespBean != null ? nobleDetailRespBean.privilegeList : null);
                        }

                        if (noblePropsListV2Adapter != null) {
                            noblePropsListV2Adapter.setDataList(nobleDetailRespBean != null ? nobleDetailRespBean.gameCardList : null);
                        }
                    }
                }
            }
        });
    }
}
