// Stand-in for the B4A runtime's IME: the soft keyboard of the live activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/** Keyboard events need listeners the app never adds, so there is nothing to set up. */
	public void Initialize(String eventName) {
	}

	public void HideKeyboard(BA ba) {
		Activity a = BA.getLiveActivity(ba);
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
	}
}
