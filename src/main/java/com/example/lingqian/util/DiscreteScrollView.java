/*
 * A RecyclerView with its own horizontal LinearLayoutManager and a LinearSnapHelper that settles
 * the nearest item at the centre. On every layout and scroll, the item transformer is reapplied to
 * all children, using each child's offset from the centre in item widths, clamped to [-1, 1]. The
 * scrolling flag folds scroll-state changes into one start and one end notice per gesture.
 * scrollToPosition is followed by a centring scroll on the next layout, because the plain scroll
 * only brings the item on screen.
 */
package com.example.lingqian.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lingqian.core.transform.ScaleItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that centres one item at a time: it snaps the nearest item to the centre,
 * tells its listeners when scrolling starts and ends, and lets a transformer shape each item by
 * its distance from the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    /**
     * Listeners are called in the order they were added.
     */
    public final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Stays null until setItemTransformer is called; until then transformItems does nothing and
     * items keep their scale.
     */
    public ScaleItemTransformer itemTransformer;
    /**
     * Holds the position to centre after the next layout; NO_POSITION when nothing is pending.
     */
    public int pendingCentrePosition = NO_POSITION;
    /**
     * True from the first non-idle state until the snap has settled at the centre.
     */
    public boolean scrolling;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<ViewHolder> listener) {
        scrollStateChangeListeners.add(listener);
    }

    public void setItemTransformer(ScaleItemTransformer transformer) {
        itemTransformer = transformer;
        // Applies the transformer at once to the children already laid out, instead of waiting for
        // the next scroll.
        transformItems();
    }

    /** Centres the item at the position once it is laid out. */
    @Override
    public void scrollToPosition(int position) {
        // Recorded before the super call so that the following onLayout knows which item to
        // centre.
        pendingCentrePosition = position;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The item may not be laid out on the first pass, so the position stays pending until
        // findViewByPosition returns a view.
        if (pendingCentrePosition != NO_POSITION) {
            View item = getLayoutManager().findViewByPosition(pendingCentrePosition);
            if (item != null) {
                pendingCentrePosition = NO_POSITION;
                // Example: width 1000 and item at 100..400 give scrollBy((500 - 1000) / 2) = -250,
                // which moves the item to 350..650, with its centre at 500.
                scrollBy((item.getLeft() + item.getRight() - getWidth()) / 2, 0);
            }
        }
        transformItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Null when there are no children, for example with an empty adapter, and then no listener
        // is told anything.
        View centre = snapHelper.findSnapView(getLayoutManager());
        if (centre == null) return;
        ViewHolder holder = getChildViewHolder(centre);
        if (state != SCROLL_STATE_IDLE) {
            // A later DRAGGING or SETTLING in the same gesture returns here, so listeners get one
            // start.
            if (scrolling) return;
            scrolling = true;
            for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                listener.onScrollStart(holder, holder.getAdapterPosition());
            }
        } else if (scrolling && Math.abs(snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), centre)[0]) <= 1) {
            // The snap helper scrolls once more after a drag; the scroll ends when it is centred.
            scrolling = false;
            // Reached only once the snap helper's remaining distance is within 1 px, so the holder
            // passed is the centred item.
            for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                listener.onScrollEnd(holder, holder.getAdapterPosition());
            }
        }
    }

    public final void transformItems() {
        if (itemTransformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example with width 1000: a child at 400..600 has offset 0, and a child at 600..800
            // of width 200 has (700 - 500) / 200 = 1. Math.max(1, width) avoids dividing by zero
            // for a child not yet measured.
            float offset = ((child.getLeft() + child.getRight()) / 2f - centre) / Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }
}
