/*
 * Checks that the colour and prompt dialogs built by PersianDialog apply each of their setters to
 * the views they show, and that clicking their buttons raises B4A events. setUp builds a test
 * activity and a BA, registers this class's static _ev_* handlers with loadHtSubs, and clears the
 * shared raised list that those handlers append to. Each test builds and shows a dialog and uses
 * shown to get it. It then locates views by their exact text with find, asserts their layout,
 * colours and fonts, clicks buttons, and finally dismisses the dialog and drains the main looper.
 */
package com.rentavio.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {
	/**
	 * Asset font that every dialog setter is given; assertFont compares text widths against this
	 * same file.
	 */
	private static final String FONT = "Shabnam-FD.ttf";
	/**
	 * Static because the event handlers are static; setUp clears it, so within one test its order
	 * records the order of the clicks.
	 */
	static final List<String> raised = new ArrayList<>();
	private PersianDialog pd;

	/**
	 * Handler names are "_ev_" plus the lowercased event name; loadHtSubs in setUp makes them
	 * findable by name, and each one appends one marker.
	 */
	public static void _ev_oncolornegativeclicked() { raised.add("no"); }
	public static void _ev_oncolorpositiveclicked() { raised.add("yes"); }
	public static void _ev_onpromptpositiveclicked() { raised.add("ok"); }

	@Before
	public void setUp() {
		raised.clear();
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// The BA wraps the test activity; it must exist before the next line registers this
		// class's static subs on it.
		BA ba = new BA(a, null, null, "com.rentavio", "ev");
		ba.loadHtSubs(DialogsTest.class);
		// "Ev" is the event prefix, and its lowercase form is the "ev" part of the handler names
		// above.
		pd = new PersianDialog().Initialize(ba, "Ev");
	}

	/** Colour dialog shows title, text (all its lines, beside an image), image, colours, fonts, gravities; "no"/"yes" raise their events; dismiss. */
	@Test
	public void colorDialog() {
		// A small bitmap is enough for SetContentBitmap; the test only checks that its ImageView
		// is shown.
		Bitmap img = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		String msg = "پیام شما ارسال شد و پس از بررسی پاسخ داده می شود";
		// Every setter returns the same dialog, so configuration chains. The title text colour is
		// expected on the buttons too (the "yes" button is checked for YELLOW below), and
		// SetCancelable(false) is checked on the shown dialog.
		RentaVio d = pd.buildColorDialog().SetTitle("عنوان").SetContentText(msg).SetContentBitmap(img)
				.SetColor(0xFF00AA00).SetTitleTextColor(Color.YELLOW).SetContentTextColor(Color.BLUE)
				.SetTitleTypface(FONT).SetTextTypface(FONT).SetTitleGravity(Gravity.RIGHT).SetTextGravity(Gravity.LEFT)
				.SetButtonGravity(Gravity.RIGHT).SetCancelable(false).SetAnimationEnable(true)
				.SetNegativeListener("خیر").SetPositiveListener("بله").SetButtonTypface(FONT);
		d.show();
		Dialog dlg = shown(d.getObject());
		assertFalse(shadowOf(dlg).isCancelable());
		TextView title = find(dlg, "عنوان"), text = find(dlg, msg), no = find(dlg, "خیر"), yes = find(dlg, "بله");
		// Masking with HORIZONTAL_GRAVITY_MASK drops any vertical bits, so for example
		// RIGHT|CENTER_VERTICAL still compares equal to RIGHT.
		assertEquals(Gravity.RIGHT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Button gravity is read from the LinearLayout that holds the button, not from the button
		// itself.
		assertEquals(Gravity.RIGHT, ((LinearLayout) yes.getParent()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Color.YELLOW, title.getCurrentTextColor());
		assertEquals(Color.YELLOW, yes.getCurrentTextColor());
		assertEquals(Color.BLUE, text.getCurrentTextColor());
		// SetColor is expected to fill the title's GradientDrawable background; getDefaultColor
		// reads the plain colour out of its ColorStateList.
		assertEquals(0xFF00AA00, ((GradientDrawable) title.getBackground()).getColor().getDefaultColor());
		for (TextView t : new TextView[] {title, text, no, yes})
			assertFont(t);
		// The content image is expected to be the second child of the container that holds the
		// title.
		ImageView iv = (ImageView) ((ViewGroup) title.getParent()).getChildAt(1);
		assertTrue(iv.isShown());
		// If the view's height equals its text layout height plus its total paddings, no line of
		// the long message is cut off beside the image.
		assertEquals(text.getLayout().getHeight() + text.getTotalPaddingTop() + text.getTotalPaddingBottom(), text.getHeight());
		// Clicking "no" then "yes" must give exactly ["no", "yes"], which shows that each button
		// raises only its own event, once.
		no.performClick();
		yes.performClick();
		assertEquals(List.of("no", "yes"), raised);
		d.dimis();
		// Dismissal finishes through the main looper, so the looper is drained before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dlg.isShowing());
	}

	/** Prompt dialog shows its type colour, title, text, fonts, gravities; its button raises its event; dismiss. */
	@Test
	public void promptDialog() {
		// The success type is expected to decide the title background colour checked below, since
		// no SetColor call is made here.
		PersianPromptDialog d = pd.buildPromptDialog().SetDialogType(PersianPromptDialog.DIALOG_TYPE_SUCCESS)
				.SetTitleText("موفق").SetContentText("ذخیره شد").SetTitleTypface(FONT).SetTextTypface(FONT)
				.SetTitleGravity(Gravity.LEFT).SetTextGravity(Gravity.RIGHT).SetButtonGravity(Gravity.LEFT)
				.SetCancelable(true).SetPositiveListener("تایید").SetButtonTypface(FONT);
		d.show();
		Dialog dlg = shown(d.getObject());
		assertTrue(shadowOf(dlg).isCancelable());
		TextView title = find(dlg, "موفق"), text = find(dlg, "ذخیره شد"), ok = find(dlg, "تایید");
		assertEquals(0xFF2E7D32, ((GradientDrawable) title.getBackground()).getColor().getDefaultColor());
		assertEquals(Gravity.LEFT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Gravity.LEFT, ((LinearLayout) ok.getParent()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		for (TextView t : new TextView[] {title, text, ok})
			assertFont(t);
		// SetTitle after show must update the title TextView already found, rather than build a
		// new one.
		d.SetTitle("عنوان دیگر");
		assertEquals("عنوان دیگر", title.getText().toString());
		ok.performClick();
		assertEquals(List.of("ok"), raised);
		d.dimis();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dlg.isShowing());
	}

	private static Dialog shown(Dialog own) {
		// Draining the main looper first lets pending show and layout work run before visibility
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Confirms that the object the builder returns is the dialog that was actually shown, not
		// some other dialog.
		assertSame(own, ShadowDialog.getLatestDialog());
		assertTrue(own.isShowing());
		return own;
	}

	/** The text measures as it does in the asset font. */
	private static void assertFont(TextView t) {
		// Copies the view's paint (its size and other settings) and swaps only the typeface; equal
		// widths for a mixed Persian and Latin sample mean the view draws in the asset font, since
		// under native graphics different fonts measure differently.
		Paint p = new Paint(t.getPaint());
		p.setTypeface(Typeface.createFromAsset(t.getContext().getAssets(), FONT));
		assertEquals(p.measureText("سلام abc"), t.getPaint().measureText("سلام abc"), 0.01f);
	}

	private static TextView find(Dialog d, String text) {
		TextView t = find(d.getWindow().getDecorView(), text);
		// The searched text is used as the failure message, so a missing view names itself.
		assertNotNull(text, t);
		assertTrue(text, t.isShown());
		return t;
	}

	/**
	 * Depth-first search that returns the first TextView whose text, read through toString, equals
	 * the given text, or null when none matches.
	 */
	private static TextView find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return (TextView) v;
		// The instanceof test sits in the loop condition, so a view that is not a group runs no
		// iterations.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = find(((ViewGroup) v).getChildAt(i), text);
			if (t != null)
				return t;
		}
		return null;
	}
}
