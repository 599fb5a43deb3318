// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel (BA.vg).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		initView(ba, ba.vg, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		initView(ba, ba.vg, eventName);
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	/** Shows or hides the root, fading over durationMs when it is above 0. */
	public void SetVisibleAnimated(int durationMs, boolean visible) {
		View v = getObject();
		if (durationMs > 0) {
			AlphaAnimation a = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
			a.setDuration(durationMs);
			v.startAnimation(a);
		}
		v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void Finish() {
		((Activity) getObject().getContext()).finish();
	}
}
