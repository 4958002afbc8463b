/*
 * Replacement for an outside dialog-layer library: a layer whose content is added to the
 * activity's own view tree, over a backdrop, with click bindings and show/dismiss callbacks.
 */
package n.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final Activity activity;
    public final FrameLayout backdrop;
    public View content;
    public int layoutId;
    public int gravity = Gravity.CENTER;
    public long duration = 300;
    public boolean outsideCloses = true;
    public boolean backCloses = true;
    public boolean showing;
    public i_2.m_2 animators;
    public final List<i_2.n_2> binders = new ArrayList<>();
    public final List<i_2.p> visibilityListeners = new ArrayList<>();
    public final List<Object[]> clicks = new ArrayList<>();

    private g_2(Activity activity) {
        this.activity = activity;
        backdrop = new FrameLayout(activity);
        backdrop.setBackgroundColor(Color.TRANSPARENT);
    }

    public static g_2 u(Context context) {
        return new g_2((Activity) context);
    }

    public g_2 g(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public g_2 b(int color) {
        backdrop.setBackgroundColor(color);
        return this;
    }

    /** Dims the backdrop a little more by the given fraction. */
    public g_2 a(float dim) {
        backdrop.setAlpha(1f - Math.min(1f, Math.max(0f, dim)) / 2);
        return this;
    }

    public g_2 l(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public g_2 i(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public g_2 f(i_2.m_2 animators) {
        this.animators = animators;
        return this;
    }

    public g_2 d(boolean closeOnOutsideTouch) {
        outsideCloses = closeOnOutsideTouch;
        return this;
    }

    public g_2 e(boolean closeOnBack) {
        backCloses = closeOnBack;
        return this;
    }

    public g_2 c(i_2.n_2 binder) {
        binders.add(binder);
        return this;
    }

    public g_2 n(int id, i_2.o listener) {
        clicks.add(new Object[]{id, listener, false});
        return this;
    }

    /** A click that also dismisses the layer. */
    public g_2 p(int id, i_2.o listener) {
        clicks.add(new Object[]{id, listener, true});
        return this;
    }

    public g_2 r(i_2.p listener) {
        visibilityListeners.add(listener);
        return this;
    }

    public void t() {
        if (showing) return;
        showing = true;
        content = LayoutInflater.from(activity).inflate(layoutId, backdrop, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = gravity;
        backdrop.addView(content, params);
        backdrop.setOnClickListener(v -> {
            if (outsideCloses) j();
        });
        backdrop.setFocusableInTouchMode(true);
        backdrop.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (backCloses && event.getAction() == KeyEvent.ACTION_UP) j();
            return true;
        });
        for (Object[] click : clicks) {
            View view = content.findViewById((Integer) click[0]);
            i_2.o listener = (i_2.o) click[1];
            boolean dismiss = (Boolean) click[2];
            view.setOnClickListener(v -> {
                listener.a(this, v);
                if (dismiss) j();
            });
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(backdrop, new ViewGroup.LayoutParams(-1, -1));
        backdrop.requestFocus();
        for (i_2.n_2 binder : binders) binder.a(this);
        if (animators != null) {
            Animator in = animators.inAnim(content);
            in.setDuration(duration);
            in.start();
        }
        for (i_2.p listener : new ArrayList<>(visibilityListeners)) listener.a(this);
    }

    public void j() {
        if (!showing) return;
        showing = false;
        if (animators == null) {
            remove();
            return;
        }
        Animator out = animators.outAnim(content);
        out.setDuration(duration);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        out.start();
    }

    void remove() {
        ViewGroup parent = (ViewGroup) backdrop.getParent();
        if (parent != null) parent.removeView(backdrop);
        for (i_2.p listener : new ArrayList<>(visibilityListeners)) listener.b(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V k(int id) {
        return (V) content.findViewById(id);
    }

    public boolean m() {
        return showing;
    }
}
