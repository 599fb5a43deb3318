// Stand-in for the B4A runtime's Common keywords: constants, screen units, activity, toast, dialog and text helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The device scale, set by BALayout.setDeviceScale. */
	public static float Density = 1f;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Gray = 0xFF888888, DarkGray = 0xFF444444;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT, CENTER = android.view.Gravity.CENTER,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		/** Opens a file of the app's assets; dir is always the assets marker. */
		public static java.io.InputStream openInput(String dir, String fileName) throws java.io.IOException {
			// dir is not read, so every name opens from the assets, unlike B4A's File.OpenInput,
			// which reads the file system for any folder other than the assets one.
			return BA.applicationContext.getAssets().open(fileName);
		}
	}

	public static class Typeface {
		private static final HashMap<String, android.graphics.Typeface> cache = new HashMap<String, android.graphics.Typeface>();

		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			android.graphics.Typeface t = cache.get(fileName);
			if (t == null) {
				t = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
				cache.put(fileName, t);
			}
			return t;
		}
	}

	public interface DesignerCustomView {
		void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props);

		void _initialize(BA ba, Object tag, String eventName);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Starts a module class or an Intent from the module's live activity. */
	public static void StartActivity(BA ba, Object target) {
		Activity a = BA.getLiveActivity(ba);
		Context c = a != null ? a : ba.context;
		Intent i = target instanceof Intent ? (Intent) target : new Intent(c, (Class<?>) target);
		if (a == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StopService(BA ba, Object serviceClass) {
		ba.context.stopService(new Intent(ba.context, (Class<?>) serviceClass));
	}

	/** Raises sub of the module class component on its process BA, once the current event is done. */
	public static void CallSubDelayed2(BA ba, Object component, final String sub, final Object argument) {
		final Class<?> module = (Class<?>) component;
		BA.handler.post(new Runnable() {
			public void run() {
				BA target;
				try {
					target = (BA) module.getField("processBA").get(null);
				} catch (ReflectiveOperationException e) {
					return;
				}
				// A module with no public processBA field, or a null one, gets nothing, unlike
				// B4A's CallSubDelayed2, which first starts the target activity or service when it
				// is not running.
				if (target != null)
					target.raiseEvent2(null, true, sub, false, argument);
			}
		});
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		ProgressDialog d = new ProgressDialog(BA.getLiveActivity(ba));
		d.setMessage(text);
		d.show();
		Msgbox.progressDialog = d;
	}

	public static void ProgressDialogHide() {
		Msgbox.dismiss(true);
	}

	/** Closes the task of the activity whose event is running, then ends the process. */
	public static void ExitApplication() {
		Activity a = BA.getLiveActivity(null);
		if (a != null)
			a.finishAffinity();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static char Chr(int codePoint) {
		return (char) codePoint;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}
}
