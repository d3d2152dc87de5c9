/*
 * A non-cancelable jackpot dialog. It parses jackpot amounts from JSON cached in SharedPreferences
 * into a `PcGameJpRespBean`, shows "0" for every amount when nothing is cached, and can optionally
 * show three players' avatar, name and room from its arguments. The static `isShow` becomes true
 * at the end of `initView` and false in `onDismiss`, so other code can tell whether a jackpot
 * dialog is open. While it is open, `setDataView` can refresh the amounts.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.widget.GradientTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.wawajisdk.source.control.message.PcGameJpRespBean;

/**
 * Two dialogs of this class showing at once would share that single flag.
 */
public class PcJPDialogFragment extends BaseDialogFragment {

    private GradientTextView tv_jpall;
    private TextView tv_jp1;
    private TextView tv_jp2;
    private TextView tv_jp3;
    /**
     * Static, so the flag is shared by every instance rather than tracked per dialog.
     */
    public static boolean isShow=false;

    @Override
    protected void init() {
        mContext = getActivity();
        // Inflated with no parent, so the layout params of the XML root are not applied.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pc_jp_dialog_lay, null, false);

    }

    @Override
    protected void destroy() {

    }

    @Override
    protected void initView() {

        // With cancel disabled, the close image is the only way out that this class provides.
        setCancelable(false);
        Bundle bundle = getArguments();
        // Arguments must be present; a missing key defaults to showing the players section.
        boolean to_show_players_info = bundle.getBoolean("isConnectGame", true);
        String pcJp = SharedPreferencesUtil.getInstance().readPcJPData();
        PcGameJpRespBean pcGameJpRespBean = null;
        // An empty cache leaves the bean null, which leads to the all-zero branch below.
        if(!TextUtils.isEmpty(pcJp)){
            pcGameJpRespBean = JSON.parseObject(pcJp, PcGameJpRespBean.class);
        }

        LinearLayout ll_jp = rootView.findViewById(R.id.ll_jp);

        tv_jpall = rootView.findViewById(R.id.tv_jpall);
        tv_jp1 = rootView.findViewById(R.id.tv_jp1);
        tv_jp2 = rootView.findViewById(R.id.tv_jp2);
        tv_jp3 = rootView.findViewById(R.id.tv_jp3);

        TextView empty_1 = rootView.findViewById(R.id.empty_1);
        TextView empty_2 = rootView.findViewById(R.id.empty_2);
        TextView empty_3 = rootView.findViewById(R.id.empty_3);

        RoundedImageView im_player1 = rootView.findViewById(R.id.im_player1);
        ImageView im_rewardplayer1 = rootView.findViewById(R.id.im_rewardplayer);
        TextView tv_playername1 = rootView.findViewById(R.id.tv_playername1);
        TextView tv_roomname1 = rootView.findViewById(R.id.tv_roomname);

        RoundedImageView im_player2 = rootView.findViewById(R.id.im_player2);
        ImageView im_rewardplayer2 = rootView.findViewById(R.id.im_rewardplayer2);
        TextView tv_playername2 = rootView.findViewById(R.id.tv_playername2);
        TextView tv_roomname2 = rootView.findViewById(R.id.tv_roomname2);

        RoundedImageView im_player3 = rootView.findViewById(R.id.im_player3);
        ImageView im_rewardplayer3 = rootView.findViewById(R.id.im_rewardplayer3);
        TextView tv_playername3 = rootView.findViewById(R.id.tv_playername3);
        TextView tv_roomname3 = rootView.findViewById(R.id.tv_roomname3);


        ImageView im_cancel = rootView.findViewById(R.id.im_cancel);

        // The two gradient colours for the total; the single amounts use the second colour as a
        // flat colour.
        int[] colors = new int[]{
                Color.parseColor("#DDDC6E"),
                Color.parseColor("#ECA521"),
        };

        tv_jp1.setTextColor(Color.parseColor("#ECA521"));
        tv_jp2.setTextColor(Color.parseColor("#ECA521"));
        tv_jp3.setTextColor(Color.parseColor("#ECA521"));

        tv_jpall.setVertrial(true);
        tv_jpall.setmColorList(colors);


        if (pcGameJpRespBean != null) {

            // Concatenating with "" turns each jackpot value into its string form.
            tv_jpall.setText("" + pcGameJpRespBean.params.jp_all);
            tv_jp1.setText("" + pcGameJpRespBean.params.jp1);
            tv_jp2.setText("" + pcGameJpRespBean.params.jp2);
            tv_jp3.setText("" + pcGameJpRespBean.params.jp3);
            L.d("isTextShow", pcGameJpRespBean.params.jp_all + "true");

        } else {
            L.d("isTextShow", "true");
            tv_jpall.setText("0");
            tv_jp1.setText("0");
            tv_jp2.setText("0");
            tv_jp3.setText("0");
        }

        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // When the players section is hidden, the player and room keys in the bundle are never
        // read.
        if (!to_show_players_info) {
            ll_jp.setVisibility(View.GONE);
        } else {
            ll_jp.setVisibility(View.VISIBLE);
            String playerIcon1 = bundle.getString("playerIcon1");
            String playerIcon2 = bundle.getString("playerIcon2");
            String playerIcon3 = bundle.getString("playerIcon3");

            String playerName1 = bundle.getString("playerName1");
            String playerName2 = bundle.getString("playerName2");
            String playerName3 = bundle.getString("playerName3");

            // Room names default to an empty string, while icons and names may come back null;
            // those are handled by the `TextUtils.isEmpty` checks.
            String roomname2 = bundle.getString("roomName2", "");
            String roomname1 = bundle.getString("roomName1", "");
            String roomname3 = bundle.getString("roomName3", "");



            tv_roomname1.setText(roomname1);
            tv_roomname2.setText(roomname2);
            tv_roomname3.setText(roomname3);

            // A missing icon shows the placeholder text and skips image loading.
            if (TextUtils.isEmpty(playerIcon1)) {
                empty_1.setVisibility(View.VISIBLE);
            } else {
                empty_1.setVisibility(View.GONE);
                ImgLoader.display(playerIcon1, im_player1);
            }

            if (TextUtils.isEmpty(playerIcon2)) {
                empty_2.setVisibility(View.VISIBLE);
            } else {
                empty_2.setVisibility(View.GONE);
                ImgLoader.display(playerIcon2, im_player2);
            }
            if (TextUtils.isEmpty(playerIcon3)) {
                empty_3.setVisibility(View.VISIBLE);
            } else {
                empty_3.setVisibility(View.GONE);
                ImgLoader.display(playerIcon3, im_player3);
            }
            // Empty or missing names fall back to the `EMPTY` string resource.
            tv_playername1.setText(TextUtils.isEmpty(playerName1) ? getString(R.string.EMPTY) : playerName1);
            tv_playername2.setText(TextUtils.isEmpty(playerName2) ? getString(R.string.EMPTY) : playerName2);
            tv_playername3.setText(TextUtils.isEmpty(playerName3) ? getString(R.string.EMPTY) : playerName3);


        }



        // Set last, so the flag turns true only after the view is fully filled.
        isShow=true;
    }

    /**
     * Must run after `initView`, which looks up the text views. A null bean resets all four
     * amounts to 0, as the no-cache case does.
     */
    public void setDataView(PcGameJpRespBean pcGameJpRespBean) {
        if (pcGameJpRespBean != null) {

            tv_jpall.setText("" + pcGameJpRespBean.params.jp_all);
            tv_jp1.setText("" + pcGameJpRespBean.params.jp1);
            tv_jp2.setText("" + pcGameJpRespBean.params.jp2);
            tv_jp3.setText("" + pcGameJpRespBean.params.jp3);

        } else {

            tv_jpall.setText("0");
            tv_jp1.setText("0");
            tv_jp2.setText("0");
            tv_jp3.setText("0");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The flag is cleared before the superclass handles the dismissal.
        isShow=false;
        super.onDismiss(dialog);

    }
}
