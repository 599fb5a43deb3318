// Stand-in for the B4A runtime's BA: a module's context, its sub table and the event dispatcher.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static String packageName;
	private static SharedProcessBA running;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
		BA.packageName = packageName;
	}

	/** State shared by a module's process BA and its activity BA. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		public Object sender;
		boolean paused;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	/** The live activity of ba's module, or of the module whose event runs now when ba is null. */
	public static Activity getLiveActivity(BA ba) {
		SharedProcessBA s = ba != null ? ba.sharedProcessBA : running;
		BA a = s == null || s.activityBA == null ? null : s.activityBA.get();
		return a != null ? a.activity : ba != null ? ba.activity : null;
	}

	public void loadHtSubs(Class<?> moduleClass) {
		for (Method m : moduleClass.getMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String event) {
		return sharedProcessBA.subs.containsKey(event.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub of the event; events not allowed during pause are dropped while paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		SharedProcessBA s = sharedProcessBA;
		Method m = s.subs.get(event.toLowerCase(cul));
		// throwErrorIfMissingSub is ignored here, so a missing sub returns null even when it is
		// true, unlike B4A, which then throws.
		if (m == null || (s.paused && !allowDuringPause))
			return null;
		Object oldSender = s.sender;
		SharedProcessBA oldRunning = running;
		s.sender = sender;
		running = s;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			s.sender = oldSender;
			running = oldRunning;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, false, params);
			}
		});
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	/** Nothing in the app waits for an activity result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static void Log(String text) {
		Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null ? test == null : values[i].equals(test))
				return i;
		}
		return -1;
	}

	@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
	public @interface ShortName { String value(); }

	@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
	public @interface Version { float value(); }

	@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
	public @interface Author { String value(); }

	@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
	public @interface ActivityObject { }

	@Retention(RetentionPolicy.CLASS) @Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
	public @interface Hide { }

	@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
	public @interface RaisesSynchronousEvents { }
}
