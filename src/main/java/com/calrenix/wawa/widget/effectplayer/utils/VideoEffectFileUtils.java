/*
 * Builds the path of a named effect file inside a GameEffect folder under the app's private files
 * directory, as File objects only.
 */
package com.calrenix.wawa.widget.effectplayer.utils;

import android.content.Context;

import java.io.File;

public class VideoEffectFileUtils {
    public static void saveEffectMp4(Context context, String fileName) {
        File effectDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "GameEffect" + File.separator);
        File srcFile = new File(effectDir, fileName);
    }
}
