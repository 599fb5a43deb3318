/*
 * Builds swipe-menu rows entirely from B4A subs. The create sub must return a SwipeMenuLayout,
 * which B4ASwipeHolder wraps into a content panel and a create panel. On each bind, both panels
 * are handed to the bind sub inside a SwipeLayout, the content panel is resized to match the
 * create panel, and every view in each panel gets a click listener: content views raise the
 * content-click event and create-panel views raise the item-click event.
 */
package com.dalnobex.recycler.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.core.RecyclerLayout;
import com.dalnobex.recycler.core.SwipeLayout;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.holder.B4ASwipeHolder;
import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;
import com.dalnobex.recycler.utils.EventsClass;

@BA.ActivityObject
@BA.Hide
public class SwipeAdapter extends RecyclerView.Adapter<B4ASwipeHolder> {
    /**
     * Returned by getItemCount and changed only by setUpdateCount, with no notify call.
     */
    private int Count;
    protected BA ba;
    private String Eventname;
    private RecyclerLayout LV;
    private enums.LayoutType layoutType;
    private boolean Clickable;

    public SwipeAdapter(RecyclerLayout lv, BA ba, String eventname, int count, boolean Clickable, enums.LayoutType layoutType) {
        Count = count;
        this.ba = ba;
        this.Eventname = eventname.toLowerCase(BA.cul);
        this.Clickable = Clickable;
        LV = lv;
        this.layoutType = layoutType;
    }

    @Override
    @NonNull
    public B4ASwipeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The create sub's result is cast straight to SwipeMenuLayout with no fallback, so a sub
        // that returns anything else makes this cast throw.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout)
                ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
        return new B4ASwipeHolder(swipeMenuLayout);
    }


    @Override
    public void onBindViewHolder(@NonNull B4ASwipeHolder b4ASwipeHolder, int position) {
        // A new SwipeLayout per bind wraps both panels so the sub gets them as one argument.
        SwipeLayout swipeLayout = new SwipeLayout();
        swipeLayout.setContentPanel(b4ASwipeHolder.ContentPanel);
        swipeLayout.setCreatePanel(b4ASwipeHolder.CreatePanel);
        ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, swipeLayout, b4ASwipeHolder.getAdapterPosition(),
                getItemViewType(b4ASwipeHolder.getAdapterPosition()));
        // Runs after the bind sub has filled the panels, so the content panel takes whatever
        // height the create panel ended up with.
        b4ASwipeHolder.ContentPanel.setHeight(b4ASwipeHolder.CreatePanel.getHeight());
        // The two panels are wired separately so a failure in one still lets the other get its
        // listeners.
        try {
            onclickelement(b4ASwipeHolder.ContentPanel, b4ASwipeHolder.getAdapterPosition(), EventsClass.OnContentClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            onclickelement(b4ASwipeHolder.CreatePanel, b4ASwipeHolder.getAdapterPosition(), EventsClass.OnItemClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clicevent picks the event suffix: content-panel views raise the content-click event and
     * create-panel views raise the item-click event.
     */
    private void onclickelement(PanelWrapper panel, int position, String clicevent) {
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the clicked view's tag, the view and the position captured at bind
                    // time; the listener is replaced on the next bind.
                    ba.raiseEvent(view, Eventname + clicevent, view.getTag(), view, position);
                }
            });
        }
    }

    public void setUpdateCount(int count) {
        Count = count;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Unboxes the sub's result; a null or non-integer result throws and falls back to the
            // base type 0.
            return (Integer) ba.raiseEvent(this, Eventname + EventsClass.getItemViewType, position);
        } catch (Exception e) {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return Count;
    }
}
