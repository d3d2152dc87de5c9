/*
 * Supplies images to Html.fromHtml for a TextView, plus a static helper that fetches a page's body
 * HTML. getDrawable returns a LevelListDrawable straight away, with the launcher icon at level 0
 * as a placeholder, and starts a LoadImage task that downloads the image over HTTPS in the
 * background. Back on the UI thread, onPostExecute adds the bitmap as level 1, scales the bounds
 * to the screen width, switches to level 1 and resets the TextView text so the layout picks up the
 * new size. getHTML is independent: it downloads a page, decodes it with the given charset and
 * strips the body of a script block.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.calrenix.wawa.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class HtmlImageGetter implements Html.ImageGetter {
    private TextView textView;
    private Context context;
    /**
     * Read once from the display metrics at construction and used as the width of both the
     * placeholder and each loaded image.
     */
    private final int widthPixels;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Drawable getDrawable(String source) {

        LevelListDrawable drawable = new LevelListDrawable();
        Drawable empty = context.getResources().getDrawable(R.mipmap.ic_launcher);
        drawable.addLevel(0, 0, empty);
        // The placeholder spans the full screen width but keeps the icon's own height until the
        // real image arrives.
        drawable.setBounds(0, 0, widthPixels, empty.getIntrinsicHeight());
        // The argument order (URL, then drawable) must match the casts in doInBackground.
        new LoadImage().execute(source, drawable);

        return drawable;
    }

    class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;

        /**
         * Keeps the bitmap's aspect ratio at screen width; for example, a width of 1080 and a
         * 540x300 bitmap give 1080*300/540 = 600 pixels of height.
         */
        public LevelListDrawable getDrawableAdapter(Context context, LevelListDrawable drawable, int bitmapWidth, int bitmapHeight) {
            int newWidth = widthPixels;
            long newHeight = newWidth*bitmapHeight/bitmapWidth;
            drawable.setBounds(0, 0, widthPixels, (int) newHeight);
            return drawable;
        }
        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            // Kept in a field so onPostExecute, which receives only the bitmap, can update the
            // same drawable that getDrawable returned.
            mDrawable = (LevelListDrawable) params[1];
            HttpsURLConnection conn = null;
            InputStream inputStream = null;
            try {
                conn=(HttpsURLConnection)(new URL(source)).openConnection();
                inputStream = conn.getInputStream();
                return BitmapFactory.decodeStream(inputStream);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Any failure yields null, and onPostExecute then leaves the placeholder at level 0.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (null != bitmap) {
                try {
                    BitmapDrawable d = new BitmapDrawable(bitmap);
                    mDrawable.addLevel(1, 1, d);
                    mDrawable = getDrawableAdapter(context, mDrawable, bitmap.getWidth(), bitmap.getHeight());
                    // Level 1 is added and the bounds are set before this switch, so the drawable
                    // is never shown at level 1 with the placeholder's size.
                    mDrawable.setLevel(1);
                    textView.invalidate();
                    // Re-set the text so the TextView picks up the new drawable bounds
                    CharSequence t = textView.getText();
                    textView.setText(t);

                } catch (Exception e) {
                    Log.e("onPostExecute", "onPostExecute: " + e.toString());
                }
            }
        }
    }

    /**
     * 获取指定地址的网页内容
     *
     * @param urlStr 网页地址
     * @param type   网页编码
     * @return 网页内容
     */
    public static String getHTML(String urlStr, String type) throws Exception {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        // The first getResponseCode call sends the request; the check on the next line reuses the
        // same response.
        Log.d("getResponseCode", conn.getResponseCode() + "");
        if (conn.getResponseCode() == 200) {
            InputStream inStream = conn.getInputStream();//获取输入流
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();//定义字节数组输出流
            byte[] buffer = new byte[1024];
            int len;
            try {
                while ((len = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
            } finally {
                inStream.close();
                conn.disconnect();
            }
            String content = new String(outStream.toByteArray(), type);//将输出流转化为指定编码的字符串
            outStream.close();
            // The pattern is greedy, so it spans from the first <body opening to the last </body>
            // in the page.
            List<String> matches = RegexUtils.getMatches("<body[\\s\\S]+>([\\s\\S]+)</body>", content);
            // With no body match the whole decoded page is returned unchanged; a non-200 status
            // returns null instead.
            if (matches.size() == 0) {
                return content;
            }
            // Greedy again: only a bare <script> tag without attributes starts a match, and
            // everything from the first such tag to the last </script> is removed.
            return RegexUtils.getReplaceAll(matches.get(0), "<script>[\\s\\S]+</script>", "");
        }
        return null;
    }
}
