/*
 * Replacement for an outside dialog-layer library: zoom-and-fade animators.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimHelper {
    public static Animator createZoomAlphaInAnim(View view) {
        return zoom(view, 0f, 1f);
    }

    public static Animator createZoomAlphaOutAnim(View view) {
        return zoom(view, 1f, 0f);
    }

    static Animator zoom(View view, float from, float to) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", from, to),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f + from / 2, 0.5f + to / 2),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f + from / 2, 0.5f + to / 2));
        return set;
    }
}
