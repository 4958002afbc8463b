package app.lingqian.core.transform;

import android.view.View;

/**
 * Scales an item from the largest size at the centre down to the smallest one item away.
 */
public class ScaleItemTransformer {
    public float maxScale = 1f;
    public float minScale = 0.8f;
    public PivotPoint.Horizontal pivotX = PivotPoint.Horizontal.CENTER;
    public PivotPoint.Vertical pivotY = PivotPoint.Vertical.CENTER;

    /** position: the item's distance from the centre in item widths, from -1 to 1. */
    public void transformItem(View item, float position) {
        // The pivot is set again on every call because width and height can change between
        // layouts.
        item.setPivotX(item.getWidth() * pivotX.fraction);
        item.setPivotY(item.getHeight() * pivotY.fraction);
        // The scale falls linearly with |position|. With the defaults 1 and 0.8, position 0 gives
        // 1, ±0.5 gives 0.9 and ±1 gives 0.8.
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /**
     * build returns the same instance every time, so a later setter still changes a transformer
     * that was already built.
     */
    public static class Builder {
        public final ScaleItemTransformer transformer = new ScaleItemTransformer();

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setPivotX(PivotPoint.Horizontal pivot) {
            transformer.pivotX = pivot;
            return this;
        }

        public Builder setPivotY(PivotPoint.Vertical pivot) {
            transformer.pivotY = pivot;
            return this;
        }

        public ScaleItemTransformer build() {
            return transformer;
        }
    }
}
