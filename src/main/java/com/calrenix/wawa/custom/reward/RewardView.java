/*
 * Compound view for one day's reward tile: a vertical LinearLayout holding an inflated reward card
 * above a centered day label. The constructor reads the initial coin text, day text and received
 * flag from XML attributes, and onFinishInflate builds the card and label from them. setCoin,
 * setDayText and setReceived update the built views, so they may only be called once inflation has
 * finished.
 */
package com.calrenix.wawa.custom.reward;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.FontUtil;

public class RewardView extends LinearLayout {

    private Context mContext;
    private String mText;
    private String mCoin;
    private String mDayText;
    private boolean mReceived;
    private View mContentView;
    private View mCoverImageView;
    private View mCoinImageView;
    private TextView mCoinTextView;
    private TextView mDayTextView;
    /**
     * Screen density used by dp2px.
     */
    private float mScale;

    public RewardView(Context context) {
        this(context, null);
    }

    public RewardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mScale = mContext.getResources().getDisplayMetrics().density;
        // Attributes are read by raw index into R.styleable.RewardView, so each index depends on
        // that array's attribute order. An absent attribute gives a null string, or false for the
        // flag.
        TypedArray arr = mContext.obtainStyledAttributes(attrs, R.styleable.RewardView);
        mText = arr.getString(3);
        mCoin = arr.getString(0);
        mDayText = arr.getString(1);
        mReceived = arr.getBoolean(2, false);
        arr.recycle();
        setOrientation(VERTICAL);
    }

    /**
     * Rounds to the nearest pixel: at density 3.0, dp2px(2) is 2*3.0+0.5=6.5, truncated to 6; at
     * density 1.5 it is 3.5, giving 3.
     */
    private int dp2px(int dp) {
        return (int) (dp * mScale + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.view_reward, this, false);
        mCoinImageView = mContentView.findViewById(R.id.img);
        mCoinTextView = mContentView.findViewById(R.id.coin);
        mCoverImageView = mContentView.findViewById(R.id.cover_img);

        if (!mReceived) {
            mCoinTextView.setText(mCoin);
            mCoverImageView.setVisibility(INVISIBLE);
        } else {
            mCoinTextView.setText(mCoin);
            mCoverImageView.setVisibility(VISIBLE);
            // Received tiles also get a fully transparent card background. setReceived changes
            // only the cover, not this alpha.
            mContentView.getBackground().setAlpha(0);
        }

        addView(mContentView);

        mDayTextView = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // The label sits 2dp below the card, centered horizontally, in 12sp text.
        params.setMargins(0, dp2px(2), 0, 0);
        mDayTextView.setLayoutParams(params);
        mDayTextView.setText(mDayText);
        mDayTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
        mDayTextView.setTypeface(FontUtil.getInstance().getTypeface());
        mDayTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(mDayTextView);
    }

    public void setCoin(String coin) {
        mCoin = coin;
        mCoinTextView.setText(coin);
    }

    public void setDayText(String dayText) {
        mDayText = dayText;
        mDayTextView.setText(dayText);
    }

    /**
     * Only toggles the cover image; the coin text stays as it was.
     */
    public void setReceived(boolean received) {
        mReceived = received;
        if (!mReceived) {
            mCoverImageView.setVisibility(INVISIBLE);
        } else {
            mCoverImageView.setVisibility(VISIBLE);
        }
    }
}
