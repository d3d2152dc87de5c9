/*
 * Abstract base for seat-position overlays. Its constructors inflate the subclass layout into this
 * view and call initView, and subclasses expose three lists (arrows, status texts, arrow images)
 * indexed by seat offset. The setters here look up a seat's view in those lists.
 * setPlayerArrowAnimation also tags the arrow with its offset, which onClick later reads to tell
 * the Listener which seat was clicked. The listener is dropped when the view detaches.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;

import java.util.List;

public abstract class RoomPositionView extends RelativeLayout implements View.OnClickListener {

    /**
     * Each getter must return a list with one entry per seat offset. The setters index these lists
     * directly, so an offset out of range throws IndexOutOfBoundsException.
     */
    protected abstract List<View> getPlayerArrowList();

    protected abstract List<TextView> getPlayerRoomStatusList();

    protected abstract List<ImageView> getPlayerArrowImageList();

    protected abstract int getLayoutId();


    protected Listener listener;


    public RoomPositionView(Context context) {
        super(context);
        init(context, null);
    }

    public RoomPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        // View.inflate with this as root attaches the layout and returns this view. initView runs
        // from the constructor, before any subclass field initializer or constructor body.
        View view = View.inflate(context, getLayoutId(), this);
        initView(view);
    }

    public abstract void initView(View view);

    @Override
    public void onClick(View v) {
        // The seat comes from the arrow's tag, which setPlayerArrowAnimation sets; the cast
        // expects an Integer there.
        if (null != listener) {
            listener.onClick((Integer) v.getTag(), v);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener on detach stops later clicks from reaching it; setListener must be
        // called again if the view is reattached.
        listener = null;
    }


    /**
     * Returns this so the call can be chained after construction.
     */
    public RoomPositionView setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {

        public void onClick(int pos, View view);

    }

    public void setPlayerArrowAnimation(int playerOffset, String str) {
        // The animation is loaded anew on each call, and the cast requires the resource's root
        // element to be a set.
        AnimationSet top_bottom = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.buyu_anim_player_arrow);
        View view = getPlayerArrowList().get(playerOffset);
        TextView textView = getPlayerRoomStatusList().get(playerOffset);
        // The tag set here is what onClick later reports as the seat.
        view.setTag(playerOffset);
        view.startAnimation(top_bottom);
        view.setVisibility(VISIBLE);

        textView.setText(str);
    }

    // ------------------- 玩家箭头显示控制 -----------------
    public void setPlayerVisibility(int playerOffset) {
    }

    public void setPlayerVisibility(int playerOffset, int visibility) {
        getPlayerArrowList().get(playerOffset).setVisibility(visibility);
    }


    public void setPlayerRoomStatusVisibility(int playerOffset) {
    }

    public void setPlayerRoomStatusVisibility(int playerOffset, int visibility) {
        getPlayerRoomStatusList().get(playerOffset).setVisibility(visibility);
    }

    public void setPlayerArrowImageVisibility(int playerOffset) {
    }

    public void setPlayerArrowImageVisibility(int playerOffset, int visibility) {
        getPlayerArrowImageList().get(playerOffset).setVisibility(visibility);
    }
}
