// Stand-in for the B4A runtime's CSBuilder: builds styled text (typeface spans) in a SpannableStringBuilder.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object> open = new ArrayList<Object>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	/** Opens a typeface span: it grows with the text appended until it is popped. */
	public CSBuilder Typeface(Typeface typeface) {
		FontSpan span = new FontSpan(typeface);
		int end = getObject().length();
		getObject().setSpan(span, end, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		open.add(span);
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder PopAll() {
		SpannableStringBuilder sb = getObject();
		for (Object span : open) {
			int start = sb.getSpanStart(span);
			sb.removeSpan(span);
			if (start < sb.length())
				sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		open.clear();
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(getObject());
	}

	private static class FontSpan extends TypefaceSpan {
		private final Typeface typeface;

		FontSpan(Typeface typeface) {
			super("");
			this.typeface = typeface;
		}

		@Override
		public Typeface getTypeface() {
			return typeface;
		}

		@Override
		public void updateDrawState(TextPaint paint) {
			paint.setTypeface(typeface);
		}

		@Override
		public void updateMeasureState(TextPaint paint) {
			paint.setTypeface(typeface);
		}
	}
}
