/*
 * Lists question strings as multi-choice rows. Each tap toggles the row's index in selectPosList
 * and redraws, and binding shows the check image only for indices in the set. setData replaces the
 * array and getQuestionList returns it, so selected indices can be mapped back to their strings.
 * setData does not clear the set, so indices ticked before a new array is loaded stay ticked
 * against the new rows.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;

import java.util.Set;

public class WawaFeedBackAdapter extends RecyclerView.Adapter {

    private String[] questionList = null;

    private LayoutInflater mInflater = null;

    private Context mContext = null;

    private LiveBean mLiveBean = null;

    /**
     * Indices of ticked rows, each held at most once. The set is public and does not keep the
     * order of taps.
     */
    public Set<Integer> selectPosList=new ArraySet<>();

    public WawaFeedBackAdapter(Context context, LiveBean liveBean) {
        this.mLiveBean = liveBean;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null array, before setData or after setData(null), counts as an empty list.
        if (questionList == null) {
            return 0;
        }
        return questionList.length;
    }

    public String[] getQuestionList(){
        return questionList;
    }
    public void setData(String[] strings) {

            this.questionList = strings;
            notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;

        holder.tv_questionback.setText(questionList[i]);

        // contains autoboxes i to Integer, matching the boxed indices added on tap.
        if (selectPosList.contains(i)){
            holder.im_questchoose.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE takes the check image out of the layout for unticked
            // rows.
            holder.im_questchoose.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.wawa_question_item_lay, viewGroup, false);
        return new QuestionViewHolder(view);
    }


    public class QuestionViewHolder extends RecyclerView.ViewHolder {


        public ImageView im_questchoose;
        public TextView tv_questionback;

        public QuestionViewHolder(@NonNull View itemView) {

            super(itemView);
            im_questchoose = itemView.findViewById(R.id.im_questchoose);

            tv_questionback = itemView.findViewById(R.id.tv_questionback);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos=getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                        return;

                    // Toggle: Set has only remove(Object), so pos is boxed and removed by value,
                    // not by index. Example: ticking rows 0 and 3 and then tapping 0 leaves {3}.
                    if (selectPosList.contains(pos))
                        selectPosList.remove(pos);
                    else
                        selectPosList.add(pos);

                    // A full redraw rebinds every row, so the tapped row's check image appears or
                    // disappears.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
