/*
 * Drives the amlak home screen on a 360×640 dp configuration. Before the activity is built,
 * mainvarz._save_data is filled from a stub JSON file, so the slider and the category grid show
 * that data. setUp resets process state, starts the backend stub, builds the activity through
 * setup(), keeps its controller for pause and resume, and waits for _activity. The helpers search
 * a.layout: slider and grid are the first and second laid-out RecyclerViews, and label requires
 * exactly one view with the given text. idle advances the main looper's clock, so the slider's 3 s
 * ticks run without real waiting.
 */
package tormetia.nonama.as;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import backend.AmlakBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
	/**
	 * Single characters used as the text of the title-bar and footer labels; label() looks them up
	 * by that text.
	 */
	private static final char MENU = 0xe5d2, CITY = 0xe0c8, HOME = 0xe88a, ADD = 0xe146, PROFILE = 0xe7fd;
	private ActivityController<amlak> c;
	private amlak a;

	@Before
	public void setUp() throws Exception {
		AmlakBackend.start();
		AppRun.newProcess();
		main.initializeProcessGlobals();
		// Set before the activity is built, so the first layout reads the stub data: 3 slides and
		// 4 categories.
		mainvarz._save_data = new String(Files.readAllBytes(Paths.get("stubs/backend/amlak.json")), "UTF-8");
		// setup() runs create, start and resume; the controller is kept so a later test can pause
		// and resume it.
		c = Robolectric.buildActivity(amlak.class, new Intent(RuntimeEnvironment.getApplication(), amlak.class)).setup();
		a = c.get();
		AppRun.idleUntil(() -> a._activity != null);
	}

	/** Title bar, slider (one item per slide), 2-column grid (one cell per category), footer; slider rule: every 3 s tick moves one, wraps after the last. */
	@Test
	public void homeScreenAndSlider() throws Exception {
		for (char ch : new char[] {MENU, CITY, HOME, ADD, PROFILE})
			assertNotNull(label(String.valueOf(ch)));
		assertNotNull(label("املاک"));
		assertEquals(3, slider().getAdapter().getItemCount());
		RecyclerView grid = grid();
		assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
		// All four cells are expected to be laid out at this screen size, so none are missing from
		// the children.
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++)
			assertEquals(String.valueOf(i + 1), ((Map<?, ?>) image(grid, i).getTag()).get("id"));
		// Cells 0 and 1 start at different lefts (two columns), while cell 2 starts at cell 0's
		// left because it wraps to the next row.
		View c0 = grid.getLayoutManager().findViewByPosition(0);
		assertNotEquals(c0.getLeft(), grid.getLayoutManager().findViewByPosition(1).getLeft());
		assertEquals(c0.getLeft(), grid.getLayoutManager().findViewByPosition(2).getLeft());
		// 500 ms is before the first tick, so the slider still shows item 0. Then each 3000 ms
		// moves it by one: 1, 2, then 0 after the last of 3 items, then 1.
		idle(500);
		assertEquals(0, position());
		for (int expected : new int[] {1, 2, 0, 1}) {
			idle(3000);
			assertEquals(expected, position());
		}
	}

	/** Slide tap → web_show loading its key_slide (http); category image tap → amlak_list (panel tap: nothing); title icons; footer by preference. */
	@Test
	public void homeActions() throws Exception {
		// After 3500 ms one tick has passed, so slide 1 is the visible slide and
		// findViewByPosition returns its view.
		idle(3500);
		image(slider(), 1).performClick();
		assertEquals(web_show.class.getName(), next().getComponent().getClassName());
		// The stored link keeps https, while the web_show WebView is expected to load the http
		// form of the same link.
		assertEquals("https://backend.example/amlak/slide2.html", mainvarz._weblink);
		Activity web = AppRun.launch(new Intent(a, web_show.class));
		WebView wv = (WebView) find(web.getWindow().getDecorView(), v -> v instanceof WebView).get(0);
		assertEquals("http://backend.example/amlak/slide2.html", shadowOf(wv).getLastLoadedUrl());

		// Clicking the cell's panel starts nothing; only its image opens amlak_list and copies
		// that category's map into mainvarz._map_product_amlak.
		click(cell(grid(), 1));
		assertNull(shadowOf(a).getNextStartedActivity());
		click(image(grid(), 1));
		assertEquals(amlak_list.class, started());
		assertEquals("ویلا", mainvarz._map_product_amlak.Get("name"));

		click(label(String.valueOf(MENU)));
		assertEquals(menu.class, started());
		// The menu opens with anim3 as its entering transition.
		assertEquals(R.anim.anim3, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		TextView title = label("املاک");
		// A title tap rebuilds the screen: the label found afterwards is a different TextView, yet
		// the layout still has 5 children, so the old views were replaced rather than added to.
		click(title);
		assertNotSame(title, label("املاک"));
		assertEquals(5, a.layout.getChildCount());
		click(label(String.valueOf(CITY)));
		assertEquals("ramsar", ShadowToast.getTextOfLatestToast());

		// Without the profile_creat preference, ADD shows a toast, and both ADD and PROFILE open
		// profile_creat. commit() writes at once, so the next clicks see the preference as true
		// and open add_home and profile.
		click(label(String.valueOf(ADD)));
		assertEquals("شما هنوز ثبت نام نکردید", ShadowToast.getTextOfLatestToast());
		assertEquals(profile_creat.class, started());
		click(label(String.valueOf(PROFILE)));
		assertEquals(profile_creat.class, started());
		PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("profile_creat", true).commit();
		click(label(String.valueOf(ADD)));
		assertEquals(add_home.class, started());
		click(label(String.valueOf(PROFILE)));
		assertEquals(profile.class, started());

		// HOME is expected to start main and finish this activity.
		click(label(String.valueOf(HOME)));
		assertEquals(main.class, started());
		assertTrue(a.isFinishing());
	}

	/** Pause stops the slider, resume rebuilds; Back-twice exit only within 2 s. */
	@Test
	public void pauseResumeAndBackTwice() throws Exception {
		idle(500);
		RecyclerView before = slider();
		// While paused, 7000 ms covers two ticks, yet the position stays 0, so pausing stops the
		// timer.
		c.pause();
		idle(7000);
		assertEquals(0, position());
		// Resume builds a new slider, and the 5 children show the old one was replaced; its first
		// tick comes 3000 ms after resume.
		c.resume();
		idle(100);
		assertNotSame(before, slider());
		assertEquals(5, a.layout.getChildCount());
		idle(3000);
		assertEquals(1, position());

		// The pid is taken now so that ShadowProcess.wasKilled can be checked after the Back
		// presses.
		int pid = android.os.Process.myPid();
		// The first Back shows a toast. The second comes after 2100 ms, past the 2 s window, so it
		// only shows a toast again. The third, 1000 ms later, falls inside the window, so it
		// finishes and kills the process with no new toast.
		back();
		assertEquals(1, ShadowToast.shownToastCount());
		idle(2100);
		back();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(a.isFinishing() || ShadowProcess.wasKilled(pid));
		idle(1000);
		back();
		assertTrue(a.isFinishing() && ShadowProcess.wasKilled(pid));
		assertEquals(2, ShadowToast.shownToastCount());
	}

	/** Every other screen the app opens starts. */
	@Test
	public void otherScreensOpen() {
		// Each activity must resolve through the package manager and survive create, start and
		// resume without finishing.
		for (Class<? extends Activity> k : List.of(menu.class, add_home.class, amlak_list.class, my_home_list.class,
				seting.class, takhalof.class, profile_creat.class, filter_amlak.class, favorit_list.class)) {
			Intent i = new Intent(a, k);
			assertNotNull(k.getName(), a.getPackageManager().resolveActivity(i, 0));
			assertFalse(Robolectric.buildActivity(k, i).setup().get().isFinishing());
		}
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private void click(View v) {
		v.performClick();
		idle(10);
	}

	private void back() {
		// Calls onKeyDown directly, so the activity's own Back handling runs, without any key
		// dispatch in between.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls see successive
	 * starts, and null once none are left.
	 */
	private Intent next() {
		return shadowOf(a).getNextStartedActivity();
	}

	private Class<?> started() throws Exception {
		return Class.forName(next().getComponent().getClassName());
	}

	private int position() {
		// The index of the slide fully on screen, or -1 if none is fully visible.
		return ((LinearLayoutManager) slider().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
	}

	private RecyclerView slider() {
		return recycler(0);
	}

	private RecyclerView grid() {
		return recycler(1);
	}

	private RecyclerView recycler(int i) {
		// Views with zero width are skipped, so only laid-out RecyclerViews count; in depth-first
		// order, index 0 is the slider and index 1 is the grid.
		return (RecyclerView) find(a.layout, v -> v instanceof RecyclerView && v.getWidth() > 0).get(i);
	}

	private static ViewGroup cell(RecyclerView rv, int pos) {
		// A cell's first child is the panel that holds the category image.
		return (ViewGroup) ((ViewGroup) rv.getLayoutManager().findViewByPosition(pos)).getChildAt(0);
	}

	private static View image(RecyclerView rv, int pos) {
		return find(rv.getLayoutManager().findViewByPosition(pos), v -> v instanceof android.widget.ImageView).get(0);
	}

	private TextView label(String text) {
		List<View> l = find(a.layout, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
		// Requires exactly one match, and reports the text on failure, so duplicate labels fail
		// too.
		assertEquals(text, 1, l.size());
		return (TextView) l.get(0);
	}

	private static List<View> find(View v, Predicate<View> p) {
		return AppRun.views(v).stream().filter(p).collect(Collectors.toList());
	}
}
