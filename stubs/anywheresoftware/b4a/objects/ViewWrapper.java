// Stand-in for the B4A runtime's ViewWrapper: the base of view wrappers (absolute bounds, colour, tag, click event).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wraps a new view and makes its clicks raise eventName_click, with the view as sender. */
	protected void initView(final BA ba, T view, String eventName) {
		setObject(view);
		final String event = eventName + "_click";
		// Only the click event is wired here, unlike B4A views, which also raise
		// eventName_longclick on a long press.
		if (ba.subExists(event)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
		}
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null ? p : new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).left = left;
		getObject().setLayoutParams(p);
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).top = top;
		getObject().setLayoutParams(p);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams p = params();
		p.width = width;
		getObject().setLayoutParams(p);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams p = params();
		p.height = height;
		getObject().setLayoutParams(p);
	}

	/** The width given by AddView or setWidth, else the laid-out width. */
	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.width >= 0 ? p.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.height >= 0 ? p.height : getObject().getHeight();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}
}
