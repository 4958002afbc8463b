/*
 * Rotates a view through three angles on a piecewise-linear path: middleDegrees at half the
 * interpolated time and endDegrees at the end. The pivot is given as type/value pairs that
 * initialize turns into pixels. The framework calls initialize before applyTransformation, and
 * that order is needed, because pivotX and pivotY stay 0 until it runs.
 */
package app.shared.ui.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view from the first angle to the middle one in the first half of the animation, then
 * on to the last angle, about the given pivot.
 */
public class SwingAnimation extends Animation {
    public final float startDegrees;
    public final float middleDegrees;
    public final float endDegrees;
    public final int pivotXType;
    public final float pivotXValue;
    public final int pivotYType;
    public final float pivotYValue;
    public float pivotX;
    public float pivotY;

    public SwingAnimation(float startDegrees, float middleDegrees, float endDegrees,
                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        this.startDegrees = startDegrees;
        this.middleDegrees = middleDegrees;
        this.endDegrees = endDegrees;
        this.pivotXType = pivotXType;
        this.pivotXValue = pivotXValue;
        this.pivotYType = pivotYType;
        this.pivotYValue = pivotYValue;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // resolveSize turns a pair into pixels. For example, RELATIVE_TO_SELF with 0.5 on a view
        // 200 px wide gives 100.
        pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
        pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example with start 0, middle 30 and end -30: at 0.25 the first branch gives 0 + 30 * 0.5
        // = 15, and at 0.75 the second gives 30 + (-60) * 0.5 = 0. Both branches give
        // middleDegrees at 0.5, so the swing has no jump.
        float degrees = interpolatedTime < 0.5f
                ? startDegrees + (middleDegrees - startDegrees) * interpolatedTime * 2
                : middleDegrees + (endDegrees - middleDegrees) * (interpolatedTime - 0.5f) * 2;
        // setRotate replaces the matrix rather than adding to it, so each frame applies only this
        // one rotation.
        t.getMatrix().setRotate(degrees, pivotX, pivotY);
    }
}
