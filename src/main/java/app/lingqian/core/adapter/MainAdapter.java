/*
 * Binds each MainBean to an inflated item_main row, filling its name and two spelling views. A row
 * tap goes to the single OnItemClickListener given at construction, with the row's view and the
 * position it was bound at. The list is held by reference, so getItemCount reads its current size
 * on each call.
 */
package app.lingqian.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lingqian.R;
import com.example.lingqian.bean.MainBean;

import java.util.List;

/**
 * The topics of the main carousel; a tap hands the item's view and position to the listener.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final List<MainBean> list;
    public final OnItemClickListener listener;

    public MainAdapter(List<MainBean> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainBean bean = list.get(position);
        holder.tvItemName.setText(bean.name);
        holder.tvItemSpell.setText(bean.spell);
        holder.tvItemSpell2.setText(bean.spell2);
        // The lambda captures the bind-time position, and each rebind replaces the listener, so a
        // recycled row always reports its latest position. Under InfiniteAdapter this is already
        // the real list index, not the wrapper's huge adapter position.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvItemName;
        public final TextView tvItemSpell;
        public final TextView tvItemSpell2;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            tvItemSpell = itemView.findViewById(R.id.tvItemSpell);
            tvItemSpell2 = itemView.findViewById(R.id.tvItemSpell2);
        }
    }
}
