/*
 * Lists feedback question strings as single-choice rows, each with a text and an indicator image.
 * setData replaces the array and redraws. onCreateViewHolder inflates item_quest_lay into a
 * QuestionViewHolder, whose click listener writes the tapped position to clickPos and redraws.
 * onBindViewHolder then marks the indicator selected only on the row equal to clickPos.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;

public class QuestionFeedbackAdapter extends RecyclerView.Adapter {

    private String[] questionList = null;

    private LayoutInflater mInflater = null;

    private Context mContext = null;

    private LiveBean mLiveBean = null;

    /**
     * Selected row index, 0 by default, so the first question is pre-selected. setData does not
     * reset it, so after a shorter array is loaded it can point past the end, and then no row
     * shows as selected.
     */
    public int clickPos=0;

    public QuestionFeedbackAdapter(Context context, LiveBean liveBean) {
        this.mLiveBean = liveBean;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null array, before setData or after setData(null), counts as an empty list instead of
        // being read for its length.
        if (questionList == null) {
            return 0;
        }
        return questionList.length;
    }

    public void setData(String[] strings) {

            this.questionList = strings;
            notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        // The cast holds because onCreateViewHolder only returns QuestionViewHolder.
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;

        holder.tv_questionback.setText(questionList[i]);

        if (clickPos==i){
            holder.im_questfeedback.setSelected(true);
        }else {
            holder.im_questfeedback.setSelected(false);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_quest_lay, viewGroup, false);
        return new QuestionViewHolder(view);
    }


    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        public ImageView im_questfeedback;
        public TextView  tv_questionback;

        public QuestionViewHolder(@NonNull View itemView) {

            super(itemView);
            im_questfeedback = itemView.findViewById(R.id.im_questfeedback);

            tv_questionback =  itemView.findViewById(R.id.tv_questionback);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, or
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound; -1 matches
                    // no row, so in that case nothing shows as selected.
                    clickPos=getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }


}
