/*
 * Holds a video settings dialog's quality level and playback buffer delay. The host assigns the
 * six delay labels and then calls init, which fills bufferStr and registers a listener that
 * rewrites bufferStr whenever curBuffer changes. The static isBufferChange flag is shared by every
 * instance and cleared in onDestroy.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

public class VideoSetViewModel extends MVVMBaseViewModel {

    public SharedPreferencesUtil sp = null;

    /**
     * Quality levels for videoType. videoType starts at 0, which matches none of them, until
     * something sets it.
     */
    public static final int VIDEO_SUPER = 3;
    public static final int VIDEO_HEIGHT = 2;
    public static final int VIDEO_LOW = 1;

    /**
     * Static, so one value outlives each instance and is seen by all of them; onDestroy resets it
     * to false.
     */
    public static boolean isBufferChange = false;

    /**
     * 清晰度
     */
    public ObservableInt videoType = new ObservableInt();
    /**
     * 延迟模式
     */
    public ObservableInt curBuffer = new ObservableInt(0);

    public ObservableField<String> bufferStr = new ObservableField<String>("");

    public String leastDelay;
    public String littleDelay;
    public String smallDelay;
    public String bigDelay;
    public String biggerDelay;
    public String bigestDelay;

    public VideoSetCallBack videoSetCallBack = null;


    public VideoSetViewModel(@NonNull Application application) {
        super(application);
        Log.d("VideoSetViewModel",application.getApplicationInfo().packageName);
        sp = SharedPreferencesUtil.getInstance();
    }

    public void init() {
        // Set the label strings first, because if leastDelay is still null the text becomes 0ms
        // null.
        bufferStr.set("0ms " + leastDelay);
        curBuffer.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the exact values 0, 300, 500, 800, 1000 and 1500 change the text. Setting
                // curBuffer to 800 gives 800ms followed by bigDelay, while 600 matches no branch
                // and leaves the previous text.
                if (curBuffer.get() == 0){
                    bufferStr.set("0ms " + leastDelay);
                }

                if (curBuffer.get() == 300){
                    bufferStr.set("300ms " + littleDelay);
                }

                if (curBuffer.get() == 500){
                    bufferStr.set("500ms " + smallDelay);
                }

                if (curBuffer.get() == 800){
                    bufferStr.set("800ms " + bigDelay);
                }

                if (curBuffer.get() == 1000){
                    bufferStr.set("1000ms " + biggerDelay);
                }

                if (curBuffer.get() == 1500){
                    bufferStr.set("1500ms " + bigestDelay);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isBufferChange = false;
        L.d("ModelDestroy","6666");
    }

    public void setVideoSetCallBack(VideoSetCallBack videoSetCallBack) {
        this.videoSetCallBack = videoSetCallBack;
    }

    public interface  VideoSetCallBack{
        void onVideoSetChange(int videoType);
    }

}
