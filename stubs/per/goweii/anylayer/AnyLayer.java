/*
 * Replacement for an outside dialog-layer library: a layer whose content is added to the
 * activity's own view tree, over a backdrop, with click bindings and show/dismiss callbacks.
 */
package per.goweii.anylayer;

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

public final class AnyLayer {
    public final Activity activity;
    public final FrameLayout backdrop;
    public View content;
    public int layoutId;
    public int gravity = Gravity.CENTER;
    public long duration = 300;
    public boolean outsideCloses = true;
    public boolean backCloses = true;
    public boolean showing;
    public LayerManager.IAnim animators;
    public final List<LayerManager.IDataBinder> binders = new ArrayList<>();
    public final List<LayerManager.OnVisibleChangeListener> visibilityListeners = new ArrayList<>();
    public final List<Object[]> clicks = new ArrayList<>();

    private AnyLayer(Activity activity) {
        this.activity = activity;
        backdrop = new FrameLayout(activity);
        backdrop.setBackgroundColor(Color.TRANSPARENT);
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer((Activity) context);
    }

    public AnyLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backdrop.setBackgroundColor(color);
        return this;
    }

    /** No blur here: dims the backdrop a little more by the given fraction. */
    public AnyLayer backgroundBlurPercent(float dim) {
        // The fraction is clamped to 0..1 first, so 0.4 gives alpha 0.8, and any value of 1 or
        // more stops at 0.5, whereas the library blurs the screen behind the layer.
        backdrop.setAlpha(1f - Math.min(1f, Math.max(0f, dim)) / 2);
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer animDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim animators) {
        this.animators = animators;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean closeOnOutsideTouch) {
        outsideCloses = closeOnOutsideTouch;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean closeOnBack) {
        backCloses = closeOnBack;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        binders.add(binder);
        return this;
    }

    public AnyLayer onClick(int id, LayerManager.OnLayerClickListener listener) {
        clicks.add(new Object[]{id, listener, false});
        return this;
    }

    /** A click that also dismisses the layer. */
    public AnyLayer onClickToDismiss(int id, LayerManager.OnLayerClickListener listener) {
        clicks.add(new Object[]{id, listener, true});
        return this;
    }

    public AnyLayer onVisibleChangeListener(LayerManager.OnVisibleChangeListener listener) {
        visibilityListeners.add(listener);
        return this;
    }

    public void show() {
        if (showing) return;
        showing = true;
        content = LayoutInflater.from(activity).inflate(layoutId, backdrop, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = gravity;
        backdrop.addView(content, params);
        backdrop.setOnClickListener(v -> {
            if (outsideCloses) dismiss();
        });
        backdrop.setFocusableInTouchMode(true);
        backdrop.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (backCloses && event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        for (Object[] click : clicks) {
            View view = content.findViewById((Integer) click[0]);
            LayerManager.OnLayerClickListener listener = (LayerManager.OnLayerClickListener) click[1];
            boolean dismiss = (Boolean) click[2];
            view.setOnClickListener(v -> {
                listener.onClick(this, v);
                if (dismiss) dismiss();
            });
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backdrop.requestFocus();
        for (LayerManager.IDataBinder binder : binders) binder.bind(this);
        if (animators != null) {
            Animator in = animators.inAnim(content);
            in.setDuration(duration);
            in.start();
        }
        for (LayerManager.OnVisibleChangeListener listener : new ArrayList<>(visibilityListeners)) listener.onShow(this);
    }

    public void dismiss() {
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
        for (LayerManager.OnVisibleChangeListener listener : new ArrayList<>(visibilityListeners)) listener.onDismiss(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) content.findViewById(id);
    }

    public boolean isShow() {
        return showing;
    }
}
