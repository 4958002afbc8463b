/*
 * Replacement for an outside dialog-layer library: the layer's callbacks.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

public interface LayerManager {
    /** A click on one of the layer's views. */
    interface OnLayerClickListener {
        void onClick(AnyLayer layer, View view);
    }

    /** Binds the layer's views once it is shown. */
    interface IDataBinder {
        void bind(AnyLayer layer);
    }

    /** The layer was shown or dismissed. */
    interface OnVisibleChangeListener {
        void onShow(AnyLayer layer);

        void onDismiss(AnyLayer layer);
    }

    /** The content's animators for showing and dismissing. */
    interface IAnim {
        Animator inAnim(View content);

        Animator outAnim(View content);
    }
}
