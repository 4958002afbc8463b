/*
 * Replacement for an outside image-loading library: loads a picture from its URL off the main
 * thread, applies the options' transformations and puts it into the view.
 */
package f.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import f.c.a.q.f_2;

public class b {
    public String url;
    public f_2 options;

    public static b t(Context context) {
        return new b();
    }

    public b p(String url) {
        this.url = url;
        return this;
    }

    public b a(f_2 options) {
        this.options = options;
        return this;
    }

    public void p0(ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return;
                Bitmap shown = options == null ? bitmap : options.transformation.transform(bitmap);
                view.post(() -> view.setImageBitmap(shown));
            } catch (Exception e) {
                Log.w("image", "cannot load " + url, e);
            }
        }).start();
    }
}
