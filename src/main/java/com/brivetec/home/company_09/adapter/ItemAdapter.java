/*
 * Base RecyclerView adapter for the app's lists. Subclasses supply a layout and a bind step. Each
 * row is inflated from getLayout, filled by bind and given a click listener that passes on the
 * row's view, its position and its item. setItems swaps the backing list but sends no change
 * notice, so callers must notify the adapter themselves.
 */
package com.brivetec.home.company_09.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list's items and hands a tapped row to the listener; subclasses give the row layout
 * and fill it.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T model);
    }

    private final Context context;
    private final OnItemClickListener<T> listener;
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<T> items = new ArrayList<>();

    ItemAdapter(Context context, OnItemClickListener<T> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself, so later changes to that list show up on the next bind.
        this.items = items;
    }

    abstract int getLayout();

    abstract void bind(View row, T model);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        // Declared as an empty anonymous subclass because RecyclerView.ViewHolder is abstract. It
        // only carries itemView.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than at bind time, so a row that has moved
            // since binding reports its current index.
            int pos = holder.getAdapterPosition();
            listener.onItemClick(view, pos, items.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
