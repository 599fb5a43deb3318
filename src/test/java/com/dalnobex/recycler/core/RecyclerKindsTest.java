/*
 * Covers the recycler kinds beyond a plain list: named layout managers, fast-scroll, index,
 * discrete and autoplay recyclers, tree and graph views, sticky sections, swipe menus and pull to
 * refresh. Each case resets the host with host(), sets the static knobs that the host's subs read,
 * and builds either through the builder chain or the designer. After show() it asserts the layout
 * manager class, the row texts, the row positions or the events logged in ev, using the 300 by 400
 * screen and the 40-high rows for its numbers.
 */
package com.dalnobex.recycler.core;

import static org.junit.Assert.*;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import anywheresoftware.b4a.objects.collections.List;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.libs.fastindicator.views.FastScrollRecyclerView;
import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.libs.graphview.Node;
import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

public class RecyclerKindsTest extends RecyclerHostTest {
    /** Each layout manager chosen by name is installed and shows the items; a circle carousel loops, a designer one without circle has two ends. */
    @Test
    public void layoutManagersByName() throws Exception {
        String[][] managers = {{"CardLayout", "cardlayoutmanager.CardLayoutManager", "i2 i1 i0"},
                {"StickyHeader", "stickyheder.StickyHeaderLayoutManager", "h0 s0i0 s0i1 h1 s1i0 s1i1"},
                {"CarouselLayout", "carousellayoutmanager.CarouselLayoutManager", "i0 i1 i2 i3 i4"},
                {"FlexboxLayoutManager", "flexbox.FlexboxLayoutManager", "i0 i1 i2 i3 i4"},
                {"FanLayoutManager", "fanlayoutmanager.FanLayoutManager", "i0 i1 i2"},
                {"VegaLayoutManager", "vegalayoutmanager.VegaLayoutManager", "i0 i1 i2 i3 i4"},
                {"TurnLayoutManager", "turnlayoutmanager.TurnLayoutManager", "i0 i1 i2 i3 i4"},
                {"LadderLayoutManager", "ladderlayoutmanager.LadderLayoutManager", "i0"},
                {"StackLayoutManager", "stacklayoutmanager.StackLayoutManager", "i0 i1 i2"},
                {"PickerLayoutManager", "pickerlayoutmanager.PickerLayoutManager", "i0 i1 i2"},
                {"CircleLayoutManager"}, {"CircleScaleLayoutManager"}, {"CarouselLayoutManager"},
                {"GalleryLayoutManager"}, {"RotateLayoutManager"}, {"ScaleLayoutManager"}};
        for (String[] m : managers) {
            // Starting over each time gives every manager a fresh recycler and an empty ev.
            host();
            LayoutManagerType b = b4a();
            if (m.length == 1) {
                b.ViewPagerLayoutManager();
                // The manager is chosen by calling, through reflection, the no-argument method
                // named m[0] on the pager manager object.
                PersianViewPagerLayoutManager.class.getMethod(m[0]).invoke(rl.getPersianViewPagerLayoutManager());
                // Rebuilding the entry lets the two asserts below handle pager managers the same
                // way as the others.
                m = new String[]{m[0], "viewpagerlayoutmanager." + m[0], "i0 i1 i2"};
            } else if (m[0].equals("CarouselLayout"))
                b.CarouselLayout(true);
            else
                LayoutManagerType.class.getMethod(m[0]).invoke(b);
            b.getRecyclerView().Build();
            RecyclerView r = show();
            assertEquals("com.dalnobex.recycler.libs." + m[1], r.getLayoutManager().getClass().getName());
            // m[0] is the assert message, so a failure names the manager that broke.
            assertEquals(m[0], m[2], shown(r));
        }
        for (boolean circle : new boolean[]{true, false}) {
            host();
            // Ten items, so a loop around the carousel is visible in the texts.
            count = 10;
            if (circle)
                b4a().Horizontal().CarouselLayout(true).getRecyclerView().Build();
            else
                designer("r", "recyclertype", "NormalRecycler", "layouttype", "b4a", "layoutmanager", "CarouselLayout", "circleLayout", false, "Horizontal", true);
            RecyclerView r = show();
            // Scrolling 150 px back from the start shows i8 and i9 before i0 only when the
            // carousel loops; without the loop the list stops at i0.
            r.scrollBy(-150, 0);
            assertEquals(circle ? "i8 i9 i0 i1" : "i0 i1 i2", shown(r));
            // Going 1150 px forward wraps a looping carousel back to i0, while one without the
            // loop stops at its last three items.
            r.scrollBy(1150, 0);
            assertEquals(circle ? "i0 i1 i2" : "i7 i8 i9", shown(r));
        }
    }

    /** Fast scroll, alphabet index, discrete scroll view and autoplay recyclers show the items and raise their events; no section handler gives no label or sections, an empty entry no letter. */
    @Test
    public void recyclerTypes() {
        rl.Builder(ba, "r").FastScroll().BALayout().ListView().getRecyclerView().Build();
        RecyclerView r = show();
        assertEquals("i0 i1 i2 i3 i4", shown(r));
        // With event name "r", the section name comes from _r_getsectionname, which gives "S"
        // followed by the position.
        assertEquals("S3", ((FastScrollRecyclerView.SectionedAdapter) r.getAdapter()).getSectionName(3));
        host();
        // Event name "n" has no matching subs, so the fast-scroll label falls back to an empty
        // name.
        rl.Builder(ba, "n").FastScroll().BALayout().ListView().getRecyclerView().Build();
        assertEquals("", ((FastScrollRecyclerView.SectionedAdapter) show().getAdapter()).getSectionName(3));
        host();
        rl.Builder(ba, "r").IndexRecycler().BALayout().ListView().getRecyclerView().Build();
        r = show();
        assertEquals("i0 i1 i2 i3 i4", shown(r));
        SectionIndexer index = (SectionIndexer) r.getAdapter();
        assertEquals("[A, B, C]", Arrays.toString(index.getSections()));
        // Section 2 is "C", and the first entry starting with it is "corn", which is at index 3.
        assertEquals(3, index.getPositionForSection(2));
        host();
        rl.Builder(ba, "n").IndexRecycler().BALayout().ListView().getRecyclerView().Build();
        assertEquals(0, ((SectionIndexer) show().getAdapter()).getSections().length);
        host();
        rl.Builder(ba, "r").DiscreteScrollView().BALayout().getRecyclerView().Build();
        r = show();
        // The discrete scroll view centres the current row: (400 - 40) / 2 = 180.
        assertEquals("0,180", at(r, 0));
        rl.smoothscrollToPosition(3);
        idle(2000);
        // Once the smooth scroll settles, row 3 sits where row 0 was, and the last event is the
        // current-item change to 3.
        assertEquals("0,180 current 3", at(r, 3) + " " + ev.get(ev.size() - 1));
        host();
        rl.Builder(ba, "r").AutoPlay(RecyclerLayout.AutoPlay_RIGHT, 500).BALayout().ViewPagerLayoutManager().getRecyclerView().Build();
        rl.getPersianViewPagerLayoutManager().ScaleLayoutManager();
        r = show();
        // The scale pager centres a 100-wide row horizontally at (300 - 100) / 2 = 100, and
        // vertically at 180.
        assertEquals("100,180", at(r, 0));
        rl.startAutoPlay();
        // 700 ms covers one 500 ms autoplay step but not two, so row 1 is now the centred one.
        idle(700);
        assertEquals("100,180", at(r, 1));
        rl.pauseAutoPlay();
        // After the pause, a further 1500 ms, enough for three steps, leaves row 1 centred, which
        // shows that no step ran.
        idle(1500);
        assertEquals("100,180", at(r, 1));
    }

    /** The tree view shows its root nodes, the graph view (by chain or designer) a view per node, placed by the algorithm. */
    @Test
    public void treeAndGraphViews() {
        rl.Builder(ba, "r").TreeView().BALayout().ListView().getRecyclerView().Build();
        rl.SetupNodeList(nodes());
        // Only the two root nodes show; their children stay hidden until a root is expanded.
        assertEquals("n1 n4", shown(show()));
        for (boolean byDesigner : new boolean[]{false, true}) {
            host();
            if (byDesigner)
                designer("g", "recyclertype", "GraphView", "layouttype", "b4a", "layoutmanager", "ListView");
            else
                rl.Builder(ba, "g").GraphView("graphitem").BALayout().getRecyclerView().Build();
            // Node a has two children, b and c.
            Graph g = new Graph();
            Node a = new Node("a");
            g.addEdge(a, new Node("b"));
            g.addEdge(a, new Node("c"));
            GraphObject go = new GraphObject();
            go.setObject(g);
            rl.getPersianGraphView().setGraphObject(go);
            rl.getPersianGraphView().BuchheimWalkerAlgorithm(10, 10, 10, 1);
            show();
            // The graph container is found by resource id inside the recycler's view, and then
            // checked to be visible.
            ViewGroup graph = ((View) rl.getObject()).findViewById(R.id.graph);
            assertEquals(View.VISIBLE, graph.getVisibility());
            assertEquals("ga gb gc", shown(graph));
            View ga = graph.getChildAt(0), gb = graph.getChildAt(1), gc = graph.getChildAt(2);
            // b is placed below a, b and c share a top, and c is to the right of b, so the tree is
            // laid out top-down with the children side by side.
            assertTrue(gb.getTop() > ga.getBottom() && gb.getTop() == gc.getTop() && gc.getLeft() > gb.getRight());
        }
    }

    static List nodes() {
        List l = new List();
        l.Initialize();
        // Each pair is passed to BaseNode.Initialize. The first number is the id the bind sub
        // shows; the second is 0 for n1 and n4 and 1 for n2 and n3, which the tree tests then see
        // as children of n1.
        for (int[] n : new int[][]{{1, 0}, {2, 1}, {3, 1}, {4, 0}}) {
            BaseNode b = new BaseNode();
            b.Initialize(n[0], n[1]);
            l.getObject().add(b);
        }
        return l;
    }

    /** Sticky sections: collapsing shows the header alone, the section notify calls add and remove rows; the top section's header stays pinned, over the rows, until the next one pushes it up. */
    @Test
    public void stickySections() {
        b4a().StickyHeader().getRecyclerView().Build();
        RecyclerView r = show();
        rl.SetSectionIsCollapsed(0);
        idle(1000);
        assertEquals("h0 h1 s1i0 s1i1", shown(r));
        rl.SetSectionIsCollapsed(0);
        idle(1000);
        assertEquals("h0 s0i0 s0i1 h1 s1i0 s1i1", shown(r));
        Object[][] steps = {
                {new int[]{2, 2, 2}, (Runnable) () -> rl.notifySectionInserted(2), "h0 s0i0 s0i1 h1 s1i0 s1i1 h2 s2i0 s2i1"},
                {new int[]{2, 3, 2}, (Runnable) () -> rl.notifySectionItemInserted(1, 2), "h0 s0i0 s0i1 h1 s1i0 s1i1 s1i2 h2 s2i0 s2i1"},
                {new int[]{2, 3}, (Runnable) () -> rl.notifySectionRemoved(2), "h0 s0i0 s0i1 h1 s1i0 s1i1 s1i2"},
                {new int[]{1, 3}, (Runnable) () -> rl.notifySectionItemRemoved(0, 1), "h0 s0i0 h1 s1i0 s1i1 s1i2"}};
        for (Object[] st : steps) {
            // The section shape has to change before the notify call, so that the counts the
            // recycler re-reads match the change it is told about.
            items = (int[]) st[0];
            ((Runnable) st[1]).run();
            idle(1000);
            assertEquals(st[2], shown(r));
        }
        host();
        // Section 0 is 30 + 8 × 40 = 350 px tall, and the header of section 1 is adapter position
        // 9.
        items = new int[]{8, 8, 2};
        b4a().StickyHeader().getRecyclerView().withScrollListener().Build();
        r = show();
        r.scrollBy(0, 60);
        // A drag with no movement is a tap. At y 5 it lands on the pinned header 0.
        drag(r, 10, 5, 10, 5);
        // After scrolling 60, a tap at y 100 is at content y 160, which is 130 px into section 0's
        // items; 130 / 40 rounds down to item 3.
        drag(r, 10, 100, 10, 100);
        assertEquals("0,0 [scroll 60 false false, header 0, item 0 3]", at(r, 0) + " " + ev.stream().filter(e -> e.matches("scroll 60.*|header.*|item.*")).toList());
        // The total scroll is now 340, so header 1 sits at 350 - 340 = 10, and the pinned header 0
        // is pushed up to 10 - 30 = -20.
        r.scrollBy(0, 280);
        assertEquals("0,-20 0,10", at(r, 0) + " " + at(r, 9));
        // At a scroll of 370, header 1 would be at -20 but is pinned at 0, and header 0 has left
        // the screen, so it has no holder.
        r.scrollBy(0, 30);
        assertEquals("0,0 null", at(r, 9) + " " + r.findViewHolderForAdapterPosition(0));
    }

    /** Tree nodes: GetNodeItem/GetParentNode, a tap expands, collapses or reports a leaf, SetNodeisCollapsed. */
    @Test
    public void treeNodes() {
        rl.Builder(ba, "r").TreeView().BALayout().ListView().getRecyclerView().Build();
        rl.SetupNodeList(nodes());
        RecyclerView r = show();
        // With both roots collapsed, the second visible node is n4.
        assertEquals(4, rl.GetNodeItem(1).getObject().getId());
        assertTrue(rl.isNodeCollapsed(rl.GetNodeItem(0)));
        r.getChildAt(0).performClick();
        idle(1000);
        assertEquals("n1 n2 n3 n4", shown(r));
        assertEquals(1, rl.GetParentNode(rl.GetNodeItem(2)).getObject().getId());
        // n2 has no children, so the tap reports a leaf at position 1 instead of expanding.
        r.getChildAt(1).performClick();
        rl.SetCollapsable(false);
        // With collapsing turned off, tapping the expanded n1 leaves its children showing.
        r.getChildAt(0).performClick();
        idle(1000);
        assertEquals("n1 n2 n3 n4 false", shown(r) + " " + rl.isCollapsable());
        rl.SetCollapsable(true);
        r.getChildAt(0).performClick();
        idle(1000);
        assertEquals("n1 n4", shown(r));
        // The create events are filtered out because their number depends on how many holders the
        // recycler makes.
        assertEquals("[expand 0, leaf 1, collapse 0]", ev.stream().filter(e -> !e.startsWith("create")).toList().toString());
        rl.SetNodeisCollapsed(rl.GetNodeItem(0), false);
        idle(1000);
        assertEquals("n1 n2 n3 n4", shown(r));
    }

    /** Swipe menu rows: the sub's SwipeMenuLayout is the row, its row and menu views raise OnItemClick and OnContentClick; a removed row goes. */
    @Test
    public void swipeMenuRows() {
        swipe = true;
        b4a().ListView().getRecyclerView().SwipeLayout().Build();
        RecyclerView r = show();
        assertEquals("i0 i1 i2 i3 i4", shown(r));
        ViewGroup row = (ViewGroup) r.getChildAt(1);
        // Child 1 of the row is the menu part. It was added 10 high but ends up 40, the row
        // height, and it shows the text bound to the content panel.
        assertEquals("del1 40", text(row.getChildAt(1)) + " " + row.getChildAt(1).getLayoutParams().height);
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        // The five creates and five binds of the first layout take ev entries 0 to 9. The swipe
        // row carries no tag, so the click reports null.
        assertEquals("[click null 1, content 1]", ev.subList(10, 12).toString());
        // The count drops before the notify so that the recycler re-reads 4.
        count = 4;
        rl.notifyItemRemoved(1);
        idle(1000);
        assertEquals("i0 i1 i2 i3", shown(r));
    }

    /** Pull to refresh: setRefreshing drives the spinner, a pull raises onRefresh. */
    @Test
    public void pullToRefresh() throws Exception {
        b4a().ListView().getRecyclerView().RefreshLayout().Build();
        show();
        // The recycler's view holds the SwipeRefreshLayout as its first child.
        SwipeRefreshLayout s = (SwipeRefreshLayout) ((ViewGroup) rl.getObject()).getChildAt(0);
        rl.setRefreshing(true);
        assertTrue(s.isRefreshing());
        rl.setRefreshing(false);
        assertFalse(s.isRefreshing());
        // A downward drag from y 10 to y 390 is far enough to start a refresh.
        drag(s, 100, 10, 100, 390);
        assertTrue(s.isRefreshing());
        // The refresh event is reported when the spinner's animation ends, so that end is called
        // on the spinner view by reflection.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(s.getChildAt(1));
        idle(10);
        assertEquals("refresh", ev.get(ev.size() - 1));
    }
}
