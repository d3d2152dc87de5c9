/*
 * Feeds a RecyclerView with note rows built from a list of MainNotesBean. Each row shows the first
 * message's text, the user's avatar and an honor icon, with both images loaded through ImgLoader.
 * setData only swaps the list reference, so the item count follows it once the caller triggers a
 * refresh. Binding also records the bound position, which getCurPos exposes.
 */
package com.calrenix.wawa.adapter.flipperadpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FlipperAdapter extends RecyclerView.Adapter<FlipperAdapter.VH> {

    private Context mContext;
    /**
     * Null until setData is called. While it is null, getItemCount reports 0 and bind does
     * nothing.
     */
    private List<MainNotesBean> mainNotesBeanList = null;
    private LayoutInflater mInflater;
    /**
     * Holds the position most recently bound by VH.bind. It starts at 0 and is not reset when
     * setData replaces the list.
     */
    private int curPos = 0;

    public FlipperAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public int getCurPos() {
        return this.curPos;
    }

    @Override
    public int getItemCount() {
        return mainNotesBeanList == null ? 0 : mainNotesBeanList.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, and makes no notify call here.
     */
    public void setData(List<MainNotesBean> data) {
        this.mainNotesBeanList = data;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.notemsgs_item_lay, parent, false);

        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView tvMsg;
        private RoundedImageView imHead;
        private ImageView imHonorBg;

        VH(@NonNull View itemView) {
            super(itemView);
            this.tvMsg = itemView.findViewById(R.id.tv_notes);
            this.imHead = itemView.findViewById(R.id.im_head);
            this.imHonorBg = itemView.findViewById(R.id.im_honor_bg);
        }

        void bind(int position) {
            // Guards against an unset or empty list, in which case the holder's views are left
            // untouched.
            if (mainNotesBeanList != null && mainNotesBeanList.size() > 0) {
                curPos = position;
                // Each test guards the next access in order: the message list must exist and have
                // an element before index 0 is read, and that body must be non-null before its
                // text is read.
                if (mainNotesBeanList.get(position).msgList != null
                        && mainNotesBeanList.get(position).msgList.size() > 0
                        && mainNotesBeanList.get(position).msgList.get(0).body != null
                        && !TextUtils.isEmpty(mainNotesBeanList.get(position).msgList.get(0).body.text)) {
                    tvMsg.setText(mainNotesBeanList.get(position).msgList.get(0).body.text);
                }
                String avatar = mainNotesBeanList.get(position).userAvatar;
                String honorIcon = mainNotesBeanList.get(position).honorary_title_icon;
                // A null or empty URL skips loading, so the image view keeps whatever it last
                // displayed. The honor icon below follows the same rule.
                if (!TextUtils.isEmpty(avatar)) {
                    ImgLoader.display(avatar, imHead);
                }
                if (!TextUtils.isEmpty(honorIcon)) {
                    ImgLoader.display(honorIcon, imHonorBg);
                }
            }
        }
    }
}
