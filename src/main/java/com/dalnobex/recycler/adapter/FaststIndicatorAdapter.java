/*
 * Supplies the SectionIndexer letters for a fast-scroll indicator. getSections asks a B4A handler
 * for the row strings, keeps each distinct upper-cased first letter in order and records the row
 * where it first appears. getPositionForSection then reads those recorded rows, so it relies on
 * getSections having run first.
 */
package com.dalnobex.recycler.adapter;

import android.widget.SectionIndexer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.dalnobex.recycler.core.RecyclerLayout;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.utils.EventsClass;

import java.util.ArrayList;

@BA.Hide
public class FaststIndicatorAdapter extends RecyclerAdapter implements SectionIndexer {

    /**
     * Row index of each section's first appearance, parallel to the array getSections returns;
     * rebuilt on every getSections call.
     */
    private ArrayList<Integer> mSectionPositions;
    public FaststIndicatorAdapter(RecyclerLayout recyclerLayout, BA ba, String event, int count, boolean clickable, enums.LayoutType layoutType) {
        super(recyclerLayout, ba, event, count, clickable, layoutType);

    }

    @Override
    public Object[] getSections() {
        List mDataArray = new List();
        mDataArray.Initialize();

        try {
            // On failure, or with no handler, the empty initialised list is kept and no sections
            // are produced.
            List handlerList = (List) ba.raiseEvent2(this,true, Eventname + EventsClass.getSections,true);
            if (handlerList != null)
                mDataArray = handlerList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<String> sections = new ArrayList<String>();
        mSectionPositions = new ArrayList<Integer>();

        // For example, ["apple", "Avocado", "", "banana"] gives sections A and B at rows 0 and 3;
        // i also counts skipped entries, so rows stay aligned with the list.
        for (int i = 0; i < mDataArray.getSize(); i++) {
            // An empty string has no first letter and is skipped; a non-String entry fails the
            // cast.
            if (((String) mDataArray.Get(i)).isEmpty())
                continue;
            String section = String.valueOf(((String) mDataArray.Get(i)).charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }

        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {


        int result =0;
        try {
            // Before any getSections call the list is null, and an out-of-range index throws; both
            // are caught and give row 0.
            result = mSectionPositions.get(sectionIndex);
        }catch (Exception ignored){

        }
        return result;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }
}
