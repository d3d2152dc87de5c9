/*
 * Profile-editing screen that shows the avatar, the nickname and a decorated honour title, and
 * sends edited profile fields to the server. onResume fetches base user info into mCallback, which
 * fills the views. tvNameChange swaps the nickname label for an edit box and asks for the
 * keyboard. userInfoSave checks the trimmed name, then either uploads imgFile first or calls
 * saveUserDatas directly, and saveUserDatas swaps back to the label on success. isOnResult, set by
 * chooseImg(View), links that call to the next onResume.
 */
package com.calrenix.wawa.fragment.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.HonoryNewListActivity;
import com.calrenix.wawa.databinding.UserInfoFmLayBinding;
import com.calrenix.wawa.fragment.viewmodel.userinfo.UserInfoFmVm;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.UserInfoCallback;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

import java.io.File;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoFragment extends MVVMBaseFragment<UserInfoFmLayBinding, UserInfoFmVm> {
    private boolean isOnResult;
    /**
     * When true, userInfoSave uploads imgFile first, and profile fields are saved only if that
     * upload returns code 0.
     */
    private boolean uploadImg;
    /**
     * Set from the trimmed edit box by userInfoSave before any request, so it is never empty when
     * sent.
     */
    @NotNull
    private String nickName = "";
    /**
     * sex, birthday and signature are sent unchanged with every save alongside nickName.
     */
    @Nullable
    private String sex = "";
    @Nullable
    private String birthday = "";
    @Nullable
    private String signature = "";
    /**
     * Passed as the honorary title id on every save.
     */
    private final int honorary_title_id = -1;
    @Nullable
    private File imgFile;
    /**
     * Request code that chooseImg(View) hands to chooseImg(int).
     */
    private final int PICK_IMG = 100;
    @Nullable
    private Dialog upLoadDialog;
    @NotNull
    private final String TAG = "UserInfoFragment";
    /**
     * Runs on each base-info reply. The honour label keeps the text initData set unless some entry
     * has decoration 1, and only the first such entry shows: entries decorated 0, 1, 1 show the
     * second title.
     */
    @NotNull
    private final UserInfoCallback mCallback = (userBean, s) -> {
        L.d(TAG, "UserInfoCallback--callback");
        ImgLoader.displayCircle(userBean.getAvatar_thumb(), binding.imUserHead);
        binding.tvNickname.setText(userBean.getUser_nicename());
        binding.etName.setText(userBean.getUser_nicename());
        int length = userBean.honorrary.size();
        for (int i = 0; i < length; i++) {
            if (userBean.honorrary.get(i).decoration == 1) {
                binding.tvHonnorname.setText(userBean.honorrary.get(i).title);
                break;
            }
        }
    };

    private final void upLoadImgFile() {
        // Without a file the upload stops with a toast and no profile fields are saved.
        if (imgFile == null) {
            ToastUtil.show(getString(R.string.can_not_save_file));
            return;
        }
        HttpUtil.addHeadView(imgFile, new HttpDellCallback() {
            @Override
            public void onError(@NotNull Response<JsonBean> response) {
                super.onError(response);
                ToastUtil.show(response.message());
                // After a failed upload the screen reloads from the server, which also overwrites
                // the edit box with the stored nickname.
                HttpUtil.getBaseUserInfo(mCallback);
            }

            @Override
            public void onSuccess(int code, @NotNull String msg, @NotNull String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    // The save runs only after a successful upload, so the two requests happen in
                    // sequence.
                    saveUserDatas();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void saveUserDatas() {
        HttpUtil.updataUserData(nickName, sex, birthday, signature, honorary_title_id, new HttpDellCallback() {

            public void onSuccess(int code, @NotNull String msg, @NotNull String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    binding.tvNickname.setVisibility(View.VISIBLE);
                    // The label takes the edit-box text at reply time, which may differ from the
                    // nickName sent if the box changed meanwhile.
                    binding.tvNickname.setText(StringsKt.trim(binding.etName.getText().toString()).toString());
                    binding.etName.setVisibility(View.GONE);
                    ToastUtil.show(R.string.userinfo_change_success_tips);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    public void chooseImg(int PICK_IMG) {

    }

    public void initData() {
        super.initData();
        binding.title.setText(getString(R.string.profile_edit));
        binding.tvHonnorname.setText(getString(R.string.tx_choosetips));
        upLoadDialog = DialogUitl.loadingDialog(getActivity(), getString(R.string.upload_tips));
    }

    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.user_info_fm_lay;
    }

    public int initVariableId() {
        return BR.viewModel;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        L.d(TAG, "onActivityResult---");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The one resume after chooseImg(View) set isOnResult skips the reload from the server, so
     * returning from the picker keeps the edits on screen; the flag is cleared on every resume.
     */
    public void onResume() {
        super.onResume();
        L.d(TAG, "onResume---");
        if (!isOnResult) {
            HttpUtil.getBaseUserInfo(mCallback);
        }
        isOnResult = false;
    }

    public final void toHonnorEdit(@Nullable View view) {
        startActivity(new Intent(getActivity(), HonoryNewListActivity.class));
    }

    public final void tvNameChange(@Nullable View view) {
        binding.tvNickname.setVisibility(View.GONE);
        binding.etName.setVisibility(View.VISIBLE);
        // requestFocus does nothing on a view that is not focusable, so both flags are set first.
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        Activity activity = getActivity();
        // getActivity() returns null while the fragment is detached, so the window is reached only
        // through these checks.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    public final void userInfoSave(@Nullable View view) {
        // Trimming turns a name of only spaces, such as "  ", into an empty string, so it is
        // rejected before any request.
        nickName = StringsKt.trim(binding.etName.getText().toString()).toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(R.string.please_input_nickname);
            return;
        }
        if (uploadImg) {
            upLoadImgFile();
        } else {
            saveUserDatas();
        }
    }

    public final void chooseImg(@Nullable View view) {
        isOnResult = true;
        chooseImg(PICK_IMG);
    }
}
