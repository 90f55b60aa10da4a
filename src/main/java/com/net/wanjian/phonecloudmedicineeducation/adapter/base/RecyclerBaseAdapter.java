/*
 * Base adapter for RecyclerView lists. Subclasses inflate rows and fill them in the three-argument
 * onBindViewHolder, while this class supplies the item count, looks up each row's item and wires
 * taps to the two listener interfaces. setList swaps the whole list and redraws. The listeners may
 * be set before or after binding, because the row listeners read the fields only when tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's RecyclerView adapters. Holds the shown list (the caller's own list object, so
 * items that the caller appends to it show after a notify), hands each row's item to
 * {@link #onBindViewHolder(RecyclerView.ViewHolder, Object, int)} and reports taps and long taps on
 * a row by its position.
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Starts as an empty list so the count is 0 before setList; setList may also make it null,
     * which getItemCount and the item lookup treat as empty.
     */
    protected List<T> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public RecyclerBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Wires the row's tap listeners first, so that a subclass may replace them on its own views.
     */
    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The position is captured at bind time, so a tap reports the row's position as of its
        // last bind; with no click listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed when nobody listens; returning
                // true below marks it handled.
                if (onItemLongClickListener == null) {
                    return false;
                }
                onItemLongClickListener.onItemLongClick(position);
                return true;
            }
        });
        // Subclasses that count rows from a list of their own get no item past the end of this one.
        T item = list != null && position < list.size() ? list.get(position) : null;
        onBindViewHolder(holder, item, position);
    }

    /**
     * Called on every bind after the tap listeners are set; item is null when the position lies
     * past the end of list or when list is null.
     */
    public abstract void onBindViewHolder(VH holder, T item, int position);

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
