/*
 * Runs one Android screen that shows property listings. The Activity forwards its lifecycle, key,
 * menu and permission callbacks to a shared BA object, which raises lowercase events handled by
 * the static underscore methods. Creation is deferred: onCreate installs a BALayout, and
 * WaitForLayout polls until the layout has a width. Then afterFirstLayout builds activityBA, runs
 * the process and screen globals, and raises activity_create and activity_resume. _activity_create
 * reads a JSON string from mainvarz and stacks a title bar, a horizontal slide recycler, a
 * two-column grid recycler and a footer. Most event methods reach the live instance through the
 * static mostCurrent.
 */
package tormetia.nonama.as;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.amin.shahedi.AriaGlideWrapper;

import b4a.example.autoscalefont;

import com.dalnobex.recycler.core.RecyclerLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class amlak extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The delayed runnables compare against
	 * it, so work queued for an instance that has since paused or been replaced is dropped.
	 */
	public static amlak mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout before it calls afterFirstLayout().
	 * A poll that runs after the flag is set returns at once, so the deferred creation does not
	 * run twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as the
	 * FirstTime argument and then cleared, so later recreations of the screen receive false.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances. Every lifecycle
	 * callback dereferences it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null from onCreate until afterFirstLayout,
	 * which is how onResume tells that creation has not finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it so
     * only one copy of the screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return amlak.class;
	}
	/**
	 * Lookup cache: null means the activity_keypress handler has not been looked up yet. After the
	 * first key press it holds whether the handler exists, so subExists runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

    /**
     * Items are only collected here. They become real entries when onCreateOptionsMenu runs, which
     * the invalidateOptionsMenu call at the end of afterFirstLayout triggers on API 11 and later.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The home button is enabled through reflection, and only when an
		// activity_actionbarhomeclick handler exists. Any failure, such as there being no action
		// bar, is printed and menu building continues.
		try {
	        if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                getClass().getMethod("getActionBar").invoke(this), true);
	        }
		} catch (Exception e) {
			e.printStackTrace();
			}
       // A hook that returns true takes over menu creation, so the collected items are not added.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		// With no collected items, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is reached by reflection and only on API 11 or later. On older
            // platforms items are added without the show-as-action request.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so an item whose eventName is "Save"
			// raises "save_click" in onMenuItemClick.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
      // Only the action bar home item is intercepted. Other selections go to the default handling,
      // since regular items use their own click listeners.
      if (item.getItemId() == android.R.id.home) {
    	  processBA.raiseEvent(null, "activity_actionbarhomeclick");
    	  return true;
      }
      else
          return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored here, and true is returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
		@Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
			 // A hook returning true consumes the key before any activity_keypress handling.
			 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
				 return true;
			 if (onKeySubExist == null)
				 onKeySubExist = processBA.subExists("activity_keypress");
			 if (onKeySubExist) {
				 // On API 18 and later the back key is handled on a later handler pass, and true
				 // is returned at once so the system does not also act on it. Other keys are
				 // handled synchronously and fall through to the default when the handler
				 // declines.
				 if (keyCode == KeyEvent.KEYCODE_BACK &&
						Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed k = new HandleKeyDelayed();
					k.kc = keyCode;
					BA.handler.post(k);
					return true;
				}
				 else {
					 boolean res = new HandleKeyDelayed().runDirectly(keyCode);
					 if (res)
						 return true;
				 }
			 }
			return super.onKeyDown(keyCode, event);
		}
		 private class HandleKeyDelayed implements Runnable {
			 int kc;
			@Override
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				// A null or true result consumes the key, and false on back finishes the screen.
				// Traced against _activity_keypress below, a first back press with _ext 0 returns
				// true and is consumed. With _ext 1 the handler calls ExitApplication and returns
				// false, so finish() also runs here.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true) {
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			
		}
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			// Key up follows the same hook, cached lookup and consume-on-null-or-true rule as
			// onKeyDown, without any special case for the back key.
			if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
				 return true;
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
			return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// The new intent is stored so later getIntent calls return it rather than the one that
			// first created the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
		@Override 
		public void onPause() {
			super.onPause();
			// Only the current, fully created instance reports a pause. A stale instance pausing
			// after another became current, or one whose _activity is still null, does nothing.
			if (_activity == null || this != mostCurrent)
				return;
			Msgbox.dismiss(true);
            BA.LogInfo("** Activity (amlak) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null)
		        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
			processBA.setActivityPaused(true);
			// Clearing mostCurrent makes any ResumeMessage or WaitForLayout still queued for this
			// instance return without acting.
			mostCurrent = null;
			// A pause caused by finishing is not recorded, so the next onCreate only tracks and
			// kills instances that could still come back.
			if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
		@Override
		public void onDestroy() {
            super.onDestroy();
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
		}
             @Override 
		public void onResume() {
			super.onResume();
			mostCurrent = this;
			Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	// Resume is raised later through ResumeMessage so that, when it runs, it can check
            	// this instance is still current.
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
        private static class ResumeMessage implements Runnable {
        	private final WeakReference<Activity> activity;
        	public ResumeMessage(Activity activity) {
        		this.activity = new WeakReference<Activity>(activity);
        	}
			public void run() {
				// Drops the message if another instance became current or this one paused in
				// between. For example, a resume followed at once by a pause leaves mostCurrent
				// null, and nothing is raised.
				amlak current = mostCurrent;
				if (current == null || current != activity.get())
					return;
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (amlak) Resume **");
                if (current == mostCurrent)
		            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
			}
        }
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
			    Intent data) {
			// Results go to processBA first. The hook only receives the request and result codes,
			// not the returned Intent.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            
		}
		private static void initializeGlobals() {
			// Raises the globals event, which runs _globals below and resets this screen's fields
			// on every creation.
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
        /**
         * One activity_permissionresult event is raised per permission, carrying its name and
         * whether its grant code is 0 (PERMISSION_GRANTED). For example, grants {0, -1} raise
         * (first, true) and then (second, false).
         */
        public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        	for (int i = 0;i < permissions.length;i++) {
        		Object[] o;
        		if (grantResults[i] == 0)
        			o = new Object[] {permissions[i], true};
        		else
        			o = new Object[] {permissions[i], false};
        		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        	}
            
        }

@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// The first creation in the process builds processBA, loads its event methods from this
		// class and sets the display density for BALayout. Later creations reuse it and instead
		// finish any surviving earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "tormetia.nonama.as", "tormetia.nonama.as.amlak");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (amlak).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to be called before setContentView, so the title is removed before
        // the layout is installed.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
		// Clears the shared weak reference so nothing uses a BA from an earlier instance before
		// afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms out, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll retries every 5
			// ms. The measured size is then written into the layout params, pinning the layout at
			// that size for the percentage-based positioning that follows.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Guards against a newer instance having become current while the layout poll was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "tormetia.nonama.as", "tormetia.nonama.as.amlak");
		
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before the globals run, and
        // SHELL is raised only for the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "tormetia.nonama.as.amlak", processBA, activityBA, _activity, Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals (found through the main class by package name), then
        // screen globals, then activity_create. This way _activity_create finds the timers and
        // wrappers it uses already built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (amlak) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, the resume event is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (amlak) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection on API 11 and later, so items added during
        // activity_create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				
				e.printStackTrace();
			} 
       }
	}

public static void initializeProcessGlobals() {
		try {
		        // Any failure to find or call main.initializeProcessGlobals is rethrown unchecked,
		        // which stops afterFirstLayout at this point.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Back-press window timer. While it runs, _ext is 1; its tick, _tim_tick, closes the window.
 */
public static Timer _tim = null;
/**
 * Slider timer. Each of its ticks advances the slide through _nextax.
 */
public static Timer _ttime = null;
/**
 * Back-press state: 0 means no recent back press, and 1 means one press within the last 2000 ms.
 */
public static int _ext = 0;
/**
 * Set after the first full build. _activity_resume uses it to decide whether to rebuild the
 * screen.
 */
public static boolean _activityferst = false;
/**
 * Index of the slide currently scrolled to. _globals resets it to 0.
 */
public static int _ttnext = 0;
public Common __c = null;
public preferenceactivity.PreferenceManager _pr = null;
public autoscalefont _autosf = null;
public LabelWrapper _titel_menu = null;
public AriaGlideWrapper _ar = null;
public RecyclerLayout _slider1 = null;
public RecyclerLayout _mainrecycler = null;
public List _listslide = null;
public List _mainitems = null;
public tormetia.nonama.as.main _main = null;
public tormetia.nonama.as.mainvarz _mainvarz = null;
public tormetia.nonama.as.menu _menu = null;
public tormetia.nonama.as.web_show _web_show = null;
public tormetia.nonama.as.add_home _add_home = null;
public tormetia.nonama.as.amlak_list _amlak_list = null;
public tormetia.nonama.as.my_home_list _my_home_list = null;
public tormetia.nonama.as.seting _seting = null;
public tormetia.nonama.as.takhalof _takhalof = null;
public tormetia.nonama.as.amlak_details _amlak_details = null;
public tormetia.nonama.as.httputils2service _httputils2service = null;
public tormetia.nonama.as.profile _profile = null;
public tormetia.nonama.as.profile_creat _profile_creat = null;
public tormetia.nonama.as.filter_amlak _filter_amlak = null;
public tormetia.nonama.as.favorit_list _favorit_list = null;
public tormetia.nonama.as.no_internet _no_internet = null;
/**
 * Builds the whole screen from scratch. The same method is called again after RemoveAllViews from
 * _activity_resume, _footer_favorit_click and _titel_text_click. Its content comes from
 * mainvarz._save_data, a JSON object whose slide_amlak and product_amlak arrays feed the slider
 * and the grid.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _str = "";
JSONParser _jp = null;
Map _jsonop = null;
List _ls = null;
List _lsm = null;
mostCurrent._autosf._initialize(processBA);
mostCurrent._activity.setColor(Common.Colors.White);
mostCurrent._activity.SetVisibleAnimated(0,Common.True);
// The background asset is loaded as a sample scaled to the activity's current width and height.
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"backbale.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
// The colour string is parsed as a double and then truncated to int, so "-1.0" gives -1.
_setstatusbarcolor((int)(Double.parseDouble(mostCurrent._mainvarz._status_color)));
_str = mostCurrent._mainvarz._save_data;
_jp = new JSONParser();
_jp.Initialize(_str);
_jsonop = _jp.NextObject();
_ls = new List();
_ls.setObject((java.util.List) _jsonop.Get((Object)("slide_amlak")));
_lsm = new List();
_lsm.setObject((java.util.List) _jsonop.Get((Object)("product_amlak")));
// Sections are added top to bottom: the title bar fills the first 9% of height, the slider starts
// at 9%, the grid starts below the slider, and the footer occupies the last 9%.
_titelbar();
_slidehader(_ls);
_daste(_lsm);
_footer();
// Because the flag is set here and afterFirstLayout raises activity_resume straight after
// activity_create, the first resume already clears the views and runs this method once more.
_activityferst = Common.True;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK && _ext==1) { 
Common.ExitApplication();
 }else if(_keycode==Common.KeyCodes.KEYCODE_BACK && _ext==0) { 
 // A second back press within the timer interval exits the application.
Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج مجددا کلید بازگشت را فشار دهید"),Common.False);
_ext = (int) (1);
// The timer is initialized again on each first press. _tim_tick resets _ext to 0 and disables the
// timer, closing the window.
_tim.Initialize(processBA,"tim",(long) (2000));
_tim.setEnabled(Common.True);
if (true) return Common.True;
 }else {
// Non-back keys return false, so onKeyDown continues with the default key handling.
if (true) return Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops slide rotation while paused. _slidehader restarts it when the resume rebuild runs.
_ttime.setEnabled(Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume after the first build tears down every view and rebuilds the screen, so the JSON in
// mainvarz is parsed again.
if (_activityferst==Common.True) { 
mostCurrent._activity.RemoveAllViews();
_activity_create(Common.True);
 };
return "";
}
/**
 * Copies the items into _mainitems, which the item-count and bind events read by position, then
 * places the grid under the slider. On a 1000 x 2000 layout the slider height PerXToCurrent(50.37)
 * is about 503, so the grid starts at 503 + 200 = 703 and is 1640 - 503 = 1137 tall.
 */
public static String  _daste(List _lits) throws Exception{
PanelWrapper _p = null;
mostCurrent._mainitems.Initialize();
mostCurrent._mainitems.Clear();
mostCurrent._mainitems.AddAll(_lits);
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"panelrecycler");
// The builder chain produces a grid with two columns. Its name, mainrecycler, is the prefix of the
// _mainrecycler_ event methods below.
mostCurrent._mainrecycler.Builder(mostCurrent.activityBA,"mainrecycler").NormalRecycler().BALayout().ListView().GridView((int) (2)).getRecyclerView().Build();
_p.AddView((View)(mostCurrent._mainrecycler.getObject()),(int) (0),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (82),mostCurrent.activityBA)-Common.PerXToCurrent(50.37F,mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(_p.getObject()),(int) (0),(int) (Common.PerXToCurrent(50.37F,mostCurrent.activityBA)+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (82),mostCurrent.activityBA)-Common.PerXToCurrent(50.37F,mostCurrent.activityBA)));
// The recycler is shown and then told its data changed, so the bind events run against the list
// filled above.
mostCurrent._mainrecycler.ShowRecycler();
mostCurrent._mainrecycler.notifyDataSetChanged();
return "";
}
/**
 * Three labels, each 33% wide at x = 0, 33.5% and 67%, show glyphs from the mainvarz icon font.
 * Their names footer_home, footer_add and footer_profile route taps to the matching _click methods
 * below. The bar sits at the activity height minus 9% of height.
 */
public static String  _footer() throws Exception{
PanelWrapper _ft = null;
ColorDrawable _cd = null;
LabelWrapper _hom = null;
LabelWrapper _lb2 = null;
LabelWrapper _pr = null;
_ft = new PanelWrapper();
_ft.Initialize(mostCurrent.activityBA," panel_footerbar");
_cd = new ColorDrawable();
// Uses the title bar colour with a corner radius of 0.
_cd.Initialize(mostCurrent._mainvarz._titelbar_color,(int) (0));
_ft.setBackground(_cd.getObject());
_hom = new LabelWrapper();
_hom.Initialize(mostCurrent.activityBA,"footer_home");
_hom.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
_hom.setGravity(Common.Gravity.CENTER);
_hom.setTextSize((float) (32));
_hom.setTypeface(mostCurrent._mainvarz._font_materialicons.getObject());
_hom.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe88a))));
mostCurrent._autosf._setfontsize(_hom);
_ft.AddView((View)(_hom.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (33),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lb2 = new LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"footer_add");
_lb2.setTextColor(Common.Colors.White);
_lb2.setGravity(Common.Gravity.CENTER);
_lb2.setTextSize((float) (35));
_lb2.setTypeface(mostCurrent._mainvarz._font_materialicons.getObject());
_lb2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe146))));
mostCurrent._autosf._setfontsize(_lb2);
_ft.AddView((View)(_lb2.getObject()),Common.PerXToCurrent((float) (33.5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (33),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_pr = new LabelWrapper();
_pr.Initialize(mostCurrent.activityBA,"footer_profile");
_pr.setTextColor(Common.Colors.White);
_pr.setGravity(Common.Gravity.CENTER);
_pr.setTextSize((float) (32));
_pr.setTypeface(mostCurrent._mainvarz._font_materialicons.getObject());
_pr.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe7fd))));
mostCurrent._autosf._setfontsize(_pr);
_ft.AddView((View)(_pr.getObject()),Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (33),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(_ft.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
return "";
}
public static String  _footer_add_click() throws Exception{
// The profile_creat preference decides the route. Registered users go to add_home; others get a
// toast and are sent to profile_creat instead.
if (mostCurrent._pr.GetBoolean("profile_creat")) { 
Common.StartActivity(processBA,(Object)(mostCurrent._add_home.getObject()));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"شما هنوز ثبت نام نکردید").getObject()),Common.True);
Common.StartActivity(processBA,(Object)(mostCurrent._profile_creat.getObject()));
 };
return "";
}
/**
 * Rebuilds the screen in place, the same way as _titel_text_click.
 */
public static String  _footer_favorit_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_activity_create(Common.True);
return "";
}
public static String  _footer_home_click() throws Exception{
// This screen is finished after main starts, so going back from main does not return here.
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _footer_profile_click() throws Exception{
// Registered users open profile; others open profile_creat, without the toast shown by
// _footer_add_click.
if (mostCurrent._pr.GetBoolean("profile_creat")) { 
Common.StartActivity(processBA,(Object)(mostCurrent._profile.getObject()));
 }else {
Common.StartActivity(processBA,(Object)(mostCurrent._profile_creat.getObject()));
 };
return "";
}
/**
 * Runs on every creation through the globals event. It resets _ext, _activityferst and _ttnext,
 * and gives every view and list field a new wrapper object. The two timers are not recreated here,
 * since _process_globals builds them.
 */
public static String  _globals() throws Exception{
_ext = 0;
mostCurrent._pr = new preferenceactivity.PreferenceManager();
_activityferst = false;
mostCurrent._autosf = new autoscalefont();
mostCurrent._titel_menu = new LabelWrapper();
mostCurrent._ar = new AriaGlideWrapper();
mostCurrent._slider1 = new RecyclerLayout();
mostCurrent._mainrecycler = new RecyclerLayout();
mostCurrent._listslide = new List();
mostCurrent._mainitems = new List();
_ttnext = 0;
return "";
}
/**
 * The grid's item count is the current size of _mainitems, so it stays in step with _daste's copy.
 */
public static int  _mainrecycler_getitemcount() throws Exception{
if (true) return mostCurrent._mainitems.getSize();
return 0;
}
/**
 * Reuses the tree built by _mainrecycler_oncreateviewholder: child 0 of the card is the bordered
 * panel, and its child 0 is the image. The card height keeps a 500:313 ratio. With a 480 px card
 * width on a 2000 px tall layout, that is 480*313/500 = 300.48, plus 170 for 8.5% of height,
 * truncated to 470.
 */
public static String  _mainrecycler_onbindviewholder(Object _holder,int _position,int _itemtype) throws Exception{
PanelWrapper _card = null;
PanelWrapper _pc = null;
ImageViewWrapper _img = null;
Map _mpitem = null;
Map _mpterm = null;
Map _mpproduct = null;
String _img_address = "";
_card = new PanelWrapper();
_card.setObject((ViewGroup)(_holder));
_card.setWidth(Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
_card.setHeight((int) (Common.PerXToCurrent((float) (48),mostCurrent.activityBA)*313/(double)500+Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA)));
_pc = new PanelWrapper();
_pc.setObject((ViewGroup)(_card.GetView((int) (0)).getObject()));
_img = new ImageViewWrapper();
_img.setObject((ImageView)(_pc.GetView((int) (0)).getObject()));
_mpitem = new Map();
// Each item is a map whose term entry supplies image_link and whose product entry is kept for the
// click.
_mpitem.setObject((Map.MyMap)(mostCurrent._mainitems.Get(_position)));
_mpterm = new Map();
_mpterm.setObject((Map.MyMap)(_mpitem.Get((Object)("term"))));
_mpproduct = new Map();
_mpproduct.setObject((Map.MyMap)(_mpitem.Get((Object)("product"))));
_img_address = BA.ObjectToString(_mpterm.Get((Object)("image_link")));
// mainvarz._httpchek prepares the address, and mainvarz supplies the placeholder and error images.
// The memory cache is skipped for each load.
mostCurrent._ar.Load(mostCurrent._mainvarz._httpchek(mostCurrent.activityBA,_img_address)).AsBitmap().Placeholder(mostCurrent._mainvarz._holderax2(mostCurrent.activityBA).getObject()).Error(mostCurrent._mainvarz._errorax2(mostCurrent.activityBA).getObject()).SkipMemoryCache(Common.True).IntoImageView(_img);
// The tag carries the product map for this row.
_img.setTag((Object)(_mpproduct.getObject()));
return "";
}
/**
 * Builds the view tree that the bind event expects: a panel with a fully transparent fill (alpha
 * 0) and corner radius 8, holding one image 46% of width wide, inset by 1% on each side.
 */
public static Object  _mainrecycler_oncreateviewholder(Object _parent,int _viewtype) throws Exception{
PanelWrapper _item = null;
PanelWrapper _p2 = null;
ColorDrawable _dr2 = null;
ImageViewWrapper _imag2 = null;
_item = new PanelWrapper();
_item.setObject((ViewGroup)(_parent));
_p2 = new PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"pnl2");
_dr2 = new ColorDrawable();
_dr2.Initialize2(Common.Colors.ARGB((int) (0),(int) (254),(int) (254),(int) (254)),(int) (8),(int) (0),Common.Colors.RGB((int) (154),(int) (144),(int) (144)));
_p2.setBackground(_dr2.getObject());
_imag2 = new ImageViewWrapper();
_imag2.Initialize(mostCurrent.activityBA,"imag");
_p2.AddView((View)(_imag2.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (46),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (46),mostCurrent.activityBA)*313/(double)500+Common.PerYToCurrent((float) (7),mostCurrent.activityBA)));
_item.AddView((View)(_p2.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (48),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (48),mostCurrent.activityBA)*313/(double)500+Common.PerYToCurrent((float) (7),mostCurrent.activityBA)));
return Common.Null;
}
public static String  _mainrecycler_onitemclick(Object _item,Object _view,int _position) throws Exception{
// Only taps on the image open amlak_list. The tapped item, cast to a map, is handed over through
// mainvarz._map_product_amlak before that activity starts.
if (_view instanceof ImageView) { 
mostCurrent._mainvarz._map_product_amlak.setObject((Map.MyMap)(_item));
Common.StartActivity(processBA,(Object)(mostCurrent._amlak_list.getObject()));
 };
return "";
}
public static String  _nextax() throws Exception{
// When the index is on the last slide it wraps to 0 with a jump instead of a smooth scroll.
if (_ttnext==mostCurrent._listslide.getSize()-1) { 
_ttnext = (int) (0);
mostCurrent._slider1.scrollToPosition(_ttnext);
 }else {
// Otherwise the index moves forward by one with a smooth scroll. With 3 slides, successive ticks
// give 1, 2, then a jump back to 0. With an empty list the comparison is against -1 and never
// matches, so the index keeps growing.
_ttnext = (int) (_ttnext+1);
mostCurrent._slider1.smoothscrollToPosition(_ttnext);
 };
return "";
}
/**
 * Runs once per process from initializeProcessGlobals, so both timers outlive individual activity
 * instances.
 */
public static String  _process_globals() throws Exception{
_tim = new Timer();
_ttime = new Timer();
return "";
}
public static String  _setstatusbarcolor(int _tint) throws Exception{
JavaObject _window = null;
// Applies only on API 21 and later. Setting the status bar colour there needs
// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and FLAG_TRANSLUCENT_STATUS cleared first.
if (Phone.getSdkVersion()>=21) { 
_window = new JavaObject();
_window.InitializeContext(processBA);
_window = _window.RunMethodJO("getWindow",(Object[])(Common.Null));
_window.RunMethod("addFlags",new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_tint)});
 };
return "";
}
/**
 * Copies the slides into _listslide and places a horizontal right-to-left list with start-gravity
 * snapping at 9% of height. Its height is 50.37% of width, so slides keep a fixed aspect. The 3000
 * ms slide timer is started again on every build.
 */
public static String  _slidehader(List _lits) throws Exception{
PanelWrapper _p = null;
mostCurrent._listslide.Initialize();
mostCurrent._listslide.Clear();
mostCurrent._listslide.AddAll(_lits);
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"panelrecycler");
mostCurrent._slider1.Builder(mostCurrent.activityBA,"slider1").NormalRecycler().BALayout().Horizontal().RTL().ListView().getRecyclerView().GravitySnap(RecyclerLayout.GRAVITY_START,Common.False).Build();
_p.AddView((View)(mostCurrent._slider1.getObject()),(int) (0),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent(50.37F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(_p.getObject()),(int) (0),Common.PerYToCurrent((float) (9),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent(50.37F,mostCurrent.activityBA));
mostCurrent._slider1.ShowRecycler();
mostCurrent._slider1.notifyDataSetChanged();
_ttime.Initialize(processBA,"ttime",(long) (3000));
_ttime.setEnabled(Common.True);
return "";
}
public static int  _slider1_getitemcount() throws Exception{
if (true) return mostCurrent._listslide.getSize();
return 0;
}
/**
 * Forces the holder to full width and the 50.37% height, loads image_link the same way as the
 * grid, and stores the key_slide value as the image tag.
 */
public static String  _slider1_onbindviewholder(Object _holder,int _position,int _itemtype) throws Exception{
PanelWrapper _pc = null;
ImageViewWrapper _img = null;
Map _mpslide = null;
String _img_address = "";
_pc = new PanelWrapper();
_pc.setObject((ViewGroup)(_holder));
_pc.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_pc.setHeight(Common.PerXToCurrent(50.37F,mostCurrent.activityBA));
_img = new ImageViewWrapper();
_img.setObject((ImageView)(_pc.GetView((int) (0)).getObject()));
_mpslide = new Map();
_mpslide.setObject((Map.MyMap)(mostCurrent._listslide.Get(_position)));
_img_address = BA.ObjectToString(_mpslide.Get((Object)("image_link")));
mostCurrent._ar.Load(mostCurrent._mainvarz._httpchek(mostCurrent.activityBA,_img_address)).AsBitmap().Placeholder(mostCurrent._mainvarz._holderax2(mostCurrent.activityBA).getObject()).Error(mostCurrent._mainvarz._errorax2(mostCurrent.activityBA).getObject()).SkipMemoryCache(Common.True).IntoImageView(_img);
_img.setTag(_mpslide.Get((Object)("key_slide")));
return "";
}
/**
 * Builds the single full-size image that _slider1_onbindviewholder reaches as child 0 of the
 * holder.
 */
public static Object  _slider1_oncreateviewholder(Object _parent,int _viewtype) throws Exception{
PanelWrapper _item = null;
ImageViewWrapper _img = null;
_item = new PanelWrapper();
_item.setObject((ViewGroup)(_parent));
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_item.AddView((View)(_img.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent(50.37F,mostCurrent.activityBA));
return Common.Null;
}
public static String  _slider1_onitemclick(Object _item,Object _view,int _position) throws Exception{
// The clicked item is converted to a string and stored in mainvarz._weblink before web_show
// starts.
mostCurrent._mainvarz._weblink = BA.ObjectToString(_item);
Common.StartActivity(processBA,(Object)(mostCurrent._web_show.getObject()));
return "";
}
public static String  _tim_tick() throws Exception{
// Closes the back-press window: the next back press shows the toast again instead of exiting.
_ext = (int) (0);
_tim.setEnabled(Common.False);
return "";
}
public static String  _titel_city_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("ramsar"),Common.False);
return "";
}
public static String  _titel_menu_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
// The transition animation pair is set right after the menu activity is started.
mostCurrent._mainvarz._setanimation(mostCurrent.activityBA,"anim3","anim4");
return "";
}
public static String  _titel_text_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_activity_create(Common.True);
return "";
}
/**
 * Draws a strip 0.5% of height tall at 8.7% of height in the title colour, then the 9% title bar
 * above it. On a 2000 px layout the strip spans 174 to 184 and the bar 0 to 180. Inside the bar,
 * the city glyph takes x 0 to 20%, the title text 20 to 80%, and the menu glyph starts at 90%.
 */
public static String  _titelbar() throws Exception{
PanelWrapper _title = null;
ColorDrawable _cd2 = null;
PanelWrapper _panel = null;
ColorDrawable _cd = null;
LabelWrapper _title_text = null;
LabelWrapper _city = null;
_title = new PanelWrapper();
_title.Initialize(mostCurrent.activityBA,"panel_titelbar2");
_cd2 = new ColorDrawable();
_cd2.Initialize(mostCurrent._mainvarz._titelbar_color,(int) (0));
_title.setBackground(_cd2.getObject());
mostCurrent._activity.AddView((View)(_title.getObject()),(int) (0),Common.PerYToCurrent((float) (8.7),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"panel_titelbar");
_cd = new ColorDrawable();
_cd.Initialize(mostCurrent._mainvarz._titelbar_color,(int) (0));
_panel.setBackground(_cd.getObject());
// Unlike the other labels, the menu label is a field, and it is initialized again on each rebuild.
// Its name, titel_menu, routes taps to _titel_menu_click.
mostCurrent._titel_menu.Initialize(mostCurrent.activityBA,"titel_menu");
mostCurrent._titel_menu.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
mostCurrent._titel_menu.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._titel_menu.setTextSize((float) (35));
mostCurrent._titel_menu.setTypeface(mostCurrent._mainvarz._font_materialicons.getObject());
mostCurrent._titel_menu.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5d2))));
mostCurrent._autosf._setfontsize(mostCurrent._titel_menu);
_panel.AddView((View)(mostCurrent._titel_menu.getObject()),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_title_text = new LabelWrapper();
_title_text.Initialize(mostCurrent.activityBA,"titel_Text");
_title_text.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
_title_text.setGravity(Common.Gravity.CENTER_VERTICAL | Common.Gravity.CENTER_HORIZONTAL);
_title_text.setTextSize((float) (18));
_title_text.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_title_text.setText(BA.ObjectToCharSequence("املاک"));
mostCurrent._autosf._setfontsize(_title_text);
_panel.AddView((View)(_title_text.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_city = new LabelWrapper();
_city.Initialize(mostCurrent.activityBA,"titel_city");
_city.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
_city.setGravity(Common.Gravity.CENTER);
_city.setTextSize((float) (32));
_city.setTypeface(mostCurrent._mainvarz._font_materialicons.getObject());
_city.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe0c8))));
mostCurrent._autosf._setfontsize(_city);
_panel.AddView((View)(_city.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(_panel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
return "";
}
/**
 * Each 3000 ms tick moves the slider to the next slide through _nextax.
 */
public static String  _ttime_tick() throws Exception{
_nextax();
return "";
}
}
