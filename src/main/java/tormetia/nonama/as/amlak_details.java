/*
 * Shows the details of one property listing as an Android activity driven by the B4A runtime.
 * onCreate builds a BALayout and schedules WaitForLayout, which waits for the layout to get a size
 * and then calls afterFirstLayout. afterFirstLayout creates the activity BA, runs the globals sub
 * and raises activity_create, and _activity_create then calls _setstatusbarcolor, _titelbar and
 * _data in that order. _data reads each value from mainvarz._map_edame_amlak, stacks rows into a
 * panel by moving a running _top offset down, and places that panel in a scroll view. The static
 * fields mostCurrent, processBA and _kodxx are shared by the lifecycle code and the static event
 * subs, which reach views and sibling modules through mostCurrent. Label clicks start the web_show
 * or takhalof activities or pass a phone number to mainvarz._call.
 */
package tormetia.nonama.as;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import ariagp.amin.shahedi.AriaGlideWrapper;

import b4a.example.autoscalefont;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items to it. Each lifecycle callback below
 * forwards to processBA as a named event or hook, and the static subs further down are the
 * handlers those events reach by their lowercase names.
 */
public class amlak_details extends Activity implements B4AActivity{
	/**
	 * Points at the instance in the foreground. onCreate and onResume set it and onPause clears
	 * it. The static subs read views and modules only through it, so they need it to be non-null
	 * while they run.
	 */
	public static amlak_details mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. Each onCreate resets it to false,
	 * so every new instance waits for its own layout before it builds views.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. It reaches
	 * activity_create as the firsttime argument and is cleared right after, so later instances in
	 * the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is created on the first onCreate and reused by every later instance. It
	 * loads the sub table from this class and carries the events, the hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to tell a first start from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read in onCreateOptionsMenu. It stays null when nothing
     * adds an item, and the menu code treats that null as having no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title bar before any content
	 * view is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so only one copy of this screen stays alive, and onDestroy sets it back to null.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Runs before the view has a size, so it only prepares the layout and the shared state. All
	 * view building waits for WaitForLayout and afterFirstLayout.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// On the first creation in the process, the shared BA is built and the display density
		// goes to BALayout, so later dip and percent conversions scale to this screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "tormetia.nonama.as", "tormetia.nonama.as.amlak_details");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation, an older paused instance may still be alive. It is finished
			// unless it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (amlak_details).");
				p.finish();
			}
		}
        // The BA stays marked as paused until afterFirstLayout has raised activity_create. Only
        // then is the flag cleared and activity_resume raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, which is why this step comes before
		// the layout is created and set below.
		if (!includeTitle) {
			this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}

		// Drops the reference to the previous activity BA, which belongs to an earlier layout.
		// afterFirstLayout later stores a weak reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted below does its work once for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when StarterHelper returns true. Once posted, it
        // checks the layout every 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler until the root layout has been measured. _activity_create places
	 * every view by percentages of the screen and needs a laid-out activity to add them to.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the work has already run, or if the instance paused and cleared mostCurrent
			// before the layout was ready.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means no layout pass has happened yet. The runnable posts itself again
            // 5 ms later and checks once more.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so the root layout
			// keeps this size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance state and then raises the create and resume events in that order. It
	 * returns at once if another instance became current while the layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The new activity BA wraps this layout. It is registered on the shared BA only through a
		// WeakReference, so the shared BA does not keep this instance alive.
		activityBA = new BA(this, layout, processBA, "tormetia.nonama.as", "tormetia.nonama.as.amlak_details");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode is a runtime check on the BA. In that mode, SHELL is raised on the first
        // start only, CREATE is raised with this instance's objects, and the activity wrapper is
        // bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "tormetia.nonama.as.amlak_details", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the globals sub, and both must run before
        // activity_create. _activity_create calls _autosf, which _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (amlak_details) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst. In this class that runs _activity_create, which
        // builds the whole screen.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create, so later instances in this process receive false.
		isFirst = false;
		// activity_create may have started another activity and made another instance current. In
		// that case resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (amlak_details) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and higher, the options menu is invalidated through reflection so that items
        // added during activity_create are shown. A reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Collects items in the order they are added. onCreateOptionsMenu turns each item into an
	 * Android menu entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu from menuItems each time the system asks for it. A hook that returns
	 * true takes over the whole menu, and the items are then not added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists. Any failure is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// With no items the method returns false, so the system shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			// setShowAsAction is looked up through reflection on API 11 and higher and is applied
			// only to items flagged addToBar. Each item still gets its title and, when it has one,
			// its icon.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime culture so they match the lowercase sub
			// names. A click then raises the item's name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home item raises activity_actionbarhomeclick and is consumed. Any other item goes to the
  * default handling of the platform.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown whatever the hook does with it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks and raise no named event.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * The focus event is raised only when a handler sub exists, and it receives whether the window
  * gained focus.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
 	/**
 	 * One listener per menu item, holding the lowercased event name. The item title is passed
 	 * along as the sender of the click event.
 	 */
 	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. StartActivity calls in this file pass such class objects for other
     * screens, as with _web_show and _takhalof.
     */
    public static Class<?> getObject() {
		return amlak_details.class;
	}
	/**
	 * Cache whether activity_keypress and activity_keyup subs exist. Each is looked up on the
	 * first matching key event and reused after that.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true consumes the key first. Otherwise the key goes to activity_keypress
	 * when that sub exists, and to the platform when it does not.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and higher is handled in a later message and consumed
			// now. The decision to finish then happens outside the key callback.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back below API 18, are handled at once. A false result falls
				// through to the default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code to runDirectly when it is posted. runDirectly is also called directly
	 * for keys that are handled at once.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The handler's return value decides the outcome. Null or true consumes the key. False
			// for Back finishes the activity and still reports the key as consumed, while false
			// for any other key returns false. For example, a sub that returns false for Back
			// leads to finish() and true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Follows the same pattern as key down but has no special case for Back. Null or true from
     * activity_keyup consumes the key, and false passes it to the platform.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return this newest intent rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Only the current, fully created instance reports a pause. An instance paused before
     * afterFirstLayout ran, or one already replaced by another, returns right after the platform
     * call.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed. It is true when the activity is closing rather
        // than just being hidden.
        BA.LogInfo("** Activity (amlak_details) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any WaitForLayout or ResumeMessage still queued for this
        // instance stop without doing anything.
        mostCurrent = null;
        // A paused but unfinished instance is remembered, so that a later onCreate of this screen
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Sets previousOne to null whichever instance it held, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is only posted when activityBA exists.
     * On the first start, afterFirstLayout raises activity_resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline. When it runs, ResumeMessage checks that
        	// this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a closed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips the resume when this instance paused before the message ran or when another
            // instance became current.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (amlak_details) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first. The hook then receives only the request and result
	 * codes, without the returned intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once for each permission, with its name and whether it was
     * granted. A grant result of 0 is PackageManager.PERMISSION_GRANTED. For example, two
     * permissions with one granted produce two events, one carrying true and one carrying false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each result event is sent through the runtime's cross-thread raise path.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the main class through reflection, finding that class from
     * the application package name. Any failure is rethrown as a RuntimeException, which stops the
     * create sequence.
     */
    public static void initializeProcessGlobals() {
		try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * References to the other modules of the app, reached through mostCurrent. In this file, _mainvarz
 * provides the listing map, colours, fonts and helpers, while _web_show and _takhalof are
 * activities started from the click subs.
 */
public Common __c = null;
public mainvarz _mainvarz = null;
/**
 * _autosf and _ar are created again for each instance in _globals. _activity_create calls _autosf
 * first and needs it to be set already.
 */
public autoscalefont _autosf = null;
public AriaGlideWrapper _ar = null;
public main _main = null;
public menu _menu = null;
public web_show _web_show = null;
public add_home _add_home = null;
public amlak_list _amlak_list = null;
public my_home_list _my_home_list = null;
public seting _seting = null;
public takhalof _takhalof = null;
public amlak _amlak = null;
public httputils2service _httputils2service = null;
public profile _profile = null;
public profile_creat _profile_creat = null;
public filter_amlak _filter_amlak = null;
public favorit_list _favorit_list = null;
public no_internet _no_internet = null;
/**
 * Listing code read from the kod entry in _data. It is static, so _takhallof_click can pass it on
 * after _data has returned. _globals resets it to an empty string.
 */
public static String _kodxx = "";

	/**
	 * Builds the screen once the layout has a size: the font scaler, the background, the status
	 * bar colour, the title bar and then the listing rows. The title bar takes the top 9% of the
	 * height, and the listing panel starts at 9.5%.
	 */
	public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._autosf._initialize(processBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The background image from the assets is loaded sampled to the activity's current width and
// height, and the activity behind it is dark grey.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbale.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
// A duration of 0 ms makes the activity visible at once, without animation.
mostCurrent._activity.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.True);
// status_color is stored as text, parsed as a double and cast to an int. Non-numeric text throws
// NumberFormatException out of this sub before the title bar and the listing are built.
_setstatusbarcolor((int) (Double.parseDouble(mostCurrent._mainvarz._status_color)));
_titelbar();
_data();
return "";
}
/**
 * The pause and resume handlers do no work. The views built in create stay as they are.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Builds the details view of the listing stored in mainvarz._map_edame_amlak.
public static String  _data() throws Exception{
String _imag1 = "";
String _price = "";
String _price_metri = "";
String _name = "";
String _metraj = "";
String _metraj_kol = "";
String _tedad_otagh = "";
String _tedad_tabaghe = "";
String _nama = "";
String _jahate_bana = "";
String _ashpazkhane = "";
String _kafposh = "";
String _servis_behdashti = "";
String _sanad_type = "";
String _parking = "";
String _anbari = "";
String _asansor = "";
String _koler = "";
String _pakeij = "";
String _data_update = "";
String _tell_sherkat = "";
String _imag_thuor = "";
String _forosh_type = "";
String _type = "";
String _more = "";
String _date_shamsi = "";
anywheresoftware.b4a.objects.PanelWrapper _pan_scroll = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _top = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_g1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bk2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label_toor = null;
anywheresoftware.b4a.objects.LabelWrapper _label_toor_logo = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_g = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bk = null;
anywheresoftware.b4a.objects.LabelWrapper _label_price_kol = null;
anywheresoftware.b4a.objects.LabelWrapper _label_price_metri = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _tozihatbak = null;
anywheresoftware.b4a.objects.LabelWrapper _label_name = null;
anywheresoftware.b4a.objects.LabelWrapper _label_kod = null;
anywheresoftware.b4a.objects.LabelWrapper _label_object = null;
anywheresoftware.b4a.objects.LabelWrapper _label_metraj = null;
anywheresoftware.b4a.objects.LabelWrapper _label_otagh = null;
anywheresoftware.b4a.objects.LabelWrapper _label_tabaghe = null;
anywheresoftware.b4a.objects.LabelWrapper _label_tozihat = null;
anywheresoftware.b4a.objects.LabelWrapper _sanad = null;
anywheresoftware.b4a.objects.LabelWrapper _label_anbari = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltarikh = null;
anywheresoftware.b4a.objects.LabelWrapper _telllabel = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcall = null;
anywheresoftware.b4a.objects.LabelWrapper _takhallof = null;
// Every value is read from the shared map by key and turned into text. The comparisons further
// down test these texts against "0", "1", "2", "3", "4" and the empty string.
_imag1 = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("image1")));
_price = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("price")));
_price_metri = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("price_metri")));
_name = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("name")));
_metraj = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("metraj")));
_metraj_kol = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("metraj_kol")));
_tedad_otagh = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("tedad_otagh")));
// Unlike the other values, the code goes into the static _kodxx, so the report click can still
// read it after this sub ends.
_kodxx = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("kod")));
_tedad_tabaghe = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("tedad_tabaghe")));
_nama = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("nama")));
_jahate_bana = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("jahate_bana")));
_ashpazkhane = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("ashpazkhane")));
_kafposh = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("kafposh")));
_servis_behdashti = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("servis_behdashti")));
_sanad_type = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("sanad_type")));
_parking = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("parking")));
_anbari = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("anbari")));
_asansor = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("asansor")));
_koler = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("koler")));
_pakeij = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("pakeij")));
_data_update = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("data_update")));
_tell_sherkat = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("tell_sherkat")));
_imag_thuor = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("image_thuor")));
_forosh_type = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("forosh_type")));
_type = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("type")));
_more = BA.ObjectToString(mostCurrent._mainvarz._map_edame_amlak.Get((Object)("more")));
// The outer panel gets a transparent fill and a rounded border in the title bar colour, with
// radius 9 and width 1.
_pan_scroll = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_scroll.Initialize(mostCurrent.activityBA,"panel_scrol");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (9),(int) (1),mostCurrent._mainvarz._titelbar_color);
_pan_scroll.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Placed 2% from the left and 9.5% from the top, 96% wide and 90.5% tall. It starts just under the
// 9% title bar and reaches the bottom edge of the screen.
mostCurrent._activity.AddView((android.view.View)(_pan_scroll.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90.5),mostCurrent.activityBA));
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll view starts with a 4000 dip inner panel. The end of this sub sets that panel to the
// real content height held in _top.
_scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4000)));
_scroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The scroll view sits at the top-left corner of the outer panel and gives the rows a white
// background.
_pan_scroll.AddView((android.view.View)(_scroll.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (91),mostCurrent.activityBA));
// pan collects every row. It is attached to the scroll view only at the end, once _top gives its
// full height.
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
_top = 0;
// _top is the running y offset inside pan. Each full-width row is added at _top, and _top then
// grows by that row's height plus a gap.
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"imag");
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The picture is a square at the left edge: both its width and its height are 28% of the screen
// width. For example, a width of 1000 px gives a 280 px square.
_pan.AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
// getHeight returns the height just given to AddView. Worked at 1000 by 2000 px: 0 + 280 + 40
// gives 320, so the next row starts at 320.
_top = (int) (_top+_image.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The picture URL passes through mainvarz._httpchek and is loaded as a bitmap into the image view.
// Placeholder and error bitmaps come from mainvarz, and the memory cache is skipped.
mostCurrent._ar.Load(mostCurrent._mainvarz._httpchek(mostCurrent.activityBA,_imag1)).AsBitmap().Placeholder((android.graphics.Bitmap)(mostCurrent._mainvarz._holderax2(mostCurrent.activityBA).getObject())).Error((android.graphics.Bitmap)(mostCurrent._mainvarz._errorax2(mostCurrent.activityBA).getObject())).SkipMemoryCache(anywheresoftware.b4a.keywords.Common.True).IntoImageView(_image);
// the virtual tour button is only shown when a tour link exists
if ((_imag_thuor).equals(BA.NumberToString(0)) == false) { 
// The tour panel has a black fill and a dark grey rounded border. It holds a centred text label
// and an icon label.
_pan_g1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_g1.Initialize(mostCurrent.activityBA,"pan_g1");
_bk2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bk2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (1),(int) (1)),(int) (9),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
_pan_g1.setBackground((android.graphics.drawable.Drawable)(_bk2.getObject()));
// Placed at a fixed 17% across and 18% down rather than at _top, 58% wide and 7% tall.
_pan.AddView((android.view.View)(_pan_g1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_label_toor = new anywheresoftware.b4a.objects.LabelWrapper();
_label_toor.Initialize(mostCurrent.activityBA,"label_toor");
_label_toor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label_toor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label_toor.setTextSize((float) (18));
_label_toor.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_toor.setText(BA.ObjectToCharSequence("مشاهده تور مجازی"));
// The tour link is stored in the label's tag, and _label_toor_click reads it back from there.
_label_toor.setTag((Object)(_imag_thuor));
mostCurrent._autosf._setfontsize(_label_toor);
_pan_g1.AddView((android.view.View)(_label_toor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_label_toor_logo = new anywheresoftware.b4a.objects.LabelWrapper();
_label_toor_logo.Initialize(mostCurrent.activityBA,"label_toor_logo");
_label_toor_logo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label_toor_logo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label_toor_logo.setTextSize((float) (33));
// The icon is one character drawn with the Material Icons font held in mainvarz, right-aligned in
// its label at size 33.
_label_toor_logo.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._font_materialicons.getObject()));
_label_toor_logo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe41e))));
mostCurrent._autosf._setfontsize(_label_toor_logo);
_pan_g1.AddView((android.view.View)(_label_toor_logo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// _top still grows by the panel's height, so the following rows start below it. Worked at 1000 by
// 2000 px: 320 + 140 + 40 gives 500.
_top = (int) (_top+_pan_g1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
}
;
// The price box sits right of the picture, 32% across and 2% down, with a light fill and a dark
// rounded border. It does not move _top, so it shares the vertical band of the picture.
_pan_g = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_g.Initialize(mostCurrent.activityBA,"pan_g");
_bk = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bk.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (233),(int) (233)),(int) (9),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
_pan_g.setBackground((android.graphics.drawable.Drawable)(_bk.getObject()));
_pan.AddView((android.view.View)(_pan_g.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
_label_price_kol = new anywheresoftware.b4a.objects.LabelWrapper();
_label_price_kol.Initialize(mostCurrent.activityBA,"label_price_kol");
_label_price_kol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// the two gravity flags are added into one value
_label_price_kol.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_price_kol.setTextSize((float) (16));
_label_price_kol.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam_bold.getObject()));
// Both price texts go through mainvarz._pool_ashar before they are shown, and each line takes 6%
// of the height inside the price box.
_label_price_kol.setText(BA.ObjectToCharSequence("قیمت کل : "+mostCurrent._mainvarz._pool_ashar(mostCurrent.activityBA,_price)));
mostCurrent._autosf._setfontsize(_label_price_kol);
_pan_g.AddView((android.view.View)(_label_price_kol.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_label_price_metri = new anywheresoftware.b4a.objects.LabelWrapper();
_label_price_metri.Initialize(mostCurrent.activityBA,"label_price_metri");
_label_price_metri.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_price_metri.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_price_metri.setTextSize((float) (16));
_label_price_metri.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam_bold.getObject()));
_label_price_metri.setText(BA.ObjectToCharSequence("قیمت متری : "+mostCurrent._mainvarz._pool_ashar(mostCurrent.activityBA,_price_metri)));
mostCurrent._autosf._setfontsize(_label_price_metri);
_pan_g.AddView((android.view.View)(_label_price_metri.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// rentals show the deposit and the rent instead of the prices
if ((_forosh_type).equals(BA.NumberToString(1))) { 
// Only the label texts change for rentals. The positions set above stay the same.
_label_price_metri.setText(BA.ObjectToCharSequence("مبلغ اجاره : "+mostCurrent._mainvarz._pool_ashar(mostCurrent.activityBA,_price_metri)));
_label_price_kol.setText(BA.ObjectToCharSequence("پیش پرداخت : "+mostCurrent._mainvarz._pool_ashar(mostCurrent.activityBA,_price)));
 };
// _su measures multiline text for the description row. _tozihatbak is the transparent frame with a
// grey border of radius 6 used behind that row.
_su = new anywheresoftware.b4a.objects.StringUtils();
_tozihatbak = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_tozihatbak.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (6),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Types 1 and 2 get the full row set. Type 3 below repeats it without the bedroom and kitchen
// rows, and type 4 shows only the land area, the deed and storage. Any other type shows only the
// closing rows after these blocks.
if ((_type).equals("1") || (_type).equals("2")) { 
_label_name = new anywheresoftware.b4a.objects.LabelWrapper();
_label_name.Initialize(mostCurrent.activityBA,"label_name");
_label_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_name.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_name.setTextSize((float) (18));
_label_name.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_name.setText(BA.ObjectToCharSequence("عنوان : "+_name));
mostCurrent._autosf._setfontsize(_label_name);
// Each standard row is 88% wide and 6% of the height tall, placed 5% from the left at the current
// _top.
_pan.AddView((android.view.View)(_label_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// Rows advance by their own height plus 1% of the screen height. Worked at a height of 2000 px:
// 120 + 20, so each row adds 140 px.
_top = (int) (_top+_label_name.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_kod = new anywheresoftware.b4a.objects.LabelWrapper();
_label_kod.Initialize(mostCurrent.activityBA,"label_kod");
_label_kod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_kod.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_kod.setTextSize((float) (18));
_label_kod.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_kod.setText(BA.ObjectToCharSequence("کد ملک : "+_kodxx));
mostCurrent._autosf._setfontsize(_label_kod);
_pan.AddView((android.view.View)(_label_kod.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_kod.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The description row appears only when more is not null and is neither "0" nor empty.
if (_more != null && (_more).equals(BA.NumberToString(0)) == false && (_more).equals("") == false) { 
_label_object = new anywheresoftware.b4a.objects.LabelWrapper();
_label_object.Initialize(mostCurrent.activityBA,"label_object");
_label_object.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_object.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_object.setTextSize((float) (18));
_label_object.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_object.setText(BA.ObjectToCharSequence("توضیحات : "+_more));
mostCurrent._autosf._setfontsize(_label_object);
// The label is first added 60% tall. Its height is then set from the text measured at the width
// AddView gave it.
_pan.AddView((android.view.View)(_label_object.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
// The measured height plus 6% of the screen height becomes the row height. Worked: text measuring
// 300 px at a height of 2000 px gives 300 + 120, or 420 px, and _top then adds another 20.
_label_object.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label_object.getObject()),BA.ObjectToCharSequence(_label_object.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_label_object.setBackground((android.graphics.drawable.Drawable)(_tozihatbak.getObject()));
// Padding of 10 dip on every side keeps the text away from the grey frame.
_label_object.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_top = (int) (_top+_label_object.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
}
;
_label_metraj = new anywheresoftware.b4a.objects.LabelWrapper();
_label_metraj.Initialize(mostCurrent.activityBA,"label_metraj");
_label_metraj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_metraj.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_metraj.setTextSize((float) (18));
_label_metraj.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_metraj.setText(BA.ObjectToCharSequence("متراژ بنا : "+_metraj+" متر"));
mostCurrent._autosf._setfontsize(_label_metraj);
_pan.AddView((android.view.View)(_label_metraj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_metraj.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Calling Initialize on the same wrapper gives it a new label. The area row added above stays in
// pan, and a second row for the total area is added below it.
_label_metraj.Initialize(mostCurrent.activityBA,"label_metraj");
_label_metraj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_metraj.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_metraj.setTextSize((float) (18));
_label_metraj.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_metraj.setText(BA.ObjectToCharSequence("متراژ کل : "+_metraj_kol+" متر"));
mostCurrent._autosf._setfontsize(_label_metraj);
_pan.AddView((android.view.View)(_label_metraj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_metraj.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_otagh = new anywheresoftware.b4a.objects.LabelWrapper();
_label_otagh.Initialize(mostCurrent.activityBA,"label_otagh");
_label_otagh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_otagh.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_otagh.setTextSize((float) (18));
_label_otagh.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_otagh.setText(BA.ObjectToCharSequence("تعداد اتاق خواب : "+_tedad_otagh+" اتاق"));
mostCurrent._autosf._setfontsize(_label_otagh);
_pan.AddView((android.view.View)(_label_otagh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_otagh.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tabaghe = new anywheresoftware.b4a.objects.LabelWrapper();
_label_tabaghe.Initialize(mostCurrent.activityBA,"label_tabaghe");
_label_tabaghe.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tabaghe.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tabaghe.setTextSize((float) (18));
_label_tabaghe.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_tabaghe.setText(BA.ObjectToCharSequence("تعداد طبقات : "+_tedad_tabaghe+" طبقه"));
mostCurrent._autosf._setfontsize(_label_tabaghe);
_pan.AddView((android.view.View)(_label_tabaghe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tabaghe.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat = new anywheresoftware.b4a.objects.LabelWrapper();
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_tozihat.setText(BA.ObjectToCharSequence("نمای ساختمان : "+_nama));
// The tag is the text "0". _label_tozihat_click acts only on tags that start with call, so a tap
// on these rows triggers no action.
_label_tozihat.setTag((Object)("0"));
mostCurrent._autosf._setfontsize(_label_tozihat);
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The rows from here on reuse _label_tozihat in the same way. Each Initialize makes a new label
// that is filled, added at _top and followed by the usual 1% gap.
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("جهت بنا : "+_jahate_bana));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("کابینت آشپزخانه : "+_ashpazkhane));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("کف پوش : "+_kafposh));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("سرویس بهداشتی : "+_servis_behdashti));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The deed row is left out for rentals, which have forosh_type "1". All other rows in this block
// appear for sale and rent alike.
if ((_forosh_type).equals(BA.NumberToString(1)) == false) { 
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("نوع سند : "+_sanad_type));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("پارکینگ : "+_parking));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("انباری : "+_anbari));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("آسانسور : "+_asansor));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("کولر : "+_koler));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("پکیج : "+_pakeij));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
// Type 3 repeats the rows of types 1 and 2 except the bedroom count and the kitchen. The deed row
// is again skipped for rentals.
if ((_type).equals("3")) { 
_label_name = new anywheresoftware.b4a.objects.LabelWrapper();
_label_name.Initialize(mostCurrent.activityBA,"label_name");
_label_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_name.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_name.setTextSize((float) (18));
_label_name.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_name.setText(BA.ObjectToCharSequence("عنوان : "+_name));
mostCurrent._autosf._setfontsize(_label_name);
_pan.AddView((android.view.View)(_label_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_name.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_kod = new anywheresoftware.b4a.objects.LabelWrapper();
_label_kod.Initialize(mostCurrent.activityBA,"label_kod");
_label_kod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_kod.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_kod.setTextSize((float) (18));
_label_kod.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_kod.setText(BA.ObjectToCharSequence("کد ملک : "+_kodxx));
mostCurrent._autosf._setfontsize(_label_kod);
_pan.AddView((android.view.View)(_label_kod.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_kod.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
if (_more != null && (_more).equals(BA.NumberToString(0)) == false && (_more).equals("") == false) { 
_label_object = new anywheresoftware.b4a.objects.LabelWrapper();
_label_object.Initialize(mostCurrent.activityBA,"label_object");
_label_object.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_object.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_object.setTextSize((float) (18));
_label_object.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_object.setText(BA.ObjectToCharSequence("توضیحات : "+_more));
mostCurrent._autosf._setfontsize(_label_object);
_pan.AddView((android.view.View)(_label_object.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_label_object.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label_object.getObject()),BA.ObjectToCharSequence(_label_object.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_label_object.setBackground((android.graphics.drawable.Drawable)(_tozihatbak.getObject()));
_label_object.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_top = (int) (_top+_label_object.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
}
;
_label_metraj = new anywheresoftware.b4a.objects.LabelWrapper();
_label_metraj.Initialize(mostCurrent.activityBA,"label_metraj");
_label_metraj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_metraj.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_metraj.setTextSize((float) (18));
_label_metraj.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_metraj.setText(BA.ObjectToCharSequence("متراژ بنا : "+_metraj+" متر"));
mostCurrent._autosf._setfontsize(_label_metraj);
_pan.AddView((android.view.View)(_label_metraj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_metraj.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_metraj.Initialize(mostCurrent.activityBA,"label_metraj");
_label_metraj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_metraj.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_metraj.setTextSize((float) (18));
_label_metraj.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_metraj.setText(BA.ObjectToCharSequence("متراژ کل : "+_metraj_kol+" متر"));
mostCurrent._autosf._setfontsize(_label_metraj);
_pan.AddView((android.view.View)(_label_metraj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_metraj.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tabaghe = new anywheresoftware.b4a.objects.LabelWrapper();
_label_tabaghe.Initialize(mostCurrent.activityBA,"label_tabaghe");
_label_tabaghe.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tabaghe.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tabaghe.setTextSize((float) (18));
_label_tabaghe.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_tabaghe.setText(BA.ObjectToCharSequence("تعداد طبقات : "+_tedad_tabaghe+" طبقه"));
mostCurrent._autosf._setfontsize(_label_tabaghe);
_pan.AddView((android.view.View)(_label_tabaghe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tabaghe.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat = new anywheresoftware.b4a.objects.LabelWrapper();
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_tozihat.setText(BA.ObjectToCharSequence("نمای ساختمان : "+_nama));
_label_tozihat.setTag((Object)("0"));
mostCurrent._autosf._setfontsize(_label_tozihat);
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("جهت بنا : "+_jahate_bana));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("کف پوش : "+_kafposh));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("سرویس بهداشتی : "+_servis_behdashti));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
if ((_forosh_type).equals(BA.NumberToString(1)) == false) { 
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("نوع سند : "+_sanad_type));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("پارکینگ : "+_parking));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("انباری : "+_anbari));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("آسانسور : "+_asansor));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("کولر : "+_koler));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_tozihat.Initialize(mostCurrent.activityBA,"label_tozihat");
_label_tozihat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_tozihat.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_tozihat.setTextSize((float) (18));
_label_tozihat.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_tozihat);
_label_tozihat.setText(BA.ObjectToCharSequence("پکیج : "+_pakeij));
_label_tozihat.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_tozihat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_tozihat.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 }else 
{ if ((_type).equals("4")) { 
// Type 4 shows the title, code and optional description, then the land area, the deed unless the
// listing is a rental, and storage.
_label_name = new anywheresoftware.b4a.objects.LabelWrapper();
_label_name.Initialize(mostCurrent.activityBA,"label_name");
_label_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_name.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_name.setTextSize((float) (18));
_label_name.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_name.setText(BA.ObjectToCharSequence("عنوان : "+_name));
mostCurrent._autosf._setfontsize(_label_name);
_pan.AddView((android.view.View)(_label_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_name.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label_kod = new anywheresoftware.b4a.objects.LabelWrapper();
_label_kod.Initialize(mostCurrent.activityBA,"label_kod");
_label_kod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_kod.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_kod.setTextSize((float) (18));
_label_kod.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_kod.setText(BA.ObjectToCharSequence("کد ملک : "+_kodxx));
mostCurrent._autosf._setfontsize(_label_kod);
_pan.AddView((android.view.View)(_label_kod.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_kod.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
if (_more != null && (_more).equals(BA.NumberToString(0)) == false && (_more).equals("") == false) { 
_label_object = new anywheresoftware.b4a.objects.LabelWrapper();
_label_object.Initialize(mostCurrent.activityBA,"label_object");
_label_object.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_object.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_object.setTextSize((float) (18));
_label_object.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_label_object.setText(BA.ObjectToCharSequence("توضیحات : "+_more));
mostCurrent._autosf._setfontsize(_label_object);
_pan.AddView((android.view.View)(_label_object.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_label_object.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label_object.getObject()),BA.ObjectToCharSequence(_label_object.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_label_object.setBackground((android.graphics.drawable.Drawable)(_tozihatbak.getObject()));
_label_object.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_top = (int) (_top+_label_object.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
}
;
_label_metraj = new anywheresoftware.b4a.objects.LabelWrapper();
_label_metraj.Initialize(mostCurrent.activityBA,"label_metraj");
_label_metraj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_metraj.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_metraj.setTextSize((float) (18));
_label_metraj.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
// Only metraj_kol is shown in this block, under its own area label. metraj is not used for type 4.
_label_metraj.setText(BA.ObjectToCharSequence("متراژ زمین : "+_metraj_kol+" متر"));
mostCurrent._autosf._setfontsize(_label_metraj);
_pan.AddView((android.view.View)(_label_metraj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_metraj.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
if ((_forosh_type).equals(BA.NumberToString(1)) == false) { 
_sanad = new anywheresoftware.b4a.objects.LabelWrapper();
_sanad.Initialize(mostCurrent.activityBA,"sanad");
_sanad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sanad.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_sanad.setTextSize((float) (18));
_sanad.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_sanad);
_sanad.setText(BA.ObjectToCharSequence("نوع سند : "+_sanad_type));
_sanad.setTag((Object)("0"));
_pan.AddView((android.view.View)(_sanad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_sanad.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
// This label's event name is anbari, while the other blocks use label_tozihat for their storage
// rows.
_label_anbari = new anywheresoftware.b4a.objects.LabelWrapper();
_label_anbari.Initialize(mostCurrent.activityBA,"anbari");
_label_anbari.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label_anbari.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_anbari.setTextSize((float) (18));
_label_anbari.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_label_anbari);
_label_anbari.setText(BA.ObjectToCharSequence("انباری : "+_anbari));
_label_anbari.setTag((Object)("0"));
_pan.AddView((android.view.View)(_label_anbari.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_label_anbari.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 };
 };
// The date, phone, call icon and report rows follow for every type, including types that matched
// none of the blocks above.
_labeltarikh = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltarikh.Initialize(mostCurrent.activityBA,"labeltarikh");
_labeltarikh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labeltarikh.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_labeltarikh.setTextSize((float) (18));
_labeltarikh.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_labeltarikh);
// data_update holds seconds; it is converted to a Shamsi date
if ((_data_update).equals(BA.NumberToString(0)) || (_data_update).equals("")) { 
// A value of zero or an empty one leaves the date blank instead of being converted.
_date_shamsi = "";
 }else {
// Seconds are multiplied by 1000 to give milliseconds, and the day of year and the year are passed
// to mainvarz._miladi2shamsi. Worked: "1500000000" becomes 1.5e12 ms. Non-numeric text makes
// Double.parseDouble throw.
_date_shamsi = mostCurrent._mainvarz._miladi2shamsi(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.GetDayOfYear((long) (Double.parseDouble(_data_update)*1000)),anywheresoftware.b4a.keywords.DateTime.GetYear((long) (Double.parseDouble(_data_update)*1000)));
 };
_labeltarikh.setText(BA.ObjectToCharSequence("تاریخ بروزرسانی : "+_date_shamsi));
_labeltarikh.setTag((Object)("0"));
_pan.AddView((android.view.View)(_labeltarikh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_labeltarikh.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_telllabel = new anywheresoftware.b4a.objects.LabelWrapper();
_telllabel.Initialize(mostCurrent.activityBA,"telllabel");
_telllabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_telllabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_telllabel.setTextSize((float) (18));
_telllabel.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_telllabel);
_telllabel.setText(BA.ObjectToCharSequence("شماره تماس : "+_tell_sherkat));
_telllabel.setTag((Object)("0"));
_pan.AddView((android.view.View)(_telllabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// A 2% gap follows the phone row, which is wider than the 1% between ordinary rows, before the
// call icon.
_top = (int) (_top+_telllabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_labelcall = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcall.Initialize(mostCurrent.activityBA,"labelcall");
// The call icon is a single Material Icons character in blue at size 44, centred in a row as wide
// as the others.
_labelcall.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (101),(int) (192)));
_labelcall.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelcall.setTextSize((float) (44));
_labelcall.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._font_materialicons.getObject()));
mostCurrent._autosf._setfontsize(_labelcall);
_labelcall.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0b0))));
// the phone number is carried in the tag after the "call" prefix
_labelcall.setTag((Object)("call"+_tell_sherkat));
_pan.AddView((android.view.View)(_labelcall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// After the icon, _top grows by its 6% height plus an 8% gap. Worked at a height of 2000 px: 120 +
// 160, so the icon adds 280 px.
_top = (int) (_top+_labelcall.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_takhallof = new anywheresoftware.b4a.objects.LabelWrapper();
_takhallof.Initialize(mostCurrent.activityBA,"takhallof");
_takhallof.setTextColor(mostCurrent._mainvarz._titelbar_color);
_takhallof.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_takhallof.setTextSize((float) (16));
_takhallof.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
mostCurrent._autosf._setfontsize(_takhallof);
_takhallof.setText(BA.ObjectToCharSequence("گزارش تخلف این آگهی"));
// The event name takhallof sends a tap on this label to _takhallof_click, which does not read this
// tag.
_takhallof.setTag((Object)("takhallof"));
_pan.AddView((android.view.View)(_takhallof.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_top = (int) (_top+_takhallof.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// pan, the inner panel of the scroll view and the row stack all end at _top, so the scroll range
// equals the content height. Content taller than the visible area scrolls, and shorter content
// does not.
_pan.setHeight(_top);
// pan is as wide as the scroll view, which is the 96% width it was given when added to the outer
// panel.
_scroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),_scroll.getWidth(),_top);
_scroll.getPanel().setHeight(_top);
return "";
}
/**
 * Runs before activity_create for every new instance. It creates a fresh font scaler and image
 * loader and resets _kodxx, so no code from an earlier listing is kept.
 */
public static String  _globals() throws Exception{
mostCurrent._autosf = new autoscalefont();
mostCurrent._ar = new AriaGlideWrapper();
_kodxx = "";
return "";
}
/**
 * The sender is the tapped label, and its tag holds the tour link. A tag of "0" shows a long
 * toast. Any other value is stored in mainvarz._weblink, and then web_show is started.
 */
public static String  _label_toor_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _link = "";
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_sender.getObject()));
_link = BA.ObjectToString(_label.getTag());
if ((_link).equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"تور مجازی برای این ملک موجود نمی باشد").getObject()),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._mainvarz._weblink = _link;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._web_show.getObject()));
 };
return "";
}
/**
 * Reads the tapped label's tag. When the tag starts with call, the number after that four-letter
 * prefix goes to mainvarz._call. For example, "call123" passes "123". Any other tag does nothing.
 */
public static String  _label_tozihat_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _link = "";
String _namber = "";
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_sender.getObject()));
_link = BA.ObjectToString(_label.getTag());
if (_link.startsWith("call")) { 
_namber = _link.substring((int) (4));
mostCurrent._mainvarz._call(mostCurrent.activityBA,_namber);
 };
return "";
}
/**
 * Handles the call icon, whose tag is call followed by tell_sherkat. substring(4) removes the
 * prefix before the number goes to mainvarz._call, and an empty tell_sherkat passes an empty
 * string.
 */
public static String  _labelcall_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _link = "";
String _namber = "";
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_sender.getObject()));
_link = BA.ObjectToString(_label.getTag());
if (_link.startsWith("call")) { 
_namber = _link.substring((int) (4));
mostCurrent._mainvarz._call(mostCurrent.activityBA,_namber);
 };
return "";
}
/**
 * The process_globals sub is empty and only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets the status bar colour through JavaObject calls on the activity window. Below SDK 21 it does
 * nothing.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _w = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
// InitializeContext gives the current activity, so getWindow returns this screen's window.
_jo.InitializeContext(processBA);
_w = new anywheresoftware.b4j.object.JavaObject();
_w = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// draw the system bar backgrounds and drop the translucent status flag
_w.RunMethod("addFlags",new Object[]{(Object)(0x80000000)});
_w.RunMethod("clearFlags",new Object[]{(Object)(0x4000000)});
// The colour is the int that _activity_create parsed from mainvarz._status_color.
_w.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Copies the listing code from the last _data run into mainvarz._kodtakhalof and then starts
 * takhalof. If _data has not run since _globals, the copied code is an empty string.
 */
public static String  _takhallof_click() throws Exception{
mostCurrent._mainvarz._kodtakhalof = _kodxx;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._takhalof.getObject()));
return "";
}
/**
 * Builds the title bar across the full width and the top 9% of the height, filled with the title
 * bar colour and with corner radius 0. The centred title text spans 20% to 80% of the width and is
 * 8% of the height tall.
 */
public static String  _titelbar() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _titelbar = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _titelbar_background = null;
anywheresoftware.b4a.objects.LabelWrapper _titel_text = null;
_titelbar = new anywheresoftware.b4a.objects.PanelWrapper();
_titelbar.Initialize(mostCurrent.activityBA,"panel_titelbar");
_titelbar_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_titelbar_background.Initialize(mostCurrent._mainvarz._titelbar_color,(int) (0));
_titelbar.setBackground((android.graphics.drawable.Drawable)(_titelbar_background.getObject()));
_titel_text = new anywheresoftware.b4a.objects.LabelWrapper();
_titel_text.Initialize(mostCurrent.activityBA,"titel_Text");
_titel_text.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
// The two centre gravity flags are added together into one value, so the title is centred both
// across and down within its label.
_titel_text.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_titel_text.setTextSize((float) (18));
_titel_text.setTypeface((android.graphics.Typeface)(mostCurrent._mainvarz._fontshabnam.getObject()));
_titel_text.setText(BA.ObjectToCharSequence("توضیحات ملک"));
mostCurrent._autosf._setfontsize(_titel_text);
_titelbar.AddView((android.view.View)(_titel_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_titelbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
return "";
}
}
