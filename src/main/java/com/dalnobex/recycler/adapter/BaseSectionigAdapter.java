/*
 * Connects a sticky-header sectioning RecyclerView adapter to B4A event handlers. Apart from the
 * section count, each question the base class asks (items per section, header and footer presence,
 * view types) is answered by raising an event named EventName plus a suffix and reading what the
 * handler returns, with 0 or false on failure. Views are built in one of two modes chosen by
 * layoutType. B4A mode hands an empty BALayout panel to the handler to fill, and XML mode inflates
 * a layout resource whose name the handler returns. Binding rewires click listeners so that clicks
 * raise item, header or footer events with the current indices.
 */
package com.dalnobex.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.holder.B4AFooterViewHolder;
import com.dalnobex.recycler.holder.B4AHeaderViewHolder;
import com.dalnobex.recycler.holder.B4AItemViewHolder;
import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.PersianPanelWrapper;

import java.util.ArrayList;
import java.util.List;

@BA.Hide
public class BaseSectionigAdapter extends SectioningAdapter {
    /**
     * Returned as is by getNumberOfSections; set at construction and replaced by UpdateCount,
     * never asked of the handler.
     */
    private int numberOfSections;
    /**
     * Selects how holders are created and bound; only the B4A and XML cases are handled, and any
     * other value leads to the empty placeholder holders and a bind that does nothing.
     */
    private enums.LayoutType layoutType;
    private BA ba;
    /**
     * Prefix shared by every raised event; each call appends a suffix from EventsClass, so handler
     * names must be this prefix plus that suffix.
     */
    private String EventName;



    public BaseSectionigAdapter(BA ba, enums.LayoutType layoutType, int numberOfSections, String Event) {
        // Lower-cased with the locale BA.cul so the caller's casing of the event name doesn't
        // matter; a null Event throws here.
        this.EventName = Event.toLowerCase(BA.cul);
        this.ba = ba;
        this.numberOfSections = numberOfSections;
        this.layoutType = layoutType;

    }

    @Override
    public int getNumberOfSections() {
        return numberOfSections;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        int SectionNumberOfItem = 0;
        // With no BA there is no handler to ask, so every section reports zero items.
        if (ba != null) {
            try {
                // A missing handler yields null, which fails unboxing, and a non-Integer result
                // fails the cast; both are caught and leave 0.
                SectionNumberOfItem = (int) ba.raiseEvent(this, EventName + EventsClass.getNumberOfItemsInSection, sectionIndex);
            } catch (Exception ignored) {
            }
        }
        return SectionNumberOfItem;
    }

    @Override
    public int getSectionHeaderUserType(int sectionIndex) {
        int headertype = 0;
        if (ba != null) {

            try {
                // Same pattern as the item count: any failure leaves header type 0.
                headertype = (int) ba.raiseEvent(this, EventName + EventsClass.getSectionHeaderType, sectionIndex);
            } catch (Exception ignored) {
            }
        }
        return headertype;
    }

    @Override
    public int getSectionFooterUserType(int sectionIndex) {
        int footertype = 0;
        if (ba != null) {

            try {
                footertype = (int) ba.raiseEvent(this, EventName + EventsClass.getSectionFooterType, sectionIndex);
            } catch (Exception ignored) {
            }
        }
        return footertype;
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        int itemtype = 0;
        if (ba != null) {

            try {
                // Both indices are passed, section first; any failure gives item type 0.
                itemtype = (int) ba.raiseEvent(this, EventName + EventsClass.getSectionItemType, sectionIndex, itemIndex);
            } catch (Exception ignored) {
            }
        }
        return itemtype;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        boolean doesSectionHaveHeader = false;
        if (ba != null) {

            try {
                // A null or non-Boolean result is caught, so a section has a header only when the
                // handler returns true.
                doesSectionHaveHeader = (boolean) ba.raiseEvent(this, EventName + EventsClass.doesSectionHaveHeader, sectionIndex);
            } catch (Exception ignored) {
            }
        }
        return doesSectionHaveHeader;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        boolean doesSectionHaveFooter = false;
        if (ba != null) {

            try {
                // Likewise, a footer exists only when the handler returns true.
                doesSectionHaveFooter = (boolean) ba.raiseEvent(this, EventName + EventsClass.doesSectionHaveFooter, sectionIndex);
            } catch (Exception ignored) {
            }
        }
        return doesSectionHaveFooter;
    }

    /**
     * Only replaces the stored section count; it raises no change notification itself.
     */
    public void UpdateCount(int numberOfSection) {
        this.numberOfSections = numberOfSection;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {

        // Without a BA no view can be built, and the empty placeholder holder at the end is
        // returned.
        if (ba != null) {

            switch (layoutType) {
                case B4A:

                    // B4A mode: a fresh BALayout is wrapped as a panel so the handler can add its
                    // views to it before the holder takes it.
                    PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();

                    my_PanelWrapper.setObject(new BALayout(parent.getContext()));


                    // Not inside a try, unlike the XML branch, so a handler error propagates out
                    // of view creation.
                    ba.raiseEvent(this, EventName + EventsClass.onCreateItemViewHolder, my_PanelWrapper.getObject(), itemType);


                    return new B4AItemViewHolder(my_PanelWrapper);
                case XML:
                    String layoutname = null;
                    try {
                        // XML mode: the handler gets null in place of a panel and must return a
                        // layout resource name; a non-String result or an error leaves the name
                        // null.
                        layoutname = (String) ba.raiseEvent(this, EventName + EventsClass.onCreateItemViewHolder, null, itemType);
                    } catch (Exception ignored) {
                    }

                    if (layoutname != null) {
                        LayoutInflater inflate = LayoutInflater.from(ba.context);
                        // The name is resolved to a layout id and inflated against parent for its
                        // layout params, with attachToRoot false because RecyclerView attaches
                        // holder views itself.
                        View view = inflate.inflate(new Getid().getResourceId("layout", layoutname), parent, false);
                        return new ItemViewHolder(view);
                    }

                    break;
            }
        }
        // Fallback when ba is null or the XML handler gave no name: an empty ViewGroup whose
        // onLayout places nothing, so the row shows no content.
        return new ItemViewHolder(new ViewGroup(parent.getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {

            }
        }) {
        };
    }

    /**
     * Collects only leaf views, depth-first: a ViewGroup contributes its descendants but never
     * itself, and an empty group yields an empty list. A root holding a TextView and a
     * LinearLayout with two Buttons gives [TextView, Button, Button], and a plain View gives
     * [itself].
     */
    private List<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            result.addAll(getAllChildren(child));
        }
        return result;
    }

    private void onSectionItemclickXML(View v, final int sectionIndex, final int itemIndex, final int itemType) {
        // Listeners go on leaves only, so containers get none. setOnClickListener replaces any
        // earlier listener, so a rebound recycled view keeps only the indices captured for its
        // current position.
        for (View childe : getAllChildren(v)) {
            childe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked view is the sender; the arguments are its tag, the view, the
                    // section, the item and the item type.
                    ba.raiseEvent(view, EventName + EventsClass.OnSectionItemClick, view.getTag(), view, sectionIndex, itemIndex, itemType);
                }
            });
        }
    }

    private void onSectionItemclick(PanelWrapper panel, final int sectionIndex, final int itemIndex, final int itemType) {
        // B4A mode walks the panel's views through GetAllViewsRecursive instead of getAllChildren.
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, EventName + EventsClass.OnSectionItemClick, v.getTag(), v, sectionIndex, itemIndex, itemType);
                }
            });
        }
    }

    private void onHeaderclickedXML(View view, final int headerindex, final int headertype) {
        for (View chiled : getAllChildren(view)) {
            chiled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header clicks pass the section index as headerindex plus the header type,
                    // with no item index.
                    ba.raiseEvent(v, EventName + EventsClass.OnHeaderClick, v.getTag(), v, headerindex, headertype);

                }
            });
        }
    }

    private void onHeaderclicked(PanelWrapper panel, final int headerindex, final int headertype) {
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, EventName + EventsClass.OnHeaderClick, v.getTag(), v, headerindex, headertype);

                }
            });
        }
    }

    private void onFooterclickedXML(View v, final int footerindex, final int footetype) {
        for (View view : getAllChildren(v)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Footer click events mirror header ones: tag, view, section index and footer
                    // type.
                    ba.raiseEvent(v, EventName + EventsClass.OnFooterClick, v.getTag(), v, footerindex, footetype);

                }
            });
        }
    }

    private void onFooterclicked(PanelWrapper panel, final int footerindex, final int footetype) {
        BA.IterableList vIterable = panel.GetAllViewsRecursive();
        for (int i = 0; i < vIterable.getSize(); i++) {
            ((View) vIterable.Get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, EventName + EventsClass.OnFooterClick, v.getTag(), v, footerindex, footetype);

                }
            });
        }
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        // Same two-mode creation as onCreateItemViewHolder, raising the header event and wrapping
        // the result in a header holder.
        if (ba != null) {

            switch (layoutType) {
                case B4A:

                    PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();

                    my_PanelWrapper.setObject(new BALayout(parent.getContext()));


                    ba.raiseEvent(this, EventName + EventsClass.onCreateHeaderViewHolder, my_PanelWrapper.getObject(), headerType);


                    return new B4AHeaderViewHolder(my_PanelWrapper);
                case XML:
                    String layoutname = null;
                    try {
                        layoutname = (String) ba.raiseEvent(this, EventName + EventsClass.onCreateHeaderViewHolder, null, headerType);
                    } catch (Exception ignored) {
                    }

                    if (layoutname != null) {
                        LayoutInflater inflate = LayoutInflater.from(ba.context);
                        View view = inflate.inflate(new Getid().getResourceId("layout", layoutname), parent, false);
                        return new HeaderViewHolder(view);
                    }

                    break;
            }
        }
        return new HeaderViewHolder(new ViewGroup(parent.getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {

            }
        }) {
        };
    }

    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        // Same two-mode creation again, for footers.
        if (ba != null) {

            switch (layoutType) {
                case B4A:

                    PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();

                    my_PanelWrapper.setObject(new BALayout(parent.getContext()));


                    ba.raiseEvent(this, EventName + EventsClass.onCreateFooterViewHolder, my_PanelWrapper.getObject(), footerType);


                    return new B4AFooterViewHolder(my_PanelWrapper);
                case XML:
                    String layoutname = null;
                    try {
                        layoutname = (String) ba.raiseEvent(this, EventName + EventsClass.onCreateFooterViewHolder, null, footerType);
                    } catch (Exception ignored) {
                    }

                    if (layoutname != null) {
                        LayoutInflater inflate = LayoutInflater.from(ba.context);
                        View view = inflate.inflate(new Getid().getResourceId("layout", layoutname), parent, false);
                        return new FooterViewHolder(view);
                    }

                    break;
            }
        }
        return new FooterViewHolder(new ViewGroup(parent.getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {

            }
        }) {
        };
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        if (ba != null) {

            switch (layoutType) {
                case B4A:


                    try {
                        // Listeners are rewired on every bind before the bind event, so any
                        // listener the handler sets afterwards replaces them. A failure here, such
                        // as a holder that isn't a B4AItemViewHolder, is swallowed.
                        onSectionItemclick(((B4AItemViewHolder) viewHolder).Panel, sectionIndex, itemIndex, itemType);
                    } catch (Exception ignored) {
                    }


                    // This cast is outside the try, so in B4A mode the holder must come from the
                    // B4A branch of onCreateItemViewHolder. getAdapterPosition supplies the flat
                    // adapter position alongside the section and item indices.
                    ba.raiseEvent(this, EventName + EventsClass.onBindItemViewHolder, ((B4AItemViewHolder) viewHolder).Panel.getObject(), viewHolder.getAdapterPosition(), sectionIndex, itemIndex, itemType);


                    break;
                case XML:

                    try {
                        onSectionItemclickXML(viewHolder.itemView, sectionIndex, itemIndex, itemType);
                    } catch (Exception ignored) {
                    }

                    // XML mode passes the inflated itemView itself and raises the event through
                    // raiseEventFromUI rather than raiseEvent.
                    ba.raiseEventFromUI(this, EventName + EventsClass.onBindItemViewHolder, viewHolder.itemView, viewHolder.getAdapterPosition(), sectionIndex, itemIndex, itemType);

                    break;
            }
        }
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        if (ba != null) {

            switch (layoutType) {
                case B4A:


                    try {
                        // Header binding follows onBindItemViewHolder: listeners first, then the
                        // event with panel, adapter position, section and header type.
                        onHeaderclicked(((B4AHeaderViewHolder) viewHolder).Panel, sectionIndex, headerType);
                    } catch (Exception ignored) {
                    }


                    ba.raiseEvent(this, EventName + EventsClass.onBindHeaderViewHolder, ((B4AHeaderViewHolder) viewHolder).Panel.getObject(), viewHolder.getAdapterPosition(), sectionIndex, headerType);


                    break;
                case XML:

                    try {
                        onHeaderclickedXML(viewHolder.itemView, sectionIndex, headerType);
                    } catch (Exception ignored) {
                    }

                    ba.raiseEventFromUI(this, EventName + EventsClass.onBindHeaderViewHolder, viewHolder.itemView, viewHolder.getAdapterPosition(), sectionIndex, headerType);

                    break;
            }

        }
    }

    @Override
    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
        if (ba != null) {
            switch (layoutType) {
                case B4A:


                    try {
                        // Footer binding follows the same order as header binding.
                        onFooterclicked(((B4AFooterViewHolder) viewHolder).Panel, sectionIndex, footerType);
                    } catch (Exception ignored) {
                    }

                    ba.raiseEvent(this, EventName + EventsClass.onBindFooterViewHolder, ((B4AFooterViewHolder) viewHolder).Panel.getObject(), viewHolder.getAdapterPosition(), sectionIndex, footerType);


                    break;
                case XML:

                    try {
                        onFooterclickedXML(viewHolder.itemView, sectionIndex, footerType);
                    } catch (Exception ignored) {
                    }

                    ba.raiseEventFromUI(this, EventName + EventsClass.onBindFooterViewHolder, viewHolder.itemView, viewHolder.getAdapterPosition(), sectionIndex, footerType);

                    break;

            }
        }
    }
}
