/*
 * Replacement for an outside image-loading library: loads a picture from its URL off the main
 * thread, applies the options' transformations and puts it into the view.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.request.RequestOptions;

public class Glide {
    public String url;
    public RequestOptions options;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public Glide apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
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
