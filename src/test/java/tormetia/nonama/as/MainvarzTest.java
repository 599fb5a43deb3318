/*
 * Calls mainvarz's static helpers directly, with a BA over a plain activity, instead of launching
 * app screens. setUp clears static process state, builds the BA, then runs the process globals.
 * Because of this order, fields such as _sdkchek, _fontshabnam and _weblink start from their
 * initial values in each test. The tests cover day-of-year to Shamsi conversion, price formatting,
 * listing card building, http rewriting by SDK level, and the call, animation, styled text and
 * connectivity helpers.
 */
package tormetia.nonama.as;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.text.style.TypefaceSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import ariagp.amin.shahedi.AriaGlideWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainvarzTest {
	/**
	 * Month names indexed 0 to 11; the expected strings are built from them, with index 0 as the
	 * first month.
	 */
	private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
	private Activity act;
	private BA ba;

	@Before
	public void setUp() throws Exception {
		AppRun.newProcess();
		act = Robolectric.buildActivity(Activity.class).setup().get();
		// The BA has a BALayout over the test activity and names mainvarz as its class.
		ba = new BA(act, new BALayout(act), null, "tormetia.nonama.as", "tormetia.nonama.as.mainvarz");
		main.initializeProcessGlobals();
	}

	/** Day of year to Shamsi day and month, first and last day of every month. */
	@Test
	public void persianDateMonthBoundaries() throws Exception {
		// doy runs through the year: months 0 to 5 have 31 days and 6 to 11 have 30. For example,
		// month 0 ends at day 31, and month 6 starts at 6 × 31 + 1 = 187.
		int doy = 1;
		for (int m = 0; m < 12; m++) {
			int len = m < 6 ? 31 : 30;
			// Expected form: day, two spaces, month name, two spaces, year.
			assertEquals("1  " + MONTHS[m] + "  1400", mainvarz._persiandate(ba, doy, 1400));
			assertEquals(len + "  " + MONTHS[m] + "  1400", mainvarz._persiandate(ba, doy + len - 1, 1400));
			doy += len;
		}
	}

	/** Gregorian to Shamsi over the four years of the cycle (called as amlak_details does). */
	@Test
	public void miladiToShamsiCycle() throws Exception {
		// Each case pairs an ISO Gregorian date with "day monthIndex year", split on single
		// spaces. The cases sit on the last and first days of the Shamsi year across the cycle,
		// plus a few mid-year points.
		String[][] cases = {{"2018-03-20", "29 11 1396"}, {"2018-03-21", "1 0 1397"}, {"2019-03-20", "29 11 1397"},
				{"2019-03-21", "1 0 1398"}, {"2020-03-19", "29 11 1398"}, {"2020-03-20", "1 0 1399"}, {"2020-12-31", "11 9 1399"},
				{"2021-01-01", "12 9 1399"}, {"2021-03-20", "30 11 1399"}, {"2021-03-21", "1 0 1400"},
				{"2022-03-20", "29 11 1400"}, {"2022-03-21", "1 0 1401"}, {"2022-09-22", "31 5 1401"}, {"2022-09-23", "1 6 1401"}};
		for (String[] c : cases) {
			LocalDate d = LocalDate.parse(c[0]);
			String[] e = c[1].split(" ");
			assertEquals(c[0], e[0] + "  " + MONTHS[Integer.parseInt(e[1])] + "  " + e[2],
					mainvarz._miladi2shamsi(ba, d.getDayOfYear(), d.getYear()));
		}
	}

	/** Price text grouped with the currency, or the updating text when not a number. */
	@Test
	public void poolAshar() throws Exception {
		// A numeric string is grouped with commas and followed by two spaces and the currency; a
		// non-number or an empty string gives the updating text.
		assertEquals("1,500,000  تومان", mainvarz._pool_ashar(ba, "1500000"));
		assertEquals("درحال بروزرسانی", mainvarz._pool_ashar(ba, "توافقی"));
		assertEquals("درحال بروزرسانی", mainvarz._pool_ashar(ba, ""));
	}

	/** Listing cards in a HorizontalScrollView (name, price, placeholder then error image, tag = id, no scroll bar). */
	@Test
	public void buildItemAmlak() throws Exception {
		HorizontalScrollViewWrapper hsv = new HorizontalScrollViewWrapper();
		// The inner panel is 1000 wide, and the cards are placed on it by their left offset.
		hsv.Initialize(ba, 1000, "hsv");
		Map m = new Map();
		m.Initialize();
		m.Put("id", "17");
		m.Put("name", "ویلا");
		m.Put("price", "2500000");
		m.Put("image1", "");
		// The same map is reused: the second call overrides id, name and price, while image1 stays
		// "".
		mainvarz._builditemamlak(ba, new AriaGlideWrapper(), hsv, 0, m);
		m.Put("id", "18");
		m.Put("name", "آپارتمان");
		m.Put("price", "توافقی");
		mainvarz._builditemamlak(ba, new AriaGlideWrapper(), hsv, 120, m);
		ViewGroup inner = (ViewGroup) hsv.getObject().getChildAt(0);
		assertEquals(2, inner.getChildCount());
		// The second card's BALayout left equals the 120 passed to the call.
		assertEquals(120, ((BALayout.LayoutParams) inner.getChildAt(1).getLayoutParams()).left);
		// For the non-number price, the card is expected to show "0  تومان".
		String[][] want = {{"17", "ویلا", "2,500,000  تومان"}, {"18", "آپارتمان", "0  تومان"}};
		for (int i = 0; i < 2; i++) {
			// Each card's first child holds the image (tagged with the id), the name label and the
			// price label, in that order.
			ViewGroup pn = (ViewGroup) ((ViewGroup) inner.getChildAt(i)).getChildAt(0);
			assertEquals(want[i][0], pn.getChildAt(0).getTag());
			assertEquals(want[i][1], ((TextView) pn.getChildAt(1)).getText().toString());
			assertEquals(want[i][2], ((TextView) pn.getChildAt(2)).getText().toString());
		}
		ImageView img = (ImageView) ((ViewGroup) ((ViewGroup) inner.getChildAt(0)).getChildAt(0)).getChildAt(0);
		// Right after building, the image is expected to be 80 wide; once the load of the empty
		// image1 finishes, it becomes 64 wide.
		assertEquals(80, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
		AppRun.idleUntil(() -> ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth() == 64);
		assertFalse(hsv.getObject().isHorizontalScrollBarEnabled());
	}

	/** Http below SDK 22 for links, the server URL and the web link; https kept from 22 on. */
	@Test
	public void httpChecks() throws Exception {
		// With the _sdkchek value left by initializeProcessGlobals, each helper is expected to
		// swap https for http.
		mainvarz._weblink = "https://site.example/a";
		assertEquals("http://img.example/1.jpg", mainvarz._httpchek(ba, "https://img.example/1.jpg"));
		assertEquals("http://backend.example/amlak/index.php", mainvarz._main_url(ba));
		assertEquals("http://site.example/a", mainvarz._weblinkchek(ba));
		// 22 is the first level at which https is kept; _weblink is set again so the check starts
		// from the https form, whatever the first call did to it.
		mainvarz._sdkchek = 22;
		mainvarz._weblink = "https://site.example/a";
		assertEquals("https://img.example/1.jpg", mainvarz._httpchek(ba, "https://img.example/1.jpg"));
		assertEquals("https://backend.example/amlak/index.php", mainvarz._main_url(ba));
		assertEquals("https://site.example/a", mainvarz._weblinkchek(ba));
	}

	/** Dial intent, transition by anim name, styled text in the app font, connection test. */
	@Test
	public void callAnimationTextAndConnection() throws Exception {
		// _call is expected to start a view intent on a tel: URI made from the number as given.
		mainvarz._call(ba, "09121234567");
		Intent dial = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, dial.getAction());
		assertEquals("tel:09121234567", dial.getDataString());

		// Animation names are resolved to R.anim ids for the entering and exiting transitions.
		mainvarz._setanimation(ba, "anim3", "anim4");
		assertEquals(R.anim.anim3, shadowOf(act).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.anim4, shadowOf(act).getPendingTransitionExitAnimationResourceId());

		CSBuilder cs = mainvarz._cs(ba, "خانه");
		assertEquals("خانه", cs.getObject().toString());
		// A single span covering the whole four-character word, from 0 to 4, is expected, and its
		// typeface must be the very object held in _fontshabnam.
		TypefaceSpan[] spans = cs.getObject().getSpans(0, 4, TypefaceSpan.class);
		assertEquals(1, spans.length);
		assertSame(mainvarz._fontshabnam.getObject(), spans[0].getTypeface());
		assertEquals(4, cs.getObject().getSpanEnd(spans[0]));

		// Robolectric's default active network makes the test return true; clearing the active
		// network info makes it return false.
		assertTrue(mainvarz._internettest(ba));
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(mainvarz._internettest(ba));
	}
}
