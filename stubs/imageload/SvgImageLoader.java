/*
 * Stand-in for an SVG image loading library: fetches the SVG off the main thread, draws it with
 * androidsvg and shows it in the view on the main thread. A failed fetch leaves the view as it is.
 */
package imageload;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

public class SvgImageLoader {
    public Context context;

    public static SvgImageLoader init() {
        return new SvgImageLoader();
    }

    public SvgImageLoader with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView target) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                PictureDrawable drawable = new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
                mainHandler.post(() -> target.setImageDrawable(drawable));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "SvgImageLoader").start();
    }
}
