/*
 * Fills a RecyclerView with purchasable charge items, each card showing a title, reward tips, a
 * background image, a localized price and a style chosen by the item's promotion type and type.
 * The list is replaced as a whole through setList, and both binding and the click handler index it
 * by adapter position. The item height is read only when a holder is built, so setItemHeight
 * affects only holders created afterwards. A click on an item whose limit is 1 shows its limit
 * text; any other click publishes the chosen bean to GoPageUtils.showPayTypeEvent and records a
 * "click_charge_item" analytics event with its name and price.
 */
package com.calrenix.wawa.adapter.chargedialogadapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.calrenix.wawa.utils.viewgrouptogray.SaturationView;
import com.calrenix.wawa.widget.textview.StrokeTextView;
import com.lib.baselib.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every bind rewrites each view's text, visibility, background and color, because recycled holders
 * keep whatever the previous item left on them.
 */
public final class ChargeItemAdapterV3 extends RecyclerView.Adapter<ChargeItemAdapterV3.ChargeItemViewHolderV3> {
    /**
     * Package-private and nullable; null counts as an empty list. setList stores the caller's
     * reference directly, and the click listener reads it again at click time.
     */
    @Nullable
    List<ChargeBean> mList;
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    @Nullable
    private Context mContext;
    @NotNull
    private final String TAG = "ChargeItemAdapterV3";
    /**
     * Height in pixels, starting from 143dp. Only the holder constructor reads it.
     */
    private float itemHeight = DpUtil.dp2px(143f);

    public ChargeItemAdapterV3(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        mContext = context;
    }

    /**
     * A null list reports 0 items, so nothing is bound before setList supplies data.
     */
    @Override
    public int getItemCount() {
        if (this.mList != null) {
            Intrinsics.checkNotNull(this.mList);
            return this.mList.size();
        }
        return 0;
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    /**
     * Takes pixels, not dp. Holders that already exist keep their old root height, because the
     * value is applied once in the holder constructor.
     */
    public final void setItemHeight(float itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Triggers a full rebind with no item diffing. Passing null empties the view, since
     * getItemCount then returns 0.
     */
    public final void setList(@Nullable List<ChargeBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull ChargeItemViewHolderV3 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChargeBean chargeBean;
        TextView tvChargeItemTitle = holder.getTvChargeItemTitle();
        if (tvChargeItemTitle != null) {
            List<ChargeBean> list = this.mList;
            String name;
            // A missing list, bean or name gives an empty title, so the previous item's title
            // never stays visible.
            tvChargeItemTitle.setText((list == null || (chargeBean = list.get(position)) == null || (name = chargeBean.getName()) == null) ? "" : name);
        }
        List<ChargeBean> totalDescList = this.mList;
        String tip2Text = "";
        // This value feeds only the debug log below. The tip1 section reads totalDesc again on its
        // own.
        String totalDesc = (totalDescList == null || (chargeBean = totalDescList.get(position)) == null) ? null : chargeBean.getTotalDesc();
        List<ChargeBean> promotionTypeList = this.mList;
        Log.d(this.TAG, "onBindViewHolder--" + position + "--" + totalDesc + "--" + ((promotionTypeList == null || (chargeBean = promotionTypeList.get(position)) == null) ? null : chargeBean.promotionType));
        List<ChargeBean> giveDescList = this.mList;
        CharSequence giveDesc = (giveDescList == null || (chargeBean = giveDescList.get(position)) == null) ? null : chargeBean.getGiveDesc();
        // The give tip is shown only for non-empty text. Otherwise it is set to GONE so it takes
        // no layout space.
        if (!TextUtils.isEmpty(giveDesc)) {
            View tvChargeGiveRightTips = holder.getTvChargeGiveRightTips();
            if (tvChargeGiveRightTips != null) {
                tvChargeGiveRightTips.setVisibility(View.VISIBLE);
            }
            TextView tvChargeGiveRightTips2 = holder.getTvChargeGiveRightTips();
            if (tvChargeGiveRightTips2 != null) {
                List<ChargeBean> giveDescTextList = this.mList;
                String giveDescText;
                tvChargeGiveRightTips2.setText((giveDescTextList == null || (chargeBean = giveDescTextList.get(position)) == null || (giveDescText = chargeBean.getGiveDesc()) == null) ? "" : giveDescText);
            }
        } else {
            View tvChargeGiveRightTips3 = holder.getTvChargeGiveRightTips();
            if (tvChargeGiveRightTips3 != null) {
                tvChargeGiveRightTips3.setVisibility(View.GONE);
            }
        }
        List<ChargeBean> tip1List = this.mList;
        String tip1Desc;
        // Null becomes "", so the single isEmpty test below covers both null and empty text.
        if (tip1List == null || (chargeBean = tip1List.get(position)) == null || (tip1Desc = chargeBean.getTotalDesc()) == null) {
            tip1Desc = "";
        }
        // An empty tip1 becomes INVISIBLE rather than GONE, which keeps its space so the card
        // layout does not shift between items.
        if (!TextUtils.isEmpty(tip1Desc)) {
            View tvChargeTip1 = holder.getTvChargeTip1();
            if (tvChargeTip1 != null) {
                tvChargeTip1.setVisibility(View.VISIBLE);
            }
            TextView tvChargeTip12 = holder.getTvChargeTip1();
            if (tvChargeTip12 != null) {
                List<ChargeBean> tip1TextList = this.mList;
                String tip1Text;
                tvChargeTip12.setText((tip1TextList == null || (chargeBean = tip1TextList.get(position)) == null || (tip1Text = chargeBean.getTotalDesc()) == null) ? "" : tip1Text);
            }
        } else {
            View tvChargeTip13 = holder.getTvChargeTip1();
            if (tvChargeTip13 != null) {
                tvChargeTip13.setVisibility(View.INVISIBLE);
            }
            TextView tvChargeTip14 = holder.getTvChargeTip1();
            if (tvChargeTip14 != null) {
                List<ChargeBean> hiddenTip1TextList = this.mList;
                String tip1Text;
                // This branch runs only when the text is empty, so the effective result is
                // setText(""), which clears stale text from a recycled holder.
                tvChargeTip14.setText((hiddenTip1TextList == null || (chargeBean = hiddenTip1TextList.get(position)) == null || (tip1Text = chargeBean.getTotalDesc()) == null) ? "" : tip1Text);
            }
        }
        List<ChargeBean> vipGiveDescList = this.mList;
        String vipGiveDesc;
        // Same pattern as tip1, except that an empty tip2 becomes GONE. The shared tip2Text starts
        // as "" and is overwritten only when a non-null vipGiveDesc exists.
        if (vipGiveDescList == null || (chargeBean = vipGiveDescList.get(position)) == null || (vipGiveDesc = chargeBean.getVipGiveDesc()) == null) {
            vipGiveDesc = "";
        }
        if (!TextUtils.isEmpty(vipGiveDesc)) {
            View tvChargeTip2 = holder.getTvChargeTip2();
            if (tvChargeTip2 != null) {
                tvChargeTip2.setVisibility(View.VISIBLE);
            }
            TextView tvChargeTip22 = holder.getTvChargeTip2();
            if (tvChargeTip22 != null) {
                List<ChargeBean> tip2TextList = this.mList;
                if (!(tip2TextList == null) && (chargeBean = tip2TextList.get(position)) != null) {
                    String vipGiveDescText = chargeBean.getVipGiveDesc();
                    if (vipGiveDescText != null) {
                        tip2Text = vipGiveDescText;
                    }
                }
                tvChargeTip22.setText(tip2Text);
            }
        } else {
            View tvChargeTip23 = holder.getTvChargeTip2();
            if (tvChargeTip23 != null) {
                tvChargeTip23.setVisibility(View.GONE);
            }
            TextView tvChargeTip24 = holder.getTvChargeTip2();
            if (tvChargeTip24 != null) {
                List<ChargeBean> hiddenTip2TextList = this.mList;
                if (!(hiddenTip2TextList == null) && (chargeBean = hiddenTip2TextList.get(position)) != null) {
                    String vipGiveDescText = chargeBean.getVipGiveDesc();
                    if (vipGiveDescText != null) {
                        tip2Text = vipGiveDescText;
                    }
                }
                // With an empty vipGiveDesc this writes "" or the empty value, which clears text
                // left by a previous bind.
                tvChargeTip24.setText(tip2Text);
            }
        }
        TextView tvChargeTip15 = holder.getTvChargeTip1();
        if (tvChargeTip15 != null) {
            // Tip1 is reset to the default purple on every bind, so the #9B29FF set for type 3
            // further down does not carry over to a recycled holder.
            tvChargeTip15.setTextColor(Color.parseColor("#6D4CFF"));
        }
        // The URL is null when the list or bean is missing. The null is passed to ImgLoader as-is.
        ImgLoader.display((this.mList == null || (chargeBean = this.mList.get(position)) == null) ? null : chargeBean.getBgPicUrl(), holder.getImBg());
        Integer promotionType = (this.mList == null || (chargeBean = this.mList.get(position)) == null) ? null : chargeBean.promotionType;
        // Promotion types -1 and 0 use the member title and price backgrounds. Type 1 uses the
        // super-limit backgrounds with a red tip2 (#FF5959). Type 2 uses the same backgrounds with
        // a purple tip2. Any other value, including null, clears both backgrounds. For example,
        // promotionType 1 gives super-limit backgrounds and tip2 in #FF5959.
        if ((promotionType != null && promotionType.intValue() == -1) || (promotionType != null && promotionType.intValue() == 0)) {
            View tvChargeItemTitle2 = holder.getTvChargeItemTitle();
            if (tvChargeItemTitle2 != null) {
                tvChargeItemTitle2.setBackgroundResource(R.mipmap.im_charge_member_title_bg);
            }
            View tvChargePrice = holder.getTvChargePrice();
            if (tvChargePrice != null) {
                tvChargePrice.setBackgroundResource(R.mipmap.im_charge_member_price_bg);
            }
            TextView tvChargeTip25 = holder.getTvChargeTip2();
            if (tvChargeTip25 != null) {
                tvChargeTip25.setTextColor(Color.parseColor("#6D4CFF"));
            }
        } else if (promotionType != null && promotionType.intValue() == 1) {
            View tvChargeItemTitle3 = holder.getTvChargeItemTitle();
            if (tvChargeItemTitle3 != null) {
                tvChargeItemTitle3.setBackgroundResource(R.mipmap.im_charge_super_limit_title_bg);
            }
            View tvChargePrice2 = holder.getTvChargePrice();
            if (tvChargePrice2 != null) {
                tvChargePrice2.setBackgroundResource(R.mipmap.im_charge_super_limit_price_bg);
            }
            TextView tvChargeTip26 = holder.getTvChargeTip2();
            if (tvChargeTip26 != null) {
                tvChargeTip26.setTextColor(Color.parseColor("#FF5959"));
            }
        } else if (promotionType != null && promotionType.intValue() == 2) {
            View tvChargeItemTitle4 = holder.getTvChargeItemTitle();
            if (tvChargeItemTitle4 != null) {
                tvChargeItemTitle4.setBackgroundResource(R.mipmap.im_charge_super_limit_title_bg);
            }
            View tvChargePrice3 = holder.getTvChargePrice();
            if (tvChargePrice3 != null) {
                tvChargePrice3.setBackgroundResource(R.mipmap.im_charge_super_limit_price_bg);
            }
            TextView tvChargeTip27 = holder.getTvChargeTip2();
            if (tvChargeTip27 != null) {
                tvChargeTip27.setTextColor(Color.parseColor("#6D4CFF"));
            }
        } else {
            // Other promotion types get the layout's look: no title or price background.
            View tvChargeItemTitle7 = holder.getTvChargeItemTitle();
            if (tvChargeItemTitle7 != null) {
                tvChargeItemTitle7.setBackground(null);
            }
            View tvChargePrice8 = holder.getTvChargePrice();
            if (tvChargePrice8 != null) {
                tvChargePrice8.setBackground(null);
            }
            TextView tvChargeTip29 = holder.getTvChargeTip2();
            if (tvChargeTip29 != null) {
                tvChargeTip29.setTextColor(Color.parseColor("#6D4CFF"));
            }
        }
        // For -1 this replaces the member backgrounds just set with the diamond month-card ones.
        // The tip2 color of #6D4CFF from the first branch stays.
        if (this.mList != null && (chargeBean = this.mList.get(position)) != null && chargeBean.promotionType == -1) {
            View tvChargeItemTitle5 = holder.getTvChargeItemTitle();
            if (tvChargeItemTitle5 != null) {
                tvChargeItemTitle5.setBackgroundResource(R.mipmap.im_charge_diamond_monthcard_title_bg);
            }
            View tvChargePrice4 = holder.getTvChargePrice();
            if (tvChargePrice4 != null) {
                tvChargePrice4.setBackgroundResource(R.mipmap.im_charge_diamond_monthcard_price_bg);
            }
        }
        Integer type = (this.mList == null || (chargeBean = this.mList.get(position)) == null) ? null : chargeBean.getType();
        // Types 1 and 2 keep whatever the promotion step chose. Type 3 overrides backgrounds and
        // both tip colors whatever the promotion type is. For example, promotionType 1 with type 3
        // ends with month-card backgrounds and tip2 in #9B29FF instead of #FF5959.
        if ((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2)) {
        } else if (type != null && type.intValue() == 3) {
            View tvChargeItemTitle6 = holder.getTvChargeItemTitle();
            if (tvChargeItemTitle6 != null) {
                tvChargeItemTitle6.setBackgroundResource(R.mipmap.im_charge_diamond_monthcard_title_bg);
            }
            View tvChargePrice5 = holder.getTvChargePrice();
            if (tvChargePrice5 != null) {
                tvChargePrice5.setBackgroundResource(R.mipmap.im_charge_diamond_monthcard_price_bg);
            }
            TextView tvChargeTip16 = holder.getTvChargeTip1();
            if (tvChargeTip16 != null) {
                tvChargeTip16.setTextColor(Color.parseColor("#9B29FF"));
            }
            TextView tvChargeTip28 = holder.getTvChargeTip2();
            if (tvChargeTip28 != null) {
                tvChargeTip28.setTextColor(Color.parseColor("#9B29FF"));
            }
        }
        // Chinese locale shows the yuan price, every other locale the dollar price
        String curLanguage = LanguageUtils.getCurLanguage();
        // The comparison ignores case, so "ZH-CN" also selects the yuan price.
        if (StringsKt.equals(curLanguage, "zh-cn", true)) {
            TextView tvChargePrice6 = holder.getTvChargePrice();
            if (tvChargePrice6 != null) {
                String money;
                // A missing money value shows as "0". For example, money "30" gives "￥ 30".
                String price = String.format("￥ %s", (this.mList == null || (chargeBean = this.mList.get(position)) == null || (money = chargeBean.getMoney()) == null) ? "0" : money);
                Intrinsics.checkNotNullExpressionValue(price, "format(...)");
                tvChargePrice6.setText(price);
            }
        } else {
            TextView tvChargePrice7 = holder.getTvChargePrice();
            if (tvChargePrice7 != null) {
                String usd;
                // The usd field is read directly. For example, "4.99" gives "$ 4.99", and null
                // gives "$ 0".
                String price = String.format("$ %s", (this.mList == null || (chargeBean = this.mList.get(position)) == null || (usd = chargeBean.usd) == null) ? "0" : usd);
                Intrinsics.checkNotNullExpressionValue(price, "format(...)");
                tvChargePrice7.setText(price);
            }
        }
        // Items that reached their purchase limit are shown desaturated
        List<ChargeBean> limitList = this.mList;
        Integer limit = (limitList == null || (chargeBean = limitList.get(position)) == null) ? null : Integer.valueOf(chargeBean.getLimit());
        // Only a limit of exactly 1 greys the card (saturation 0). Every other value restores full
        // saturation (1.0), so a recycled card does not stay grey.
        if (limit != null && limit.intValue() == 1) {
            SaturationView.getInstance().saturationView(holder.getChargeItemRoot(), 0.0f);
        } else {
            SaturationView.getInstance().saturationView(holder.getChargeItemRoot(), 1.0f);
        }
    }

    @Override
    @NotNull
    public ChargeItemViewHolderV3 onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent but attachToRoot false lets RecyclerView attach the view
        // itself while the parent still supplies the layout params.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.charge_v3_adapter_item_body_lay, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChargeItemViewHolderV3(view);
    }

    /**
     * Inner, non-static class, so the constructor and click listener can read the adapter's
     * itemHeight, TAG and current mList.
     */
    public final class ChargeItemViewHolderV3 extends RecyclerView.ViewHolder {
        /**
         * Public fields, but the getters throw if a field is unset. The constructor sets all of
         * them, so normal use never reaches that throw.
         */
        public ImageView imBg;
        public RelativeLayout chargeItemRoot;
        public TextView tvChargeItemTitle;
        public LinearLayout llChargeItemActivityTips;
        public TextView tvChargePrice;
        public TextView tvChargeGiveRightTips;
        public StrokeTextView tvChargeTip1;
        public StrokeTextView tvChargeTip2;


        /**
         * Each view is looked up by id and cast to the type the layout is expected to declare. A
         * missing id fails the not-null check, and a wrong view type fails the cast.
         */
        public ChargeItemViewHolderV3(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View imBg = view.findViewById(R.id.im_bg);
            Intrinsics.checkNotNullExpressionValue(imBg, "findViewById(...)");
            setImBg((ImageView) imBg);
            View itemRoot = view.findViewById(R.id.charge_item_root);
            Intrinsics.checkNotNullExpressionValue(itemRoot, "findViewById(...)");
            setChargeItemRoot((RelativeLayout) itemRoot);
            View chargeItemRoot = getChargeItemRoot();
            // Applies itemHeight to the root's layout params once, at creation. Rebinding does not
            // touch the height again.
            ViewGroup.LayoutParams lp = chargeItemRoot != null ? chargeItemRoot.getLayoutParams() : null;
            if (lp != null) {
                lp.height = (int) ChargeItemAdapterV3.this.getItemHeight();
            }
            View chargeItemRoot2 = getChargeItemRoot();
            if (chargeItemRoot2 != null) {
                chargeItemRoot2.setLayoutParams(lp);
            }
            Log.d(ChargeItemAdapterV3.this.TAG, "ChargeItemViewHolderV3--" + ChargeItemAdapterV3.this.getItemHeight());
            View tvChargeItemTitle = view.findViewById(R.id.tv_charge_item_title);
            Intrinsics.checkNotNullExpressionValue(tvChargeItemTitle, "findViewById(...)");
            setTvChargeItemTitle((TextView) tvChargeItemTitle);
            View llChargeItemActivityTips = view.findViewById(R.id.ll_charge_item_activity_tips);
            Intrinsics.checkNotNullExpressionValue(llChargeItemActivityTips, "findViewById(...)");
            setLlChargeItemActivityTips((LinearLayout) llChargeItemActivityTips);
            View tvChargePrice = view.findViewById(R.id.tv_charge_price);
            Intrinsics.checkNotNullExpressionValue(tvChargePrice, "findViewById(...)");
            setTvChargePrice((TextView) tvChargePrice);
            View tvChargeGiveRightTips = view.findViewById(R.id.tv_charge_give_right_tips);
            Intrinsics.checkNotNullExpressionValue(tvChargeGiveRightTips, "findViewById(...)");
            setTvChargeGiveRightTips((TextView) tvChargeGiveRightTips);
            View tvChargeTip1 = view.findViewById(R.id.tv_charge_tip1);
            Intrinsics.checkNotNullExpressionValue(tvChargeTip1, "findViewById(...)");
            setTvChargeTip1((StrokeTextView) tvChargeTip1);
            View tvChargeTip2 = view.findViewById(R.id.tv_charge_tip2);
            Intrinsics.checkNotNullExpressionValue(tvChargeTip2, "findViewById(...)");
            setTvChargeTip2((StrokeTextView) tvChargeTip2);
            // The handler reads mList by adapter position at click time, not at bind time, so it
            // sees whatever list setList last stored.
            this.itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    // NO_POSITION means the holder no longer maps to an adapter item, for example
                    // while a data change is pending. Indexing the list with it would throw.
                    if (ChargeItemViewHolderV3.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    List limitList = ChargeItemAdapterV3.this.mList;
                    ChargeBean limitBean;
                    // A limited item (limit 1) shows its limit description as a toast and stops
                    // here. No pay event is posted and no analytics event is recorded.
                    if (limitList != null && (limitBean = (ChargeBean) limitList.get(ChargeItemViewHolderV3.this.getAdapterPosition())) != null && limitBean.getLimit() == 1) {
                        List descList = ChargeItemAdapterV3.this.mList;
                        ChargeBean descBean;
                        ToastUtil.show((descList == null || (descBean = (ChargeBean) descList.get(ChargeItemViewHolderV3.this.getAdapterPosition())) == null) ? null : descBean.getLimitDesc());
                        return;
                    }
                    // Publishes the clicked bean, or null if the list is null, for whatever
                    // observes showPayTypeEvent to open payment.
                    GoPageUtils.showPayTypeEvent.setValue(ChargeItemAdapterV3.this.mList != null ? ChargeItemAdapterV3.this.mList.get(ChargeItemViewHolderV3.this.getAdapterPosition()) : null);
                    HashMap params = new HashMap();
                    String price = "";
                    ChargeBean nameBean;
                    String name;
                    // The analytics name falls back to "" when the list, bean or name is missing.
                    params.put("name", (ChargeItemAdapterV3.this.mList == null || (nameBean = ChargeItemAdapterV3.this.mList.get(ChargeItemViewHolderV3.this.getAdapterPosition())) == null || (name = nameBean.getName()) == null) ? "" : name);
                    // The analytics price always comes from money, even in locales where the card
                    // shows the usd price. It stays "" when money is missing.
                    if (ChargeItemAdapterV3.this.mList != null) {
                        ChargeBean chargeBean = ChargeItemAdapterV3.this.mList.get(ChargeItemViewHolderV3.this.getAdapterPosition());
                        if (!(chargeBean == null)) {
                            String money = chargeBean.getMoney();
                            if (money != null) {
                                price = money;
                            }
                        }
                    }
                    params.put("price", price);
                    // Records a "click_charge_item" event through the app instance with the name
                    // and price parameters. The last argument is passed as null.
                    TalkingDataEventManager.INSTANCE.recordTalkingDataEvent(App.getInstance(), "click_charge_item", params, null);
                }
            });
        }

        /**
         * Returns the field, or throws an uninitialized-property exception if it was never set.
         */
        @NotNull
        public final ImageView getImBg() {
            ImageView imageView = this.imBg;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imBg");
            return null;
        }

        /**
         * Rejects null through the parameter check, so the getter's throw is reachable only before
         * the constructor assigns the field.
         */
        public final void setImBg(@NotNull ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imBg = imageView;
        }

        /**
         * The constructor reads this right after setting it, to apply itemHeight. onBindViewHolder
         * passes it to SaturationView to grey or restore the whole card.
         */
        @NotNull
        public final RelativeLayout getChargeItemRoot() {
            RelativeLayout relativeLayout = this.chargeItemRoot;
            if (relativeLayout != null) {
                return relativeLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chargeItemRoot");
            return null;
        }

        public final void setChargeItemRoot(@NotNull RelativeLayout relativeLayout) {
            Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
            this.chargeItemRoot = relativeLayout;
        }

        @NotNull
        public final TextView getTvChargeItemTitle() {
            TextView textView = this.tvChargeItemTitle;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChargeItemTitle");
            return null;
        }

        public final void setTvChargeItemTitle(@NotNull TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvChargeItemTitle = textView;
        }

        /**
         * The constructor sets this container but onBindViewHolder never reads it.
         */
        @NotNull
        public final LinearLayout getLlChargeItemActivityTips() {
            LinearLayout linearLayout = this.llChargeItemActivityTips;
            if (linearLayout != null) {
                return linearLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("llChargeItemActivityTips");
            return null;
        }

        public final void setLlChargeItemActivityTips(@NotNull LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.llChargeItemActivityTips = linearLayout;
        }

        @NotNull
        public final TextView getTvChargePrice() {
            TextView textView = this.tvChargePrice;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChargePrice");
            return null;
        }

        public final void setTvChargePrice(@NotNull TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvChargePrice = textView;
        }

        @NotNull
        public final TextView getTvChargeGiveRightTips() {
            TextView textView = this.tvChargeGiveRightTips;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChargeGiveRightTips");
            return null;
        }

        public final void setTvChargeGiveRightTips(@NotNull TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvChargeGiveRightTips = textView;
        }

        /**
         * Tip1 is a StrokeTextView, so the layout must declare that type under tv_charge_tip1 or
         * the constructor's cast fails.
         */
        @NotNull
        public final StrokeTextView getTvChargeTip1() {
            StrokeTextView strokeTextView = this.tvChargeTip1;
            if (strokeTextView != null) {
                return strokeTextView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChargeTip1");
            return null;
        }

        public final void setTvChargeTip1(@NotNull StrokeTextView strokeTextView) {
            Intrinsics.checkNotNullParameter(strokeTextView, "<set-?>");
            this.tvChargeTip1 = strokeTextView;
        }

        @NotNull
        public final StrokeTextView getTvChargeTip2() {
            StrokeTextView strokeTextView = this.tvChargeTip2;
            if (strokeTextView != null) {
                return strokeTextView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChargeTip2");
            return null;
        }

        public final void setTvChargeTip2(@NotNull StrokeTextView strokeTextView) {
            Intrinsics.checkNotNullParameter(strokeTextView, "<set-?>");
            this.tvChargeTip2 = strokeTextView;
        }
    }
}
