package app.lingqian.core.util;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so that its items go round without end: adapter position p shows the wrapped
 * item (p - Integer.MAX_VALUE / 2) mod size, and the wrapped adapter sees only that position.
 */
public class InfiniteAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public final RecyclerView.Adapter<T> wrapped;

    public InfiniteAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public int getRealPosition(int position) {
        // floorMod keeps the result between 0 and size - 1 for any position. The MAX_VALUE / 2
        // offset maps that middle position to item 0, which leaves room to scroll both ways. With
        // 3 items, MAX_VALUE / 2 + 4 gives 1.
        return Math.floorMod(position - Integer.MAX_VALUE / 2, wrapped.getItemCount());
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // Empty gives 0, so no position ever reaches getRealPosition with a zero size, where
        // floorMod would throw.
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
