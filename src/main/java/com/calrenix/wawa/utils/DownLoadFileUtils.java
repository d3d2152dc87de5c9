/*
 * Downloads a file from a URL into app storage and reports progress and completion through
 * DowloadCallBack, passing most events through mHandler. downLoadRom uses HttpLoader with a
 * ProgressResponseCallback, and downloadFile runs an OkGo request on MainActivity's thread pool.
 * Both store the callback and target directory in instance fields that the handler reads later.
 * customLocalStoragePath, isFileCreated and subFileFullName build storage folders, check for
 * existing files and derive file names.
 */
package com.calrenix.wawa.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.calrenix.wawa.App;
import com.calrenix.wawa.activity.main.MainActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

import okhttp3.ResponseBody;

import com.calrenix.wawa.http.HttpLoader;
import com.calrenix.wawa.http.ProgressResponseCallback;

public class DownLoadFileUtils {

    private final static String TAG = "DownLoadFileUtils";

    /**
     * Message codes for mHandler: progressMSG carries a boxed Float fraction in obj, and
     * downFinishedMSH carries nothing and leads to downloaded() one second after it is handled.
     */
    private final static int progressMSG = 1;
    private final static int downFinishedMSH = 2;

    /**
     * Each download call overwrites these two fields, so a later call on the same instance makes
     * the handler report any earlier download's messages to the newer callback and directory.
     */
    private DowloadCallBack dowloadCallBack;
    private String downloadPath;

    public DownLoadFileUtils(){

    }

    /**
     * Uses the app-specific external files directory when external storage is mounted, otherwise
     * the internal files directory, and returns its absolute path without a trailing slash.
     */
    public String GetmSDPath() {
        File mSDPath;
        String path ;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mSDPath = App.getInstance().getExternalFilesDir("");
        } else {
            mSDPath = App.getInstance().getFilesDir();
        }

        path = mSDPath.getAbsolutePath();
        return path;
    }

    public String mBasePath;
    private String mClassifyPath = null;

    /**
     * Example: appName "demo" and dirName "rom" give "<storage>/WAWA4droid/demo/rom/". The
     * trailing slash lets callers append a file name directly, as isFileCreated does.
     */
    public  String customLocalStoragePath(String appName,String dirName){
        String result;

        File mSdPath = new File(GetmSDPath());
        // mBasePath and mClassifyPath are reassigned on every call, so they always reflect the
        // most recent call.
        mBasePath = GetmSDPath() + "/WAWA4droid/"+appName+"/";
        mClassifyPath = mBasePath + dirName + "/";

        L.d("customLocalStoragePath","mClassifyPath--"+mClassifyPath);

        File classifyPath = new File(mClassifyPath);


        if (!mSdPath.exists()) {
            mSdPath.mkdirs();
            System.out.println("文件夹创建成功");

        }
        // mkdirs creates any missing parent levels as well. The path is returned whether or not
        // creation worked.
        if (!classifyPath.exists()) {
            classifyPath.mkdirs();
            L.d("customLocalStoragePath","romDirCreate");
        }
        result = mClassifyPath;
        return result;

    }

    /**
     * Progress is passed straight to the callback from progress(). Completion instead goes through
     * mHandler, so downloaded() receives destFileDir, not the full file path.
     */
    public void downLoadRom(String fileUrl, final String destFileDir, final String destFileName , final DowloadCallBack dowloadCallBack) {

        this.dowloadCallBack = dowloadCallBack;
        this.downloadPath = destFileDir;

      HttpLoader.getInstance().load(fileUrl, new ProgressResponseCallback<ResponseBody>(destFileDir,destFileName) {
          @Override
          public void onCompleted() {
              L.d("DownLoadFileUtils","onCompleted---");
              // With this delay and the handler's own one-second post, downloaded() fires about
              // two seconds after onCompleted.
              mHandler.sendEmptyMessageDelayed(downFinishedMSH, 1000);
          }

          @Override
          public void onStart() {

          }

          @Override
          public void onError(Throwable e) {

              // A failure only shows a toast; nothing is sent to dowloadCallBack from this
              // callback.
              ToastUtil.show("下载文件出错，请重新下载");
          }

          @Override
          public void progress(long currentLength, long totalLength) {

              L.d("DownLoadFileUtils","progress---"+currentLength+"total--"+totalLength);

              if (dowloadCallBack!=null){

                  // The cast applies to currentLength before dividing, so the division is in
                  // floating point: 512 of 2048 bytes gives 0.25.
                  float progress = (float) currentLength/totalLength;

                  dowloadCallBack.download(progress);
              }

          }

          @Override
          public void onSuccess(ResponseBody responseBody) {


              L.d("DownLoadFileUtils","onSuccess---");



          }
      });
    }


    /**
     * context is cast to MainActivity to reach its executor, so it must be a MainActivity instance
     * or a ClassCastException is thrown.
     */
    public void downloadFile(Context context,String fileUrl, final String destFileDir, final String destFileName, final DowloadCallBack dowloadCallBack) {
        L.d("downloadFile","fileUrl:"+fileUrl+"destFileDir"+destFileDir+"destFileName"+destFileName);
        this.dowloadCallBack = dowloadCallBack;
        this.downloadPath = destFileDir;
        ((MainActivity)context).getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The request is tagged with the file name, so OkGo can find or cancel it by that
                // tag.
                OkGo.<File>get(fileUrl)
                        .tag(destFileName)
                        .execute(new FileCallback(destFileDir, destFileName) {
                            // Each request gets its own callback object, so this flag tracks only
                            // that one download.
                            private boolean failed;

                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                                L.d("DownLoadFileUtils","开始下载文件DDDDD");

                            }

                            @Override
                            public void onSuccess(Response<File> response) {
                                L.d("DownLoadFileUtils","下载文件成功"+"path"+response.body().getAbsolutePath()+"--"+response.body().length());

                            }

                            @Override
                            public void onError(Response<File> response) {
                               super.onError(response);
                               failed = true;

                                L.d("DownLoadFileUtils","下载文件出错DDDDD"+response.message());
                                ToastUtil.show("下载文件出错，请重新下载");
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                L.d("DownLoadFileUtils","下载文件完成DDDDD");
                                // OkGo calls onFinish after onError as well as after onSuccess, so
                                // downloaded() is only signalled when no error was reported.
                                if (!failed) {
                                    mHandler.sendEmptyMessage(downFinishedMSH);
                                }
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);

                                L.d("DownLoadFileUtils","downloadProgress--"+progress);
                                float fraction = progress.fraction;
                                // obtainMessage boxes the float into a Float, which handleMessage
                                // unboxes back into a float.
                                Message message=mHandler.obtainMessage(progressMSG,fraction);
                                mHandler.sendMessage(message);
                                L.e("文件下载的进度DDDDD"+fraction);
                            }
                        });
            }
        });





    }

    private Dialog downloadDialog;
    private Context mContext;

    /**
     * The path is joined by plain concatenation, so filePath must end with a separator, as paths
     * from customLocalStoragePath do.
     */
    public boolean isFileCreated(String filePath,String fileName) {
        File file=new File(filePath+fileName);
        L.d("isFileCreated",filePath+fileName);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces everything before the last dot with fileClassify: "rom" and "game.v2.zip" give
     * "rom.zip". fileName must contain a dot.
     */
    public String subFileFullName(String fileClassify,String fileName){

        String result;
        int dotPosition = fileName.lastIndexOf(".");

        String houzhuiName = fileName.substring(dotPosition, fileName.length());
        result = fileClassify+houzhuiName;
        return result;
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread constructing this object,
     * so that thread must have one, and all callback calls made here run on it.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

                case progressMSG :
                    float progress = (float)msg.obj;
                    if (dowloadCallBack!=null){

                        dowloadCallBack.download(progress);
                    }
                    break;

                case downFinishedMSH :

                    // This nested Handler also binds to the current looper, adding a one-second
                    // delay before downloaded() is called.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                    if (dowloadCallBack!=null){

                        dowloadCallBack.downloaded(downloadPath);
                    }
                        }
                    },1000);

                    break;

                default:
                    break;
            }

        }
    };

    /**
     * download receives a fraction from 0 to 1, and downloaded receives the destination directory
     * given to the download call.
     */
    public interface DowloadCallBack{
        void download(float progress);

        void downloaded(String path);
    }

}
