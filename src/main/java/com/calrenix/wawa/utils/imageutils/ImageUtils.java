/*
 * Reads an image's width and height without decoding its pixels. getPicSize opens an HTTP
 * connection on a new thread and hands the stream to getImageSizeFromStream, which delegates to
 * getImageSize. The size is then reported through onPicListener.
 */
package com.calrenix.wawa.utils.imageutils;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.calrenix.wawa.utils.imageutils.ChoosePicCallback;

public class ImageUtils {
    private static final String TAG = "ImageUtils";

    public interface onPicListener {
        void onImageSize(int width, int height);
    }

    public static void goChoosePic(final FragmentActivity activity, final int requestCode, final ChoosePicCallback callback) {
        // Intentionally left empty.
    }

    static int[] getImageSizeFromStream(InputStream in){
        return getImageSize(in);
    }

    private static int[] getImageSize(InputStream in){
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
        // allocated. If the stream cannot be decoded, both values are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        size[0] = options.outWidth;size[1] = options.outHeight;
        Log.i(TAG, "--------------------width = " + size[0] + ",height = " + size[1] + "--------------------");
        return size;
    }

    /**
     * The listener is called on the worker thread, not the main thread, so callers that touch
     * views must post back to it. On an IOException the listener is never called.
     */
    public static void getPicSize(final String url, final onPicListener listener) {
        new Thread(){ @Override public void run() {super.run();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                InputStream inputStream = connection.getInputStream();
                int[] size = ImageUtils.getImageSizeFromStream(inputStream);
                listener.onImageSize(size[0], size[1]);
                inputStream.close();
            } catch (IOException e) { e.printStackTrace();}
        }}.start();
    }
}
