/*
 * Checks the plain list paths of the recycler: building by the builder chain or the designer, row
 * placement by each layout manager, item events, XML item layouts, notify calls, scroll calls and
 * the scroll listener, snap helpers, dividers and the scroll bar, swipe to dismiss and item
 * animations. Each test sets the host's static knobs, builds, calls show() and compares row texts,
 * row positions or events in ev. The screen is 300 by 400 and rows are 40-high labels, so the
 * positions in the asserts follow from those sizes.
 */
package com.dalnobex.recycler.core;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnobex.recycler.animator.ScaleInAnimator;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.Test;

public class RecyclerListTest extends RecyclerHostTest {
    /** The builder chain and the designer build a recycler that ShowRecycler fills; not before Build. */
    @Test
    public void buildsByChainAndDesigner() {
        RecyclerViewType v = b4a().ListView().getRecyclerView();
        // ShowRecycler throws IllegalStateException if Build has not run.
        assertThrows(IllegalStateException.class, rl::ShowRecycler);
        v.Build();
        assertTrue(rl.IsInitialized());
        assertEquals("i0 i1 i2 i3 i4", shown(show()));
        // Each designer recycler type is paired with the simple name of the RecyclerView class it
        // should produce.
        String[][] designer = {{"NormalRecycler", "CustomScrollBarRecyclerView"}, {"FastScrollRecycler", "FastScrollRecyclerView"},
                {"IndexRecycler", "IndexFastScrollRecyclerView"}, {"AutoPlay", "AutoPlayRecyclerView"}};
        for (String[] d : designer) {
            host();
            designer("r", "recyclertype", d[0], "layouttype", "b4a", "layoutmanager", "GridView", "SpanCount", 2, "DefaultDividier", true);
            RecyclerView r = show();
            // The designer path puts the recycler's view on screen as the first child, in place of
            // a wrapper.
            assertSame(rl.getObject(), screen.getChildAt(0));
            assertEquals(d[0], d[1], r.getClass().getSimpleName());
            assertEquals(d[0], "i0 i1 i2 i3 i4", shown(r));
            // A two-column grid in 300 px puts position 1 at x = 300 / 2 = 150.
            assertEquals(d[0], "150,0", at(r, 1));
            // The DefaultDividier property adds exactly one item decoration.
            assertEquals(d[0], 1, r.getItemDecorationCount());
        }
    }

    /** List, grid, staggered grid, horizontal, RTL and reverse place the rows. */
    @Test
    public void layoutsPlaceRows() {
        // The expected positions work out as follows. List: row 1 at y 40. Grid of 3: 300 / 3 =
        // 100. Staggered grid of 2: 150. Horizontal: rows are 100 wide. Horizontal RTL: 300 - 100
        // = 200, then 100. RTL grid: 150, then 0. Reverse: 400 - 40 = 360, then 320.
        Object[][] variants = {
                {(Consumer<LayoutManagerType>) b -> b.ListView(), "0,0 0,40"},
                {(Consumer<LayoutManagerType>) b -> b.GridView(3), "0,0 100,0"},
                {(Consumer<LayoutManagerType>) b -> b.StaggeredGridView(2), "0,0 150,0"},
                {(Consumer<LayoutManagerType>) b -> b.Horizontal().ListView(), "0,0 100,0"},
                {(Consumer<LayoutManagerType>) b -> b.Horizontal().RTL().ListView(), "200,0 100,0"},
                {(Consumer<LayoutManagerType>) b -> b.RTL().GridView(2), "150,0 0,0"},
                {(Consumer<LayoutManagerType>) b -> b.ReverseLayout().ListView(), "0,360 0,320"}};
        for (Object[] v : variants) {
            host();
            LayoutManagerType b = b4a();
            ((Consumer<LayoutManagerType>) v[0]).accept(b);
            b.getRecyclerView().Build();
            RecyclerView r = show();
            assertEquals(at(r, 0) + " " + at(r, 1), v[1]);
        }
    }

    /** View types reach create and bind, span sizes shape the grid, taps raise click and long click. */
    @Test
    public void itemEvents() {
        // Two view types, and position 0 spans both grid columns.
        types = 2;
        span0 = 2;
        b4a().GridView(2).getRecyclerView().Build();
        RecyclerView r = show();
        assertTrue(ev.containsAll(java.util.Arrays.asList("create 0", "create 1", "bind 0 0", "bind 3 1")));
        // Position 0 spans two columns, so it is the full 300 px wide.
        assertEquals(300, r.findViewHolderForAdapterPosition(0).itemView.getWidth());
        // Positions 1 and 2 then share the second grid row, which starts at y 40.
        assertEquals("0,40 150,40", at(r, 1) + " " + at(r, 2));
        ((ViewGroup) r.getChildAt(2)).getChildAt(0).performClick();
        ((ViewGroup) r.getChildAt(3)).getChildAt(0).performLongClick();
        // Each of the five rows logs a create and a bind first, so the taps are events 10 and 11;
        // the tag "t" comes from the label.
        assertEquals("[click t 2, long t 3]", ev.subList(10, 12).toString());
    }

    /** XML item layouts: the name the sub returns is inflated (Getid), null gives empty rows; a B4A recycler built next keeps to its own. */
    @Test
    public void xmlItemLayouts() {
        // "graphitem" is inflated as the row layout, while the empty name makes the create sub
        // return null.
        for (String name : new String[]{"graphitem", ""}) {
            host();
            xml = name;
            rl.Builder(ba, "r").NormalRecycler().XML().ListView().getRecyclerView().Build();
            // A second recycler built with the B4A layout afterwards must not change the first
            // one's XML mode.
            new RecyclerLayout().Builder(ba, "b").NormalRecycler().BALayout().ListView().getRecyclerView().Build();
            RecyclerView r = show();
            assertEquals(5, r.getChildCount());
            assertEquals(name.isEmpty() ? View.NO_ID : tormetia.nonama.as.R.id.rootreleative, r.getChildAt(1).getId());
            // The content description comes from the bind sub's XML branch, which shows that bind
            // ran for the XML row.
            assertEquals("x1", r.getChildAt(1).getContentDescription());
        }
    }

    /** The notify calls re-read the count and update the rows shown. */
    @Test
    public void notifyCallsUpdateRows() {
        count = 3;
        b4a().ListView().getRecyclerView().Build();
        RecyclerView r = show();
        // The expected strings are the texts the rows were last bound with, so they can repeat, as
        // i0 i0 after the move and the change of row 0.
        Object[][] steps = {
                {4, (Runnable) () -> rl.notifyItemInserted(1), "i0 i1 i1 i2"},
                {3, (Runnable) () -> rl.notifyItemRemoved(0), "i0 i1 i2"},
                {4, (Runnable) () -> rl.notifyItemAdded(3), "i0 i1 i2 i3"},
                {4, (Runnable) () -> rl.notifyItemMoved(0, 1), "i1 i0 i2 i3"},
                {4, (Runnable) () -> rl.notifyItemChanged(0), "i0 i0 i2 i3"},
                {2, (Runnable) () -> rl.notifyItemRangeRemoved(2, 2), "i0 i0"},
                {4, (Runnable) () -> rl.notifyItemRangeInserted(2, 2), "i0 i1 i2 i3"},
                {1, (Runnable) rl::notifyDataSetChanged, "i0"}};
        for (Object[] s : steps) {
            // The count is set before each call because notify calls re-read it through
            // _r_getitemcount.
            count = (int) s[0];
            ((Runnable) s[1]).run();
            idle(1000);
            assertEquals(s[2], shown(r));
        }
    }

    /** Scroll calls move the list; the scroll listener raises onRecyclerScroll with the top and end flags (false for a staggered grid). */
    @Test
    public void scrollCallsAndListener() {
        count = 50;
        b4a().ListView().getRecyclerView().withScrollListener().Build();
        RecyclerView r = show();
        r.scrollBy(0, 100);
        idle(10);
        // The first event comes from the initial layout, with dy 0 and the top flag set; the
        // manual scroll then reports 100.
        assertEquals("[scroll 0 true false, scroll 100 false false]", ev.stream().filter(e -> e.startsWith("scroll")).toList().toString());
        rl.scrollToPosition(30);
        idle(50);
        // With 400 / 40 = 10 rows on screen, scrolling down to row 30 brings it in as the tenth,
        // bottom child.
        assertEquals("i30", text(r.getChildAt(9)));
        rl.smoothscrollToPosition(49);
        idle(3000);
        // Reaching the last item sets the end flag and clears the top flag.
        assertTrue(ev.get(ev.size() - 1).endsWith("false true"));
        rl.smoothscrollToPosition(5);
        idle(3000);
        assertEquals("i5 0,0", text(r.getChildAt(0)) + " " + at(r, 5));
        rl.smoothscrollToPosition(40);
        // Stopping before any time passes cancels the smooth scroll, so row 5 stays at the top.
        rl.stopScroll();
        idle(3000);
        assertEquals("0,0", at(r, 5));
        host();
        count = 50;
        b4a().StaggeredGridView(2).getRecyclerView().withScrollListener().Build();
        show().scrollBy(0, 100);
        idle(10);
        assertEquals("scroll 100 false false", ev.get(ev.size() - 1));
    }

    /** Snap helpers settle a partly scrolled, padded list (linear: centre; gravity, pager, the app's RTL slider: start). */
    @Test
    public void snapHelpers() {
        String[] expected = {"10,20", "10,10", "10,10", "190,10"};
        // k selects the snap helper: 0 is a linear snap, 1 a gravity snap, 2 a gravity pager snap,
        // and 3 a gravity snap on a horizontal RTL list.
        for (int k = 0; k < 4; k++) {
            host();
            count = 50;
            RecyclerViewType v = (k == 3 ? b4a().Horizontal().RTL() : b4a()).ListView().getRecyclerView();
            if (k == 0)
                v.LinearSnap();
            else if (k == 2)
                v.GravityPagerSnap(RecyclerLayout.GRAVITY_START, false);
            else
                v.GravitySnap(RecyclerLayout.GRAVITY_START, false);
            v.Build();
            RecyclerView r = show();
            // Padding of 10 on every side moves the start edge that the snaps align to.
            rl.setPadding(10, 10, 10, 10);
            // The scroll distances are not whole rows (30 of a 40-high row, 130 of a 100-wide
            // row), so the snap has to settle the list.
            r.smoothScrollBy(k == 3 ? -130 : 0, k == 3 ? 0 : 30);
            idle(2000);
            // With start gravity, row 1 lands on the 10 px padding; in RTL its left edge is 300 -
            // 10 - 100 = 190.
            assertEquals(expected[k], at(r, 1));
        }
    }

    /** Default and custom dividers space the rows; the scroll bar is drawn at its side and colour, then fades. */
    @Test
    public void dividersAndScrollBar() {
        // The height of the theme's list divider, so row 1 should start at 40 plus that height.
        int h = act.obtainStyledAttributes(new int[]{android.R.attr.listDivider}).getDrawable(0).getIntrinsicHeight();
        b4a().ListView().getRecyclerView().DefaultDividier(RecyclerLayout.Oriantation_Vertical).Build();
        assertEquals("0," + (40 + h), at(show(), 1));
        host();
        GradientDrawable d = new GradientDrawable();
        d.setSize(10, 6);
        b4a().ListView().getRecyclerView().CustomDividier(d, RecyclerLayout.Oriantation_Vertical).Build();
        // The custom drawable is 6 high, so row 1 starts at 40 + 6 = 46.
        assertEquals("0,46", at(show(), 1));
        host();
        count = 50;
        b4a().ListView().getRecyclerView().ScrollBarEnabled(true, RecyclerLayout.SCROLLBAR_POSITION_LEFT)
                .ScrollBarColor(0xFFFF0000).ScrollBarFadeDuration(300).Build();
        RecyclerView r = show();
        ArrayList<String> rects = new ArrayList<>();
        // A canvas that records each drawRect call's left, top and colour, so the test can see
        // where the scroll bar was drawn.
        Canvas c = new Canvas(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(float l, float t, float right, float b, Paint p) {
                rects.add((int) l + "," + (int) t + " " + Integer.toHexString(p.getColor()));
            }
        };
        r.draw(c);
        // One red rect at the left edge and the top of the scrolled-to-top list.
        assertEquals("[0,0 ffff0000]", rects.toString());
        rects.clear();
        // 2000 ms is well past the 300 ms fade, so nothing is drawn afterwards.
        idle(2000);
        r.draw(c);
        assertEquals(0, rects.size());
    }

    /** A swipe across a row raises onSwiped with its position. */
    @Test
    public void swipeToDismiss() {
        b4a().ListView().getRecyclerView().withSwipeToDismissEnable().Build();
        // A horizontal drag across most of the width at y 60 to 62 falls inside row 1, which spans
        // y 40 to 80.
        drag(show(), 20, 60, 290, 62);
        assertEquals("swiped 1", ev.get(ev.size() - 1));
    }

    /** The chosen animation adapter wraps the list, the scale item animator gets the remove duration. */
    @Test
    public void itemAnimations() throws Exception {
        // Each variant pairs a RecyclerAnimator method with the adapter class it should produce.
        // ScaleItemAnimation leaves the plain RecyclerAdapter and sets an item animator instead.
        String[][] variants = {{"AlphaAnimationAdapter", "AlphaInAnimationAdapter"}, {"SlideAnimationAdapter", "SlideInBottomAnimationAdapter"},
                {"ScaleAnimationAdapter", "ScaleInAnimationAdapter"}, {"ScaleItemAnimation", "RecyclerAdapter"}};
        for (String[] k : variants) {
            host();
            b4a().ListView().getRecyclerView().Build();
            RecyclerAnimator an = rl.getRecyclerAnimator();
            // The remove duration is set before the animation is chosen, and the item animator is
            // expected to pick it up.
            an.setRemoveDuration(99);
            RecyclerAnimator.class.getMethod(k[0]).invoke(an);
            RecyclerView r = show();
            boolean item = k[0].endsWith("Animation");
            assertEquals(k[1], r.getAdapter().getClass().getSimpleName());
            assertEquals(item, r.getItemAnimator() instanceof ScaleInAnimator);
            // The adapter variants keep the stock item animator, whose remove duration is 120 ms.
            assertEquals(item ? 99 : 120, r.getItemAnimator().getRemoveDuration());
            assertEquals("i0 i1 i2 i3 i4", shown(r));
        }
    }
}
