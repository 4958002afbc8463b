package app.lingqian.core.transform;

/**
 * Where an item is scaled about, as a fraction of its width or height.
 */
public final class PivotPoint {
    /**
     * A fraction of 0.5 puts the pivot halfway; ScaleItemTransformer multiplies it by the item's
     * width.
     */
    public enum Horizontal {
        CENTER(0.5f);

        public final float fraction;

        Horizontal(float fraction) {
            this.fraction = fraction;
        }
    }

    /**
     * ScaleItemTransformer multiplies this fraction by the item's height.
     */
    public enum Vertical {
        CENTER(0.5f);

        public final float fraction;

        Vertical(float fraction) {
            this.fraction = fraction;
        }
    }
}
