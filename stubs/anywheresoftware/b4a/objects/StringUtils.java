// Stand-in for the B4A runtime's StringUtils: text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** Height of text wrapped at the view's given width (LayoutParams, else laid-out) minus padding. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		int width = (p != null && p.width >= 0 ? p.width : view.getWidth()) - view.getPaddingLeft() - view.getPaddingRight();
		return new StaticLayout(text, view.getPaint(), Math.max(0, width), Layout.Alignment.ALIGN_NORMAL,
				view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), view.getIncludeFontPadding()).getHeight();
	}
}
