/*
 * Shows a screen with an image, two centred labels and a retry button, and passes Android activity
 * callbacks to named event subs through a BA shared by the whole process. onCreate builds a
 * BALayout root and schedules WaitForLayout. WaitForLayout polls until the root has a size, then
 * calls afterFirstLayout. afterFirstLayout creates this instance's BA and ActivityWrapper, runs
 * the process and module globals, and raises activity_create and then activity_resume. The static
 * fields mostCurrent, processBA, isFirst and afterFirstLayout are shared by all instances. onPause
 * and ResumeMessage compare against mostCurrent, so an instance that is no longer current raises
 * no pause or resume event. The retry button starts main and finishes this screen.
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
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import tormetia.nonama.as.designerscripts.LS_nointernetlayot;

public class no_internet extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume; onPause sets it to null. Static code such
	 * as WaitForLayout, ResumeMessage and _activity_create reaches views and BAs through it, so it
	 * must be set before any of them run.
	 */
	public static no_internet mostCurrent;
	/**
	 * Set true once WaitForLayout has pinned the root size. onCreate resets it to false, so each
	 * new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. It is passed to that event
	 * as its first-time argument and cleared right after.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances. Every callback
	 * sends its hooks and events through it.
	 */
	public static BA processBA;
	/**
	 * Bound to layout and null until afterFirstLayout runs. onResume uses a null value to tell
	 * that the first layout has not happened yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return no_internet.class;
	}
	/**
	 * Cached result of the activity_keypress lookup. Null means the lookup has not run yet, so it
	 * runs on the first key press only; onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

    /**
     * Items are kept in call order, and duplicates are kept too. onCreateOptionsMenu adds them to
     * the menu in that order.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }

	/**
	 * Turns on the action bar home button when an activity_actionbarhomeclick sub exists. It then
	 * lets an oncreateoptionsmenu hook take over; otherwise it adds each stored item with its
	 * icon, its bar placement and a click listener. The ActionBar and setShowAsAction calls go
	 * through reflection, and a failure there is only printed, so the menu is still built.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	        if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                getClass().getMethod("getActionBar").invoke(this), true);
	        }
		} catch (Exception e) {
			e.printStackTrace();
			}
       // A hook that returns true has handled the menu itself, so the stored items are not added.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is only tried from API 11.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul before the listener gets it. For example,
			// an item with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}   
 /**
  * Only the home button is handled here, where it raises activity_actionbarhomeclick. Stored items
  * need nothing here because each one has its own click listener.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
    // The hook's result is ignored. Returning true lets the menu be shown.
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
    /**
     * Raised only when a matching sub exists, with hasFocus as its single argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per item, holding the lowercased event name. A click raises name_click with the
	 * item title as the sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
		/**
		 * Checks in this order: the onkeydown hook, then the activity_keypress sub, then the base
		 * class. A true result at any step stops the chain.
		 */
		@Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
			 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
				 return true;
			 if (onKeySubExist == null)
				 onKeySubExist = processBA.subExists("activity_keypress");
			 if (onKeySubExist) {
				 // From SDK 18 Back is handled on a later message and reported as consumed at once.
				 if (keyCode == KeyEvent.KEYCODE_BACK &&
						Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed k = new HandleKeyDelayed();
					k.kc = keyCode;
					BA.handler.post(k);
					return true;
				}
				 else {
					 // This branch covers any key other than Back, and Back below SDK 18. The sub
					 // runs now, and its result decides whether the base class sees the key.
					 boolean res = new HandleKeyDelayed().runDirectly(keyCode);
					 if (res)
						 return true;
				 }
			 }
			return super.onKeyDown(keyCode, event);
		}
		 /**
		  * Raises activity_keypress for one key code. run serves the posted Back case, and
		  * runDirectly serves the immediate case.
		  */
		 private class HandleKeyDelayed implements Runnable {
			 int kc;
			@Override
			public void run() {
				// The result is dropped here because onKeyDown has already reported Back as
				// consumed.
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null or true result counts as consumed. Only an explicit false lets the key
				// through, and false for Back finishes the activity here instead of in the base
				// class.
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
		/**
		 * Same order as onKeyDown, but with no delayed Back path. Null or true from activity_keyup
		 * consumes the key.
		 */
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		/**
		 * setIntent makes later getIntent calls return the new intent rather than the one that
		 * started the activity.
		 */
		@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
		/**
		 * Does nothing for an instance that is not mostCurrent or has not finished its first
		 * layout. isFinishing is passed to activity_pause as UserClosed and also decides whether
		 * this instance is kept in previousOne.
		 */
		@Override 
		public void onPause() {
			super.onPause();
			if (_activity == null || this != mostCurrent)
				return;
			Msgbox.dismiss(true);
            BA.LogInfo("** Activity (no_internet) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null)
		        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
			processBA.setActivityPaused(true);
			// Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage stop for this
			// paused instance.
			mostCurrent = null;
			if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
		/**
		 * previousOne is cleared whichever instance is being destroyed.
		 */
		@Override
		public void onDestroy() {
            super.onDestroy();
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
		}
             @Override 
		public void onResume() {
			super.onResume();
			// Set before the message is posted, because ResumeMessage only acts when mostCurrent
			// is still this instance.
			mostCurrent = this;
			Msgbox.isDismissing = false;
            // Before the first layout afterFirstLayout raises activity_resume itself.
            if (activityBA != null) {
            	// Posting defers activity_resume to a later message on the handler, after onResume
            	// has returned.
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
        /**
         * Holds the instance weakly. When it runs, it does nothing if that instance has since been
         * paused, replaced or collected.
         */
        private static class ResumeMessage implements Runnable {
        	private final WeakReference<Activity> activity;
        	public ResumeMessage(Activity activity) {
        		this.activity = new WeakReference<Activity>(activity);
        	}
			public void run() {
				no_internet current = mostCurrent;
				if (current == null || current != activity.get())
					return;
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (no_internet) Resume **");
                if (current == mostCurrent)
		            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
			}
        }
        /**
         * processBA gets the full result first. The hook sees only the two codes, not the intent.
         */
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
			    Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            
		}
		/**
		 * Raises the globals sub, which here returns at once.
		 */
		private static void initializeGlobals() {
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
        /**
         * Raises one activity_permissionresult for each permission, with true where its grant code
         * is 0 (PackageManager.PERMISSION_GRANTED). Both arrays are read by the same index, so
         * grantResults must be at least as long as permissions.
         */
        public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        	for (int i = 0;i < permissions.length;i++) {
        		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        	}
            
        }

/**
 * The first instance in the process builds processBA and sets the device scale. A later instance
 * instead finishes a previous one that is still alive. requestFeature must come before
 * setContentView, or Android throws.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "tormetia.nonama.as", "tormetia.nonama.as.no_internet");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (no_internet).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
		// Cleared here; afterFirstLayout later sets it to a weak link to this instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // startFromActivity also receives wl. wl is posted here with a 5 ms delay only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static, so it acts on whatever mostCurrent is when it runs, not on the instance that posted
	 * it. It stops if the layout has already run or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Retries every 5 ms until the root has a size, then pins that size.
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
	 * The order matters. The activity BA and wrapper must exist before the globals and
	 * activity_create run, because _activity_create adds its views through mostCurrent's
	 * activityBA and _activity. ViewWrapper.lastId is reset before the new views are made.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "tormetia.nonama.as", "tormetia.nonama.as.no_internet");
		
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation in the process. CREATE carries
        // the class name, both BAs, the wrapper, the density and the instance, and the wrapper is
        // then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "tormetia.nonama.as.no_internet", processBA, activityBA, _activity, Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (no_internet) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, no resume is raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (no_internet) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. Calling it rebuilds the menu, so items added
        // during activity_create show up.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				
				e.printStackTrace();
			} 
       }
	}

/**
 * Looks up the class named main in this package and calls its initializeProcessGlobals. Any
 * failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public Common __c = null;
public tormetia.nonama.as.main _main = null;
public tormetia.nonama.as.mainvarz _mainvarz = null;
/**
 * Creates the four views, adds each one at 0,0 with zero size, and gives the text views the font
 * from mainvarz. The designer script then sets their bounds from the activity's width, height and
 * density. The firsttime flag is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ImageViewWrapper _imageview_nointernet = null;
LabelWrapper _label_nointernet1 = null;
LabelWrapper _label_nointernet2 = null;
ButtonWrapper _button_tallash = null;
LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views = null;
_imageview_nointernet = new ImageViewWrapper();
_imageview_nointernet.Initialize(mostCurrent.activityBA,"imageview_nointernet");
_imageview_nointernet.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"nointernet.png").getObject());
mostCurrent._activity.AddView((View)(_imageview_nointernet.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_label_nointernet1 = new LabelWrapper();
_label_nointernet1.Initialize(mostCurrent.activityBA,"label_nointernet1");
_label_nointernet1.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_label_nointernet1.setGravity(Common.Gravity.CENTER);
_label_nointernet1.setText(BA.ObjectToCharSequence("اتصال اینترنت برقرار نیست"));
mostCurrent._activity.AddView((View)(_label_nointernet1.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_label_nointernet2 = new LabelWrapper();
_label_nointernet2.Initialize(mostCurrent.activityBA,"label_nointernet2");
_label_nointernet2.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_label_nointernet2.setGravity(Common.Gravity.CENTER);
_label_nointernet2.setText(BA.ObjectToCharSequence("لطفا اتصال خود را بررسی کنید"));
mostCurrent._activity.AddView((View)(_label_nointernet2.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_button_tallash = new ButtonWrapper();
_button_tallash.Initialize(mostCurrent.activityBA,"button_tallash");
_button_tallash.setTypeface(mostCurrent._mainvarz._fontshabnam.getObject());
_button_tallash.setText(BA.ObjectToCharSequence("تلاش مجدد"));
mostCurrent._activity.AddView((View)(_button_tallash.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The designer script of layout nointernetlayot places the four views.
_views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
_views.put("imageview_nointernet",new LayoutBuilder.ViewWrapperAndAnchor(_imageview_nointernet));
_views.put("label_nointernet1",new LayoutBuilder.ViewWrapperAndAnchor(_label_nointernet1));
_views.put("label_nointernet2",new LayoutBuilder.ViewWrapperAndAnchor(_label_nointernet2));
_views.put("button_tallash",new LayoutBuilder.ViewWrapperAndAnchor(_button_tallash));
LS_nointernetlayot.LS_general(_views,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight(),Common.Density);
return "";
}
/**
 * Both the pause and the resume subs are empty, so those events have no effect on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishing after starting main removes this screen from the back stack, so Back from main does
 * not return to it.
 */
public static String  _button_tallash_click() throws Exception{
// main checks the connection and loads the data again.
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
return "";
}
}
