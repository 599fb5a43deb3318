/*
 * Adds fast-scroll support to the recycler adapter. The bubble text and the row height of each
 * view type are both asked of B4A handlers through the inherited ba and Eventname, with fallbacks
 * when a handler fails.
 */
package com.dalnobex.recycler.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.core.RecyclerLayout;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.libs.fastindicator.views.FastScrollRecyclerView;
import com.dalnobex.recycler.utils.EventsClass;

@BA.Hide
public class FastscrollAdapter extends RecyclerAdapter implements FastScrollRecyclerView.SectionedAdapter, FastScrollRecyclerView.MeasurableAdapter {

    public FastscrollAdapter(RecyclerLayout recyclerLayout, BA ba, String event, int count, boolean clickable, enums.LayoutType layoutType) {
        super(recyclerLayout, ba, event, count, clickable, layoutType);

    }


    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public String getSectionName(int position) {
        String sectionName = "";
        try {
            // A missing handler, a null or non-String result, or an error all end as an empty
            // name.
            sectionName = (String) ba.raiseEvent(this, Eventname + EventsClass.getSectionName, position);
        } catch (Exception ignored) {
        }
        return sectionName == null ? "" : sectionName;
    }

    @Override
    public int getViewTypeHeight(RecyclerView recyclerView, @Nullable RecyclerView.ViewHolder viewHolder, int viewType) {
        int result;
        try {
            result = (int) ba.raiseEvent(this, Eventname + EventsClass.getViewTypeHeight, viewType);

        } catch (Exception e) {
            // Any failure, including a null result, uses the viewtypeheigt dimension; getDimension
            // gives pixels as a float, truncated here.
            result = (int) ba.context.getResources().getDimension(R.dimen.viewtypeheigt);

        }
        return result;
    }
}
