/*
 * Shows the signed-in user's profile header above a list of function entries and sends each tap to
 * another screen. Each time the fragment becomes visible, onHiddenChanged requests base user info.
 * userInfoCallback then fills the header, picks the notification icon from the unread count, shows
 * a VIP logo when one is present, and creates or refreshes the list adapter. initView, run from
 * main, must come first because it looks up the list and header views that the callback writes to.
 * Item taps are shifted by one for the header and dispatched on the entry's numeric id to a web
 * page, an image-choosing web page or a native screen.
 */
package com.calrenix.wawa.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.CustomerServiceActivity;
import com.calrenix.wawa.activity.SettingActivity;
import com.calrenix.wawa.activity.ShopActivity;
import com.calrenix.wawa.activity.WaWaActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.WebChooseImgActivity;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

import com.calrenix.wawa.interfaces.UserInfoCallback;
import com.calrenix.wawa.adapter.UserFunctionAdapter;
import com.calrenix.wawa.glide.ImgLoader;

public class UserFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Notification button. UserFragment_ViewBinding assigns it and sends its clicks to onClick.
     */
    @BindView(R.id.btn_nm)
    ImageView mBtnNm;

    private ListView listView;
    private ImageView headImg;
    private TextView nameText;
    private TextView idText;
    /**
     * Hidden in initView and made visible only when the user data carries a non-empty VIP logo.
     * Nothing here hides it again once shown.
     */
    ImageView vipLogo;

    /**
     * Null until the first user info callback. Before then the list holds only the header, so no
     * row past position 0 can be tapped.
     */
    private UserFunctionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Handed to HttpUtil.getBaseUserInfo each time the fragment is shown. It writes into the views
     * found by initView, so those must already be set.
     */
    private UserInfoCallback userInfoCallback = new UserInfoCallback() {
        @Override
        public void callback(final UserBean bean, List<UserFunctionBean> list) {
            ImgLoader.display(bean.getAvatar_thumb(), headImg);
            nameText.setText(bean.getUser_nicename());
            idText.setText("ID:" + bean.getId());
            // Any positive unread count, e.g. 3, shows the unread icon. Zero or a negative count
            // shows the plain icon.
            if (bean.getUnread_nm_amount() > 0) {
                mBtnNm.setImageResource(R.mipmap.icon_nm_unread);
            } else {
                mBtnNm.setImageResource(R.mipmap.icon_nm);
            }
            // Each level of the nested vipMember chain is null-checked before the logo is read. A
            // missing or empty logo leaves vipLogo as it was.
            if (bean.vipMember != null) {
                if (bean.vipMember.vipMember != null) {
                    if (!TextUtils.isEmpty(bean.vipMember.vipMember.logo)) {
                        vipLogo.setVisibility(View.VISIBLE);
                        ImgLoader.display(bean.vipMember.vipMember.logo, vipLogo);
                    }
                }
            }
            // The first response creates and attaches the adapter. Later responses only swap its
            // list, so the ListView keeps the same adapter under its header.
            if (adapter == null) {
                adapter = new UserFunctionAdapter(mContext, list);
                listView.setAdapter(adapter);
            } else {
                adapter.setList(list);
            }
        }
    };

    private void forwardCustomerService() {
        Intent intent = new Intent(mContext, CustomerServiceActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the URL in WebActivity with sortInputFix under "SORT_INPUT_FIX". The request code lets
     * onActivityResult tell pages apart: 5001 is the message page and 5000 is a list entry.
     */
    private void forwardHtml(String url, boolean sortInputFix, int requestCode) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("SORT_INPUT_FIX", sortInputFix);
        intent.putExtra("url", url);
        startActivityForResult(intent, requestCode);
    }

    private void forwardHtmlCanChooseImg(String url, boolean sortInputFix) {
        // Appends the Android release and device model as "?version=<release>&model=<model>" to
        // the href. The values are appended without encoding, and this page is started without a
        // request code.
        url += "?version=" + Build.VERSION.RELEASE + "&model=" + Build.MODEL;
        Intent intent = new Intent(mContext, WebChooseImgActivity.class);
        intent.putExtra("SORT_INPUT_FIX", sortInputFix);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void forwardMyWaWa() {
        startActivity(new Intent(mContext, WaWaActivity.class));
    }

    private void forwardSetting() {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    private void forwardShop() {
        startActivity(new Intent(mContext, ShopActivity.class));
    }

    /**
     * Called once from main. The header is inflated against the list without being attached, then
     * added as position 0, which onItemClick depends on. The notification button follows the app
     * config flag; INVISIBLE keeps its layout space.
     */
    private void initView() {
        listView = mRootView.findViewById(R.id.listView);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.view_list_head_user, listView, false);
        headImg = headView.findViewById(R.id.headImg);
        nameText = headView.findViewById(R.id.name);
        idText = headView.findViewById(R.id.id_value);
        vipLogo = headView.findViewById(R.id.vip_logo);
        listView.addHeaderView(headView);
        listView.setOnItemClickListener(this);
        if (App.getInstance().getConfigBean().appOptions.functionList.notification) {
            mBtnNm.setVisibility(View.VISIBLE);
        } else {
            mBtnNm.setVisibility(View.INVISIBLE);
        }
        vipLogo.setVisibility(View.GONE);
    }

    /**
     * Abbreviates counts to two decimals. Above 100000000 it divides by 1e8 and adds the yi
     * suffix; above 10000 it divides by 1e4 and adds the wan suffix. For example, 123456 gives
     * 12.3456, formatted "12.35" plus wan, while exactly 10000 is returned as "10000".
     * String.format uses the default locale, so the decimal separator can differ.
     */
    public String getFormatNum(int num) {
        if (num > 100000000) {
            return String.format("%.2f", num / 100000000f) + WordUtil.getString(R.string.yi);
        } else if (num > 10000) {
            return String.format("%.2f", num / 10000f) + WordUtil.getString(R.string.wan);
        }
        return String.valueOf(num);
    }

    /**
     * Only builds the views. User data is first requested when onHiddenChanged reports the
     * fragment shown.
     */
    @Override
    protected void main() {
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5001 is the code onClick uses for the message page. Any return from that page, whatever
        // the resultCode, resets the icon to its read state.
        if (requestCode == 5001) {
            mBtnNm.setImageResource(R.mipmap.icon_nm);
        }
    }

    @Override
    @OnClick({R.id.btn_nm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_nm:
                String url = "https://app.clawshop.example/wechat/user/message";
                forwardHtml(url, false, 5001);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged "getBaseUserInfo", so its callback, which writes to
        // this fragment's views, is not left outstanding after destroy.
        HttpUtil.cancel("getBaseUserInfo");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads profile and list on every change to shown. Hiding does nothing.
        if (!hidden) {
            HttpUtil.getBaseUserInfo(userInfoCallback);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the header view
        if (position != 0) {
            // Subtracts one for the header, so list position 1 maps to adapter item 0.
            UserFunctionBean bean = adapter.getItem(position - 1);
            onItemClick(bean);
        }
    }

    /**
     * Ids 2 and 6 open the image-choosing page with the href. Ids 3, 8, 9 and 11 open the href
     * with sortInputFix false. Ids 4, 5, 7 and 10 open native screens. Id 12 and any unlisted id
     * open the href with sortInputFix true. Every web page started here uses code 5000, which
     * onActivityResult ignores.
     */
    private void onItemClick(UserFunctionBean bean) {
        String url;
        switch (bean.getId()) {
            case 2:
                url = bean.getHref();
                forwardHtmlCanChooseImg(url, true);
                break;
            case 3:
                forwardHtml(bean.getHref(), false, 5000);
                break;
            case 4:
                forwardMyWaWa();
                break;
            case 5:
                forwardCustomerService();
                break;
            case 6:
                url = bean.getHref();
                forwardHtmlCanChooseImg(url, true);
                break;
            case 7:
                forwardSetting();
                break;
            case 8:
            case 9:
                url = bean.getHref();
                forwardHtml(url, false, 5000);
                break;
            case 10:
                forwardShop();
                break;
            case 11:
                url = bean.getHref();
                forwardHtml(url, false, 5000);
                break;
            case 12:
                url = bean.getHref();
                forwardHtml(url, true, 5000);
                break;
            default:
                url = bean.getHref();
                forwardHtml(url, true, 5000);
                break;
        }
    }
}
