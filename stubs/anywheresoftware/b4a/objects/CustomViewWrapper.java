// Stand-in for the B4A runtime's CustomViewWrapper: puts a custom view in place of its designer base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	public static void replaceBaseWithView2(PanelWrapper designerBase, View view) {
		ViewGroup base = designerBase.getObject();
		ViewGroup parent = (ViewGroup) base.getParent();
		int index = parent.indexOfChild(base);
		parent.removeViewAt(index);
		parent.addView(view, index, base.getLayoutParams());
	}
}
