// Stand-in for the B4A runtime's EditTextWrapper: an EditText.
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;

	public void Initialize(BA ba, String eventName) {
		initView(ba, new EditText(ba.context), eventName);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
