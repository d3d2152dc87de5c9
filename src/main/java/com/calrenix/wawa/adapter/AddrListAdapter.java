/*
 * Lists addresses in a RecyclerView row per AddrListBean, showing the consignee with the contact
 * and the address parts joined together. When the public isEdit flag is on, each row also shows an
 * action bar. Its delete button sends a server request behind a loading dialog and, on success,
 * tells the host through DeleteRefresh so it can reload the list. Its edit button opens
 * AddrEditActivity for a result, and its copy button puts the contact and address text on the
 * clipboard. The adapter never removes a row itself; the list changes only through setData or the
 * base methods.
 */
package com.calrenix.wawa.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.AddrEditActivity;
import com.calrenix.wawa.bean.AddrListBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.StringUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AddrListAdapter extends BaseRecyclerAdapter<AddrListBean> {
    /**
     * Request code given to startActivityForResult for the edit screen; the host's
     * onActivityResult must compare against this value to recognise a returning edit.
     */
    public static final int REQUESTCODE = 1112;
    /**
     * Read by convert on every bind, so after toggling it the caller must trigger a redraw, for
     * example setData, before visible rows show or hide their action bar.
     */
    public boolean isEdit = false;
    /**
     * Optional; when null, a successful delete only shows a toast and the displayed list stays as
     * it was.
     */
    private DeleteRefresh deleteRefresh;
    /**
     * Created once from the constructor's context and reused for every delete request.
     */
    private Dialog loadingDialog;

    public AddrListAdapter(Context pContext, int pLayoutId, List<AddrListBean> pList) {
        mContext = pContext;
        mLayoutId = pLayoutId;
        list = pList;
        loadingDialog = DialogUitl.loadingDialog(pContext);
    }

    /**
     * Shows the loading dialog, then asks the server to delete by address id; refreshing the rows
     * is left to the DeleteRefresh callback.
     */
    private void deleteAddr(int addrId, final int position) {
        loadingDialog.show();
        HttpUtil.deleteAddr(addrId, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Dismissed on the error path as well, so a failed request does not leave the
                // dialog on screen.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                loadingDialog.dismiss();
                // Code 0 is the only success case; any other code shows the server's message and
                // skips the refresh callback.
                if (code == 0) {
                    ToastUtil.show(mContext.getString(R.string.delete_success));
                    if (deleteRefresh != null) {
                        deleteRefresh.onDelete();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Returns the adapter's own list field, so changes made through it alter the rows without any
     * notify call.
     */
    public List<AddrListBean> getData() {
        return list;
    }

    public void setData(List<AddrListBean> pList) {
        this.list = pList;
        notifyDataSetChanged();
    }

    public void setDeleteRefresh(DeleteRefresh deleteRefresh) {
        this.deleteRefresh = deleteRefresh;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AddrListBean addrListBean, final int position) {
        TextView tvContact = holder.itemView.findViewById(R.id.tv_contact);
        TextView tvAddr = holder.itemView.findViewById(R.id.tv_addr);
        RelativeLayout llEdit = holder.itemView.findViewById(R.id.ll_edit);
        TextView tvDelete = holder.itemView.findViewById(R.id.tv_delete);
        TextView tvEdit = holder.itemView.findViewById(R.id.tv_edit);
        TextView tvCopy = holder.itemView.findViewById(R.id.tv_copy);

        // Consignee and contact are separated by one space, but the address parts are joined with
        // no separator, e.g. province, city, county and detail run together.
        tvContact.setText(addrListBean.getConsignee() + " " + addrListBean.getContact());
        tvAddr.setText(addrListBean.getProvince_text() + addrListBean.getCity_text() + addrListBean.getCounty_text() + addrListBean.getAddress_detail());
        // Listeners are attached only in edit mode; outside it the bar is hidden, so listeners
        // left on a recycled view cannot be tapped.
        if (isEdit) {
            llEdit.setVisibility(View.VISIBLE);

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddr(addrListBean.getUser_address_id(), position);
                }
            });

            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddrEditActivity.class);
                    intent.putExtra("isAddAddr", false);
                    intent.putExtra("addrBean", addrListBean);
                    intent.putExtra("addrId", addrListBean.getUser_address_id());
                    ((Activity) mContext).startActivityForResult(intent, REQUESTCODE);
                }
            });

            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show(R.string.tx_copytips);
                    // The copied text puts the contact directly against the address, with no
                    // separator between them.
                    StringUtils.copyData(mContext, addrListBean.getConsignee() + " " + addrListBean.getContact() + addrListBean.getProvince_text() + addrListBean.getCity_text() + addrListBean.getCounty_text() + addrListBean.getAddress_detail());
                }
            });
        } else {
            llEdit.setVisibility(View.GONE);
        }
        // The base onBindViewHolder runs after convert and replaces this listener with its
        // debounced one whenever mOnItemClickListener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });
    }


    /**
     * Called only after the server reports a successful delete, so the host can reload the
     * addresses.
     */
    public interface DeleteRefresh {
        void onDelete();
    }
}
