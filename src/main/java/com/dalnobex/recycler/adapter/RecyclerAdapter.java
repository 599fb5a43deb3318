/*
 * Connects a RecyclerView to B4A event subs. Each adapter callback raises an event named by the
 * lowercased prefix plus an EventsClass suffix, and the sub's result or side effects supply the
 * row's layout, view type and content. How a row is created depends on layoutType: B4A gives the
 * sub an empty panel to fill, while XML asks the sub for a layout name to inflate. Binding first
 * records the position on the RecyclerLayout, then wires click and long-click listeners onto the
 * row's views, then raises the bind event. The row count comes only from Count.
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
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row count returned by getItemCount. It is not tied to any data list, and changing it here
     * does not notify the RecyclerView.
     */
    private int Count;
    protected BA ba;
    protected String Eventname;
    private RecyclerLayout LV;
    private enums.LayoutType layoutType;
    private boolean Clickable;
    /**
     * When non-null, clicks go to this Java listener instead of the B4A click event, and no
     * long-click listeners are attached.
     */
    private RecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public RecyclerAdapter(RecyclerLayout lv, BA ba, String eventname, int count, boolean Clickable, enums.LayoutType layoutType) {
        Count = count;
        this.ba = ba;
        // Lowercased so that prefix plus suffix gives the lowercase names that raiseEvent looks
        // subs up by.
        this.Eventname = eventname.toLowerCase(BA.cul);
        this.Clickable = Clickable;
        LV = lv;
        this.layoutType = layoutType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (layoutType) {
            case B4A:
                // The BALayout starts empty and the create sub receives it to fill. The holder
                // keeps the same wrapper, so binding can hand that panel back to the bind sub.
                PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();
                my_PanelWrapper.setObject(new BALayout(parent.getContext()));
                ba.raiseEvent(LV.getObject(), Eventname + EventsClass.onCreateViewHolder, my_PanelWrapper.getObject(), viewType);
                return new B4AViewHolder(my_PanelWrapper);
            case XML:
                String layoutname = null;
                try {
                    // The sub's return value is cast to a layout name. A failing raise or cast is
                    // swallowed and leaves null.
                    layoutname = (String) ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
                } catch (Exception e) {
                }
                if (layoutname != null) {
                    LayoutInflater inflate = LayoutInflater.from(ba.context);
                    // The name is turned into a layout resource id and inflated with parent for
                    // layout params but not attached, because RecyclerView attaches item views
                    // itself.
                    View view = inflate.inflate(new Getid().getResourceId("layout", layoutname), parent, false);
                    return new RecyclerViewHolder(view);
                }
                // no layout name returned: fall through to an empty holder
            default:
                // ViewGroup is abstract, so a placeholder needs an anonymous subclass with an
                // empty onLayout; any children it gets are never positioned. The trailing braces
                // likewise subclass the abstract ViewHolder.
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
                // Stores the bound row's position on the RecyclerLayout before the listeners and
                // the bind event below run.
                LV.setAdapterPosition(holder.getAdapterPosition());
                // Listeners are reset on every bind and replace the previous ones. A recycled row
                // therefore reports the position it is bound to now, not the one captured when it
                // was first bound.
                if (mOnItemClickListener != null) {
                    onclickFanXml(holder.itemView, holder.getAdapterPosition());
                } else {
                    onclickXml(holder.itemView, holder.getAdapterPosition());
                    // Long-click listeners are attached only when the long-click sub exists,
                    // because each listener consumes the press.
                    if (ba.subExists(Eventname + EventsClass.OnItemLongClick))
                        onLongclickXml(holder.itemView, holder.getAdapterPosition());
                }
                // The bind sub receives the item view, its adapter position and its view type;
                // that type is worked out by raising yet another event.
                ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, holder.itemView, holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
                break;
            case B4A:
                LV.setAdapterPosition(holder.getAdapterPosition());
                // A failure while wiring listeners, including the B4AViewHolder cast, is swallowed
                // so the bind event below is still raised.
                try {
                    if (mOnItemClickListener!=null) {
                        onFanclickelement(((B4AViewHolder) holder).Panel, holder.getAdapterPosition());
                    }
                    else {
                        onclickelement(((B4AViewHolder) holder).Panel, holder.getAdapterPosition());
                        if (ba.subExists(Eventname + EventsClass.OnItemLongClick))
                            onLongclickelement(((B4AViewHolder) holder).Panel, holder.getAdapterPosition());
                    }
                } catch (Exception e) {
                }
                ba.raiseEvent(this, Eventname + EventsClass.onBindViewHolder, ((B4AViewHolder) holder).Panel.getObject(), holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
                break;
        }
    }

    /**
     * Attaches one listener per view listed by GetAllViewsRecursive. Each listener forwards the
     * position captured at bind time and the clicked view.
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
     * Raises the click event with the clicked view as sender, passing that view's tag, the view
     * itself and the captured position.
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

    private void onLongclickelement(PanelWrapper panel, int position) {
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ba.raiseEvent(this, Eventname + EventsClass.OnItemLongClick, v.getTag(), v, position);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Does the same job as onFanclickelement, but walks the inflated view with getAllChildren
     * instead of a B4A panel.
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

    private void onLongclickXml(final View v, final int position) {
        List<View> viewList = getAllChildren(v);
        for (View view : viewList) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ba.raiseEvent(this, Eventname + EventsClass.OnItemLongClick, v.getTag(), v, position);
                    return true;
                }
            });
        }
    }

    /**
     * Collects only the leaf views under v, depth first in child order; ViewGroups themselves are
     * never included. For example, a LinearLayout holding a TextView and a FrameLayout with one
     * ImageView yields [TextView, ImageView].
     */
    private List<View> getAllChildren(View v) {

        // A view that is not a group is its own single leaf, including a row root that is a plain
        // view.
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        // A ViewGroup with no children yields an empty list, so none of its views gets a listener.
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
     * Only changes what getItemCount returns; nothing is notified here.
     */
    public void setUpdateCount(int count) {
        Count = count;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The sub's result is cast and unboxed as Integer, so a missing or null result or a
            // non-integer result throws and is caught.
            return (Integer) ba.raiseEvent(this, Eventname + EventsClass.getItemViewType, position);
        } catch (Exception e) {
            // Falls back to the base default of 0, which puts every row in a single view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return Count;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
       mOnItemClickListener=onItemClickListener;
    }
    /**
     * Java-side alternative to the B4A click event. It receives the position captured at bind time
     * and the leaf view that was clicked.
     */
    public interface OnItemClickListener
    {
        void onItemClicked(int position, View view);
    }
}
