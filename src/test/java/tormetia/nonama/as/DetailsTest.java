/*
 * Opens the amlak_details screen for a listing stored in mainvarz._map_edame_amlak and checks the
 * rows, prices and actions it shows. open resets static process state, reruns the process globals,
 * fills a default sale listing, applies the caller's overrides, and launches the activity. Because
 * of this reset, tests can call open several times, and each call starts from the same state.
 * texts joins every TextView text under a view with a newline after each, so the checks can match
 * whole rows.
 */
package tormetia.nonama.as;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AmlakBackend;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	/**
	 * Given as image_thuor; after the tour tap it is expected in mainvarz._weblink.
	 */
	static final String TOUR = "http://backend.example/amlak/tour.html";

	@Before
	public void setUp() {
		AmlakBackend.start();
	}

	/** Texts of the TextViews under v, joined by lines. */
	static String texts(View v) {
		// A newline follows each text, so contains(s + "\n") also pins the row's end; "كد ملک :
		// 77" would not match a row that continues past 77.
		StringBuilder b = new StringBuilder();
		for (View x : AppRun.views(v))
			if (x instanceof TextView)
				b.append(((TextView) x).getText()).append('\n');
		return b.toString();
	}

	/** The TextView under v showing text t, else null. */
	static TextView find(View v, String t) {
		for (View x : AppRun.views(v))
			if (x instanceof TextView && ((TextView) x).getText().toString().equals(t))
				return (TextView) x;
		return null;
	}

	static void tap(View v) throws Exception {
		// idleUntil with an always-true condition runs the main looper for one 10 ms step and
		// returns, so the work the click posts gets done.
		v.performClick();
		AppRun.idleUntil(() -> true);
	}

	/** Opens the details screen of a listing: a sale of type 1 with keys overridden by kv pairs. */
	static Activity open(String... kv) throws Exception {
		// Static state is cleared first; resetting processGlobalsRun lets initializeProcessGlobals
		// run again instead of being skipped.
		AppRun.newProcess();
		main.initializeProcessGlobals();
		// Key/value pairs in a flat array; kv is applied after base, so a later Put replaces the
		// same key. kv must have an even length, or a[i + 1] goes out of bounds.
		String[] base = {"image1", "http://backend.example/amlak/images/villa.png", "price", "1500000",
				"price_metri", "25000", "name", "Villa", "kod", "77", "metraj", "120", "metraj_kol", "200",
				"tedad_otagh", "3", "tedad_tabaghe", "2", "sanad_type", "T", "anbari", "A", "data_update", "1600000000",
				"tell_sherkat", "0912", "image_thuor", TOUR, "forosh_type", "0", "type", "1", "more", "Sunny"};
		// Re-initialising the map drops keys left by an earlier open in the same test.
		mainvarz._map_edame_amlak.Initialize();
		for (String[] a : new String[][] {base, kv})
			for (int i = 0; i < a.length; i += 2)
				mainvarz._map_edame_amlak.Put(a[i], a[i + 1]);
		return AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), amlak_details.class));
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** Image, tour, sale prices, type 1 rows, description, date, phone; tour, call and report taps. */
	@Test
	public void showsListingAndActions() throws Exception {
		Activity a = open();
		// Takes the first ImageView in depth-first order and waits until its drawable is a bitmap
		// 160 pixels wide, meaning the listing image has loaded.
		ImageView img = (ImageView) AppRun.views(root(a)).stream().filter(v -> v instanceof ImageView).findFirst().get();
		AppRun.idleUntil(() -> img.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth() == 160);
		String t = texts(root(a));
		// Prices appear grouped with commas and with two spaces before the currency; data_update,
		// in seconds, is expected to turn into the Shamsi date row.
		for (String s : new String[] {"قیمت کل : 1,500,000  تومان", "قیمت متری : 25,000  تومان", "عنوان : Villa",
				"کد ملک : 77", "توضیحات : Sunny", "متراژ بنا : 120 متر", "تعداد اتاق خواب : 3 اتاق", "نوع سند : T",
				"تاریخ بروزرسانی : 23  شهریور  1399", "شماره تماس : 0912"})
			assertTrue(s, t.contains(s + "\n"));
		// The tour tap is expected to start web_show and leave the tour URL in mainvarz._weblink
		// for it to use.
		tap(find(root(a), "مشاهده تور مجازی"));
		assertEquals(web_show.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals(TOUR, mainvarz._weblink);
		// The label whose whole text is this one character is expected to start a view intent with
		// a tel: URI built from tell_sherkat.
		tap(find(root(a), "\ue0b0"));
		Intent call = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, call.getAction());
		assertEquals("tel:0912", call.getDataString());
		// The report tap starts takhalof and stores the listing's kod in mainvarz._kodtakhalof.
		tap(find(root(a), "گزارش تخلف این آگهی"));
		assertEquals(takhalof.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("77", mainvarz._kodtakhalof);
	}

	/** Rows per type 2 / 3 / 4 and rent texts (deposit, rent, no deed row). */
	@Test
	public void rowsPerTypeAndRent() throws Exception {
		// With forosh_type "1", price and price_metri are shown as the deposit and rent rows, and
		// the total price and deed rows are gone; type 2 keeps the bedroom row.
		String t = texts(root(open("type", "2", "forosh_type", "1")));
		assertTrue(t.contains("پیش پرداخت : 1,500,000  تومان\n") && t.contains("مبلغ اجاره : 25,000  تومان\n"));
		assertTrue(t.contains("تعداد اتاق خواب") && !t.contains("قیمت کل") && !t.contains("نوع سند"));
		// Type 3 shows the floors row and the deed row, but neither bedrooms nor land area.
		t = texts(root(open("type", "3")));
		assertTrue(t.contains("عنوان : Villa") && t.contains("تعداد طبقات : 2 طبقه") && t.contains("نوع سند : T"));
		assertFalse(t.contains("تعداد اتاق خواب") || t.contains("متراژ زمین"));
		// Type 4 shows land area from metraj_kol, the deed and the storage row, and drops building
		// area and floors.
		t = texts(root(open("type", "4")));
		assertTrue(t.contains("متراژ زمین : 200 متر") && t.contains("نوع سند : T") && t.contains("انباری : A"));
		assertFalse(t.contains("متراژ بنا") || t.contains("تعداد طبقات"));
		t = texts(root(open("type", "4", "forosh_type", "1")));
		assertFalse(t.contains("نوع سند"));
	}

	/** No tour button for "0", no description without more, empty date for "0" and "". */
	@Test
	public void absentTourDescriptionAndDate() throws Exception {
		// Each pair supplies more and data_update together, with image_thuor at "0" in both; "0"
		// and "" must both give an empty date row and no description, while the kod row confirms
		// the screen was still built.
		for (String[] c : new String[][] {{"0", "0"}, {"", ""}}) {
			String t = texts(root(open("image_thuor", "0", "more", c[0], "data_update", c[1])));
			assertFalse(t.contains("مشاهده تور مجازی") || t.contains("توضیحات : "));
			assertTrue(t.contains("تاریخ بروزرسانی : \n") && t.contains("کد ملک : 77"));
		}
	}
}
