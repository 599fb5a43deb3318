// Stand-in for the sticky headers library's SectioningAdapter: maps sections (an optional header,
// the items, an optional footer; a collapsed section shows only its header) to adapter
// positions, dispatches creation and binding to the section methods, and turns the
// notifySection* calls into the matching adapter-position notifications.
package com.dalnobex.recycler.libs.stickyheder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int KIND_ITEM = 0, KIND_HEADER = 1, KIND_FOOTER = 2;

    /**
     * Cached layout of each section, rebuilt on the next access after it is dropped.
     */
    private List<Section> sections;
    private final Set<Integer> collapsed = new HashSet<>();

    private static class Section {
        int start, items;
        boolean header, footer;

        /**
         * Unlike the library's SectioningAdapter, which follows each header with a ghost header
         * row, this stub gives a header one row only.
         */
        int count() {
            return (header ? 1 : 0) + items + (footer ? 1 : 0);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SectioningAdapter() {
        // A plain notifyDataSetChanged from outside also drops the cached layout.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sections = null;
            }
        });
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract boolean doesSectionHaveFooter(int sectionIndex);

    public abstract int getSectionHeaderUserType(int sectionIndex);

    public abstract int getSectionFooterUserType(int sectionIndex);

    public abstract int getSectionItemUserType(int sectionIndex, int itemIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType);

    private List<Section> sections() {
        if (sections == null) {
            sections = new ArrayList<>();
            int start = 0;
            for (int i = 0; i < getNumberOfSections(); i++) {
                Section section = new Section();
                section.start = start;
                section.header = doesSectionHaveHeader(i);
                // A collapsed section keeps only its header.
                boolean open = !section.header || !collapsed.contains(i);
                section.items = open ? getNumberOfItemsInSection(i) : 0;
                section.footer = open && doesSectionHaveFooter(i);
                start += section.count();
                sections.add(section);
            }
        }
        return sections;
    }

    /**
     * The section holding the adapter position.
     */
    private int sectionOf(int position) {
        List<Section> all = sections();
        for (int i = 0; i < all.size(); i++)
            if (position < all.get(i).start + all.get(i).count())
                return i;
        return -1;
    }

    /**
     * The header position of the section holding the adapter position, or -1 when it has none.
     */
    int headerPositionFor(int position) {
        Section section = sections().get(sectionOf(position));
        return section.header ? section.start : -1;
    }

    /**
     * The first position after the section holding the adapter position.
     */
    int sectionEnd(int position) {
        Section section = sections().get(sectionOf(position));
        return section.start + section.count();
    }

    @Override
    public int getItemCount() {
        List<Section> all = sections();
        return all.isEmpty() ? 0 : all.get(all.size() - 1).start + all.get(all.size() - 1).count();
    }

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = sectionOf(position);
        Section section = sections().get(sectionIndex);
        int offset = position - section.start;
        // The user type sits above the two low bits that hold the kind of row.
        if (section.header && offset == 0)
            return getSectionHeaderUserType(sectionIndex) << 2 | KIND_HEADER;
        if (section.footer && offset == section.count() - 1)
            return getSectionFooterUserType(sectionIndex) << 2 | KIND_FOOTER;
        return getSectionItemUserType(sectionIndex, offset - (section.header ? 1 : 0)) << 2 | KIND_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType & 3) {
            case KIND_HEADER:
                return onCreateHeaderViewHolder(parent, viewType >> 2);
            case KIND_FOOTER:
                return onCreateFooterViewHolder(parent, viewType >> 2);
            default:
                return onCreateItemViewHolder(parent, viewType >> 2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int sectionIndex = sectionOf(position);
        Section section = sections().get(sectionIndex);
        int userType = holder.getItemViewType() >> 2;
        switch (holder.getItemViewType() & 3) {
            case KIND_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, userType);
                break;
            case KIND_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, sectionIndex, userType);
                break;
            default:
                onBindItemViewHolder((ItemViewHolder) holder, sectionIndex, position - section.start - (section.header ? 1 : 0), userType);
        }
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsed.contains(sectionIndex);
    }

    /**
     * Only a section with a header can be collapsed; it then shows its header alone.
     */
    public void setSectionIsCollapsed(int sectionIndex, boolean isCollapsed) {
        if (isCollapsed == collapsed.contains(sectionIndex) || !sections().get(sectionIndex).header)
            return;
        if (isCollapsed)
            collapsed.add(sectionIndex);
        else
            collapsed.remove(sectionIndex);
        notifySectionDataSetChanged(sectionIndex);
    }

    public void notifyAllSectionsDataSetChanged() {
        // The observer registered in the constructor drops the cached layout.
        notifyDataSetChanged();
    }

    public void notifySectionDataSetChanged(int sectionIndex) {
        Section old = sections().get(sectionIndex);
        int oldCount = old.count();
        sections = null;
        int newCount = sections().get(sectionIndex).count();
        int common = Math.min(oldCount, newCount);
        if (common > 0)
            notifyItemRangeChanged(old.start, common);
        if (newCount > oldCount)
            notifyItemRangeInserted(old.start + common, newCount - oldCount);
        else if (oldCount > newCount)
            notifyItemRangeRemoved(old.start + common, oldCount - newCount);
    }

    public void notifySectionInserted(int sectionIndex) {
        shiftCollapsed(sectionIndex, 1);
        sections = null;
        Section section = sections().get(sectionIndex);
        notifyItemRangeInserted(section.start, section.count());
    }

    public void notifySectionRemoved(int sectionIndex) {
        Section old = sections().get(sectionIndex);
        collapsed.remove(sectionIndex);
        shiftCollapsed(sectionIndex + 1, -1);
        sections = null;
        notifyItemRangeRemoved(old.start, old.count());
    }

    public void notifySectionItemInserted(int sectionIndex, int itemIndex) {
        notifySectionItemRangeInserted(sectionIndex, itemIndex, 1);
    }

    public void notifySectionItemRangeInserted(int sectionIndex, int fromItemIndex, int count) {
        sections = null;
        if (!isSectionCollapsed(sectionIndex))
            notifyItemRangeInserted(itemPosition(sectionIndex, fromItemIndex), count);
    }

    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        notifySectionItemRangeRemoved(sectionIndex, itemIndex, 1);
    }

    public void notifySectionItemRangeRemoved(int sectionIndex, int fromItemIndex, int count) {
        // Positions of rows before the section do not depend on its own items, so they are the
        // same in the old and the rebuilt layout.
        sections = null;
        if (!isSectionCollapsed(sectionIndex))
            notifyItemRangeRemoved(itemPosition(sectionIndex, fromItemIndex), count);
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        if (!isSectionCollapsed(sectionIndex))
            notifyItemChanged(itemPosition(sectionIndex, itemIndex));
    }

    public void notifySectionFooterInserted(int sectionIndex) {
        sections = null;
        if (!isSectionCollapsed(sectionIndex))
            notifyItemInserted(footerPosition(sectionIndex));
    }

    public void notifySectionFooterRemoved(int sectionIndex) {
        // The footer position does not depend on the footer itself, so the rebuilt layout gives it.
        sections = null;
        if (!isSectionCollapsed(sectionIndex))
            notifyItemRemoved(footerPosition(sectionIndex));
    }

    public void notifySectionFooterChanged(int sectionIndex) {
        if (!isSectionCollapsed(sectionIndex))
            notifyItemChanged(footerPosition(sectionIndex));
    }

    private int itemPosition(int sectionIndex, int itemIndex) {
        Section section = sections().get(sectionIndex);
        return section.start + (section.header ? 1 : 0) + itemIndex;
    }

    /**
     * The position of the footer row, or for a footer being added, the position it takes.
     */
    private int footerPosition(int sectionIndex) {
        Section section = sections().get(sectionIndex);
        return section.start + (section.header ? 1 : 0) + section.items;
    }

    private void shiftCollapsed(int fromSection, int by) {
        Set<Integer> shifted = new HashSet<>();
        for (int index : collapsed)
            shifted.add(index >= fromSection ? index + by : index);
        collapsed.clear();
        collapsed.addAll(shifted);
    }
}
