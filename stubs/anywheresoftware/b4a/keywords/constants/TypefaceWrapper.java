// Stand-in for the B4A runtime's TypefaceWrapper: a Typeface holder with the built-in Material Icons font.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public Typeface CreateNew(Typeface base, int style) {
		return Typeface.create(base, style);
	}

	public Typeface getMATERIALICONS() {
		return Common.Typeface.LoadFromAssets("MaterialIcons-Regular.ttf");
	}
}
