// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of text items drawn in its own text size and colour.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private float textSize = 16;
	private int textColor = Color.BLACK;
	private ArrayAdapter<Object> adapter;

	/** Spinners take no click listener, so no event is wired. */
	public void Initialize(BA ba, String eventName) {
		// eventName is ignored in this stub, unlike the B4A Spinner, which raises
		// eventName_itemclick with the position and value when the selection changes.
		adapter = new ArrayAdapter<Object>(ba.context, android.R.layout.simple_spinner_item) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return style(super.getView(position, convertView, parent));
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				return style(super.getDropDownView(position, convertView, parent));
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner s = new Spinner(ba.context);
		s.setAdapter(adapter);
		setObject(s);
	}

	private View style(View v) {
		((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		((TextView) v).setTextColor(textColor);
		return v;
	}

	public void AddAll(List items) {
		adapter.addAll(items.getObject());
	}

	public void setTextSize(float size) {
		textSize = size;
		adapter.notifyDataSetChanged();
	}

	public void setTextColor(int color) {
		textColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}
}
