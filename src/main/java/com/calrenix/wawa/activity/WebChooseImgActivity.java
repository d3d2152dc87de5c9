/*
 * Lets web pages in this activity's WebView upload images. WebChromeClient file-chooser callbacks
 * store the page's ValueCallback in a field. They then launch either an ACTION_PICK gallery picker
 * or, after storage and camera permission is granted, a chooser that combines camera capture with
 * multi-select content picking. onActivityResult routes the result by request code to a handler
 * that turns it into Uris, delivers them once and clears the callback. mCameraPhotoPath is the
 * shared state: it is set when a camera output file is created and read back when the result
 * arrives, to decide whether a photo was taken.
 */
package com.calrenix.wawa.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.L;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.yanzhenjie.permission.AndPermission;

public class WebChooseImgActivity extends WebAbsActivity {
    public final static String AVATAR_FILE_NAME = "avatar.png";
    /**
     * Request codes: CHOOSE_ANDROID marks the single-Uri gallery pick and CHOOSE_ANDROID_5 the
     * camera-or-content chooser; onActivityResult dispatches on them.
     */
    private final int CHOOSE_ANDROID = 100;
    private final int CHOOSE_ANDROID_5 = 200;
    /**
     * mValueCallback is held from an openFileChooser overload until processResult runs.
     * mValueCallback2 is held from onShowFileChooser until processResultAndroid5 or the
     * permission-denied branch answers it.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mValueCallback2;
    /**
     * A "file:"-prefixed absolute path of the camera output file, or null when no file was created
     * for the current chooser.
     */
    private String mCameraPhotoPath = null;

    /**
     * File.createTempFile appends a random part to the timestamped prefix, so two captures within
     * the same second still get distinct names in the public Pictures directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    protected void main() {
        super.main();
        // Loads the page with the url and headers fields held by the base activity.
        mWebView.loadUrl(mUrl, headers);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_ANDROID:
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, data);
                break;
            // Results for any other request code are ignored here after the superclass has seen
            // them.
            default:
                return;
        }
    }

    /**
     * 通用结果
     */
    private Uri[] processChooseResult(int resultCode, Intent data) {
        // Code to handle captured image
        long result = 0;

        // The camera file's length is the photo test: stripping "file:" gives a filesystem path.
        // If mCameraPhotoPath is null, the exception is caught and logged, and result stays 0, so
        // no photo is assumed.
        try {
            String imagePath = mCameraPhotoPath.replace("file:", "");
            File imageFile = new File(imagePath);
            result = imageFile.length();
        } catch (Exception e) {
            L.e("Error!", "Error while opening image file" + e.getLocalizedMessage());
        }

        if (data != null || mCameraPhotoPath != null) {
            ClipData clipData = null;

            try {
                // When data is null the call throws, the exception is logged, and clipData stays
                // null.
                clipData = data.getClipData();
            } catch (Exception e) {
                L.e("Error!", e.getLocalizedMessage());
            }

            // Only the multi-select branch fills this array. There clipData is non-null, so its
            // length equals clipData.getItemCount(); the other branches replace the array.
            Integer count = clipData == null && (data != null && data.getDataString() != null) ? data.getDataString().length() : (clipData == null ? 1 : clipData.getItemCount());

            Uri[] results = new Uri[count];

            // A non-OK result code, such as a cancelled chooser, falls through to return null, so
            // the callback receives null.
            if (resultCode == RESULT_OK) {

                // a non-empty camera file means a photo was taken
                if (result != 0) {
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    // With no photo taken and no returned intent, there is nothing to report.
                    if (data == null) {
                        return null;
                    }
                    // A single pick arrives as the data string; several picks arrive as ClipData
                    // items, copied in order.
                    if (data.getClipData() == null) {
                        results = new Uri[]{Uri.parse(data.getDataString())};
                    } else {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            results[i] = uri;
                        }
                    }
                }
                return results;
            }
        }
        return null;
    }

    private void processResult(int resultCode, Intent data) {
        if (mValueCallback == null) {
            return;
        }
        Uri[] results = processChooseResult(resultCode, data);
        // The single-Uri callback can take only one file, so only the first result is passed on.
        if (results != null && results.length != 0) {
            mValueCallback.onReceiveValue(results[0]);
        } else {
            mValueCallback.onReceiveValue(null);
        }
        // Cleared after delivery, so a later result with this request code returns early instead
        // of calling an already-answered callback.
        mValueCallback = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null) {
            return;
        }
        Uri[] results = processChooseResult(resultCode, data);
        if (results != null && results.length != 0) {
            mValueCallback2.onReceiveValue(results);
        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }

    /**
     * Requests storage and camera permission first. The chooser is started only in onGranted, and
     * its result always comes back under CHOOSE_ANDROID_5.
     */
    public void openImageChooserActivity(final int code) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(permissions -> {
                    // Reset so that a path left over from an earlier chooser is not mistaken for
                    // this capture's output.
                    mCameraPhotoPath = null;
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                            takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            L.e("Unable to create Image File" + ex.toString());
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                            // EXTRA_OUTPUT makes the camera write the image into photoFile. This
                            // is why processChooseResult checks that file's length instead of the
                            // returned intent.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        } else {
                            // Without an output file, the camera option is dropped from the
                            // chooser rather than offered without a target.
                            takePictureIntent = null;
                        }
                    }

                    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    contentSelectionIntent.setType("image/*");

                    Intent[] intentArray;
                    if (takePictureIntent != null) {
                        intentArray = new Intent[]{takePictureIntent};
                    } else {
                        intentArray = new Intent[0];
                    }
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                    // EXTRA_INITIAL_INTENTS lists the camera beside the content pickers; the array
                    // is empty when no camera intent survived.
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                    startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), CHOOSE_ANDROID_5);
                })
                .onDenied(permissions -> {
                    // Denial still answers the page's callback with null and clears it.
                    if (mValueCallback2 != null) {
                        mValueCallback2.onReceiveValue(null);
                        mValueCallback2 = null;
                    }
                })
                .start();
    }

    private void openImageChooserActivity(ValueCallback<Uri> uploadMsg) {
        mValueCallback = uploadMsg;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        // Sets the single-Uri callback before launching; the chosen image returns through
        // CHOOSE_ANDROID to processResult.
        startActivityForResult(Intent.createChooser(i, getString(R.string.choose_flie)), CHOOSE_ANDROID);
    }

    @Override
    protected WebChromeClient webChromeClient() {
        return new WebChromeClient() {

            // These overloads carry no @Override. Each takes a single-Uri callback and routes it
            // to the ACTION_PICK gallery picker, ignoring acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openImageChooserActivity(uploadMsg);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                openImageChooserActivity(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openImageChooserActivity(uploadMsg);
            }

            //For Android 5.0+
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> n_ValueCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the picker launches, because the result handler
                // and the denial branch read it from the field.
                mValueCallback2 = n_ValueCallback;
                openImageChooserActivity(CHOOSE_ANDROID_5);
                // Returning true tells the WebView that this client will invoke the callback
                // itself.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; every lower value shows it with that
                // progress.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            /**
             * 以下为视频全屏播放的方法
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public View getVideoLoadingProgressView() {//视频加载时进程loading
                // An empty full-size FrameLayout is returned as the view shown while video loads.
                FrameLayout frameLayout = new FrameLayout(WebChooseImgActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams
                        (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        };
    }
}
