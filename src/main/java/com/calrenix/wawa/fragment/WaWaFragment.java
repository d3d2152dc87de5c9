/*
 * Hosts a header with avatar, name and a count, plus four child pages switched by buttons. main()
 * reuses or creates the four child fragments, adds them under tags equal to their keys in one
 * transaction and shows only the SAVE page. toggleFragment later shows the chosen key and hides
 * the rest. Header data comes from initData: at once when the "from" argument is 1, and again
 * whenever this fragment is unhidden.
 */
package com.calrenix.wawa.fragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

public class WaWaFragment extends AbsFragment implements View.OnClickListener {

    /**
     * Keys of the four child pages; each key's decimal string is also the fragment tag used to
     * find a restored instance.
     */
    public static final int SAVE = 0;
    public static final int SEND = 1;
    public static final int RECEIVED = 2;
    public static final int CHANGE = 3;

    private ImageView mHeadImg;
    private TextView mName;
    private TextView mGrapCount;
    private SparseArray<Fragment> mMap;
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;
    private int mFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void main() {
        mHeadImg = mRootView.findViewById(R.id.headImg);
        mName = mRootView.findViewById(R.id.name);
        mGrapCount = mRootView.findViewById(R.id.grab_count);
        mRootView.findViewById(R.id.btn_save).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_send).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_received).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_change).setOnClickListener(this);
        // "from" decides both header loading and back behaviour: 1 loads the header now and backs
        // out through the activity, while any other value waits for onHiddenChanged and switches
        // MainActivity to HOME.
        mFrom = getArguments().getInt("from");
        mRootView.findViewById(R.id.btn_back).setOnClickListener(this);
        mFragmentManager = getChildFragmentManager();
        mMap = new SparseArray<>();
        // Reusing fragments the child manager restored by tag keeps a second copy of each page
        // from being added after the host is recreated.
        mMap.put(SAVE, restoredOr(SAVE, new WaWaSaveFragmment()));
        mMap.put(SEND, restoredOr(SEND, new WaWaSendFragmment()));
        mMap.put(RECEIVED, restoredOr(RECEIVED, new WaWaReceivedFragmment()));
        mMap.put(CHANGE, restoredOr(CHANGE, new WaWaChangeFragmment()));
        mCurFragmentKey = SAVE;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Only fragments not yet added are added, but every page gets a show or hide, so a
        // restored state again has SAVE as the only visible page.
        for (int i = 0; i < mMap.size(); i++) {
            Fragment fragment = mMap.valueAt(i);
            if (!fragment.isAdded()) {
                transaction.add(R.id.replaced, fragment, String.valueOf(mMap.keyAt(i)));
            }
            if (mCurFragmentKey == mMap.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        if (mFrom == 1) {
            initData();
        }
    }

    private void initData() {
        HttpUtil.getDolls(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        // Only the first entry of info is read, as a JSON object with avatar,
                        // user_nicename and nums; an empty info leaves the header unchanged.
                        JSONObject obj = JSON.parseObject(info[0]);
                        ImgLoader.display(obj.getString("avatar"), mHeadImg);
                        mName.setText(obj.getString("user_nicename"));
                        mGrapCount.setText(String.format(WordUtil.getString(R.string.grab_count_5), obj.getInteger("nums")));
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Returns the fragment already registered under the key's tag, for example "2" for RECEIVED,
     * or else the newly created one, which is then unused.
     */
    private Fragment restoredOr(int key, Fragment created) {
        Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(key));
        return restored != null ? restored : created;
    }

    private void toggleFragment(int key) {
        // Selecting the page already shown returns early, so no transaction is committed.
        if (mCurFragmentKey == key) {
            return;
        }
        mCurFragmentKey = key;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mMap.size(); i++) {
            Fragment fragment = mMap.valueAt(i);
            if (mCurFragmentKey == mMap.keyAt(i)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch commit even after state has been saved, though
        // it is then not recorded in that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time this fragment is shown again the header is refetched, whatever the value of
        // from.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                toggleFragment(SAVE);
                break;
            case R.id.btn_send:
                toggleFragment(SEND);
                break;
            case R.id.btn_received:
                toggleFragment(RECEIVED);
                break;
            case R.id.btn_change:
                toggleFragment(CHANGE);
                break;
            case R.id.btn_back:
                // Any from other than 1 casts the context to MainActivity, so that branch needs
                // MainActivity as host.
                if (mFrom == 1) {
                    getActivity().onBackPressed();
                } else {
                    ((MainActivity) mContext).performClick("HOME");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending header request by its tag.
        HttpUtil.cancel("getDolls");
    }
}
