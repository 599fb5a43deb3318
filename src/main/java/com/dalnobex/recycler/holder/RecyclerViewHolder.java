package com.dalnobex.recycler.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * Holder of an item view inflated from an XML layout.
 */
@BA.Hide
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keeps only itemView; the views of the inflated layout are reached through it.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
