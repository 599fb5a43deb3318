/*
 * Works like the plain adapter: it turns RecyclerView callbacks into B4A events, creates rows from
 * a filled B4A panel or an inflated XML layout, and reports Count as the row count. The difference
 * is in long clicks. Only the row's root view gets a long-click listener, not each leaf, and that
 * event passes the root view and the current adapter position instead of a tag, view and captured
 * position. Clicks still go to every leaf view, or to the Java listener when one is set, which
 * then disables the long-click wiring.
 */
package com.dalnobex.recycler.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.core.RecyclerLayout;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.holder.B4AViewHolder;
import com.dalnobex.recycler.holder.RecyclerViewHolder;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.PersianPanelWrapper;

import java.util.ArrayList;
import java.util.List;

@BA.ActivityObject
@BA.Hide
public class RippleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned as-is by getItemCount and changed only through setUpdateCount, which does not
     * notify the RecyclerView.
     */
    private int Count;
    protected BA ba;
    private String Eventname;
    private boolean Clickable;
    private RecyclerLayout LV;
    private enums.LayoutType layoutType;
    /**
     * When set, it replaces the B4A click event and stops the long-click listener from being
     * attached.
     */
    private OnItemClickListener mOnItemClickListener;

    public RippleRecyclerAdapter(RecyclerLayout lv, BA ba, String eventname, int count, boolean Clickable, enums.LayoutType layoutType) {
        Count = count;
        this.ba = ba;
        // Lowercased so that each prefix plus EventsClass suffix matches the lowercase sub names
        // used in the event lookup.
        this.Eventname = eventname.toLowerCase(BA.cul);
        this.Clickable = Clickable;
        LV = lv;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (layoutType) {
            case B4A:
                // The empty BALayout is passed to the create sub, which fills it, and is kept in
                // the holder for binding.
                PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();
                my_PanelWrapper.setObject(new BALayout(parent.getContext()));
                ba.raiseEvent(LV.getObject(), Eventname + EventsClass.onCreateViewHolder, my_PanelWrapper.getObject(), viewType);
                return new B4AViewHolder(my_PanelWrapper);
            case XML:
                String layoutname = null;
                try {
                    // A failing raise or a result that is not a String leaves layoutname null,
                    // which leads to the placeholder holder below.
                    layoutname = (String) ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
                } catch (Exception e) {
                }
                if (layoutname != null) {
                    LayoutInflater inflate = LayoutInflater.from(ba.context);
                    View view = inflate.inflate(new Getid().getResourceId("layout", layoutname), parent, false);
                    return new RecyclerViewHolder(view);
                }
                // no layout name returned: fall through to an empty holder
            default:
                // Placeholder row: ViewGroup is abstract, so an empty onLayout has to be supplied.
                // Its children are never laid out.
                return new RecyclerView.ViewHolder(new ViewGroup(ba.context) {
                    @Override
                    protected void onLayout(boolean changed, int l, int t, int r, int b) {

                    }
                }) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (layoutType) {
            case XML:
                // Stores the bound row's position on the RecyclerLayout before any listener or
                // event below.
                LV.setAdapterPosition(holder.getAdapterPosition());
                // Listeners are replaced on every bind, so a recycled row's leaf views always
                // carry the position from the latest bind.
                if (mOnItemClickListener != null) {
                    onclickFanXml(holder.itemView, holder.getAdapterPosition());
                } else {
                    onclickXml(holder.itemView, holder.getAdapterPosition());
                    if (ba.subExists(Eventname + EventsClass.OnItemLongClick))
                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Reads getAdapterPosition when the press happens rather than when
                                // the row is bound, so the position stays current if rows moved
                                // after binding.
                                ba.raiseEvent(this, Eventname + EventsClass.OnItemLongClick, holder.itemView, holder.getAdapterPosition());
                                return true;
                            }
                        });

                }
                // The bind sub receives the item view, the adapter position and the view type
                // worked out by the getItemViewType event.
                ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, holder.itemView, holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
                break;
            case B4A:
                LV.setAdapterPosition(holder.getAdapterPosition());
                // Failures while wiring listeners, such as the holder cast, are swallowed so the
                // bind event still fires.
                try {
                    if (mOnItemClickListener != null) {
                        onFanclickelement(((B4AViewHolder) holder).Panel, holder.getAdapterPosition());
                    } else {
                        onclickelement(((B4AViewHolder) holder).Panel, holder.getAdapterPosition());
                        if (ba.subExists(Eventname + EventsClass.OnItemLongClick))
                            (((B4AViewHolder) holder).Panel.getObject()).setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    ba.raiseEvent(this, Eventname + EventsClass.OnItemLongClick, ((B4AViewHolder) holder).Panel.getObject(), holder.getAdapterPosition());
                                    return true;
                                }
                            });
                    }
                } catch (Exception e) {
                }
                ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, ((B4AViewHolder) holder).Panel.getObject(), holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
                break;
        }
    }

    /**
     * Each view from GetAllViewsRecursive gets a listener that sends the captured position and the
     * clicked view to the Java listener.
     */
    private void onFanclickelement(PanelWrapper panel, int position) {
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClicked(position, view);
                }
            });
        }
    }

    /**
     * Raises the click event with the clicked view as sender, passing its tag, the view and the
     * bind-time position.
     */
    private void onclickelement(PanelWrapper panel, int position) {
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEvent(view, Eventname + EventsClass.OnItemClick, view.getTag(), view, position);
                }
            });
        }
    }

    /**
     * XML form of onFanclickelement: every leaf found by getAllChildren forwards its clicks to the
     * Java listener.
     */
    private void onclickFanXml(final View v, final int position) {
        List<View> viewList = getAllChildren(v);
        for (View view : viewList) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mOnItemClickListener.onItemClicked(position, v);
                }
            });
        }
    }

    /**
     * Every leaf found by getAllChildren raises the click event with its tag, itself and the
     * captured position.
     */
    private void onclickXml(final View v, final int position) {
        List<View> viewList = getAllChildren(v);
        for (View view : viewList) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, Eventname + EventsClass.OnItemClick, v.getTag(), v, position);
                }
            });
        }
    }

    /**
     * Returns the leaf views under v in depth-first child order and leaves out the groups. A
     * childless group gives an empty list, and a plain view gives a list of one.
     */
    private List<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        final ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            final View child = viewGroup.getChildAt(i);

            final List<View> viewArrayList = getAllChildren(child);

            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * Updates the count only; the caller still has to refresh the RecyclerView.
     */
    public void setUpdateCount(int count) {
        Count = count;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The result is unboxed from Integer, so a null or non-integer result throws and is
            // caught below.
            return (Integer) ba.raiseEvent(this, Eventname + EventsClass.getItemViewType, position);
        } catch (Exception e) {
            // Default type 0, so without a working sub every row shares a single view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return Count;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Set through setOnItemClickListener; receives the bind-time position and the clicked leaf
     * view.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }
}
