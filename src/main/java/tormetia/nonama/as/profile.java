/*
 * An Android activity that shows a profile form: name, phone and address fields and a two-entry
 * spinner, prefilled from preferences, with a submit label and a label that opens another
 * activity. Lifecycle callbacks forward to the process-wide processBA, which raises named events
 * such as activity_create and activity_resume; its handler table is loaded from this class in
 * onCreate. onCreate installs a BALayout, WaitForLayout polls until it has a width, and
 * afterFirstLayout then builds activityBA, runs the globals and raises create and resume.
 * Submitting asks for confirmation, posts JSON as job Job1, and _jobdone saves the fields and
 * reports the server reply, coordinated through the static mostCurrent and _mosbat.
 */
package tormetia.nonama.as;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.autoscalefont;

import com.rentavio.core.RentaVio;
import com.rentavio.core.PersianDialog;
import com.rentavio.core.PersianPromptDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class profile extends android.app.Activity implements B4AActivity{
	/**
	 * The instance that is currently resumed: set in onResume and cleared in onPause. Every static
	 * underscore method below reaches views, preferences and modules through it.
	 */
	public static profile mostCurrent;
	/**
	 * Makes WaitForLayout finish its work once per creation. onCreate resets it to false, and the
	 * runnable sets it before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed as that
	 * event's argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity. Only the first onCreate in the process creates
	 * it, so events and hooks outlive a single instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the subExists lookup. It is null until the first key event, so the lookup
     * runs once per instance; onKeyUpSubExist works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Confirmation dialog built by _dialogcolor. It is static, so the pr_oncolor handlers can dismiss
 * it without an instance.
 */
public static RentaVio _prcolor = null;
public static PersianPromptDialog _prprompt = null;
/**
 * Outcome code: 0 after a negative confirmation, 1 after a positive one, 2 after a server success
 * and 3 after a server failure. _pr_onpromptpositiveclicked reads it to decide whether to close.
 */
public static int _mosbat = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module references. This code uses _mainvarz for colours, fonts, strings and the URL,
 * _my_home_list as an activity to start and _httputils2service as a service to stop.
 */
public main _main = null;
public mainvarz _mainvarz = null;
public menu _menu = null;
public web_show _web_show = null;
public add_home _add_home = null;
public amlak_list _amlak_list = null;
public my_home_list _my_home_list = null;
public seting _seting = null;
public takhalof _takhalof = null;
public amlak _amlak = null;
public amlak_details _amlak_details = null;
public httputils2service _httputils2service = null;
public filter_amlak _filter_amlak = null;
public favorit_list _favorit_list = null;
public no_internet _no_internet = null;
public b4a.example.autoscalefont _autosf = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pr = null;
public PersianDialog _prdialog = null;
/**
 * The three text fields and the spinner are created in _globals, laid out and prefilled in _data,
 * and read by _post and _jobdone.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _insert_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _insert_tell = null;
public anywheresoftware.b4a.objects.EditTextWrapper _insert_adres = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _bongah = null;
public profile_creat _profile_creat = null;

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such as a
 * missing class or method, is rethrown unchecked and stops afterFirstLayout before activity_create
 * is raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key, so the activity_keypress event is skipped.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back on API 18 and later is posted to the handler and reported as handled at once,
            // so the system does not act on it. The event result is handled later in run(), which
            // may finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run synchronously, because their event result decides whether the
                // default handling in super still runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the event means the key is consumed. A false result closes
		 * the activity for back and lets any other key through to the caller.
		 */
		public boolean runDirectly(int keyCode) {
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
        // Same pattern as onKeyDown without the delayed path. A null or true result from
        // activity_keyup consumes the key.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current instance forwards the pause, so a stale instance whose successor has
        // already resumed does nothing here.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (profile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Kept only when the pause is not a finish, for example on a configuration change, so the
        // next onCreate can finish this instance.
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
        // Set before the resume message is posted, because ResumeMessage compares the instance it
        // holds against mostCurrent when it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a destroyed instance alive.
     * run() drops the resume if another instance has become current, and checks again after
     * un-pausing processBA.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            profile mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (profile) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission raises its own activity_permissionresult with the name and a granted flag. A
     * grant result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Collects items before the menu exists. The list is created on the first add, and
 * onCreateOptionsMenu turns the items into real menu entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The home button is enabled only when a handler for activity_actionbarhomeclick exists.
        // The ActionBar calls go through reflection, and failures are only printed.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
        		getClass().getMethod("getActionBar").invoke(this), true);
        }
		} catch (Exception e) {
            e.printStackTrace();
        }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;		
	// With no items added, returning false shows no menu.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);			
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				// Only items flagged addToBar go to the action bar, shown if there is room; the
				// reflective call is guarded by the API 11 check.
				Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased with BA.cul. A click raises that name plus _click, with the
		// item title as sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Selecting this item id raises activity_actionbarhomeclick and consumes the selection. Any
    // other item falls back to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, passing whether the window gained focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
 * Returns the class used as the event target for the HTTP job in _post, which lets _jobdone
 * receive the result.
 */
public static Class<?> getObject() {
		return profile.class;
	}
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

    // The first creation in the process builds processBA, loads its handlers from this class and
    // records the display density. A later creation instead finishes a leftover paused instance
    // other than itself.
    if (processBA == null) {
    	processBA = new BA(this.getApplicationContext(), null, null, "tormetia.nonama.as", "tormetia.nonama.as.profile"); 
    	processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (profile).");
			p.finish();
		}
    }

    // Kept paused until afterFirstLayout runs, so events are not raised before the views exist.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // includeTitle is false, so the title is always removed. requestFeature must run before
    // setContentView.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
        
		// Clears the shared activity reference so nothing uses the previous instance's BA until
		// afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait starts after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout parameters
	 * to the measured size and calls afterFirstLayout once. It stops early if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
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
	/**
	 * Setup runs in order: activity BA, activity wrapper, process globals, then _globals, which
	 * creates the view wrappers that _data initializes during activity_create. After that the
	 * resume is raised.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "tormetia.nonama.as", "tormetia.nonama.as.profile");
		
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the first run raises SHELL, then CREATE passes the runtime objects,
        // and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "tormetia.nonama.as.profile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (profile) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one. If this is no
		// longer the current instance, the resume and menu refresh are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (profile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so items added during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
        	try {
        		Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
    }

/**
 * Initializes the font scaler before _titelbar and _data use it. The status colour comes from a
 * numeric string in _mainvarz: "-16777216" parses to -16777216.0 and is cast to that int, while a
 * non-numeric value throws NumberFormatException.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._autosf._initialize(processBA);
mostCurrent._activity.setColor(0xFF444444);
// The asset image is loaded sampled to the activity's current width and height.
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbale.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._activity.SetVisibleAnimated((int) (0), anywheresoftware.b4a.keywords.Common.True);
_setstatusbarcolor((int)(Double.parseDouble(mostCurrent._mainvarz._status_color)));
_titelbar();
_data();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Builds the form inside a scroll view below the title bar, stacking rows with a running _top.
 * Each row is placed at _top, then _top grows by the row's height plus a gap. At 1000 px tall,
 * with each view reporting its assigned height, the rows start at name 0, phone 90, address 180
 * (120 tall), spinner 320 and submit 410, and _top ends at 530.
 */
public static String  _data() throws Exception{
int _top = 0;
ScrollViewWrapper _sv1 = null;
PanelWrapper _pan_g = null;
ColorDrawable _cd = null;
ColorDrawable _cd_spinner = null;
LabelWrapper _labelpakeij = null;
LabelWrapper _send_tozihat = null;
ColorDrawable _color2 = null;
PanelWrapper _pan_g1 = null;
LabelWrapper _myhome = null;
ColorDrawable _c11 = null;
_top = Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
_sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts 4000 dip tall. Its real height is set at the end from the final _top.
_sv1.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (4000)));
_sv1.setColor(Common.Colors.White);
// Starts at 9.5% of height, just below the 9% title bar from _titelbar, and fills the remaining
// 91%.
mostCurrent._activity.AddView((android.view.View)(_sv1.getObject()),(int) (0),Common.PerYToCurrent((float) (9.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (91),mostCurrent.activityBA));
_pan_g = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_g.Initialize(mostCurrent.activityBA,"pan_g");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Light fill, corner radius 9, border width 1 and a dark border colour. The second panel reuses
// the same values.
_cd.Initialize2(Common.Colors.RGB((int) (233),(int) (233),(int) (233)),(int)(9),(int) (1),Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
_pan_g.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._insert_name.Initialize(mostCurrent.activityBA,"insert_name");
mostCurrent._insert_name.setTextColor(Common.Colors.Black);
// the gravity value is the text "16" + "5" read back as a number
mostCurrent._insert_name.setGravity((int)(Double.parseDouble(BA.NumberToString(16)+BA.NumberToString(5))));
mostCurrent._insert_name.setTextSize((float) (16));
mostCurrent._insert_name.setTypeface(mostCurrent._mainvarz._fontshabnam_bold.getObject());
mostCurrent._insert_name.setHint("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc");
mostCurrent._insert_name.setSingleLine(Common.True);
// The scaler takes a LabelWrapper, so the edit text's TextView is wrapped as one for the call.
mostCurrent._autosf._setfontsize((anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._insert_name.getObject()))));
_pan_g.AddView((android.view.View)(mostCurrent._insert_name.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Prefilled from the same preference keys that _jobdone writes after a successful save.
mostCurrent._insert_name.setText(BA.ObjectToCharSequence(mostCurrent._pr.GetString("nameset")));
_top = (int) (mostCurrent._insert_name.getHeight()+_top+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._insert_tell.Initialize(mostCurrent.activityBA,"insert_tell");
mostCurrent._insert_tell.setTextColor(Common.Colors.Black);
mostCurrent._insert_tell.setGravity((int)(Double.parseDouble(BA.NumberToString(16)+BA.NumberToString(5))));
mostCurrent._insert_tell.setTextSize((float) (16));
mostCurrent._insert_tell.setTypeface(mostCurrent._mainvarz._fontshabnam_bold.getObject());
mostCurrent._insert_tell.setHint("\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633");
// Restricts the phone field to numeric input.
mostCurrent._insert_tell.setInputType(mostCurrent._insert_tell.INPUT_TYPE_NUMBERS);
mostCurrent._autosf._setfontsize((anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._insert_tell.getObject()))));
mostCurrent._insert_tell.setSingleLine(Common.True);
_pan_g.AddView((android.view.View)(mostCurrent._insert_tell.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._insert_tell.setText(BA.ObjectToCharSequence(mostCurrent._pr.GetString("mobilset")));
_top = (int) (mostCurrent._insert_tell.getHeight()+_top+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._insert_adres.Initialize(mostCurrent.activityBA,"insert_adres");
mostCurrent._insert_adres.setTextColor(Common.Colors.Black);
mostCurrent._insert_adres.setGravity((int)(Double.parseDouble(BA.NumberToString(16)+BA.NumberToString(5))));
mostCurrent._insert_adres.setTextSize((float) (16));
mostCurrent._insert_adres.setTypeface(mostCurrent._mainvarz._fontshabnam_bold.getObject());
mostCurrent._insert_adres.setHint("\u0622\u062f\u0631\u0633");
mostCurrent._autosf._setfontsize((anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._insert_adres.getObject()))));
_pan_g.AddView((android.view.View)(mostCurrent._insert_adres.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._insert_adres.setText(BA.ObjectToCharSequence(mostCurrent._pr.GetString("adressset")));
_top = (int) (mostCurrent._insert_adres.getHeight()+_top+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_cd_spinner = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd_spinner.Initialize2(Common.Colors.RGB((int) (243),(int) (243),(int) (243)),(int)(9),(int) (1),Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
mostCurrent._bongah.Initialize(mostCurrent.activityBA,"bongah");
// Two entries passed through _mainvarz._cs. Their positions, 0 and 1, are what gets stored and
// sent.
mostCurrent._bongah.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"\u0646\u06cc\u0633\u062a\u0645")),BA.ObjectToString(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"\u0647\u0633\u062a\u0645"))}));
mostCurrent._bongah.setTextSize((float) (16));
mostCurrent._bongah.setTextColor(Common.Colors.Black);
mostCurrent._bongah.setBackground((android.graphics.drawable.Drawable)(_cd_spinner.getObject()));
// The stored preference must hold a number string such as "1". It is parsed and used as the
// selected index, and a parse failure throws.
mostCurrent._bongah.setSelectedIndex((int)(Double.parseDouble(mostCurrent._pr.GetString("bongah"))));
_labelpakeij = new anywheresoftware.b4a.objects.LabelWrapper();
_labelpakeij.Initialize(mostCurrent.activityBA,"labelpakeij");
_labelpakeij.setTextColor(Common.Colors.Black);
_labelpakeij.setGravity(Common.Gravity.CENTER);
_labelpakeij.setTextSize((float) (16));
_labelpakeij.setTypeface(mostCurrent._mainvarz._fontshabnam_bold.getObject());
_labelpakeij.setText(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0628\u0646\u06af\u0627\u0647\u06cc \u0647\u0633\u062a\u06cc\u062f \u061f  "));
mostCurrent._autosf._setfontsize(_labelpakeij);
// The label takes the right part of the row (55% to 90% of width) and the spinner the left part
// (5% to 55%), both at the same _top.
_pan_g.AddView((android.view.View)(_labelpakeij.getObject()),Common.PerXToCurrent((float) (55),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_pan_g.AddView((android.view.View)(mostCurrent._bongah.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_top = (int) (_labelpakeij.getHeight()+_top+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_send_tozihat = new anywheresoftware.b4a.objects.LabelWrapper();
_send_tozihat.Initialize(mostCurrent.activityBA,"send_tozihat");
_color2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The submit background uses the title bar colour with corner radius 9 and no border.
_color2.Initialize2(mostCurrent._mainvarz._titelbar_color,(int) (9),(int) (0),Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
_send_tozihat.setBackground((android.graphics.drawable.Drawable)(_color2.getObject()));
_send_tozihat.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
_send_tozihat.setGravity(Common.Gravity.CENTER);
_send_tozihat.setTextSize((float) (16));
_send_tozihat.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_send_tozihat.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644"));
mostCurrent._autosf._setfontsize(_send_tozihat);
_pan_g.AddView((android.view.View)(_send_tozihat.getObject()),Common.PerXToCurrent((float) (32),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (32),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_top = (int) (_send_tozihat.getHeight()+_top+Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The first panel goes 2% down the scroll content, and its height is the final _top, so all rows
// fit.
_sv1.getPanel().AddView((android.view.View)(_pan_g.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_top);
// Adds the submit height and another 5% gap to the panel height, so in the 1000 px example the
// second panel starts at 650.
_top = (int) (_send_tozihat.getHeight()+_top+Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_pan_g1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_g1.Initialize(mostCurrent.activityBA,"pan_g1");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(Common.Colors.RGB((int) (233),(int) (233),(int) (233)),(int)(9),(int) (1),Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
_pan_g1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_myhome = new anywheresoftware.b4a.objects.LabelWrapper();
_myhome.Initialize(mostCurrent.activityBA,"myHome");
_c11 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c11.Initialize2(mostCurrent._mainvarz._titelbar_color,(int) (9),(int) (0),Common.Colors.RGB((int) (44),(int) (44),(int) (44)));
_myhome.setBackground((android.graphics.drawable.Drawable)(_c11.getObject()));
_myhome.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
_myhome.setGravity(Common.Gravity.CENTER);
_myhome.setTextSize((float) (16));
_myhome.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_myhome.setText(BA.ObjectToCharSequence("\u0627\u0645\u0644\u0627\u06a9 \u0645\u0646"));
mostCurrent._autosf._setfontsize(_myhome);
_pan_g1.AddView((android.view.View)(_myhome.getObject()),Common.PerXToCurrent((float) (32),mostCurrent.activityBA),Common.PerYToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (32),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// The second panel is 15% tall and holds the label that opens the activity list, 4% down from its
// top.
_sv1.getPanel().AddView((android.view.View)(_pan_g1.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_top = (int) (_pan_g1.getHeight()+_top+Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The scroll content height is the last _top plus a 10% margin: 850 + 100 = 950 px in the example.
_sv1.getPanel().setHeight((int) (_top+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
return "";
}
/**
 * Reinitializes the dialog builder with event prefix "pr", which matches the _pr_oncolor handlers
 * below. The built dialog is kept in _prcolor so those handlers can dismiss it.
 */
public static String  _dialogcolor(String _tit,String _txt) throws Exception{
mostCurrent._prdialog.Initialize(mostCurrent.activityBA,"pr");
_prcolor = mostCurrent._prdialog.buildColorDialog().SetAnimationEnable(Common.True).SetContentText(_txt).SetTitle(_tit).SetNegativeListener("\u062e\u06cc\u0631").SetPositiveListener("\u0628\u0644\u0647");
_prcolor.show();
return "";
}
/**
 * Same prefix "pr", matching _pr_onpromptpositiveclicked. The prompt is kept in _prprompt for
 * dismissal.
 */
public static String  _dialogpromp(String _tit,String _txt) throws Exception{
mostCurrent._prdialog.Initialize(mostCurrent.activityBA,"pr");
_prprompt = mostCurrent._prdialog.buildPromptDialog().SetTitleText(_tit).SetContentText(_txt).SetPositiveListener("\u062a\u0627\u06cc\u06cc\u062f").SetAnimationEnable(Common.True).SetDialogType(3);
_prprompt.show();
return "";
}
/**
 * Creates the per-instance objects. It runs through initializeGlobals before activity_create, so
 * _data finds the field and spinner wrappers ready to initialize.
 */
public static String  _globals() throws Exception{
_mosbat = 0;
mostCurrent._prdialog = new PersianDialog();
mostCurrent._autosf = new autoscalefont();
mostCurrent._ime = new IME();
mostCurrent._pr = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._insert_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._insert_tell = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._insert_adres = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bongah = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Handles only the job named Job1. A reply equal to the text false shows an error toast. Otherwise
 * the reply is parsed as a JSON object, and its status decides what follows. A failed job hides
 * the progress dialog and shows a connection toast.
 */
public static String  _jobdone(tormetia.nonama.as.httpjob _job) throws Exception{
String _oo = "";
JSONParser _parser = null;
Map _m = null;
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"Job1")) {
case 0: {
Common.ProgressDialogHide();
_oo = _job._getstring();
// BA.ObjectToString(false) yields the literal text false, compared against the whole reply body.
if (_oo.equals(BA.ObjectToString(false))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a").getObject()),Common.True);
 }else {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_oo);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
if (_m.Get((Object)("status")).equals("success")) { 
// Saves the trimmed values under the keys _data reads, and marks the profile_creat flag true.
mostCurrent._pr.SetString("mobilset",mostCurrent._insert_tell.getText().trim());
mostCurrent._pr.SetString("nameset",mostCurrent._insert_name.getText().trim());
mostCurrent._pr.SetString("adressset",mostCurrent._insert_adres.getText().trim());
// The spinner index is stored as a number string, which _data parses back at startup.
mostCurrent._pr.SetString("bongah",BA.NumberToString(mostCurrent._bongah.getSelectedIndex()));
mostCurrent._pr.SetBoolean("profile_creat",Common.True);
_dialogpromp("\u067e\u0627\u0633\u062e \u0627\u0632 \u0633\u0631\u0648\u0631 :",BA.ObjectToString(_m.Get((Object)("message"))));
// Setting 2 makes the prompt's positive button close the activity; 3 at the failed branch keeps it
// open.
_mosbat = (int) (2);
_job._release();
Common.StopService(processBA,(Object)(mostCurrent._httputils2service.getObject()));
 }else if(_m.Get((Object)("status")).equals("failed")) { 
_dialogpromp("\u067e\u0627\u0633\u062e \u0627\u0632 \u0633\u0631\u0648\u0631 :",BA.ObjectToString(_m.Get((Object)("message"))));
_mosbat = (int) (3);
 };
 };
 break; }
}
;
 }else {
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 ").getObject()),Common.True);
 };
// Runs for every job result: it releases the job and stops the HTTP service.
_job._release();
Common.StopService(processBA,(Object)(mostCurrent._httputils2service.getObject()));
return "";
}
/**
 * Opens the home list activity and closes this one.
 */
public static String  _myhome_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._my_home_list.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Serializes the form into a JSON map, for example
 * {"request":"profile_edite","insert_name":"...","bongah":1,...}, and posts it to the main URL as
 * job Job1. The progress dialog stays up until _jobdone hides it.
 */
public static String  _post() throws Exception{
Map _m = null;
String _mapstring = "";
JSONParser.JSONGenerator _json = null;
tormetia.nonama.as.httpjob _job1 = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("request"),(Object)("profile_edite"));
_m.Put((Object)("insert_adres"),(Object)(mostCurrent._insert_adres.getText().trim()));
_m.Put((Object)("mobile_serial"),(Object)(mostCurrent._mainvarz._seryallphon));
_m.Put((Object)("bongah"),(Object)(mostCurrent._bongah.getSelectedIndex()));
_m.Put((Object)("insert_tell"),(Object)(mostCurrent._insert_tell.getText().trim()));
_m.Put((Object)("insert_name"),(Object)(mostCurrent._insert_name.getText().trim()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_m);
_mapstring = _json.ToString();
_job1 = new tormetia.nonama.as.httpjob();
// getObject() makes this class the job's target, so the result arrives in _jobdone.
_job1._initialize(processBA,"Job1",getObject());
_job1._poststring(mostCurrent._mainvarz._main_url(mostCurrent.activityBA),_mapstring);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a").getObject()));
return "";
}
/**
 * A negative confirmation records 0 and only closes the dialog; nothing is sent.
 */
public static String  _pr_oncolornegativeclicked() throws Exception{
_mosbat = (int) (0);
_prcolor.dimis();
return "";
}
/**
 * A positive confirmation records 1, closes the dialog and starts the upload.
 */
public static String  _pr_oncolorpositiveclicked() throws Exception{
_mosbat = (int) (1);
_prcolor.dimis();
_post();
return "";
}
/**
 * The activity closes only after a server success. After a failure the user stays on the form to
 * correct it.
 */
public static String  _pr_onpromptpositiveclicked() throws Exception{
_prprompt.dimis();
if (_mosbat==2) { 
mostCurrent._activity.Finish();
 };
if (_mosbat==3) { 
 };
return "";
}
/**
 * Creates the two static dialogs once per process; _dialogcolor and _dialogpromp then replace them
 * with built ones.
 */
public static String  _process_globals() throws Exception{
_prcolor = new RentaVio();
_prprompt = new PersianPromptDialog();
return "";
}
/**
 * Hides the keyboard, then asks for confirmation only when the trimmed phone and name are both
 * non-empty. Address and spinner are not checked, and whitespace-only input counts as empty.
 */
public static String  _send_tozihat_click() throws Exception{
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if ((mostCurrent._insert_tell.getText().trim()).equals("") == false && (mostCurrent._insert_name.getText().trim()).equals("") == false) { 
_dialogcolor("\u062a\u0648\u062c\u0647","\u0622\u06cc\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mainvarz._cs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0641\u0631\u0645 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u067e\u0631 \u06a9\u0646\u06cc\u062f!").getObject()),Common.True);
 };
return "";
}
/**
 * Applies only on API 21 and later; older versions leave the status bar unchanged. The window is
 * reached through JavaObject on the activity context.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
Phone _phone1 = null;
JavaObject _jo = null;
JavaObject _jo2 = null;
_phone1 = new anywheresoftware.b4a.phone.Phone();
if (_phone1.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo2 = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
// draw the system bar background and drop the translucent status flag, then set the color
_jo2.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_jo2.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_jo2.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Adds a panel in the title bar colour across the top 9% of the screen. It holds a centred 8%-tall
 * title label spanning 20% to 80% of the width.
 */
public static String  _titelbar() throws Exception{
PanelWrapper _panel_titelbar = null;
ColorDrawable _cd = null;
LabelWrapper _titel_text = null;
_panel_titelbar = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_titelbar.Initialize(mostCurrent.activityBA,"panel_titelbar");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(mostCurrent._mainvarz._titelbar_color,(int) (0));
_panel_titelbar.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_titel_text = new anywheresoftware.b4a.objects.LabelWrapper();
_titel_text.Initialize(mostCurrent.activityBA,"titel_Text");
_titel_text.setTextColor(mostCurrent._mainvarz._titelbar_textcolor);
// the gravity value is the text "16" + "1" read back as a number
_titel_text.setGravity((int)(Double.parseDouble(BA.NumberToString(16)+BA.NumberToString(1))));
_titel_text.setTextSize((float) (18));
_titel_text.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_titel_text.setText(BA.ObjectToCharSequence("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"));
mostCurrent._autosf._setfontsize(_titel_text);
_panel_titelbar.AddView((android.view.View)(_titel_text.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_panel_titelbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
return "";
}
}
