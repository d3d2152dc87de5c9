// Stand-in for android-gif-drawable's GifDrawable, whose decoder is a native library that can't be
// loaded on the JVM that hosts the app here: it shows the GIF's first frame as a still image.
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        super((Resources) null, decode(assets, assetName));
    }

    private static android.graphics.Bitmap decode(AssetManager assets, String assetName) throws IOException {
        try (InputStream in = assets.open(assetName)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** A still image has no animation to stop. */
    public void stop() {
    }

    /** A still image has no animation to rewind. */
    public void reset() {
    }
}
