// Stand-in for the autoscalefont class module: shrinks a label's text until it fits the label's given size.
package b4a.example;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class autoscalefont {
	public String _initialize(BA ba) {
		return "";
	}

	/** Needs the label's LayoutParams size; a label not yet given one keeps its text size. */
	public String _setfontsize(LabelWrapper label) {
		TextView tv = label.getObject();
		ViewGroup.LayoutParams p = tv.getLayoutParams();
		if (p == null || p.width <= 0 || p.height <= 0)
			return "";
		int height = p.height - tv.getPaddingTop() - tv.getPaddingBottom();
		StringUtils su = new StringUtils();
		float size = tv.getTextSize();
		while (size > 1 && su.MeasureMultilineTextHeight(tv, tv.getText()) > height) {
			size -= 1;
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
		return "";
	}
}
