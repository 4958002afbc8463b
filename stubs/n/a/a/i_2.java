/*
 * Replacement for an outside dialog-layer library: the layer's callbacks.
 */
package n.a.a;

import android.animation.Animator;
import android.view.View;

public interface i_2 {
    /** A click on one of the layer's views. */
    interface o {
        void a(g_2 layer, View view);
    }

    /** Binds the layer's views once it is shown. */
    interface n_2 {
        void a(g_2 layer);
    }

    /** The layer was shown (a) or dismissed (b). */
    interface p {
        void a(g_2 layer);

        void b(g_2 layer);
    }

    /** The content's animators for showing and dismissing. */
    interface m_2 {
        Animator inAnim(View content);

        Animator outAnim(View content);
    }
}
