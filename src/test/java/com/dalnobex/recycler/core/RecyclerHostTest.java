/*
 * Provides the Robolectric fixture that the recycler tests share. Each test starts from host(),
 * which resets the static knobs, builds an activity and wires a BA whose subs are this class's
 * static _r_ and _g_ methods, loaded by loadHtSubs. While the recycler runs it calls those subs
 * back. The subs answer from the knobs (count, types, span0, items, xml, swipe) and append what
 * happened to ev, so subclasses set the knobs before Build and then assert on ev and on the rows
 * shown. The remaining helpers put the recycler on screen, advance the main looper, find the
 * visible RecyclerView, read row positions and texts, and fake finger drags.
 */
package com.dalnobex.recycler.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Test host: an activity, a B4A module whose subs (below) log the events, and the recycler on screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class RecyclerHostTest {
    /**
     * The event log is static because the subs are static methods reached through BA. host()
     * clears it, so events do not carry over between tests. Tests index into it by position (for
     * example subList(10, 12)), which means the order of the create and bind events matters.
     */
    static final java.util.List<String> ev = new ArrayList<>();
    /**
     * count is what _r_getitemcount returns. types is the modulus for view types: with types 2,
     * positions 0, 2 and 4 get type 0 and positions 1 and 3 get type 1. span0 is the span size of
     * position 0 only.
     */
    static int count, types, span0;
    /**
     * Item counts per section; the array length is the number of sections. The default {2, 2}
     * gives two sections of two items each.
     */
    static int[] items;
    /**
     * When not null, _r_oncreateviewholder returns this as a layout name, and an empty value makes
     * it return null instead; null selects the label rows.
     */
    static String xml;
    /**
     * When true, and xml is null, each row is built as a SwipeMenuLayout with a content part and a
     * menu part.
     */
    static boolean swipe;
    Activity act;
    BA ba;
    FrameLayout screen;
    RecyclerLayout rl;

    /**
     * Tests also call this inside loops to start over. Because it resets every knob, any knob a
     * test needs must be set after its last host() call.
     */
    @Before
    public void host() {
        ev.clear();
        count = 5;
        types = 1;
        span0 = 1;
        items = new int[]{2, 2};
        xml = null;
        swipe = false;
        act = Robolectric.buildActivity(Activity.class).setup().get();
        // The process-level BA loads its subs from this class, so sub lookups by event name
        // resolve to the static methods below.
        BA p = new BA(act.getApplication(), null, null, "tormetia.nonama.as", "m");
        p.loadHtSubs(RecyclerHostTest.class);
        ba = new BA(act, new BALayout(act), p, "tormetia.nonama.as", "m");
        p.sharedProcessBA.activityBA = new WeakReference<>(ba);
        screen = new FrameLayout(act);
        act.setContentView(screen);
        // A fresh, unbuilt recycler; each test must build it through Builder or designer() before
        // calling show().
        rl = new RecyclerLayout();
    }

    /**
     * Event name "r" makes the recycler call the _r_ subs below; tests that pass another name use
     * the subs with that prefix, or none if there are none.
     */
    LayoutManagerType b4a() {
        return rl.Builder(ba, "r").NormalRecycler().BALayout();
    }

    /** Builds the recycler from designer properties (name, value, ...) on a base panel on screen. */
    void designer(String name, Object... props) {
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        // The base panel is 300 by 400, the same size show() uses, so the designer and builder
        // paths are measured alike.
        screen.addView(base.getObject(), 300, 400);
        Map m = new Map();
        m.Initialize();
        // props holds alternating name/value pairs; an odd count would make props[i + 1] run past
        // the end of the array.
        for (int i = 0; i < props.length; i += 2)
            m.Put(props[i], props[i + 1]);
        // _initialize sets the event name and must run before DesignerCreateView, which reads the
        // properties map.
        rl._initialize(ba, null, name);
        rl.DesignerCreateView(base, new LabelWrapper(), m);
    }

    /** Puts the built recycler on screen (the designer has put it there already), shows it and lets it lay out. */
    RecyclerView show() {
        // The designer has already placed the view under the base panel, and adding a view that
        // already has a parent would throw.
        if (((View) rl.getObject()).getParent() == null)
            screen.addView((View) rl.getObject(), 300, 400);
        rl.ShowRecycler();
        // Fifty simulated milliseconds let the layout passes and runnables that ShowRecycler posts
        // run before the test reads any rows.
        idle(50);
        // The recycler's object can be a wrapper, so the RecyclerView is looked up inside it.
        return rv((View) rl.getObject());
    }

    static void idle(int ms) {
        // Robolectric's main looper is paused, so time has to be advanced by hand. Every runnable
        // and animation frame due within ms runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Searches depth first and returns the first RecyclerView that is visible. A hidden
     * RecyclerView is not returned, but its children are still searched. Returns null when nothing
     * matches.
     */
    static RecyclerView rv(View v) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE)
            return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = rv(((ViewGroup) v).getChildAt(i));
            if (r != null)
                return r;
        }
        return null;
    }

    /** Left,top of the row of an adapter position. */
    static String at(RecyclerView r, int pos) {
        // The position must be laid out on screen at this point; otherwise there is no holder and
        // the .itemView access fails.
        View v = r.findViewHolderForAdapterPosition(pos).itemView;
        return v.getLeft() + "," + v.getTop();
    }

    /** A finger drag over v, in ten moves. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        // All events share down time t. Moves are 10 ms apart and the up comes at t + 120. Each
        // move covers a tenth of the distance; for example, x going from 20 to 290 advances 27 px
        // per move.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Idling between moves lets the time gaps reach velocity tracking and touch-slop
            // checks.
            idle(10);
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        // A full simulated second after the up lets flings, settles and swipe animations finish
        // before the caller asserts.
        idle(1000);
    }

    /** The texts the visible rows show, in child order. */
    static String shown(ViewGroup g) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++)
            s.append(text(g.getChildAt(i))).append(' ');
        return s.toString().trim();
    }

    /**
     * Follows the chain of first children down to the first TextView. It returns "-" for a leaf
     * that is not text or for an empty group.
     */
    static String text(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        return v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 ? text(((ViewGroup) v).getChildAt(0)) : "-";
    }

    /**
     * Adds a TextView 100 wide and h high at 0,0 inside parent. Item rows use h = 40 and section
     * headers use 30, which is where the row offsets in the tests come from.
     */
    static TextView label(Object parent, int h) {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) parent);
        TextView t = new TextView(p.getObject().getContext());
        p.AddView(t, 0, 0, 100, h);
        return t;
    }

    /**
     * Assumes the holder's first child is the TextView that label() added.
     */
    static void bind(Object holder, String s) {
        ((TextView) ((ViewGroup) holder).getChildAt(0)).setText(s);
    }

    public static int _r_getitemcount() {
        return count;
    }

    public static int _r_getitemviewtype(int pos) {
        return pos % types;
    }

    public static int _r_getspansize(int pos) {
        return pos == 0 ? span0 : 1;
    }

    /**
     * The rows are made in one of three ways: a layout name from xml, a plain label row, or a
     * swipe row.
     */
    public static Object _r_oncreateviewholder(Object parent, int type) {
        ev.add("create " + type);
        if (xml != null)
            return xml.isEmpty() ? null : xml;
        if (!swipe) {
            // The tag "t" becomes the tag argument of the click subs, which is why the click tests
            // expect "click t 2".
            label(parent, 40).setTag("t");
            return null;
        }
        // The content part is 100 wide and 40 high, and the menu part is 60 wide and 10 high; w >
        // 60 picks the height.
        SwipeMenuLayout s = new SwipeMenuLayout(BA.applicationContext);
        for (int w : new int[]{100, 60}) {
            BALayout b = new BALayout(s.getContext());
            s.addView(b, w, w > 60 ? 40 : 10);
            label(b, 40);
        }
        return s;
    }

    /**
     * A swipe holder gets "i" plus pos on its create panel and "del" plus pos on its content
     * panel. An XML row has no label to set, so it gets a content description instead.
     */
    public static void _r_onbindviewholder(Object holder, int pos, int type) {
        ev.add("bind " + pos + " " + type);
        if (holder instanceof SwipeLayout) {
            bind(((SwipeLayout) holder).getCreatePanel().getObject(), "i" + pos);
            bind(((SwipeLayout) holder).getContentPanel().getObject(), "del" + pos);
        } else if (xml == null)
            bind(holder, "i" + pos);
        else
            ((View) holder).setContentDescription("x" + pos);
    }

    public static void _r_onitemclick(Object tag, Object view, int pos) {
        ev.add("click " + tag + " " + pos);
    }

    public static void _r_onitemlongclick(Object tag, Object view, int pos) {
        ev.add("long " + tag + " " + pos);
    }

    public static void _r_oncontentclick(Object tag, Object view, int pos) {
        ev.add("content " + pos);
    }

    public static void _r_onswiped(int pos) {
        ev.add("swiped " + pos);
    }

    /**
     * Logs dy followed by the two flags in the order passed, for example "scroll 100 false false".
     */
    public static void _r_onrecyclerscroll(int dy, boolean first, boolean last) {
        ev.add("scroll " + dy + " " + first + " " + last);
    }

    public static void _r_oncurrentitemchanged(int pos) {
        ev.add("current " + pos);
    }

    public static void _r_onrefresh() {
        ev.add("refresh");
    }

    public static String _r_getsectionname(int pos) {
        return "S" + pos;
    }

    /**
     * Five entries for the index recycler; RecyclerKindsTest expects them to give the letters A, B
     * and C.
     */
    public static List _r_getsections() {
        List l = new List();
        l.Initialize();
        for (String s : new String[]{"apple", "", "bean", "corn", "cress"})
            l.getObject().add(s);
        return l;
    }

    public static int _r_getnumberofsections() {
        return items.length;
    }

    public static int _r_getnumberofitemsinsection(int s) {
        return items[s];
    }

    public static boolean _r_doessectionhaveheader(int s) {
        return true;
    }

    /**
     * Items are 40 high and headers 30, so a section with n items takes 30 + 40n pixels.
     */
    public static void _r_oncreateitemviewholder(Object parent, int type) {
        label(parent, 40);
    }

    public static void _r_oncreateheaderviewholder(Object parent, int type) {
        label(parent, 30);
    }

    public static void _r_onbinditemviewholder(Object panel, int pos, int s, int i, int type) {
        bind(panel, "s" + s + "i" + i);
    }

    public static void _r_onbindheaderviewholder(Object panel, int pos, int s, int type) {
        bind(panel, "h" + s);
    }

    public static void _r_onheaderclick(Object tag, Object view, int s, int type) {
        ev.add("header " + s);
    }

    public static void _r_onsectionitemclick(Object tag, Object view, int s, int i, int type) {
        ev.add("item " + s + " " + i);
    }

    /**
     * The node arrives as an Object and is cast to TreeNode to read the id it was created with.
     */
    public static void _r_onbindnodeviewholder(Object panel, Object node, int pos, int type) {
        bind(panel, "n" + ((TreeNode) node).getObject().getId());
    }

    public static void _r_onnodeitemexpand(Object node, int pos) {
        ev.add("expand " + pos);
    }

    public static void _r_onnodeitemcollapsed(Object node, int pos) {
        ev.add("collapse " + pos);
    }

    public static void _r_onlasttreenodeitemclick(Object node, int pos) {
        ev.add("leaf " + pos);
    }

    /**
     * The _g_ subs serve recyclers built with event name "g", which is the graph view.
     */
    public static void _g_oncreateviewholder(Object parent, int pos) {
        label(parent, 40);
    }

    public static void _g_onbindnodeviewholder(Object panel, Object node, int pos) {
        bind(panel, "g" + ((GraphNodeObject) node).getObject().getData());
    }
}
