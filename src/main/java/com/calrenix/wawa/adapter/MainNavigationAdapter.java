/*
 * Fills a row of menu cells from a list of menu beans, where each cell shows an icon, a name and
 * an optional badge, and a tap routes on by the bean's action. onBindViewHolder takes the icon
 * from the app-wide downloaded resource JSON when that is ready and otherwise falls back to the
 * bean's thumb. The holder's constructor sizes the cell and installs the click handler. The holder
 * is an inner class, so it reads the adapter's current list, context and screen width each time it
 * is built or clicked.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.MainTopNavigationBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ScreenUtil;
import com.lib.baselib.common.Common;

import java.util.ArrayList;
import java.util.List;

public class MainNavigationAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by setHomeMenuLists. The holder reads it by adapter position on click, so
     * it must stay in step with what is displayed.
     */
    private List<MainTopNavigationBean.HomeMenuList> homeMenuLists = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read once in the constructor and used by each new holder to split the row evenly.
     */
    private int screenWidth;
    private static final String TAG = "MainNavigationAd";

    /**
     * Public so callers can change the label colour. It is applied on every bind, so a change
     * shows after the next notify.
     */
    public int textColor = Color.parseColor("#251C4E");

    public MainNavigationAdapter(Context context, List<MainTopNavigationBean.HomeMenuList> data) {
        this.homeMenuLists = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        screenWidth = ScreenUtil.getScreenWidth(mContext);
    }

    @Override
    public int getItemCount() {
        return homeMenuLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainNavigationViewHolder mHolder = (MainNavigationViewHolder) holder;
        // Key into the "picture" map of the resource JSON; for example, menu id 7 gives
        // "APP_MENU_ICON_7".
        String keyMenu = "APP_MENU_ICON_" + homeMenuLists.get(position).getAppMenuId();
        LogUtils.d(TAG, "onBindViewHolder--" + keyMenu);
        JSONObject listJson = null;
        if (App.getInstance().resJson != null && App.getInstance().resJson.containsKey("picture")) {
            listJson = App.getInstance().resJson.getJSONObject("picture");
        }
        // The remote icon is used only when loading is allowed, every resource is downloaded and
        // the picture map has this menu's key. The first "list" entry's url wins, and an absent or
        // empty url also falls back to the bean's thumb.
        if (App.getInstance().canLoadRes && App.getInstance().allResDownloaded && listJson != null && listJson.containsKey(keyMenu)) {
            JSONArray jsonArray = listJson.getJSONObject(keyMenu).getJSONArray("list");
            String icon = "";
            if (jsonArray != null && jsonArray.size() > 0 && jsonArray.getJSONObject(0).containsKey("url")) {
                icon = jsonArray.getJSONObject(0).getString("url");
            }
            if (!TextUtils.isEmpty(icon)) {
                ImgLoader.display(icon,
                        mHolder.imNavigationTag);
            } else {
                ImgLoader.display(homeMenuLists.get(position).getThumb(),
                        mHolder.imNavigationTag);
            }
        } else {
            ImgLoader.display(homeMenuLists.get(position).getThumb(),
                    mHolder.imNavigationTag);
        }
        mHolder.tvMainNavigation.setTextColor(textColor);
        mHolder.tvMainNavigation.setText(homeMenuLists.get(position).getName());

        // The customer service cell shows the unread message total instead of the bean's extra
        // text.
        if (homeMenuLists.get(position).getAction().equals("customer_service")) {
            if ((Common.ONLINE_MSG + Common.OFFLINE_MSG) > 0) {
                mHolder.tv_nav_msg.setVisibility(View.VISIBLE);
                // With 2 online and 3 offline messages the badge reads "5", because the numbers
                // are summed before the empty string is appended.
                mHolder.tv_nav_msg.setText(Common.ONLINE_MSG + Common.OFFLINE_MSG + "");
            } else {
                mHolder.tv_nav_msg.setVisibility(View.GONE);
            }
        } else {
            // Other cells show their extra text as a badge and hide the badge when that text is
            // empty or null.
            if (TextUtils.isEmpty(homeMenuLists.get(position).getExtraText())) {
                mHolder.tv_nav_msg.setVisibility(View.GONE);
            } else {
                mHolder.tv_nav_msg.setVisibility(View.VISIBLE);
                mHolder.tv_nav_msg.setText(homeMenuLists.get(position).getExtraText());
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.main_topnavigation_item_lay, parent, false);

        return new MainNavigationViewHolder(view);
    }

    public void setHomeMenuLists(List<MainTopNavigationBean.HomeMenuList> list) {
        this.homeMenuLists = list;
        notifyDataSetChanged();
    }

    public class MainNavigationViewHolder extends RecyclerView.ViewHolder {

        public ImageView imNavigationTag;
        public TextView tvMainNavigation, tv_nav_msg;
        public RelativeLayout rl_Nav;

        public MainNavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_nav_msg = itemView.findViewById(R.id.tv_nav_msg);
            imNavigationTag = itemView.findViewById(R.id.im_navigation_tag);
            tvMainNavigation = itemView.findViewById(R.id.tv_main_navigation);
            rl_Nav = itemView.findViewById(R.id.rl_Nav);

            // Cell width is set here once, when the holder is built, from the list size at that
            // moment, so setHomeMenuLists alone does not resize holders already created. Up to
            // five menus share the screen width minus 22dp: a 1080 px screen, a 66 px margin and 4
            // menus give (1080-66)/4 = 253 px by integer division. More than five menus get a
            // fixed 69dp each.
            ViewGroup.LayoutParams layoutParams = rl_Nav.getLayoutParams();
            if (homeMenuLists.size() <= 5) {
                layoutParams.width = (screenWidth - DpUtil.dp2px(22)) / homeMenuLists.size();
                rl_Nav.setLayoutParams(layoutParams);
            } else {
                layoutParams.width = DpUtil.dp2px(69);
            }

            itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    // The position is looked up at click time, so the handler follows whatever
                    // item this holder is currently bound to.
                    String action = homeMenuLists.get(getAdapterPosition()).getAction();
                    switch (action) {
                        case "invite":
                        case "link":
                            // An open_url_type of 1 sends the href to goSysWeb. Any other value
                            // opens it with goAppWeb, titled with the menu name.
                            if (homeMenuLists.get(getAdapterPosition()).open_url_type == 1) {
                                GoPageUtils.goSysWeb(mContext, homeMenuLists.get(getAdapterPosition()).getHref());
                            } else {
                                GoPageUtils.goAppWeb(mContext, homeMenuLists.get(getAdapterPosition()).getHref(), homeMenuLists.get(getAdapterPosition()).getName());
                            }
                            break;
                        case "customer_service":
                            // Customer service passes its href to goPage as extra info, while
                            // every other action gets null.
                            String extraInfo = homeMenuLists.get(getAdapterPosition()).getHref();
                            GoPageUtils.goPage(mContext, action, extraInfo);
                            break;
                        default:
                            GoPageUtils.goPage(mContext, action, null);
                            break;
                    }
                }
            });
        }

    }

}
