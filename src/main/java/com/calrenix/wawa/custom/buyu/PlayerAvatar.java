/*
 * A seat avatar widget that inflates an avatar image, an optional frame image and a text label
 * into itself, and reads a seat number from its XML attributes. setAvatarImgSrc chooses between an
 * empty placeholder, a bare avatar and a framed avatar, resizing the avatar to match.
 * setPlayerData sets the label text and picks its background by level. Both methods write the
 * label, so whichever runs last decides whether it shows the name or the "Np" seat text. The
 * UserBean is only stored and returned.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ViewUtils;

public class PlayerAvatar extends RelativeLayout {

    /**
     * This is the seat number shown in the label as "%dp"; for example, 3 gives "3p". Changing it
     * through setPosition does not refresh the label until one of the setters runs again.
     */
    private int position;
    private UserBean playerBean;

    ImageView mAvatar;

    ImageView im_headbg;
    TextView mText;

    public PlayerAvatar(Context context) {
        super(context);
        init(context, null);
    }

    public PlayerAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayerAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public UserBean getPlayerBean() {
        return playerBean;
    }

    protected void init(Context context, AttributeSet attrs) {
        View view = View.inflate(context, getLayoutId(), this);
        mAvatar = (ImageView) view.findViewById(R.id.avatar);
        mText = (TextView) view.findViewById(R.id.text);
        im_headbg = (ImageView) view.findViewById(R.id.im_headbg);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayerAvatar);
        // Reads the first attribute of the PlayerAvatar styleable, falling back to 0 when it is
        // not set. recycle hands the TypedArray back, and the array must not be used afterwards.
        position = ta.getInt(0, 0);
        ta.recycle();
    }

    protected int getLayoutId() {
        return R.layout.view_buyu_player_avatar;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setAvatarImgSrc(String imgUrl, String headimgs) {
        // The cast requires the avatar's parent in the layout to be a FrameLayout. Each branch
        // edits this same params object and re-applies it with setLayoutParams so the new size
        // takes effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAvatar.getLayoutParams();

        // A null URL means an empty seat: the frame is hidden, a placeholder is shown at 35dp, the
        // label is reset to the seat text, and no image is loaded.
        if (imgUrl == null) {
            im_headbg.setVisibility(GONE);
            mAvatar.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
            layoutParams.width = DpUtil.dp2px(35);
            layoutParams.height = DpUtil.dp2px(35);
            layoutParams.bottomMargin = DpUtil.dp2px(5);
            mAvatar.setLayoutParams(layoutParams);
            mText.setText(String.format("%dp", position));
            return;
        }

        // With no frame, the avatar is sized at 35dp with a 5dp bottom margin. With a frame, it
        // shrinks to 30dp with an 8dp bottom margin and the frame image is loaded into im_headbg.
        if (headimgs == null) {
            im_headbg.setVisibility(GONE);
            layoutParams.width = DpUtil.dp2px(35);
            layoutParams.height = DpUtil.dp2px(35);
            layoutParams.bottomMargin = DpUtil.dp2px(5);
            mAvatar.setLayoutParams(layoutParams);
        } else {
            im_headbg.setVisibility(VISIBLE);
            layoutParams.width = DpUtil.dp2px(30);
            layoutParams.height = DpUtil.dp2px(30);
            layoutParams.bottomMargin = DpUtil.dp2px(8);
            mAvatar.setLayoutParams(layoutParams);
            ImgLoader.display(headimgs, im_headbg);//头像框
        }
        ImgLoader.display(imgUrl, mAvatar);
        // This overwrites any name set earlier by setPlayerData, so call setPlayerData afterwards
        // if a name should show.
        mText.setText(String.format("%dp", position));
    }

    public void setPlayerBean(UserBean playerBean) {
        this.playerBean = playerBean;
    }

    public void setPlayerData(int level, String name) {
        // An empty or null name falls back to the seat text; for example, position 2 gives "2p".
        if (TextUtils.isEmpty(name)) {
            mText.setText(String.format("%dp", position));
        } else {
            mText.setText(name);
        }

        // Only levels above 1 get the ViewUtils noble styling; -1, 0, 1 and any other value up to
        // 1 get the default background. Example: level 1 gets the default background, and level 2
        // goes to ViewUtils.
        if (level == -1) {
            mText.setBackgroundResource(R.drawable.buyu_bg_player_avatar_text);
        } else if (level > 1) {
            ViewUtils.initUserNameViewWithNobleLevel(getContext(), level, mText);
        } else {
            mText.setBackgroundResource(R.drawable.buyu_bg_player_avatar_text);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
