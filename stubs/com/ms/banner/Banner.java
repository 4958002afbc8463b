/*
 * Replacement for an outside banner library: shows one page at a time, made by the holder, and
 * turns to the next page every few seconds once started.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

public class Banner extends FrameLayout {
    public static final long TURN_MILLIS = 3000;
    public int current;
    public final Runnable turn = new Runnable() {
        @Override
        public void run() {
            setCurrentPage((current + 1) % Math.max(1, getChildCount()));
            postDelayed(this, TURN_MILLIS);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> Banner setPages(List<T> pages, BannerViewHolder<T> holder) {
        removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            addView(holder.createView(getContext(), i, pages.get(i)), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return setCurrentPage(0);
    }

    /** Shows the page at the given index. */
    public Banner setCurrentPage(int page) {
        current = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /** Starts turning pages. */
    public Banner start() {
        removeCallbacks(turn);
        postDelayed(turn, TURN_MILLIS);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
