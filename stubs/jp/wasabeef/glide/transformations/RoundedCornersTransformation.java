/*
 * Replacement for an outside image-transformation library: rounds one corner of a picture.
 */
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.MultiTransformation;

public class RoundedCornersTransformation implements MultiTransformation.Transformation {
    public enum CornerType {
        TOP_LEFT, TOP_RIGHT
    }

    public final int radius;
    public final int margin;
    public final CornerType corner;

    public RoundedCornersTransformation(int radius, int margin, CornerType corner) {
        this.radius = radius;
        this.margin = margin;
        this.corner = corner;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii = new float[8];
        int first = corner == CornerType.TOP_LEFT ? 0 : 2;
        radii[first] = radius;
        radii[first + 1] = radius;
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin),
                radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }
}
