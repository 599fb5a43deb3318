/*
 * Checks the app's start path and its no-connection screen under Robolectric, starting the local
 * backend and a new app process before each test. The start tests launch the launcher intent
 * through AppRun and follow it to the activity it opens. One compares the saved reply with the
 * backend's canned amlak.json, and the other reaches no_internet both through an unreachable proxy
 * port and through a null active network. The layout test opens no_internet directly and checks
 * its views' positions as fractions of the root size, then checks that its button goes back to
 * main.
 */
package tormetia.nonama.as;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AmlakBackend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		AmlakBackend.start();
		AppRun.newProcess();
	}

	/** Launcher → main posts {"request":"amlak"} → amlak with the reply saved. */
	@Test
	public void launcherOpensHomeWithBackendReply() throws Exception {
		Activity m = AppRun.launch(AppRun.launcher());
		Activity next = AppRun.follow(m);
		assertTrue(next instanceof amlak);
		// The saved reply must equal amlak.json read as UTF-8, so main stores the backend's reply
		// text unchanged.
		assertEquals(new String(Files.readAllBytes(Paths.get("stubs/backend/amlak.json")), "UTF-8"), mainvarz._save_data);
		assertTrue(m.isFinishing());
	}

	/** A failed job (backend unreachable) or no active network opens no_internet. */
	@Test
	public void noConnectionOrFailedJobOpensNoInternet() throws Exception {
		// The socket is closed when the try ends, so the proxy port names a free port where the
		// request cannot connect.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		}
		Activity m = AppRun.launch(AppRun.launcher());
		assertTrue(AppRun.follow(m) instanceof no_internet);
		assertTrue(m.isFinishing());

		// The second case restores a working backend and a fresh process, then removes the active
		// network, which makes ARIAlib's TestInterntConnection return false.
		AmlakBackend.start();
		AppRun.newProcess();
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		m = AppRun.launch(AppRun.launcher());
		assertTrue(AppRun.follow(m) instanceof no_internet);
		assertTrue(m.isFinishing());
	}

	/** The four views placed by LS_nointernetlayot; the button starts main again. */
	@Test
	public void noInternetScreenPlacesViewsAndRetries() throws Exception {
		Activity a = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), no_internet.class));
		AppRun.idleUntil(() -> true);
		ViewGroup root = no_internet.mostCurrent.layout;
		assertEquals(4, root.getChildCount());
		int w = root.getWidth(), h = root.getHeight();
		View img = root.getChildAt(0), l1 = root.getChildAt(1), l2 = root.getChildAt(2), b = root.getChildAt(3);
		assertTrue(img instanceof ImageView && b instanceof Button);
		assertEquals("اتصال اینترنت برقرار نیست", ((TextView) l1).getText().toString());
		assertEquals("لطفا اتصال خود را بررسی کنید", ((TextView) l2).getText().toString());
		// Each position is the fraction of the root's size truncated to int. On a 360-pixel-wide
		// root the image left is 126, and the button width is (int)(244.8-115.2)=129.
		assertEquals((int) (0.35 * w), img.getLeft());
		assertEquals((int) (0.25 * h), img.getTop());
		assertEquals((int) (0.46 * h), l1.getTop());
		assertEquals((int) (0.52 * h), l2.getTop());
		assertEquals((int) (0.32 * w), b.getLeft());
		assertEquals((int) (0.68 * w - 0.32 * w), b.getWidth());
		b.performClick();
		AppRun.idleUntil(() -> true);
		assertEquals(main.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
