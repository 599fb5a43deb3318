/*
 * Wraps a RelativeLayout that holds one of several RecyclerView variants, or a graph view, and
 * exposes it to B4A code. Setup runs in two phases. InnerInitialize reads a key map
 * (DesignerCreateView builds one from designer properties), picks and shows the child view,
 * installs the simpler layout managers and records flags for the rest. ShowRecycler, which needs
 * Builded, then installs the deferred managers, creates the adapter for the chosen mode and sets
 * it. Option holders such as recyclerAnimator or persianCarousel expose maps that the setup
 * methods read by Constant keys. Item, span and section counts come from B4A through synchronously
 * raised events named EventName plus an EventsClass suffix.
 */
package com.dalnobex.recycler.core;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.adapter.BaseSectionigAdapter;
import com.dalnobex.recycler.adapter.FastscrollAdapter;
import com.dalnobex.recycler.adapter.FaststIndicatorAdapter;
import com.dalnobex.recycler.adapter.GraphAdapter;
import com.dalnobex.recycler.adapter.RecyclerAdapter;
import com.dalnobex.recycler.adapter.SwipeAdapter;
import com.dalnobex.recycler.adapter.TreeB4AAdapter;
import com.dalnobex.recycler.adapter.TreeXMLAdapter;
import com.dalnobex.recycler.animator.AlphaInAnimationAdapter;
import com.dalnobex.recycler.animator.ScaleInAnimationAdapter;
import com.dalnobex.recycler.animator.ScaleInAnimator;
import com.dalnobex.recycler.animator.SlideInBottomAnimationAdapter;
import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.libs.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import com.dalnobex.recycler.libs.cardlayoutmanager.CardLayoutManager;
import com.dalnobex.recycler.libs.cardlayoutmanager.CardSnapHelper;
import com.dalnobex.recycler.libs.cardlayoutmanager.OnCardSwipeListener;
import com.dalnobex.recycler.libs.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.dalnobex.recycler.libs.carousellayoutmanager.CenterScrollListener;
import com.dalnobex.recycler.libs.discretescrollview.DSVOrientation;
import com.dalnobex.recycler.libs.discretescrollview.DiscreteScrollView;
import com.dalnobex.recycler.libs.discretescrollview.transform.Pivot;
import com.dalnobex.recycler.libs.discretescrollview.transform.ScaleTransformer;
import com.dalnobex.recycler.libs.fanlayoutmanager.FanLayoutManager;
import com.dalnobex.recycler.libs.fanlayoutmanager.FanLayoutManagerSettings;
import com.dalnobex.recycler.libs.fanlayoutmanager.callbacks.FanChildDrawingOrderCallback;
import com.dalnobex.recycler.libs.fastindicator.views.FastScrollRecyclerView;
import com.dalnobex.recycler.libs.flexbox.FlexboxLayoutManager;
import com.dalnobex.recycler.libs.graphview.BaseGraphAdapter;
import com.dalnobex.recycler.libs.graphview.GraphView;
import com.dalnobex.recycler.libs.graphview.energy.FruchtermanReingoldAlgorithm;
import com.dalnobex.recycler.libs.graphview.tree.BuchheimWalkerAlgorithm;
import com.dalnobex.recycler.libs.graphview.tree.BuchheimWalkerConfiguration;
import com.dalnobex.recycler.libs.ladderlayoutmanager.LadderLayoutManager;
import com.dalnobex.recycler.libs.ladderlayoutmanager.LadderSimpleSnapHelper;
import com.dalnobex.recycler.libs.ladderlayoutmanager.VerticalChildDecorateHelper;
import com.dalnobex.recycler.libs.pickerlayoutmanager.PickerLayoutManager;
import com.dalnobex.recycler.libs.snap.GravityPagerSnapHelper;
import com.dalnobex.recycler.libs.snap.GravitySnapHelper;
import com.dalnobex.recycler.libs.stacklayoutmanager.Align;
import com.dalnobex.recycler.libs.stacklayoutmanager.Config;
import com.dalnobex.recycler.libs.stacklayoutmanager.StackLayoutManager;
import com.dalnobex.recycler.libs.stickyheder.StickyHeaderLayoutManager;
import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;
import com.dalnobex.recycler.libs.turnlayoutmanager.TurnLayoutManager;
import com.dalnobex.recycler.libs.vegalayoutmanager.VegaLayoutManager;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.AutoPlayRecyclerView;
import com.dalnobex.recycler.libs.viewpagerlayoutmanager.CenterSnapHelper;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

import java.util.ArrayList;

/**
 * B4A code sees this class as PersianRecyclerLayout. The designer creates it through
 * DesignerCreateView; code creates it through _initialize or Builder. getObject is the inflated
 * RelativeLayout only after InnerInitialize has called setObject, so any method that touches
 * relative or recyclerView needs InnerInitialize to have run first.
 */
@BA.ActivityObject
@BA.Version(3.60f)
@BA.ShortName("PersianRecyclerLayout")
public class RecyclerLayout extends ViewWrapper<RelativeLayout> implements Common.DesignerCustomView {

    /**
     * AutoPlay directions. InnerInitialize passes the Direction map value straight to
     * AutoPlayRecyclerView.setDirection and falls back to AutoPlay_RIGHT when the key is absent.
     */
    public static final int AutoPlay_LEFT = 1;
    public static final int AutoPlay_RIGHT = 2;
    /**
     * These re-export android Gravity values under B4A-visible names so callers can pass plain
     * ints where a gravity is expected.
     */
    public static final int GRAVITY_TOP = Gravity.TOP;
    public static final int GRAVITY_BOTTOM = Gravity.BOTTOM;
    public static final int GRAVITY_START = Gravity.START;
    public static final int GRAVITY_END = Gravity.END;
    /**
     * The values 0 and 1 equal LinearLayoutManager.HORIZONTAL and VERTICAL, so a stored
     * orientation can go to the layout manager builders as is.
     */
    public static final int Oriantation_Horizontal = 0;
    public static final int Oriantation_Vertical = 1;
    /**
     * Scrollbar sides copied from View. InnerInitialize hands the SCROLLBAR_POSITION map value to
     * setVerticalScrollbarPosition.
     */
    public static final int SCROLLBAR_POSITION_DEFAULT = View.SCROLLBAR_POSITION_DEFAULT;
    public static final int SCROLLBAR_POSITION_LEFT = View.SCROLLBAR_POSITION_LEFT;
    public static final int SCROLLBAR_POSITION_RIGHT = View.SCROLLBAR_POSITION_RIGHT;
    /**
     * Only setAdapterPosition writes this value and only getAdapterPosition returns it.
     */
    private int AdapterPosition;
    /**
     * Created in the constructor, so initialize can call Initialize on it with an empty event
     * name.
     */
    private PanelWrapper BackPanel;
    /**
     * IsInitialized returns this flag, and ShowRecycler throws while it is false. It becomes true
     * only when the InnerInitialize map holds Builded true, which DesignerCreateView always puts.
     * Builder and _initialize reset it to false.
     */
    private boolean Builded;

    /**
     * Chooses which child of the inflated layout becomes recyclerView and which adapter
     * ShowRecycler creates. It stays NormalRecycler when the map has no recyclertype key.
     */
    private enums.RecyclerType recyclerType = enums.RecyclerType.NormalRecycler;
    /**
     * Passed into every list adapter constructor in ShowRecycler. Nothing in this class changes it
     * from true.
     */
    private boolean Clickable = true;
    /**
     * Follows the presence of the Horizontal key, not its value, and decides the orientation used
     * by the linear, grid, staggered, carousel and discrete setups.
     */
    private boolean Horizontal = false;
    /**
     * Stored in lower case by initialize. Every event name raised here is this prefix plus an
     * EventsClass suffix.
     */
    private String EventName;
    private @BA.Hide BA ba;
    /**
     * Holds the child that InnerInitialize picked for the recycler type. GraphView mode never
     * assigns it, so methods that reach it through getMyRecyclerView need one of the other modes.
     */
    private @BA.Hide CustomScrollBarRecyclerView recyclerView;
    /**
     * Created in ShowRecycler for NormalRecycler, AoutoPlay, FASTSCROLL, INDEXRECYCLER and
     * DiscreteScrollView. getAdapter and UpdateCount use it whenever swipe mode is off, and
     * getAdapter also needs sticky mode off.
     */
    private RecyclerAdapter Adapter;
    /**
     * Set by the presence of the RTL key. It selects the RTL grid or linear manager, and
     * ShowRecycler passes it to the XML tree adapter.
     */
    private boolean isRtl = false;
    /**
     * B4A or XML item layouts. It is passed to every adapter, and each tree method switches on it
     * to pick treeB4AAdapter or treeXMLAdapter.
     */
    private enums.LayoutType layoutType = enums.LayoutType.B4A;
    /**
     * Built only by setupFanLayout, so deselectFanItem and the fan click handler need fan mode to
     * have been set up.
     */
    private FanLayoutManager mFanLayoutManager;
    private RecyclerAnimator recyclerAnimator;
    private PersianTreeView persianTreeView;
    private PersianFanLayoutManager persianFanLayoutManager;
    /**
     * Created in InnerInitialize for the CarouselLayout option; setupCarosel later adds its zoom
     * listener. Both steps run only when iscaousel is set.
     */
    private com.dalnobex.recycler.libs.carousellayoutmanager.CarouselLayoutManager carouselLayoutManager;
    private PersianCarousel persianCarousel;
    private PersianStackLayoutManager persianStackLayoutManager;
    private PersianDiscreteScrollView persianDiscreteScrollView;
    private PersianRefreshLayout persianRefreshLayout;
    private PersianFastScroll persianFastScroll;
    private PersianLaddreLayout persianLaddreLayout;
    private PersianCardLayout persianCardLayout;
    /**
     * Assigned only when the refreshlayout key is present. setupRefreshLayout and setRefreshing
     * use it, so they need that key.
     */
    private SwipeRefreshLayout pullRefreshLayout;
    /**
     * Root view inflated by InnerInitialize and passed to setObject. SetWith and SetHeight change
     * its layout params.
     */
    private RelativeLayout relative;
    /**
     * These flags are set by InnerInitialize, except istree and isgraph, which ShowRecycler sets.
     * They tell ShowRecycler which deferred setup to run and which adapter to attach.
     */
    private boolean isrefreshlayout;
    private boolean issteackyheder;
    private boolean isviewpager;
    private boolean iscardlayout;
    private boolean iscaousel;
    private boolean isflexbox;
    private boolean isfanlayout;
    private boolean isturnlayout;
    private boolean isdistrict;
    private boolean isladderlayout;
    private boolean isstacklayout;
    private boolean ispickerlayout;
    private boolean istree;
    private boolean isswipelayout;
    private boolean isgraph;
    /**
     * Read from the layoutname key only in GraphView mode; setUpGraph resolves it to a layout
     * resource id for the node views.
     */
    private String layoutname;
    /**
     * Created in ShowRecycler when isswipelayout is set. UpdateCount and getAdapter then use it
     * instead of Adapter.
     */
    private SwipeAdapter swipeAdapter;
    private PersianIndexRecycler persianIndexRecycler;
    private PersianFlexboxLayout persianFlexboxLayout;
    private PersianViewPagerLayoutManager pviewPagerLayoutManager;
    private PersianPickerLayoutManager persianPickerLayoutManager;
    /**
     * Created in ShowRecycler only in sticky header mode. Every section notify method and
     * SetSectionIsCollapsed work on it.
     */
    private BaseSectionigAdapter baseSectionigAdapter;
    /**
     * Both tree adapters are created in initialize whatever the mode; layoutType decides which one
     * the tree methods and ShowRecycler use.
     */
    private TreeB4AAdapter treeB4AAdapter;
    private TreeXMLAdapter treeXMLAdapter;
    /**
     * Found and shown only in GraphView mode; setUpGraph gives it its adapter and click listener.
     */
    private GraphView graphView;
    private PersianGraphView persianGraphView;
    private PersianTurnLayout persianTurnLayout;
    /**
     * Created by initialize with the same BA and event name; getPrViewUtils returns it.
     */
    private ViewUtilsWrapper viewUtilsWrapper;

    /**
     * Only BackPanel is created here. Everything else waits for initialize, which needs the BA.
     */
    public RecyclerLayout() {
        BackPanel = new PanelWrapper();
    }

    /**
     * Resets Horizontal and Builded, runs initialize, and returns a RecyclerType that holds this
     * object. IsInitialized stays false until InnerInitialize receives a map with Builded true.
     */
    public RecyclerType Builder(BA ba, String name){
        Horizontal = false;
        Builded = false;
         initialize(ba,name);
         return new RecyclerType(this);
    }

    /**
     * Turns designer property strings into the key map InnerInitialize reads. Type and layout-type
     * strings become enum values, and unknown ones fall back to NormalRecycler and B4A. The layout
     * manager string sets exactly one boolean key, ListView by default. Builded is put last so the
     * view is ready for ShowRecycler, and the built layout replaces the designer's base panel.
     */
    @Override
    public void DesignerCreateView(PanelWrapper panelWrapper, LabelWrapper labelWrapper, Map properties) {
        Map map = new Map();
        map.Initialize();
        String recyclertype = "NormalRecycler";
        // If Get or the cast throws, the message is logged and the default string stays in place.
        try {
            recyclertype = (String) properties.Get(Constant.recyclertype);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        enums.RecyclerType inRecyclerType;
        // Unlisted strings share the NormalRecycler default, so a designer value outside these
        // cases gives a plain list.
        switch (recyclertype){
            case "FastScrollRecycler":
                inRecyclerType = enums.RecyclerType.FASTSCROLL;
                break;
            case "IndexRecycler":
                inRecyclerType = enums.RecyclerType.INDEXRECYCLER;
                break;
            case "DiscreteScrollView":
                inRecyclerType = enums.RecyclerType.DiscreteScrollView;
                break;
            case "AutoPlay":
                inRecyclerType = enums.RecyclerType.AoutoPlay;
                break;
            case "TreeView":
                inRecyclerType = enums.RecyclerType.TreeView;
                break;
            case "GraphView":
                inRecyclerType = enums.RecyclerType.GraphView;
                break;
            case "NormalRecycler":
            default:
                inRecyclerType = enums.RecyclerType.NormalRecycler;
                break;
        }
        map.Put(Constant.recyclertype,inRecyclerType);
        // Any value other than "xml" maps to B4A item layouts.
        String layouttyp = "b4a";
        try {
            layouttyp = (String) properties.Get(Constant.layouttype);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        enums.LayoutType inlayoutType;
        switch (layouttyp){
            case "xml":
                inlayoutType = enums.LayoutType.XML;
                break;
            case "b4a":
            default:
                inlayoutType = enums.LayoutType.B4A;
                break;
        }
        map.Put(Constant.layouttype,inlayoutType);
        String layoutmanager = "";
        try {
            layoutmanager = (String) properties.Get("layoutmanager");
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        // SpanCount stays 1 if the property cannot be read as an int. Only the GridView and
        // StaggeredGridView cases copy it into the map.
        int spancount = 1;
        try {
            spancount = (int) properties.Get(Constant.SpanCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read for every layout manager, but put into the map only for CarouselLayout, where
        // InnerInitialize reads its value instead of testing presence.
        boolean circle = false;
        try {
            circle = (boolean) properties.Get(Constant.circleLayout);
        }catch (Exception e){
            BA.Log("4");
        }
        // For example, "GridView" with span count 3 puts GridView true and SpanCount 3. The empty
        // default, or any unlisted string, falls to ListView.
        switch (layoutmanager){
            case "GridView":
                map.Put(Constant.GridView,true);
                map.Put(Constant.SpanCount,spancount);
                break;
            case "StaggeredGridView":
                map.Put(Constant.StaggeredGridView,true);
                map.Put(Constant.SpanCount,spancount);
                break;
            case "CardLayout":
                map.Put(Constant.cardlayout,true);
                break;
            case "StickyHeader":
                map.Put(Constant.StickyHeader,true);
                break;
            case "FanLayoutManager":
                map.Put(Constant.FanLayoutManager,true);
                break;
            case "VegaLayoutManager":
                map.Put(Constant.VegaLayoutManager,true);
                break;
            case "TurnLayoutManager":
                map.Put(Constant.TurnLayoutManager,true);
                break;
            case "LadderLayoutManager":
                map.Put(Constant.LadderLayoutManager,true);
                break;
            case "StackLayoutManager":
                map.Put(Constant.StackLayoutManager,true);
                break;
            case "PickerLayoutManager":
                map.Put(Constant.PickerLayoutManager,true);
                break;
            case "ViewPagerLayoutManager":
                map.Put(Constant.ViewPagerLayoutManager,true);
                break;
            case "CarouselLayout":
                map.Put(Constant.CarouselLayout,true);
                map.Put(Constant.circleLayout,circle);
                break;
            case "FlexboxLayoutManager":
                map.Put(Constant.FlexboxLayoutManager,true);
                break;
            case "ListView":
            default:
                map.Put(Constant.ListView,true);
                break;
        }
        // Each boolean option below is copied only when true, because InnerInitialize checks these
        // keys with ContainsKey and would treat a stored false as switched on.
        try {
            boolean ishrz = (boolean) properties.Get(Constant.Horizontal);
            if (ishrz)
                map.Put(Constant.Horizontal,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        try {
            boolean isrtl = (boolean) properties.Get(Constant.RTL);
            if (isrtl)
                map.Put(Constant.RTL,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        try {
            boolean isreverse = (boolean) properties.Get(Constant.ReverseLayout);
            if (isreverse)
                map.Put(Constant.ReverseLayout,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        try {
            boolean isstacfromend = (boolean) properties.Get(Constant.StackFromEnd);
            if (isstacfromend)
                map.Put(Constant.StackFromEnd,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        try {
            boolean isswipe = (boolean) properties.Get(Constant.SwipeLayout);
            if (isswipe)
                map.Put(Constant.SwipeLayout,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        try {
            boolean isdefult = (boolean) properties.Get(Constant.DefaultDividier);
            if (isdefult)
                map.Put(Constant.DefaultDividier,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        try {
            boolean isscroll = (boolean) properties.Get(Constant.withScrollListener);
            if (isscroll)
                map.Put(Constant.withScrollListener,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }

        try {
            boolean isswipedimm = (boolean) properties.Get(Constant.withSwipeToDismissEnable);
            if (isswipedimm)
                map.Put(Constant.withSwipeToDismissEnable, true);
        }catch (Exception e){
            BA.Log(e.getLocalizedMessage());
        }

        try {
            boolean isrefresh = (boolean) properties.Get(Constant.refreshlayout);
            if (isrefresh)
                map.Put(Constant.refreshlayout,true);
        }catch (Exception e){
            BA.Log(e.getMessage());
        }
        // Put unconditionally, so a designer-made view passes the Builded check in ShowRecycler
        // without going through Builder.
        map.Put(Constant.Builded,true);
        InnerInitialize(map);
        // Swaps the designer's base panel for the RelativeLayout that InnerInitialize just passed
        // to setObject.
        CustomViewWrapper.replaceBaseWithView2(panelWrapper, getObject());

    }


    /**
     * Entry point when B4A code calls Initialize. It does the same reset as Builder but returns
     * nothing, so Builded stays false until InnerInitialize gets Builded true.
     */
    @Override
    @BA.Hide
    public void _initialize(BA ba, Object tag, String name) {
        Horizontal = false;
        Builded = false;
        initialize(ba, name);
    }
    /**
     * Stores the BA and the lower-cased event name, then creates new option holders and both tree
     * adapters. When run again, options set on the earlier holders no longer reach this object. It
     * must run before InnerInitialize and ShowRecycler, which read ba, EventName and these
     * holders.
     */
    @BA.Hide
    private void initialize(BA ba, String eventName) {
        this.ba = ba;
        // BA.cul gives a fixed locale for lower-casing, so the event prefix does not change with
        // the device language.
        this.EventName = eventName.toLowerCase(BA.cul);
        BackPanel.Initialize(ba, "");
        persianFastScroll = new PersianFastScroll();
        persianRefreshLayout = new PersianRefreshLayout();
        persianCardLayout = new PersianCardLayout();
        recyclerAnimator = new RecyclerAnimator();
        persianIndexRecycler = new PersianIndexRecycler();
        persianCarousel = new PersianCarousel();
        persianFlexboxLayout = new PersianFlexboxLayout();
        persianDiscreteScrollView = new PersianDiscreteScrollView();
        persianFanLayoutManager = new PersianFanLayoutManager();
        persianTurnLayout = new PersianTurnLayout();
        persianPickerLayoutManager = new PersianPickerLayoutManager();
        pviewPagerLayoutManager = new PersianViewPagerLayoutManager();
        persianStackLayoutManager = new PersianStackLayoutManager();
        persianLaddreLayout = new PersianLaddreLayout();
        persianTreeView = new PersianTreeView();
        treeB4AAdapter = new TreeB4AAdapter(ba,EventName);
        treeXMLAdapter = new TreeXMLAdapter(ba,EventName);
        persianGraphView = new PersianGraphView();
        viewUtilsWrapper  = new ViewUtilsWrapper(ba,EventName);
    }
    /**
     * Builds the view from a key map. Most keys count only by presence. Values are read for
     * Builded, layout type, recycler type, span count, circleLayout, Direction, TimeInterval, snap
     * gravity, divider and scrollbar settings. It inflates the root, shows the child for the
     * recycler type and runs one layout manager branch. It then applies snapping,
     * swipe-to-dismiss, dividers, the scroll listener and scrollbar options, and finally makes the
     * root this wrapper's object.
     */
    @BA.Hide
    void InnerInitialize(Map map) {
        if (map.ContainsKey(Constant.Builded))
            Builded = (boolean) map.Get(Constant.Builded);

        if (map.ContainsKey(Constant.layouttype))
            layoutType = (enums.LayoutType) map.Get(Constant.layouttype);

        if (map.ContainsKey(Constant.recyclertype))
            recyclerType = (enums.RecyclerType) map.Get(Constant.recyclertype);

        // Absent keys turn these off again, so a repeated call with a new map does not keep the
        // old RTL or Horizontal setting.
        isRtl = map.ContainsKey(Constant.RTL);
        Horizontal = map.ContainsKey(Constant.Horizontal);
        int oriantation;
        DSVOrientation directOriantation;
        // One flag feeds two orientation types: with the Horizontal key present, the list managers
        // get LinearLayoutManager.HORIZONTAL and DiscreteScrollView gets
        // DSVOrientation.HORIZONTAL.
        if (Horizontal) {
            oriantation = LinearLayoutManager.HORIZONTAL;
            directOriantation = DSVOrientation.HORIZONTAL;
        } else {
            oriantation = LinearLayoutManager.VERTICAL;
            directOriantation = DSVOrientation.VERTICAL;
        }

        // With the refreshlayout key, a layout holding a SwipeRefreshLayout with id pullrefresh is
        // inflated. Otherwise pullRefreshLayout is not assigned here and setRefreshing cannot be
        // used.
        if (map.ContainsKey(Constant.refreshlayout)) {
            isrefreshlayout = true;
            relative = (RelativeLayout) LayoutInflater.from(ba.context).inflate(R.layout.refreshlayout, null);
            pullRefreshLayout = (SwipeRefreshLayout) relative.findViewById(R.id.pullrefresh);
        } else
            relative = (RelativeLayout) LayoutInflater.from(ba.context).inflate(R.layout.recyclerlayout, null);

        // The graph view is hidden first; only the GraphView case makes it visible and brings it
        // to the front.
        relative.findViewById(R.id.graph).setVisibility(View.GONE);
        // Autoplay defaults are direction AutoPlay_RIGHT and 2000 ms.
        int Direction = AutoPlay_RIGHT;
        int TimeInterfal = 2000;
        // Both values are read for every type but take effect only in the AoutoPlay case below.
        if (map.ContainsKey(Constant.Direction))
            Direction = (int) map.Get(Constant.Direction);
        if (map.ContainsKey(Constant.TimeInterval))
            TimeInterfal = (int) map.Get(Constant.TimeInterval);

        // Each case takes a different child as recyclerView and makes it visible. The
        // DiscreteScrollView and AoutoPlay casts depend on those ids pointing to views of those
        // subclasses. The GraphView case leaves recyclerView unassigned.
        switch (recyclerType) {
            case NormalRecycler:
            case TreeView:
                recyclerView = (CustomScrollBarRecyclerView) relative.findViewById(R.id.recyclerview);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case FASTSCROLL:
                recyclerView = (CustomScrollBarRecyclerView) relative.findViewById(R.id.fastrecyclerview);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case INDEXRECYCLER:
                recyclerView = (CustomScrollBarRecyclerView) relative.findViewById(R.id.indexfastrecycler);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case DiscreteScrollView:
                isdistrict = true;
                recyclerView = (CustomScrollBarRecyclerView) relative.findViewById(R.id.discretescrollview);
                ((DiscreteScrollView) recyclerView).setOrientation(directOriantation);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case AoutoPlay:
                recyclerView = (CustomScrollBarRecyclerView) relative.findViewById(R.id.autoplayrecyclerview);
                ((AutoPlayRecyclerView) recyclerView).setDirection(Direction);
                ((AutoPlayRecyclerView) recyclerView).setTimeInterval(TimeInterfal);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case GraphView:
                graphView = (GraphView) relative.findViewById(R.id.graph);
                graphView.setVisibility(View.VISIBLE);
                graphView.bringToFront();
                // Kept for setUpGraph, which runs later from ShowRecycler.
                layoutname = (String) map.Get(Constant.layoutname);
                break;
        }
        // Only one layout manager branch applies, in the order shown. Card, flexbox, fan, turn,
        // view pager, ladder, stack and picker just set flags here; ShowRecycler installs their
        // managers. A graph has no RecyclerView, so the designer's layout manager is skipped.
        if (recyclerType == enums.RecyclerType.GraphView) {
        } else if (map.ContainsKey(Constant.GridView)) {
            // Span count falls to 0 without the SpanCount key. DesignerCreateView always puts the
            // key for grid types, but other maps must supply it.
            int Spancount = 0;
            if (map.ContainsKey(Constant.SpanCount))
                Spancount = (int) map.Get(Constant.SpanCount);

            GridLayoutManager gridLayoutManager;
            if (isRtl) {
                gridLayoutManager = new RtlGridLayoutManager(ba.context, Spancount);
            } else {
                gridLayoutManager = new GridLayoutManager(ba.context, Spancount);
            }
            gridLayoutManager.setOrientation(oriantation);
            if (map.ContainsKey(Constant.ReverseLayout))
                gridLayoutManager.setReverseLayout(true);
            if (map.ContainsKey(Constant.StackFromEnd))
                gridLayoutManager.setStackFromEnd(true);

            // Span size per position comes from the getSpanSize event. If the event throws or
            // returns a value that is not an int, the cast fails and size 1 is used. For example,
            // with span count 3, returning 3 for a header position makes that row full width.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int data = 1;
                    try {
                        data = (int) ba.raiseEvent2(this, true, EventName + EventsClass.getSpanSize, false, position);
                    } catch (Exception ignored) {
                    }
                    return data;
                }
            });
            // getMyRecyclerView returns the recyclerView chosen in the switch above, so the
            // manager lands on the visible child.
            getMyRecyclerView().setLayoutManager(gridLayoutManager);
        } else if (map.ContainsKey(Constant.ListView)) {
            LinearLayoutManager linearLayoutManager;
            if (isRtl) {
                // The RTL variant forces right-to-left layout. Otherwise the smooth-scroller
                // variant is used with factor 2, which doubles the time per pixel of
                // smoothscrollToPosition and snaps the target to the top.
                linearLayoutManager = new RTLLinerLayoutManager(ba.context);
            } else {
                linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(ba.context,2);
            }

            linearLayoutManager.setOrientation(oriantation);
            if (map.ContainsKey(Constant.ReverseLayout))
                linearLayoutManager.setReverseLayout(true);
            if (map.ContainsKey(Constant.StackFromEnd))
                linearLayoutManager.setStackFromEnd(true);
            getMyRecyclerView().setLayoutManager(linearLayoutManager);
        } else if (map.ContainsKey(Constant.StaggeredGridView)) {
            int Spancount = 0;
            if (map.ContainsKey(Constant.SpanCount))
                Spancount = (int) map.Get(Constant.SpanCount);
            // Span count and orientation are given at construction. Only ReverseLayout is applied
            // afterwards; StackFromEnd is not read in this branch.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(Spancount, oriantation);
            staggeredGridLayoutManager.setOrientation(oriantation);
            if (map.ContainsKey(Constant.ReverseLayout))
                staggeredGridLayoutManager.setReverseLayout(true);
            getMyRecyclerView().setLayoutManager(staggeredGridLayoutManager);
        } else if (map.ContainsKey(Constant.cardlayout)) {
            iscardlayout = true;
        } else if (map.ContainsKey(Constant.StickyHeader)) {
            issteackyheder = true;
            // Only the layout manager is set here. The sectioned adapter it works with is created
            // in ShowRecycler, which calls getNumberOfSections.
            StickyHeaderLayoutManager stickyHeaderLayoutManager = new StickyHeaderLayoutManager();
            getMyRecyclerView().setLayoutManager(stickyHeaderLayoutManager);
        } else if (map.ContainsKey(Constant.CarouselLayout)) {
            iscaousel = true;
            // The designer path puts circleLayout for every CarouselLayout, so its value counts.
            if (map.ContainsKey(Constant.circleLayout) && (boolean) map.Get(Constant.circleLayout))
                carouselLayoutManager = new com.dalnobex.recycler.libs.carousellayoutmanager.CarouselLayoutManager(oriantation, true);
            else
                carouselLayoutManager = new com.dalnobex.recycler.libs.carousellayoutmanager.CarouselLayoutManager(oriantation);
            getMyRecyclerView().setLayoutManager(carouselLayoutManager);
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
            // full relayout of itself on item updates.
            getMyRecyclerView().setHasFixedSize(true);
        } else if (map.ContainsKey(Constant.FlexboxLayoutManager)) {
            isflexbox = true;
        } else if (map.ContainsKey(Constant.FanLayoutManager)) {
            isfanlayout = true;
        } else if (map.ContainsKey(Constant.VegaLayoutManager)) {
            // Vega is installed at once; it has no flag and no later setup step.
            getMyRecyclerView().setLayoutManager(new VegaLayoutManager());
        } else if (map.ContainsKey(Constant.TurnLayoutManager)) {
            isturnlayout = true;
        } else if (map.ContainsKey(Constant.ViewPagerLayoutManager)) {
            isviewpager = true;
        } else if (map.ContainsKey(Constant.LadderLayoutManager)) {
            isladderlayout = true;
        } else if (map.ContainsKey(Constant.StackLayoutManager)){
            isstacklayout = true;
        } else if (map.ContainsKey(Constant.PickerLayoutManager)){
            ispickerlayout = true;
        }

        // Makes ShowRecycler attach a SwipeAdapter, and makes UpdateCount and getAdapter target
        // that adapter instead of Adapter.
        if (map.ContainsKey(Constant.SwipeLayout))
            isswipelayout = true;
        // Snap helpers are attached to the RecyclerView independent of the layout manager branch
        // taken above.
        if (map.ContainsKey(Constant.LinearSnap))
            LinearSnap();

        // GravityPagerSnap and GravitySnap read the gravity and enableSnapLastItem values without
        // presence checks, so a map that asks for either snap must carry both keys.
        if (map.ContainsKey(Constant.GravityPagerSnap))
            GravityPagerSnap((int) map.Get(Constant.gravity), (boolean) map.Get(Constant.enableSnapLastItem));

        if (map.ContainsKey(Constant.GravitySnap))
            GravitySnap((int) map.Get(Constant.gravity), (boolean) map.Get(Constant.enableSnapLastItem));

        // Attaches an ItemTouchHelper for left and right swipes; see withSwipeToDismissEnable.
        if (map.ContainsKey(Constant.withSwipeToDismissEnable))
            withSwipeToDismissEnable();

        if (map.ContainsKey(Constant.DefaultDividier)) {
            // The designer path sets DefaultDividier without DividierOriantation; the list's own
            // orientation is used then.
            int dividerOriantation = map.ContainsKey(Constant.DividierOriantation) ? (int) map.Get(Constant.DividierOriantation) : oriantation;
            setDefaultDividier(dividerOriantation);
        }

        // Unlike the default divider, this path reads DividierOriantation unconditionally, so that
        // key must come with CustomDividier.
        if (map.ContainsKey(Constant.CustomDividier)) {
            int dividerOriantation = (int) map.Get(Constant.DividierOriantation);
            setCustomDividier((Drawable) map.Get(Constant.CustomDividier), dividerOriantation);
        }
        // Adds the listener that raises onRecyclerScroll on every scroll step.
        if (map.ContainsKey(Constant.withScrollListener))
            setScrollEndListener();


        // SCROLLBAR_POSITION is read unconditionally in this block, so it must come with
        // ScrollBarEnabled. A fade duration is applied only when positive; for example, 0 leaves
        // fading unchanged. setScrollBarFadeDuration also needs API 16 (JELLY_BEAN) or later.
        if (map.ContainsKey(Constant.ScrollBarEnabled)) {
            recyclerView.setScrollBarEnabled((Boolean) map.Get(Constant.ScrollBarEnabled));
            if (map.ContainsKey(Constant.ScrollBarColor))
                recyclerView.setScrollBarColor((int) map.Get(Constant.ScrollBarColor));
            recyclerView.setVerticalScrollbarPosition((int) map.Get(Constant.SCROLLBAR_POSITION));
            if (map.ContainsKey(Constant.ScrollBarFadeDuration)) {
                int duration = (int) map.Get(Constant.ScrollBarFadeDuration);
                if (duration > 0) {
                    recyclerView.setScrollbarFadingEnabled(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        recyclerView.setScrollBarFadeDuration(duration);
                }
            }
        }
        // Done last so getObject returns the fully configured root; DesignerCreateView depends on
        // this when it swaps in getObject.
        setObject(relative);
    }

    /**
     * Reports the Builded flag, not whether an object has been set, so a code-created instance
     * counts as uninitialized until its map carries Builded true.
     */
    @Override
    public boolean IsInitialized() {
        return Builded;
    }

    public PersianDiscreteScrollView getPersianDiscreteScrollView() {
        return persianDiscreteScrollView;
    }

    /**
     * Runs at the end of ShowRecycler, after the adapter is set. It adds listeners that raise
     * onCurrentItemChanged with the adapter position and onPageScrolled with scroll position,
     * current index and new index. Then it applies each DiscreteScrollView option present in the
     * holder's map. The cast to DiscreteScrollView depends on DiscreteScrollView mode having
     * picked that child.
     */
    private void setupdisdiscrit() {
        Map map = persianDiscreteScrollView.getMap();
        DiscreteScrollView discreteScrollView = (DiscreteScrollView) getMyRecyclerView();
        discreteScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                ba.raiseEvent(this,EventName+EventsClass.onCurrentItemChanged,adapterPosition);
            }
        });

        discreteScrollView.addScrollListener(new DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float position, int currentIndex, int newIndex, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
                ba.raiseEvent(this,EventName+EventsClass.onPageScrolled,position, currentIndex, newIndex);
            }
        });
        if (map.ContainsKey(Constant.ClampTransformProgressAfter))
            discreteScrollView.setClampTransformProgressAfter((int) map.Get(Constant.ClampTransformProgressAfter));
        if (map.ContainsKey(Constant.ItemTransitionTimeMillis))
            discreteScrollView.setItemTransitionTimeMillis((int) map.Get(Constant.ItemTransitionTimeMillis));
        if (map.ContainsKey(Constant.SlideOnFlingThreshold))
            discreteScrollView.setSlideOnFlingThreshold((int) map.Get(Constant.SlideOnFlingThreshold));
        if (map.ContainsKey(Constant.OffscreenItems))
            discreteScrollView.setOffscreenItems((int) map.Get(Constant.OffscreenItems));
        if (map.ContainsKey(Constant.OverScrollEnabled))
            discreteScrollView.setOverScrollEnabled((boolean) map.Get(Constant.OverScrollEnabled));
        if (map.ContainsKey(Constant.SlideOnFling))
            discreteScrollView.setSlideOnFling((boolean) map.Get(Constant.SlideOnFling));

        // The scale and pivot keys are only read inside this block; without ItemTransformer they
        // have no effect.
        if (map.ContainsKey(Constant.ItemTransformer)) {
            ScaleTransformer.Builder scaleTransformer = new ScaleTransformer.Builder();
            if (map.ContainsKey(Constant.maxsscale))
                scaleTransformer.setMaxScale((float) map.Get(Constant.maxsscale));
            if (map.ContainsKey(Constant.minscal))
                scaleTransformer.setMinScale((float) map.Get(Constant.minscal));
            if (map.ContainsKey(Constant.pivot_X))
                scaleTransformer.setPivotX((Pivot.X) map.Get(Constant.pivot_X));
            if (map.ContainsKey(Constant.pivot_Y))
                scaleTransformer.setPivotY((Pivot.Y) map.Get(Constant.pivot_Y));
            discreteScrollView.setItemTransformer(scaleTransformer.build());
        }
    }

    public PersianCarousel getPersianCarousel() {
        return persianCarousel;
    }

    public RecyclerAnimator getRecyclerAnimator() {
        return recyclerAnimator;
    }

    /**
     * Colors the RecyclerView, not the root RelativeLayout, so the refresh layout or any other
     * root area keeps its own background.
     */
    public void SetBackgroundColor(int color) {
        getMyRecyclerView().setBackgroundColor(color);
    }

    /**
     * Second setup phase. It throws IllegalStateException unless Builded is set, and it asks B4A
     * for the item count once. Deferred layout managers go in first, then the mode's adapter, the
     * sticky adapter and the item animator. Carousel and fan setup follow, then the adapter is
     * attached; card layout and discrete options come last. Later count changes reach the adapters
     * only through the notify methods.
     */
    @BA.RaisesSynchronousEvents
    public void ShowRecycler() {
        if (!Builded){
            throw new IllegalStateException("You Must Call Build befor ShowRecycler ");
        }
        // Raises getItemCount synchronously. A failed or non-int result gives 0, and that count
        // goes into each list adapter's constructor.
        int Count = getItemCount();

        // Within one InnerInitialize call the else-if chain sets at most one of the flex, turn,
        // view pager, ladder, stack and picker flags, so at most one of these calls replaces the
        // layout manager. The refresh setup is independent of them.
        if (isrefreshlayout)
            setupRefreshLayout();
        if (isflexbox)
            setupflexboxlayout();
        if (isturnlayout)
            setupTurnLayout();
        if (isviewpager)
            setupViewPager();
        if (isladderlayout)
            setupladerlayout();
        if (isstacklayout)
            setupStackLayout();
        if (ispickerlayout)
            setupPickerlayout();
        // TreeView and GraphView create no list adapter here. They only set the flags that choose
        // their own adapter further down.
        switch (recyclerType) {
            case NormalRecycler:
            case AoutoPlay:
                Adapter = new RecyclerAdapter(this, ba, EventName, Count, Clickable, layoutType);
                break;
            case TreeView:
                istree = true;
                break;
            case FASTSCROLL:
                Adapter = new FastscrollAdapter(this, ba, EventName, Count, Clickable, layoutType);
                setupFastscroll();
                break;
            case INDEXRECYCLER:
                Adapter = new FaststIndicatorAdapter(this, ba, EventName, Count, Clickable, layoutType);
                setupfastindicato();
                break;
            case DiscreteScrollView:
                Adapter = new RecyclerAdapter(this, ba, EventName, Count, Clickable, layoutType);
                break;
            case GraphView:
                isgraph = true;
                break;
        }

        // The section count comes from the getNumberOfSections event and is 0 if that event fails.
        if (issteackyheder) {
            baseSectionigAdapter = new BaseSectionigAdapter(ba, layoutType, getNumberOfSections(), EventName);
        }
        Map map = recyclerAnimator.getItemAnimatorMap();
        // Defaults are 500 ms animation duration, 55 ms remove duration and firstonly off, each
        // replaced by a recyclerAnimator map value when present.
        int duration = 500;
        int removeDuration = 55;
        boolean firstonly = false;
        if (map.ContainsKey(Constant.duration)) {
            duration = (int) map.Get(Constant.duration);
        }
        if (map.ContainsKey(Constant.firstonly))
            firstonly = (boolean) map.Get(Constant.firstonly);

        if (map.ContainsKey(Constant.removeduration)) {
            removeDuration = (int) map.Get(Constant.removeduration);
        }
        // This sets an item animator, which is separate from the wrapping adapters below. It can
        // be combined with any of them.
        if (map.ContainsKey(Constant.ScaleItemAnimation)) {
            // Uses overshoot tension 1, and the remove duration goes to the item animator just
            // installed.
            getMyRecyclerView().setItemAnimator(new ScaleInAnimator(new OvershootInterpolator(1f)));
            getMyRecyclerView().getItemAnimator().setRemoveDuration(removeDuration);
        }
        // setupFanLayout must run after the switch above because it puts a click listener on
        // Adapter. That means fan mode works only with the recycler types that create Adapter.
        if (iscaousel)
            setupCarosel();
        if (isfanlayout)
            setupFanLayout();
        // Sticky, swipe, tree and graph modes each set their own adapter. In the plain case, the
        // animation wrapper chosen below is set if there is one, and otherwise the adapter itself.
        if (issteackyheder)
            getMyRecyclerView().setAdapter(baseSectionigAdapter);
        else if (isswipelayout) {
            swipeAdapter = new SwipeAdapter(this, ba, EventName, Count, Clickable, layoutType);
            getMyRecyclerView().setAdapter(swipeAdapter);
        } else if (istree) {
            Map treemap = persianTreeView.getMap();
            boolean isAutotree = false;
            if (treemap.ContainsKey(Constant.SetIsAutoTree))
                isAutotree = (boolean) treemap.Get(Constant.SetIsAutoTree);
            switch (layoutType) {
                case B4A:
                    getMyRecyclerView().setAdapter(treeB4AAdapter);
                    break;
                case XML:
                    getMyRecyclerView().setAdapter(treeXMLAdapter);
                    treeXMLAdapter.setAutoTree(isAutotree);
                    treeXMLAdapter.setRtl(isRtl);
                    break;
            }
        } else if (isgraph) {
            setUpGraph(layoutname);
        } else {
            // Only the first animation key found, in the order Alpha, Slide, Scale, is used. For
            // example, with both Alpha and Scale keys only the alpha wrapper is attached. Each
            // wrapper takes getAdapter(), which here is Adapter because swipe and sticky modes
            // were handled above.
            if (map.ContainsKey(Constant.AlphaAnimationAdapter)) {
                AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(getAdapter());
                alphaInAnimationAdapter.setFirstOnly(firstonly);
                alphaInAnimationAdapter.setDuration(duration);
                alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
                getMyRecyclerView().setAdapter(alphaInAnimationAdapter);
            } else if (map.ContainsKey(Constant.SlideAnimationAdapter)) {
                SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(getAdapter());
                slideInBottomAnimationAdapter.setFirstOnly(firstonly);
                slideInBottomAnimationAdapter.setDuration(duration);
                slideInBottomAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
                getMyRecyclerView().setAdapter(slideInBottomAnimationAdapter);
            } else if (map.ContainsKey(Constant.ScaleAnimationAdapter)) {
                ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(getAdapter());
                scaleInAnimationAdapter.setFirstOnly(firstonly);
                scaleInAnimationAdapter.setDuration(duration);
                scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
                getMyRecyclerView().setAdapter(scaleInAnimationAdapter);
            } else getMyRecyclerView().setAdapter(getAdapter());
        }

        // The card layout manager and snap helper, and the discrete scroll options, are applied
        // after the adapter is attached.
        if (iscardlayout) {
            setupCardlayout();
        }
        if (isdistrict){
            setupdisdiscrit();
        }
    }

    /**
     * Builds a GraphAdapter that uses the layout resource named by layoutname and takes its
     * BaseGraphAdapter for the graph held under GraphObject. The GraphObject and Algorithm keys
     * must be present, and BuchheimWalkerAlgorithm also reads four int keys without checks. An
     * algorithm string matching neither case sets no algorithm. Item clicks raise onGraphItemClick
     * with a GraphNodeObject wrapping the clicked node and its position.
     */
    private void setUpGraph(String layoutname) {
        GraphAdapter graphAdapter = new GraphAdapter(EventName, ba, layoutType, getLayoutId(layoutname));
        Map map = persianGraphView.getMap();
        GraphObject graphObject = (GraphObject) map.Get(Constant.GraphObject);
        BaseGraphAdapter baseGraphAdapter = graphAdapter.getAdapter(graphObject.getObject());
        String algorithm = (String) map.Get(Constant.Algorithm);
        // A null Algorithm value makes this switch on a String throw, so the key is required even
        // with a single algorithm in use.
        switch (algorithm) {
            case "BuchheimWalkerAlgorithm":
                BuchheimWalkerConfiguration configuration = new BuchheimWalkerConfiguration.Builder()
                        .setSiblingSeparation((int) map.Get(Constant.siblingSeparation))
                        .setLevelSeparation((int) map.Get(Constant.levelSeparation))
                        .setSubtreeSeparation((int) map.Get(Constant.subtreeSeparation))
                        .setOrientation((int) map.Get(Constant.orientation))
                        .build();
                baseGraphAdapter.setAlgorithm(new BuchheimWalkerAlgorithm(configuration));
                break;
            case "FruchterAlgorithm":
                baseGraphAdapter.setAlgorithm(new FruchtermanReingoldAlgorithm(1000));
                break;
        }
        if (map.ContainsKey(Constant.UseMaxSize))
            graphView.setUseMaxSize((boolean) map.Get(Constant.UseMaxSize));
        if (map.ContainsKey(Constant.LineColor))
            graphView.setLineColor((int) map.Get(Constant.LineColor));
        if (map.ContainsKey(Constant.LineThickness))
            graphView.setLineThickness((int) map.Get(Constant.LineThickness));

        // The adapter is attached first, then notifyInvalidated asks the graph view to lay out and
        // redraw its nodes.
        graphView.setAdapter(baseGraphAdapter);
        baseGraphAdapter.notifyInvalidated();
        graphView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView <?> parent, View view,int position, long id){
                GraphNodeObject graphNodeObject = new GraphNodeObject();
                graphNodeObject.setObject(baseGraphAdapter.getNode(position));
                ba.raiseEvent(this,EventName+EventsClass.onGraphItemClick,graphNodeObject,position);
            }
        });
    }

    public PersianGraphView getPersianGraphView() {
        return persianGraphView;
    }

    public PersianLaddreLayout getPersianLaddreLayout() {
        return persianLaddreLayout;
    }

    /**
     * Defaults are height-to-width ratio 1.5, scale 0.85 and vertical orientation, each replaced
     * by a map value when present. Peek size is given in dp and converted to pixels; for example,
     * 10 dp at density 2 gives 20 px. When both decorate-helper keys are present, the vertical
     * helper is set second and wins. Reverse follows key presence.
     */
    private void setupladerlayout() {
        Map map = persianLaddreLayout.getMap();
        float itemHeightWidthRatio = 1.5f;
        float scale = 0.85f;
        int Orientation = LinearLayout.VERTICAL;

        if (map.ContainsKey(Constant.withOrientation))
            Orientation = (int) map.Get(Constant.withOrientation);
        if (map.ContainsKey(Constant.withScale))
            scale = (float) map.Get(Constant.withScale);
        if (map.ContainsKey(Constant.withItemHeightWidthRatio))
            itemHeightWidthRatio = (float) map.Get(Constant.withItemHeightWidthRatio);

        LadderLayoutManager llm = new LadderLayoutManager(itemHeightWidthRatio, scale, Orientation);
        if (map.ContainsKey(Constant.withChildPeekSize)) {
            // applyDimension returns a float, and the int cast truncates it; for example, 10 dp at
            // density 1.5 gives 15 px exactly, while 9 dp gives 13.5 and becomes 13.
            llm.setChildPeekSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) map.Get(Constant.withChildPeekSize), ba.context.getResources().getDisplayMetrics()));
        }
        if (map.ContainsKey(Constant.withMaxItemLayoutCount))
            llm.setMaxItemLayoutCount((int) map.Get(Constant.withMaxItemLayoutCount));
        if (map.ContainsKey(Constant.withVanishOffset))
            llm.setVanishOffset((float) map.Get(Constant.withVanishOffset));
        if (map.ContainsKey(Constant.withDefaultChildDecorateHelper))
            llm.setChildDecorateHelper(new LadderLayoutManager.DefaultChildDecorateHelper((float) map.Get(Constant.withDefaultChildDecorateHelper)));
        if (map.ContainsKey(Constant.withVerticalChildDecorateHelper))
            llm.setChildDecorateHelper(new VerticalChildDecorateHelper((float) map.Get(Constant.withVerticalChildDecorateHelper)));

        // The snap helper is attached to the RecyclerView before the ladder manager is set, so it
        // is in place when the first layout runs.
        new LadderSimpleSnapHelper().attachToRecyclerView(getMyRecyclerView());
        llm.setReverse(map.ContainsKey(Constant.withReverseLayout));
        getMyRecyclerView().setLayoutManager(llm);
    }

    public PersianStackLayoutManager getPersianStackLayoutManager() {
        return persianStackLayoutManager;
    }

    /**
     * Starts from a fresh Config and overwrites only the fields whose keys are present; missing
     * keys keep Config's own defaults.
     */
    private void setupStackLayout() {
        Map map = persianStackLayoutManager.getMap();

        Config config = new Config();

        if (map.ContainsKey(Constant.withAlign))
            config.align = (Align) map.Get(Constant.withAlign);
        if (map.ContainsKey(Constant.withmaxStackCount))
            config.maxStackCount = (int) map.Get(Constant.withmaxStackCount);
        if (map.ContainsKey(Constant.withinitialStackCount))
            config.initialStackCount = (int) map.Get(Constant.withinitialStackCount);
        if (map.ContainsKey(Constant.withspace))
            config.space = (int) map.Get(Constant.withspace);
        if (map.ContainsKey(Constant.withsecondaryScale))
            config.secondaryScale = (float) map.Get(Constant.withsecondaryScale);
        if (map.ContainsKey(Constant.withscaleRatio))
            config.scaleRatio = (float) map.Get(Constant.withscaleRatio);
        if (map.ContainsKey(Constant.withparallex))
            config.parallex = (float) map.Get(Constant.withparallex);

        getMyRecyclerView().setLayoutManager(new StackLayoutManager(config));
    }

    /**
     * Both options count by presence. Zoom adds a post-layout listener to the carousel manager
     * created in InnerInitialize; SsrollCenter adds a CenterScrollListener to the RecyclerView.
     */
    private void setupCarosel() {
        Map map = persianCarousel.getMap();
        if (map.ContainsKey(Constant.ZoomEffect))
            carouselLayoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        if (map.ContainsKey(Constant.SsrollCenter))
            getMyRecyclerView().addOnScrollListener(new CenterScrollListener());
    }

    /**
     * Every flex option is passed through as a raw int, so stored values must be the int constants
     * the FlexboxLayoutManager setters accept.
     */
    private void setupflexboxlayout() {
        Map map = persianFlexboxLayout.getMap();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ba.context);
        if (map.ContainsKey(Constant.AlignContent))
            flexboxLayoutManager.setAlignContent((int) map.Get(Constant.AlignContent));
        if (map.ContainsKey(Constant.FlexDirection))
            flexboxLayoutManager.setFlexDirection((int) map.Get(Constant.FlexDirection));
        if (map.ContainsKey(Constant.FlexWrap))
            flexboxLayoutManager.setFlexWrap((int) map.Get(Constant.FlexWrap));
        if (map.ContainsKey(Constant.JustifyContent))
            flexboxLayoutManager.setJustifyContent((int) map.Get(Constant.JustifyContent));
        if (map.ContainsKey(Constant.MaxLine))
            flexboxLayoutManager.setMaxLine((int) map.Get(Constant.MaxLine));
        getMyRecyclerView().setLayoutManager(flexboxLayoutManager);
    }

    /**
     * Only the presence of changealphainswiping is read; it decides whether swiped cards fade.
     */
    private void setupCardlayout() {
        Map map = persianCardLayout.getCardLayoutMap();
        setupcardlayout(map.ContainsKey(Constant.changealphainswiping));
    }

    public PersianPickerLayoutManager getPersianPickerLayoutManager() {
        return persianPickerLayoutManager;
    }

    /**
     * Unlike most setups here, orientation defaults to horizontal. The LinearSnapHelper is
     * attached to the recyclerView field, the same view getMyRecyclerView returns. When scrolling
     * stops, onPickerselectedView is raised from the UI thread with the selected view.
     */
    private void setupPickerlayout() {
        Map map = persianPickerLayoutManager.getMap();
        int oriantation = LinearLayoutManager.HORIZONTAL;
        boolean revers = map.ContainsKey(Constant.withReverseLayout);

        if (map.ContainsKey(Constant.withOrientation))
            oriantation = (int) map.Get(Constant.withOrientation);

        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(ba.context, oriantation, revers);

        if (map.ContainsKey(Constant.withChangeAlpha))
            pickerLayoutManager.setChangeAlpha(true);
        if (map.ContainsKey(Constant.withScaleDownBy))
            pickerLayoutManager.setScaleDownBy((float) map.Get(Constant.withScaleDownBy));
        if (map.ContainsKey(Constant.withScaleDownDistance))
            pickerLayoutManager.setScaleDownDistance((float) map.Get(Constant.withScaleDownDistance));

        if (map.ContainsKey(Constant.withSnapHelper)) {
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }
        getMyRecyclerView().setLayoutManager(pickerLayoutManager);
        pickerLayoutManager.setOnScrollStopListener(new PickerLayoutManager.onScrollStopListener() {
            @Override
            public void selectedView(View view) {
                ba.raiseEventFromUI(this, EventName + EventsClass.onPickerselectedView, view);
            }
        });
    }

    /**
     * Installs a CardLayoutManager whose swipe callbacks raise onCardSwiping with view, position,
     * dx and dy while dragging. onCardSwiped is raised with the direction flag when the
     * out-animation stops. The other animation callbacks do nothing. A CardSnapHelper is attached
     * after the manager is set.
     */
    private void setupcardlayout(final boolean ischangingalpha) {
        CardLayoutManager layoutManager = new CardLayoutManager();
        layoutManager.setOnCardSwipeListener(new OnCardSwipeListener() {
            @Override
            public void onSwipe(View view, int position, int dx, int dy) {
                if (ischangingalpha) {
                    // The screen width is read from the activity's default display on every swipe
                    // callback, so ba.activity must be available while cards are dragged.
                    Display display = ba.activity.getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int screenWidth = size.x;
                    // Alpha fades in step with the horizontal drag across the screen width. On a
                    // 1080 px screen, dx = 540 gives 1 - 540/1080 = 0.5. A drag past the full
                    // width makes alpha negative, and Math.abs turns it back into a positive alpha.
                    float alpha = 1f - (float) Math.abs(dx) / screenWidth;
                    view.setAlpha(Math.abs(alpha));
                }
                ba.raiseEventFromUI(this, EventName + EventsClass.onCardSwiping,
                        view, position, dx, dy);
            }

            @Override
            public void onAnimOutStart(View view, int position, int directionFlag) {

            }

            @Override
            public void onAnimOutStop(View view, int position, int directionFlag) {
                ba.raiseEventFromUI(this, EventName + EventsClass.onCardSwiped,
                        view, position, directionFlag);
            }

            @Override
            public void onAnimInStart(View view, int position) {

            }

            @Override
            public void onAnimInStop(View view, int position) {

            }
        });
        getMyRecyclerView().setLayoutManager(layoutManager);
        new CardSnapHelper().attachToRecyclerView(getMyRecyclerView());
    }

    /**
     * Each cast to IndexFastScrollRecyclerView depends on INDEXRECYCLER mode having picked the
     * indexfastrecycler child. Colors are passed as strings, while sizes, radius, padding, width
     * and margin are ints. The typeface key names an asset file loaded with
     * Typeface.createFromAsset.
     */
    private void setupfastindicato() {
        Map map = persianIndexRecycler.getMap();
        if (map.ContainsKey(Constant.IndexTextSize))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexTextSize((int) map.Get(Constant.IndexTextSize));
        if (map.ContainsKey(Constant.IndexBarColor))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarColor((String) map.Get(Constant.IndexBarColor));
        if (map.ContainsKey(Constant.IndexBarTextColor))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarTextColor((String) map.Get(Constant.IndexBarTextColor));
        if (map.ContainsKey(Constant.IndexBarCornerRadius))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarCornerRadius((int) map.Get(Constant.IndexBarCornerRadius));
        if (map.ContainsKey(Constant.IndexBarTransparentValue))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarTransparentValue((float) map.Get(Constant.IndexBarTransparentValue));
        if (map.ContainsKey(Constant.IndexBarHighLateTextVisibility))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarHighLateTextVisibility((boolean) map.Get(Constant.IndexBarHighLateTextVisibility));
        if (map.ContainsKey(Constant.IndexbarHighLateTextColor))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexbarHighLateTextColor((String) map.Get(Constant.IndexbarHighLateTextColor));
        if (map.ContainsKey(Constant.IndexBarVisibility))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexBarVisibility((boolean) map.Get(Constant.IndexBarVisibility));
        if (map.ContainsKey(Constant.PreviewVisibility))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setPreviewVisibility((boolean) map.Get(Constant.PreviewVisibility));
        if (map.ContainsKey(Constant.PreviewPadding))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setPreviewPadding((int) map.Get(Constant.PreviewPadding));
        if (map.ContainsKey(Constant.IndexbarWidth))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexbarWidth((int) map.Get(Constant.IndexbarWidth));
        if (map.ContainsKey(Constant.IndexbarMargin))
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setIndexbarMargin((int) map.Get(Constant.IndexbarMargin));
        if (map.ContainsKey(Constant.Typeface)) {
            String typfacename = (String) map.Get(Constant.Typeface);
            Typeface font = Typeface.createFromAsset(ba.context.getAssets(), typfacename);
            ((IndexFastScrollRecyclerView) getMyRecyclerView()).setTypeface(font);
        }
    }


    public PersianViewPagerLayoutManager getPersianViewPagerLayoutManager() {
        return pviewPagerLayoutManager;
    }

    /**
     * A CenterSnapHelper is attached first. Then each present manager key builds and sets its own
     * layout manager in the order Circle, CircleScale, Carousel, Gallery, Rotate, Scale. When
     * several keys are present, the last one set is the one that stays.
     */
    private void setupViewPager() {
        Map map = pviewPagerLayoutManager.getMap();
        new CenterSnapHelper().attachToRecyclerView(getMyRecyclerView());
        if (map.ContainsKey(Constant.CircleLayoutManager))
            setupCircle(map);
        if (map.ContainsKey(Constant.CircleScaleLayoutManager))
            setupCircleScale(map);
        if (map.ContainsKey(Constant.CarouselLayoutManager))
            setupViewpagerCarousel(map);
        if (map.ContainsKey(Constant.GalleryLayoutManager))
            setupviewpagergalery(map);
        if (map.ContainsKey(Constant.RotateLayoutManager))
            setupviewpagerrotate(map);
        if (map.ContainsKey(Constant.ScaleLayoutManager))
            setupviewpagerscale(map);
    }

    /**
     * Item space defaults to 1. withMoveSpeed is cast to float here and in setupViewpagerCarousel,
     * but to int in the rotate, gallery and circle setups, so the stored value's boxed type must
     * suit the manager chosen. Reverse layout and bring-center-to-front follow key presence;
     * smooth scrollbar is always on.
     */
    private void setupviewpagerscale(Map map) {
        int space = 1;
        if (map.ContainsKey(Constant.withItemSpace))
            space = (int) map.Get(Constant.withItemSpace);
        boolean withrevers = map.ContainsKey(Constant.withReverseLayout);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.ScaleLayoutManager.Builder cbuild = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.ScaleLayoutManager.Builder(ba.context, space);
        if (map.ContainsKey(Constant.withMoveSpeed))
            cbuild.setMoveSpeed((float) map.Get(Constant.withMoveSpeed));
        if (map.ContainsKey(Constant.withOrientation))
            cbuild.setOrientation((int) map.Get(Constant.withOrientation));
        if (map.ContainsKey(Constant.withMinScale))
            cbuild.setMinScale((float) map.Get(Constant.withMinScale));
        cbuild.setReverseLayout(withrevers);
        if (map.ContainsKey(Constant.withMaxVisibleItemCount))
            cbuild.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        if (map.ContainsKey(Constant.withMaxAlpha))
            cbuild.setMaxAlpha((float) map.Get(Constant.withMaxAlpha));
        if (map.ContainsKey(Constant.withMinAlpha))
            cbuild.setMinAlpha((float) map.Get(Constant.withMinAlpha));
        if (map.ContainsKey(Constant.withDistanceToBottom))
            cbuild.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));

        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.ScaleLayoutManager scaleLayoutManager = cbuild.build();
        scaleLayoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        scaleLayoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(scaleLayoutManager);
    }

    /**
     * Item space defaults to 1. Reverse rotate, reverse layout and bring-center-to-front follow
     * key presence, and withMoveSpeed is read as an int here. Angle is read as a float, and
     * distance to bottom and max visible count as ints.
     */
    private void setupviewpagerrotate(Map map) {
        int space = 1;
        if (map.ContainsKey(Constant.withItemSpace))
            space = (int) map.Get(Constant.withItemSpace);
        boolean withReverseRotate = map.ContainsKey(Constant.withReverseRotate);
        boolean withrevers = map.ContainsKey(Constant.withReverseLayout);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.RotateLayoutManager.Builder cbuild = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.RotateLayoutManager.Builder(ba.context, space);
        if (map.ContainsKey(Constant.withMoveSpeed))
            cbuild.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        if (map.ContainsKey(Constant.withOrientation))
            cbuild.setOrientation((int) map.Get(Constant.withOrientation));
        cbuild.setReverseRotate(withReverseRotate);
        cbuild.setReverseLayout(withrevers);
        if (map.ContainsKey(Constant.withMaxVisibleItemCount))
            cbuild.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        if (map.ContainsKey(Constant.withAngle))
            cbuild.setAngle((float) map.Get(Constant.withAngle));
        if (map.ContainsKey(Constant.withDistanceToBottom))
            cbuild.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.RotateLayoutManager rotateLayoutManager = cbuild.build();
        rotateLayoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        rotateLayoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(rotateLayoutManager);
    }

    /**
     * Item space defaults to 1. Flip rotate, reverse layout, rotate-from-edge and
     * bring-center-to-front all follow key presence. Move speed is read as an int, and angle and
     * both alpha values as floats.
     */
    private void setupviewpagergalery(Map map) {
        int space = 1;
        if (map.ContainsKey(Constant.withItemSpace))
            space = (int) map.Get(Constant.withItemSpace);
        boolean withFlipRotate = map.ContainsKey(Constant.withFlipRotate);
        boolean withrevers = map.ContainsKey(Constant.withReverseLayout);
        boolean withRotateFromEdge = map.ContainsKey(Constant.withRotateFromEdge);
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.GalleryLayoutManager.Builder cbuild = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.GalleryLayoutManager.Builder(ba.context, space);
        if (map.ContainsKey(Constant.withMoveSpeed))
            cbuild.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        if (map.ContainsKey(Constant.withOrientation))
            cbuild.setOrientation((int) map.Get(Constant.withOrientation));
        cbuild.setFlipRotate(withFlipRotate);
        cbuild.setReverseLayout(withrevers);
        cbuild.setRotateFromEdge(withRotateFromEdge);
        if (map.ContainsKey(Constant.withMaxVisibleItemCount))
            cbuild.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        if (map.ContainsKey(Constant.withAngle))
            cbuild.setAngle((float) map.Get(Constant.withAngle));
        if (map.ContainsKey(Constant.withMaxAlpha))
            cbuild.setMaxAlpha((float) map.Get(Constant.withMaxAlpha));
        if (map.ContainsKey(Constant.withMinAlpha))
            cbuild.setMinAlpha((float) map.Get(Constant.withMinAlpha));
        if (map.ContainsKey(Constant.withDistanceToBottom))
            cbuild.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));

        com.dalnobex.recycler.libs.viewpagerlayoutmanager.GalleryLayoutManager galleryLayoutManager = cbuild.build();
        galleryLayoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        galleryLayoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(galleryLayoutManager);
    }

    /**
     * Item space defaults to 1. Min scale and move speed are read as floats here. This builder
     * gets no bring-center-to-front or smooth scrollbar call, unlike the other view pager setups.
     */
    private void setupViewpagerCarousel(Map map) {
        int space = 1;
        if (map.ContainsKey(Constant.withItemSpace))
            space = (int) map.Get(Constant.withItemSpace);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.CarouselLayoutManager.Builder cbuild = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.CarouselLayoutManager.Builder(ba.context, space);
        boolean withrevers = map.ContainsKey(Constant.withReverseLayout);
        cbuild.setReverseLayout(withrevers);
        if (map.ContainsKey(Constant.withOrientation))
            cbuild.setOrientation((int) map.Get(Constant.withOrientation));
        if (map.ContainsKey(Constant.withMinScale))
            cbuild.setMinScale((float) map.Get(Constant.withMinScale));
        if (map.ContainsKey(Constant.withMoveSpeed))
            cbuild.setMoveSpeed((float) map.Get(Constant.withMoveSpeed));
        if (map.ContainsKey(Constant.withDistanceToBottom))
            cbuild.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        if (map.ContainsKey(Constant.withMaxVisibleItemCount))
            cbuild.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        getMyRecyclerView().setLayoutManager(cbuild.build());
    }

    /**
     * Takes no item space. Center scale is read as a float, while radius, angle interval, gravity,
     * Z alignment and move speed are ints and the remove angles are floats. Flip rotate and
     * bring-center-to-front follow key presence.
     */
    private void setupCircleScale(Map map) {
        boolean withFlipRotate = map.ContainsKey(Constant.withFlipRotate);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleScaleLayoutManager.Builder cbuild = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleScaleLayoutManager.Builder(ba.context);
        if (map.ContainsKey(Constant.withCenterScale))
            cbuild.setCenterScale((float) map.Get(Constant.withCenterScale));
        if (map.ContainsKey(Constant.withRadius))
            cbuild.setRadius((int) map.Get(Constant.withRadius));
        if (map.ContainsKey(Constant.withAngleInterval))
            cbuild.setAngleInterval((int) map.Get(Constant.withAngleInterval));
        if (map.ContainsKey(Constant.withGravity))
            cbuild.setGravity((int) map.Get(Constant.withGravity));
        if (map.ContainsKey(Constant.withZAlignment))
            cbuild.setZAlignment((int) map.Get(Constant.withZAlignment));
        if (map.ContainsKey(Constant.withMoveSpeed))
            cbuild.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        if (map.ContainsKey(Constant.withMaxRemoveAngle))
            cbuild.setMaxRemoveAngle((float) map.Get(Constant.withMaxRemoveAngle));
        if (map.ContainsKey(Constant.withMinRemoveAngle))
            cbuild.setMinRemoveAngle((float) map.Get(Constant.withMinRemoveAngle));
        if (map.ContainsKey(Constant.withDistanceToBottom))
            cbuild.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        if (map.ContainsKey(Constant.withMaxVisibleItemCount))
            cbuild.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        cbuild.setFlipRotate(withFlipRotate);
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleScaleLayoutManager circleScaleLayoutManager = cbuild.build();
        circleScaleLayoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        circleScaleLayoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(circleScaleLayoutManager);
    }

    /**
     * Same options as the circle-scale setup except center scale; radius, angle interval, gravity,
     * Z alignment and move speed are ints, and both remove angles are floats.
     */
    private void setupCircle(Map map) {
        boolean withFlipRotate = map.ContainsKey(Constant.withFlipRotate);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleLayoutManager.Builder cbuild = new com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleLayoutManager.Builder(ba.context);
        if (map.ContainsKey(Constant.withRadius))
            cbuild.setRadius((int) map.Get(Constant.withRadius));
        if (map.ContainsKey(Constant.withAngleInterval))
            cbuild.setAngleInterval((int) map.Get(Constant.withAngleInterval));
        if (map.ContainsKey(Constant.withGravity))
            cbuild.setGravity((int) map.Get(Constant.withGravity));
        if (map.ContainsKey(Constant.withZAlignment))
            cbuild.setZAlignment((int) map.Get(Constant.withZAlignment));
        if (map.ContainsKey(Constant.withMoveSpeed))
            cbuild.setMoveSpeed((int) map.Get(Constant.withMoveSpeed));
        if (map.ContainsKey(Constant.withMaxRemoveAngle))
            cbuild.setMaxRemoveAngle((float) map.Get(Constant.withMaxRemoveAngle));
        if (map.ContainsKey(Constant.withMinRemoveAngle))
            cbuild.setMinRemoveAngle((float) map.Get(Constant.withMinRemoveAngle));
        if (map.ContainsKey(Constant.withDistanceToBottom))
            cbuild.setDistanceToBottom((int) map.Get(Constant.withDistanceToBottom));
        if (map.ContainsKey(Constant.withMaxVisibleItemCount))
            cbuild.setMaxVisibleItemCount((int) map.Get(Constant.withMaxVisibleItemCount));
        cbuild.setFlipRotate(withFlipRotate);
        boolean withEnableBringCenterToFront = map.ContainsKey(Constant.withEnableBringCenterToFront);
        com.dalnobex.recycler.libs.viewpagerlayoutmanager.CircleLayoutManager circleLayoutManager = cbuild.build();
        circleLayoutManager.setEnableBringCenterToFront(withEnableBringCenterToFront);
        circleLayoutManager.setSmoothScrollbarEnabled(true);
        getMyRecyclerView().setLayoutManager(circleLayoutManager);
    }

    public PersianIndexRecycler getPersianIndexRecycler() {
        return persianIndexRecycler;
    }

    /**
     * Needs refresh mode, where pullRefreshLayout was found. The ProgressViewEndTarget key only
     * gates the call: the scale and end values are read from their own keys, so both must be
     * present with it. The refresh listener is attached on every run.
     */
    private void setupRefreshLayout() {
        Map map = persianRefreshLayout.getPrRefreshtMap();
        if (map.ContainsKey(Constant.colorSchemeColors))
            pullRefreshLayout.setColorSchemeColors((int[]) map.Get(Constant.colorSchemeColors));
        if (map.ContainsKey(Constant.ProgressViewEndTarget)) {
            pullRefreshLayout.setProgressViewEndTarget((Boolean) map.Get(Constant.scale), (Integer) map.Get(Constant.end));
        }
        if (map.ContainsKey(Constant.SlingshotDistance)) {
            pullRefreshLayout.setSlingshotDistance((Integer) map.Get(Constant.SlingshotDistance));
        }
        if (map.ContainsKey(Constant.DistanceToTriggerSync)) {
            pullRefreshLayout.setDistanceToTriggerSync((Integer) map.Get(Constant.DistanceToTriggerSync));
        }
        setOnRefreshListener();
    }

    /**
     * Shows or hides the pull-to-refresh spinner. It is usable only when the refreshlayout key
     * assigned pullRefreshLayout.
     */
    public void setRefreshing(boolean refreshing){
        pullRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * A pull gesture raises onRefresh from the UI thread. The spinner keeps showing until B4A code
     * calls setRefreshing(false).
     */
    private void setOnRefreshListener() {
        pullRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ba.raiseEventFromUI(this, EventName + EventsClass.onRefresh);
            }
        });
    }

    public PersianTurnLayout getPersianTurnLayout() {
        return persianTurnLayout;
    }

    public ViewUtilsWrapper getPrViewUtils() {
        return viewUtilsWrapper;
    }

    /**
     * Gravity, orientation, radius and peek distance each use the default shown unless their key
     * is present, and rotation follows the presence of withRotate.
     */
    private void setupTurnLayout() {
        Map map = persianTurnLayout.getMap();
        int gravity = Gravity.START;
        int Orientation = LinearLayout.VERTICAL;
        int radius = 1000;
        int peek = 500;
        boolean withRotate = map.ContainsKey(Constant.withRotate);
        if (map.ContainsKey(Constant.withGravity))
            gravity = (int) map.Get(Constant.withGravity);
        if (map.ContainsKey(Constant.withOrientation))
            Orientation = (int) map.Get(Constant.withOrientation);
        if (map.ContainsKey(Constant.withRadius))
            radius = (int) map.Get(Constant.withRadius);
        if (map.ContainsKey(Constant.withPeekDistance))
            peek = (int) map.Get(Constant.withPeekDistance);

        TurnLayoutManager turnLayoutManager = new TurnLayoutManager(ba.context, gravity, Orientation, radius, peek, withRotate);
        getMyRecyclerView().setLayoutManager(turnLayoutManager);
    }

    public PersianRefreshLayout getPersianRefreshLayout() {
        return persianRefreshLayout;
    }

    public PersianFlexboxLayout getPersianFlexboxLayout() {
        return persianFlexboxLayout;
    }

    public PersianCardLayout getPersianCardLayout() {
        return persianCardLayout;
    }

    /**
     * The options apply only when the holder's map is initialized. Each cast to
     * FastScrollRecyclerView depends on FASTSCROLL mode having picked the fastrecyclerview child.
     * The showScrollbar key counts by presence and only triggers the call.
     */
    private void setupFastscroll() {
        Map map = persianFastScroll.getFastScrollMap();
        if (map.IsInitialized()) {
            if (map.ContainsKey(Constant.PopupBgColor))
                ((FastScrollRecyclerView) getMyRecyclerView()).setPopupBgColor((int) map.Get(Constant.PopupBgColor));
            if (map.ContainsKey(Constant.allowThumbInactiveColor))
                ((FastScrollRecyclerView) getMyRecyclerView()).allowThumbInactiveColor((boolean) map.Get(Constant.allowThumbInactiveColor));
            if (map.ContainsKey(Constant.AutoHideDelay))
                ((FastScrollRecyclerView) getMyRecyclerView()).setAutoHideDelay((int) map.Get(Constant.AutoHideDelay));
            if (map.ContainsKey(Constant.PopupTextColor))
                ((FastScrollRecyclerView) getMyRecyclerView()).setPopupTextColor((int) map.Get(Constant.PopupTextColor));
            if (map.ContainsKey(Constant.FastScrollEnabled))
                ((FastScrollRecyclerView) getMyRecyclerView()).setFastScrollEnabled((boolean) map.Get(Constant.FastScrollEnabled));
            if (map.ContainsKey(Constant.PopupTextSize))
                ((FastScrollRecyclerView) getMyRecyclerView()).setPopupTextSize((int) map.Get(Constant.PopupTextSize));
            if (map.ContainsKey(Constant.AutoHideEnabled))
                ((FastScrollRecyclerView) getMyRecyclerView()).setAutoHideEnabled((boolean) map.Get(Constant.AutoHideEnabled));
            if (map.ContainsKey(Constant.PopUpTypeface))
                ((FastScrollRecyclerView) getMyRecyclerView()).setPopUpTypeface(Typeface.createFromAsset(ba.context.getAssets(), (String) map.Get(Constant.PopUpTypeface)));
            if (map.ContainsKey(Constant.showScrollbar))
                ((FastScrollRecyclerView) getMyRecyclerView()).showScrollbar();
            if (map.ContainsKey(Constant.ThumbColor))
                ((FastScrollRecyclerView) getMyRecyclerView()).setThumbColor((int) map.Get(Constant.ThumbColor));
            if (map.ContainsKey(Constant.ThumbInactiveColor))
                ((FastScrollRecyclerView) getMyRecyclerView()).setThumbInactiveColor((int) map.Get(Constant.ThumbInactiveColor));
            if (map.ContainsKey(Constant.TrackColor))
                ((FastScrollRecyclerView) getMyRecyclerView()).setTrackColor((int) map.Get(Constant.TrackColor));
            if (map.ContainsKey(Constant.PopupPosition))
                ((FastScrollRecyclerView) getMyRecyclerView()).setPopupPosition((int) map.Get(Constant.PopupPosition));
            if (map.ContainsKey(Constant.PopUpBackgroundSize))
                ((FastScrollRecyclerView) getMyRecyclerView()).setPopUpBackgroundSize((int) map.Get(Constant.PopUpBackgroundSize));
        }
    }

    /**
     * withFanRadius counts by presence and always passes true. The other values are floats. After
     * the manager and a DefaultItemAnimator are set, a click listener on Adapter drives selection.
     * A child drawing-order callback lets the fan manager control which card draws on top.
     */
    private void setupFanLayout() {
        FanLayoutManagerSettings.Builder fanLayoutManagerSettings;
        Map map = persianFanLayoutManager.getMap();
        fanLayoutManagerSettings = FanLayoutManagerSettings.newBuilder(ba.context);
        if (map.ContainsKey(Constant.withAngleItemBounce))
            fanLayoutManagerSettings.withAngleItemBounce((float) map.Get(Constant.withAngleItemBounce));
        if (map.ContainsKey(Constant.withFanRadius))
            fanLayoutManagerSettings.withFanRadius(true);
        if (map.ContainsKey(Constant.withViewHeightDp))
            fanLayoutManagerSettings.withViewHeightDp((float) map.Get(Constant.withViewHeightDp));
        if (map.ContainsKey(Constant.withViewHeightDp))
            fanLayoutManagerSettings.withViewHeightDp((float) map.Get(Constant.withViewHeightDp));

        mFanLayoutManager = new FanLayoutManager(ba.context, fanLayoutManagerSettings.build());
        getMyRecyclerView().setLayoutManager(mFanLayoutManager);
        getMyRecyclerView().setItemAnimator(new DefaultItemAnimator());
        Adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, View item) {
                // Tapping an unselected card only moves the selection to it; no OnItemClick is
                // raised for that tap.
                if (mFanLayoutManager.getSelectedItemPosition() != itemPosition) {
                    mFanLayoutManager.switchItem(recyclerView, itemPosition);
                } else if (!mFanLayoutManager.isSelectedItemStraightened()) {
                    // When the selected card is tilted, it is straightened and OnItemClick is
                    // raised at once, without waiting for the animation to end.
                    mFanLayoutManager.straightenSelectedItem(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    ba.raiseEvent(this, EventName + EventsClass.OnItemClick, item.getTag(), item, itemPosition);
                } else {

                    ba.raiseEvent(this, EventName + EventsClass.OnItemClick, item.getTag(), item, itemPosition);
                }
            }
        });
        getMyRecyclerView().setChildDrawingOrderCallback(new FanChildDrawingOrderCallback(mFanLayoutManager));
    }

    /**
     * Sets nested scrolling both on the view and through ViewCompat, so the setting holds on older
     * API levels too.
     */
    public void SetNestedScrollingEnabled(boolean enable) {
        getMyRecyclerView().setNestedScrollingEnabled(enable);
        ViewCompat.setNestedScrollingEnabled(getMyRecyclerView(),enable);
    }

    /**
     * Needs fan mode, because mFanLayoutManager is created only by setupFanLayout.
     */
    public void deselectFanItem() {
        mFanLayoutManager.deselectItem();
    }

    public PersianTreeView getPersianTreeView() {
        return persianTreeView;
    }

    public PersianFanLayoutManager getPersianFanLayoutManager() {
        return persianFanLayoutManager;
    }

    public PersianFastScroll FastScroll() {
        return persianFastScroll;
    }


    /**
     * Any exception, such as the cast failing outside AoutoPlay mode, is printed and otherwise
     * ignored, so the call does nothing in other modes.
     */
    public void startAutoPlay() {
        try {
            ((AutoPlayRecyclerView) recyclerView).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pauses the same way startAutoPlay starts; outside AoutoPlay mode the exception is printed
     * and the call has no effect.
     */
    public void pauseAutoPlay() {
        try {
            ((AutoPlayRecyclerView) recyclerView).pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises getItemCount synchronously with this view as sender. A null or non-int result throws
     * during the cast and gives 0, so an empty list is the fallback.
     */
    @BA.RaisesSynchronousEvents
    private int getItemCount() {
        int data = 0;
        try {
            data = (int) ba.raiseEvent2(getObject(), true, EventName + EventsClass.getItemCount, false);
        } catch (Exception ignored) {
        }
        return data;
    }

    /**
     * Same pattern for the section count; a missing or non-int answer gives 0 sections.
     */
    @BA.RaisesSynchronousEvents
    private int getNumberOfSections() {
        int data = 0;
        try {
            data = (int) ba.raiseEvent2(getObject(), true, EventName + EventsClass.getNumberOfSections, false);
        } catch (Exception ignored) {
        }
        return data;
    }

    /**
     * Passes the section index to the event and gives 0 items if the answer is missing or not an
     * int.
     */
    @BA.RaisesSynchronousEvents
    private int getNumberOfItemsInSection(int index) {
        int data = 0;
        try {
            data = (int) ba.raiseEvent2(getObject(), true, EventName + EventsClass.getNumberOfItemsInSection, false, index);
        } catch (Exception ignored) {
        }
        return data;
    }

    /**
     * Writes the width into both the root's and the RecyclerView's layout params. Both views need
     * params, which the root gets once it has a parent.
     */
    public void  SetWith(int with){
        relative.getLayoutParams().width = with;
        getMyRecyclerView().getLayoutParams().width = with;
    }
    /**
     * Same as SetWith, but for height.
     */
    public void  SetHeight(int height){
        relative.getLayoutParams().height = height;
        getMyRecyclerView().getLayoutParams().height = height;
    }


    /**
     * Asks B4A whether the section at the index has a header; a missing or non-boolean answer
     * counts as false.
     */
    @BA.RaisesSynchronousEvents
    private boolean doesSectionHaveHeader(int index) {
        boolean data = false;
        try {
            data = (boolean) ba.raiseEvent2(getObject(), true, EventName + EventsClass.doesSectionHaveHeader, false, index);
        } catch (Exception ignored) {
        }
        return data;
    }

    /**
     * Same as doesSectionHaveHeader, but for footers.
     */
    @BA.RaisesSynchronousEvents
    private boolean doesSectionHaveFooter(int index) {
        boolean data = false;
        try {
            data = (boolean) ba.raiseEvent2(getObject(), true, EventName + EventsClass.doesSectionHaveFooter, false, index);
        } catch (Exception ignored) {
        }
        return data;

    }

    /**
     * Looks up a layout resource id by its name through Getid; setUpGraph uses it to find the node
     * layout.
     */
    @BA.RaisesSynchronousEvents
    private int getLayoutId(String variableName) {
        return new Getid().getResourceId("layout", variableName);
    }

    /**
     * Enables swiping rows left or right but no dragging, since the drag flags are 0 and onMove
     * returns false. A swipe raises onSwiped with the row's adapter position from the UI thread.
     * Removing the row is left to the handler, which then calls one of the notify methods.
     */
    private void withSwipeToDismissEnable() {
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                        ba.raiseEventFromUI(this, EventName + EventsClass.onSwiped, viewHolder.getAdapterPosition());
                    }
                };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(getMyRecyclerView());
    }

    public void setPadding(int left, int top, int right, int bottom) {
        getMyRecyclerView().setPadding(left, top, right, bottom);
    }

    public void setClipTopading(boolean clipTopading) {
        getMyRecyclerView().setClipToPadding(clipTopading);
    }

    /**
     * The orientation must be HORIZONTAL or VERTICAL of DividerItemDecoration. Those equal the
     * LinearLayoutManager values, so InnerInitialize can pass the list orientation directly. Each
     * call adds another decoration.
     */
    private void setDefaultDividier(int oriantation) {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(ba.context, oriantation);
        getMyRecyclerView().addItemDecoration(dividerItemDecoration);
    }

    /**
     * Same as the default divider but drawn with the given Drawable, which sets the divider's
     * thickness and look.
     */
    private void setCustomDividier(Drawable mDivider, int oriantation) {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(ba.context, oriantation);
        dividerItemDecoration.setDrawable(mDivider);
        getMyRecyclerView().addItemDecoration(dividerItemDecoration);
    }

    /**
     * Runs before each section notify so the sectioned adapter's section count matches the B4A
     * data before RecyclerView asks for it.
     */
    @BA.Hide
    @BA.RaisesSynchronousEvents
    private void UpdateSteckyCount() {
        baseSectionigAdapter.UpdateCount(getNumberOfSections());
    }

    /**
     * After the targeted removal, every section is refreshed too, so positions that moved after
     * the removed section are rebound.
     */
    @BA.RaisesSynchronousEvents
    public void notifySectionRemoved(int index) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionRemoved(index);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    /**
     * Flips the collapsed state rather than setting it; for example, calling this on a collapsed
     * section expands it.
     */
    @BA.RaisesSynchronousEvents
    public void SetSectionIsCollapsed(int index) {
        baseSectionigAdapter.setSectionIsCollapsed(index, !baseSectionigAdapter.isSectionCollapsed(index));
    }

    /**
     * Reports one removed item, then refreshes that whole section so later items in it rebind with
     * their new positions.
     */
    @BA.RaisesSynchronousEvents
    public void notifySectionItemRemoved(int index, int position) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionItemRemoved(index, position);
        baseSectionigAdapter.notifySectionDataSetChanged(index);
    }

    @BA.RaisesSynchronousEvents
    public void notifySectionDataSetChanged(int index) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionDataSetChanged(index);
    }

    @BA.RaisesSynchronousEvents
    public void notifySectionFooterChanged(int index) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionFooterChanged(index);
    }

    @BA.RaisesSynchronousEvents
    public void notifySectionFooterInserted(int index) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionFooterInserted(index);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    @BA.RaisesSynchronousEvents
    public void notifySectionFooterRemoved(int index) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionFooterRemoved(index);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    @BA.RaisesSynchronousEvents
    public void notifySectionInserted(int index) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionInserted(index);
        baseSectionigAdapter.notifyAllSectionsDataSetChanged();
    }

    /**
     * Only this item is rebound; the section is not refreshed as a whole.
     */
    @BA.RaisesSynchronousEvents
    public void notifySectionItemChanged(int index, int position) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionItemChanged(index, position);
    }

    /**
     * Reports the insertion, then refreshes the section so the items after the new one rebind with
     * their shifted positions.
     */
    @BA.RaisesSynchronousEvents
    public void notifySectionItemInserted(int index, int position) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionItemInserted(index, position);
        baseSectionigAdapter.notifySectionDataSetChanged(index);
    }

    @BA.RaisesSynchronousEvents
    public void notifySectionItemRangeInserted(int index, int positionStart, int itemCount) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionItemRangeInserted(index, positionStart, itemCount);
        baseSectionigAdapter.notifySectionDataSetChanged(index);
    }

    /**
     * This overload reports a removed item range in the section, then refreshes that section.
     */
    @BA.RaisesSynchronousEvents
    public void notifySectionDataSetChanged(int index, int positionStart, int itemCount) {
        UpdateSteckyCount();
        baseSectionigAdapter.notifySectionItemRangeRemoved(index, positionStart, itemCount);
        baseSectionigAdapter.notifySectionDataSetChanged(index);
    }

    /**
     * Copies the B4A List into a java list of BaseNode; each element must be a BaseNode or the
     * cast throws. The list goes to the tree adapter for the current layoutType, which is then
     * fully refreshed.
     */
    public void SetupNodeList(List list) {
        java.util.List<BaseNode> baseNodeList = new ArrayList<>();
        for (int i = 0; i < list.getSize(); i++) {
            BaseNode treeNode = (BaseNode) list.Get(i);
            baseNodeList.add(treeNode);
        }
        switch (layoutType) {
            case B4A:
                treeB4AAdapter.setupList(baseNodeList);
                treeB4AAdapter.notifyDataSetChanged();
                break;
            case XML:
                treeXMLAdapter.setupList(baseNodeList);
                treeXMLAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Returns a new TreeNode wrapper around the item at pos in the current tree adapter.
     */
    public TreeNode GetNodeItem(int pos) {
        TreeNode treeNode = new TreeNode();
        switch (layoutType) {
            case B4A:
                treeNode.setObject(treeB4AAdapter.getItem(pos));
                break;
            case XML:
                treeNode.setObject(treeXMLAdapter.getItem(pos));
                break;
        }
        return treeNode;
    }

    /**
     * Unwraps the node and asks the tree adapter for the current layoutType whether it is
     * collapsed.
     */
    public boolean isNodeCollapsed(TreeNode node) {
        boolean data = false;
        switch (layoutType) {
            case B4A:
                data = treeB4AAdapter.isCollapsed(node.getObject());
                break;
            case XML:
                data = treeXMLAdapter.isCollapsed(node.getObject());
                break;
        }
        return data;
    }

    /**
     * Sets, rather than flips, the collapsed state of the wrapped node in the active tree adapter.
     */
    public void SetNodeisCollapsed(TreeNode node, boolean iscollapsed) {
        switch (layoutType) {
            case B4A:
                treeB4AAdapter.setCollapsed(node.getObject(), iscollapsed);
                break;
            case XML:
                treeXMLAdapter.setCollapsed(node.getObject(), iscollapsed);
                break;
        }
    }

    /**
     * Wraps the parent of the given node in a new TreeNode; whatever the adapter returns for a
     * root is wrapped the same way.
     */
    public TreeNode GetParentNode(@NonNull TreeNode child) {
        TreeNode treeNode = new TreeNode();
        switch (layoutType) {
            case B4A:
                treeNode.setObject(treeB4AAdapter.getParentNode(child.getObject()));
                break;
            case XML:
                treeNode.setObject(treeXMLAdapter.getParentNode(child.getObject()));
                break;
        }
        return treeNode;
    }

    public boolean isCollapsable() {
        boolean data = false;
        switch (layoutType) {
            case B4A:
                data = treeB4AAdapter.isCollapsable();
                break;
            case XML:
                data = treeXMLAdapter.isCollapsable();
                break;
        }
        return data;
    }

    /**
     * Turns collapsing on or off for the tree adapter that matches layoutType; the other adapter
     * is not changed.
     */
    public void SetCollapsable(boolean isCollapsable) {
        switch (layoutType) {
            case B4A:
                treeB4AAdapter.setCollapsable(isCollapsable);
                break;
            case XML:
                treeXMLAdapter.setCollapsable(isCollapsable);
                break;
        }
    }

    /**
     * Attaches a LinearSnapHelper so a fling settles with the nearest item centered.
     */
    private void LinearSnap() {
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(getMyRecyclerView());
    }

    /**
     * startOrEnd is the gravity passed to GravitySnapHelper, and enableSnapLastItem is passed with
     * it unchanged.
     */
    private void GravitySnap(int startOrEnd, boolean enableSnapLastItem) {
        SnapHelper snapHelperStart =
                new GravitySnapHelper(startOrEnd, enableSnapLastItem);
        snapHelperStart.attachToRecyclerView(getMyRecyclerView());
    }

    /**
     * Pager variant of GravitySnap, built from the same two arguments.
     */
    private void GravityPagerSnap(int startOrEnd, boolean enableSnapLastItem) {
        SnapHelper snapHelperStart =
                new GravityPagerSnapHelper(startOrEnd, enableSnapLastItem);
        snapHelperStart.attachToRecyclerView(getMyRecyclerView());
    }

    public void scrollToPosition(int pos) {
        getMyRecyclerView().scrollToPosition(pos);
    }

    public void smoothscrollToPosition(int pos) {
        getMyRecyclerView().smoothScrollToPosition(pos);
    }

    /**
     * The count is refreshed first so the adapter reports the larger size when RecyclerView
     * handles the insertion.
     */
    @BA.RaisesSynchronousEvents
    public void notifyItemInserted(int addedPosition) {
        UpdateCount();
        getAdapter().notifyItemInserted(addedPosition);
    }

    @BA.RaisesSynchronousEvents
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        getAdapter().notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * Reports the inserted range and then a full data change, so every visible row is rebound as
     * well.
     */
    @BA.RaisesSynchronousEvents
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        UpdateCount();
        getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The count is refreshed before the removal is reported, so the adapter already reports the
     * smaller size.
     */
    @BA.RaisesSynchronousEvents
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        UpdateCount();
        getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Updates the swipe adapter in swipe mode, otherwise Adapter. The sectioned adapter is not
     * updated here; the section methods refresh it through UpdateSteckyCount.
     */
    @BA.RaisesSynchronousEvents
    private void UpdateCount() {
        if (isswipelayout)
            swipeAdapter.setUpdateCount(getItemCount());
        else
            Adapter.setUpdateCount(getItemCount());
    }

    /**
     * Raises getItemCount twice, once in UpdateCount and once for the range. For example,
     * inserting at 2 when B4A now has 10 items gives notifyItemInserted(2), then
     * notifyItemRangeChanged(2, 10).
     */
    @BA.RaisesSynchronousEvents
    public void notifyItemAdded(int addedPosition) {
        UpdateCount();
        getAdapter().notifyItemInserted(addedPosition);
        getAdapter().notifyItemRangeChanged(addedPosition, getItemCount());
    }

    /**
     * Forwards the move without refreshing the count, because a move does not change the number of
     * items.
     */
    @BA.RaisesSynchronousEvents
    public void notifyItemMoved(int fromPosition, int toPosition) {
        getAdapter().notifyItemMoved(fromPosition, toPosition);
    }

    @BA.RaisesSynchronousEvents
    public void notifyItemChanged(int position) {
        getAdapter().notifyItemChanged(position);
    }

    /**
     * On each scroll step, raises onRecyclerScroll with dy, whether item 0 is completely visible
     * and whether the last item is. GridLayoutManager extends LinearLayoutManager, so grids report
     * both flags. Other managers always report false.
     */
    private void setScrollEndListener() {
        getMyRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                boolean isfirst = false;
                if (layoutManager instanceof LinearLayoutManager) {
                    isfirst = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
                }

                ba.raiseEventFromUI(this, EventName + EventsClass.onRecyclerScroll, dy,
                        isfirst, isLastItemDisplaying(recyclerView));
            }
        });
    }

    /**
     * For example, with 20 items, if item 19 is the last completely visible one, the result is
     * true.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        boolean data = false;
        if (recyclerView.getAdapter().getItemCount() != 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Only a LinearLayoutManager can report its last fully visible item; with any other
            // manager, or an empty adapter, the flag stays false. NO_POSITION means no item is
            // fully visible, so it can never count as the last item.
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if ((lastVisibleItemPosition != RecyclerView.NO_POSITION) &&
                    (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)) {
                // it is last item
                data = true;
            }
        }
        return data;
    }

    /**
     * For example, removing position 3 when B4A now has 9 items gives notifyItemRemoved(3), then
     * notifyItemRangeChanged(3, 9), so the rows below rebind with their new positions.
     */
    @BA.RaisesSynchronousEvents
    public void notifyItemRemoved(int position) {
        UpdateCount();
        getAdapter().notifyItemRemoved(position);
        getAdapter().notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Refreshes the count, then rebinds every row of the adapter getAdapter returns.
     */
    @BA.RaisesSynchronousEvents
    public void notifyDataSetChanged() {
        UpdateCount();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Stops both a running fling or smooth scroll and any nested scroll the RecyclerView started.
     */
    @BA.RaisesSynchronousEvents
    public void stopScroll() {
        getMyRecyclerView().stopScroll();
        getMyRecyclerView().stopNestedScroll();
    }

    /**
     * Plain accessors for AdapterPosition; nothing else in this class reads or writes the field.
     */
    public int getAdapterPosition() {
        return AdapterPosition;
    }
    public void setAdapterPosition(int adapterPosition) {
        this.AdapterPosition = adapterPosition;
    }

    private LinearLayoutManager getMyLayoutManager() {
        return null;
    }

    /**
     * Returns the field typed as RecyclerView. In GraphView mode that field is null, since no
     * child was assigned.
     */
    private RecyclerView getMyRecyclerView() {
        return recyclerView;
    }

    /**
     * Swipe mode wins over sticky mode, and both win over Adapter. The tree and graph adapters are
     * never returned, so tree data is refreshed through SetupNodeList instead.
     */
    private RecyclerView.Adapter getAdapter() {
        RecyclerView.Adapter adapter;
        if (isswipelayout)
            adapter = swipeAdapter;
        else if (issteackyheder)
            adapter = baseSectionigAdapter;
        else
            adapter = Adapter;
        return adapter;
    }

    /**
     * The value returned is the result of the second requestFocus call on the RecyclerView.
     */
    @Override
    public @BA.Hide
    boolean RequestFocus() {
        getMyRecyclerView().requestFocus();
        return getMyRecyclerView().requestFocus();
    }


    /**
     * Vertical linear manager whose smooth scrolls snap the target item to the top. It multiplies
     * the per-pixel scroll time by factor; for example, factor 2 makes smoothscrollToPosition take
     * twice as long over the same distance.
     */
    @BA.Hide
    public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

        private float factor;

        LinearLayoutManagerWithSmoothScroller(Context context, float speedFactor) {
            super(context, VERTICAL, false);
            factor = speedFactor;
        }
        public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Replaces the default smooth scroll with a TopSnappedSmoothScroller aimed at position, so
         * the target stops at the start edge rather than at the nearest edge.
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            TopSnappedSmoothScroller topSnappedSmoothScroller =
                    new TopSnappedSmoothScroller(recyclerView.getContext());
            topSnappedSmoothScroller.setTargetPosition(position);
            startSmoothScroll(topSnappedSmoothScroller);

        }

        private class TopSnappedSmoothScroller extends LinearSmoothScroller {

            TopSnappedSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction toward the target comes from the outer manager, so the scroller
                // knows which way to travel even before the target view is laid out.
                return LinearLayoutManagerWithSmoothScroller.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            /**
             * calculateSpeedPerPixel returns milliseconds per pixel, so a factor above 1 slows the
             * scroll and a factor below 1 speeds it up.
             */
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics) * factor;
            }

            /**
             * SNAP_TO_START lines up the target's top with the list's top, whichever direction the
             * scroll came from.
             */
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        }
    }

    /**
     * Grid manager that reports right-to-left layout whatever the view's own layout direction, so
     * spans fill from the right. InnerInitialize uses it when isRtl is set.
     */
    @BA.Hide
    private class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }
        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }

    /**
     * Linear manager that reports right-to-left layout whatever the view's own layout direction.
     * InnerInitialize uses it for ListView when isRtl is set.
     */
    @BA.Hide
    public class RTLLinerLayoutManager extends LinearLayoutManager {
        RTLLinerLayoutManager(Context context) {
            super(context);
        }
        RTLLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }
        public RTLLinerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }


    /**
     * Empty static class published to B4A under the short name StickyHeaderAdapter; it has no
     * members.
     */
    @BA.ShortName("StickyHeaderAdapter")
    public static class StickyHeaderAdapter {
    }
}
