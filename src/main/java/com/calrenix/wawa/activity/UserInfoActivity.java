/*
 * Shows and edits the signed-in user's profile: avatar, nickname and honor title. main fetches the
 * base user info with mCallback, and that callback fills the views; the upload error path and a
 * successful save fetch it again the same way. Picking a photo through the system picker stores it
 * in imgFile and sets uploadImg. On save, a non-empty nickname is required, the picked image is
 * uploaded first, and the profile update runs only after the upload returns code 0. A successful
 * update sets saveWithRefresh and refetches, and in dialog style the callback then closes the
 * activity.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.UriUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.interfaces.UserInfoCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

//个人资料
public class UserInfoActivity extends AbsActivity {
    private static final String TAG = "UserInfoActivity";
    TextView title;
    ImageView imTitleBack;
    TextView tv_nickname;
    AppCompatImageView im_userHead;
    EditText et_name;

    TextView btSave;

    TextView tvHonorName;

    /**
     * Sent as-is by saveUserDatas; sex, birthday, signature and honorary_title_id are never
     * reassigned in this class, so every update sends empty strings and -1 for them.
     */
    private String nickName = "";
    private String sex = "";
    private String birthday = "";
    private String signature = "";
    private int honorary_title_id = -1;
    private Dialog upLoadDialog = null;
    /**
     * Set in onActivityResult when a photo comes back; userInfoSave reads it to decide whether an
     * upload must come before the profile update.
     */
    private boolean uploadImg = false;

    public UserInfoActivity() {
    }

    @Override
    public void initView() {
        title = (TextView) findViewById(R.id.title);
        imTitleBack = (ImageView) findViewById(R.id.im_title_back);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        im_userHead = (AppCompatImageView) findViewById(R.id.im_userHead);
        et_name = (EditText) findViewById(R.id.et_name);
        btSave = (TextView) findViewById(R.id.tv_save);
        tvHonorName = (TextView) findViewById(R.id.tv_honnorname);

        // A tap on the avatar opens the system photo picker; the chosen image comes back through
        // onActivityResult.
        im_userHead.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                chooseImg();
            }
        });
    }

    /**
     * Shared by main, the upload error path and the save success path, so each refetch redraws the
     * avatar, the nickname label, the edit field and the honor title the same way.
     */
    private UserInfoCallback mCallback = new UserInfoCallback() {
        @Override
        public void callback(UserBean bean, List<UserFunctionBean> mList) {
            if (bean == null) return;
            L.d(TAG, "UserInfoCallback--callback" + bean.getAvatar_thumb());
            ImgLoader.displayCircle(bean.getAvatar_thumb(), im_userHead);
            tv_nickname.setText(bean.getUser_nicename());
            et_name.setText(bean.getUser_nicename());
            // The first honor whose decoration is 1 wins. For decorations [0, 1, 1], the second
            // title is shown and the loop stops; with no match, the label keeps the prompt text
            // set in main.
            for (int i = 0; i < bean.honorrary.size(); i++) {
                if (bean.honorrary.get(i).decoration == 1) {
                    tvHonorName.setText(bean.honorrary.get(i).title);
                    break;
                }
            }
            // The flag is true only after a successful save, so the first load never closes the
            // screen. Clearing it keeps later refreshes from closing it again.
            if (saveWithRefresh) {
                saveWithRefresh = false;
                if (dialogStyle) finish();
            }
        }
    };

    @Override
    protected void main() {
        title.setText(getString(R.string.profile_edit));
        tvHonorName.setText(getString(R.string.tx_choosetips));
        upLoadDialog = DialogUitl.loadingDialog(this, getString(R.string.upload_tips));
        // dialogStyle and orientation are inherited fields. A portrait dialog gets a send key and
        // a back arrow turned 90 degrees. A landscape dialog keeps the keyboard from switching to
        // the fullscreen extract editor. A normal screen turns the arrow 180 degrees.
        if (dialogStyle) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                et_name.setImeOptions(EditorInfo.IME_ACTION_SEND);
                imTitleBack.setRotation(90f);
            } else {
                et_name.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
                imTitleBack.setRotation(0f);
            }
        } else {
            imTitleBack.setRotation(180f);
        }
        // Relies on the views bound in initView; the result lands in mCallback.
        HttpUtil.getBaseUserInfo(mCallback);
    }

    /**
     * Forwards this screen's dialog style and orientation as extras. The chosen title is not read
     * back here; the label changes only when mCallback runs again.
     */
    public void toHonnorEdit(View v) {
        Intent intent = new Intent();
        intent.setClass(this, HonoryNewListActivity.class);
        intent.putExtra("DIALOG_STYLE", dialogStyle);
        intent.putExtra("ORIENTATION", orientation);
        startActivity(intent);
    }

    public void chooseImg() {
        GoPageUtils.openPhotoSys(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        L.d(TAG, "onActivityResult---");
        // Only a result with the picker's request code and RESULT_OK counts as a picked image. A cancel
        // or empty result keeps the current avatar and leaves uploadImg unchanged.
        if (requestCode == GoPageUtils.OPEN_PHOTO_SYS && resultCode == RESULT_OK) {
            if (data != null) {
                uploadImg = true;
                data.getData();
                // A null result is caught later by upLoadImgFile, which shows a toast instead of
                // uploading.
                imgFile = UriUtils.uri2File(data.getData());
                // Every image source on the view is cleared before the picked file is loaded, so
                // the previous avatar does not linger while the new one loads.
                im_userHead.setImageBitmap(null);
                im_userHead.setImageDrawable(null);
                im_userHead.setImageURI(null);
                ImgLoader.displayCircle(imgFile, im_userHead);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged getBaseUserInfo so mCallback does not touch the views of a
        // destroyed activity.
        HttpUtil.cancel("getBaseUserInfo");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the page-begin call in onResume under the same page name, so each visible
        // period is recorded from resume to pause.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_profile");
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.d(TAG, "onResume---");
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_profile");
    }

    //点击昵称旁边编辑图标
    public void tvNameChange(View v) {
        // Swaps the read-only label for the edit field, gives the field focus and asks the window
        // to show the soft keyboard.
        tv_nickname.setVisibility(View.GONE);
        et_name.setVisibility(View.VISIBLE);
        et_name.setFocusable(true);
        et_name.setFocusableInTouchMode(true);
        et_name.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    //点击保存
    public void userInfoSave(View v) {
        // The text is trimmed first, so an input of only spaces becomes empty and is rejected
        // before any request is sent.
        nickName = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(R.string.please_input_nickname);
            return;
        }
        // When a photo was picked, the upload goes first and its success callback calls
        // saveUserDatas; returning here keeps the profile from being sent twice.
        if (uploadImg) {
            upLoadImgFile();
            return;
        }

        saveUserDatas();

    }

    private File imgFile;

    private void upLoadImgFile() {
        if (imgFile == null) {
            ToastUtil.show(getString(R.string.can_not_save_file));
            return;
        }
        // On a transport error the user info is fetched again, so the avatar reverts to the
        // server's copy. A non-zero code only shows the message and keeps the local preview.
        HttpUtil.addHeadView(imgFile, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                ToastUtil.show(response.message());
                HttpUtil.getBaseUserInfo(mCallback);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    saveUserDatas();
                } else {
                    Toast.makeText(UserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static final String AVATAR_FILE_NAME = "avatar.png";
    private boolean saveWithRefresh = false;

    /**
     * Sends the nickname with the unchanged extra fields and shows a loading dialog while the
     * request runs. On code 0 it restores the label with the trimmed text, hides the edit field,
     * sets saveWithRefresh and refetches so mCallback can finish a dialog-style screen.
     */
    private void saveUserDatas() {
        HttpUtil.updataUserData(nickName, sex, birthday, signature, honorary_title_id, new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(UserInfoActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] back) {
                super.onSuccess(code, msg, back);
                L.d(TAG, "saveUserDatas--" + (back != null && back.length > 0 ? back[0] : "---"));
                if (code == 0) {
                    tv_nickname.setVisibility(View.VISIBLE);
                    tv_nickname.setText(et_name.getText().toString().trim());
                    et_name.setVisibility(View.GONE);
                    ToastUtil.show(R.string.userinfo_change_success_tips);
                    saveWithRefresh = true;
                    HttpUtil.getBaseUserInfo(mCallback);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_lay;
    }
}
