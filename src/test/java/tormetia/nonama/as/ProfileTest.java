/*
 * Drives the profile screen under Robolectric against the local AmlakBackend. Each test starts the
 * backend and a fresh app process, seeds the default preferences, and launches profile, whose form
 * starts filled from those values. Tests tap views found by their text with DetailsTest's helpers
 * and let the looper run with AppRun.idleUntil until a dialog or toast shows. They then check what
 * the backend recorded and what went back into the preferences, and the failure test also calls
 * the static profile._jobdone directly with a hand-built httpjob.
 */
package tormetia.nonama.as;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tormetia.nonama.as.DetailsTest.find;
import static tormetia.nonama.as.DetailsTest.tap;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.rentavio.dialog.ColorDialog;
import com.rentavio.dialog.PromptDialog;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AmlakBackend;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	/**
	 * NET is compared with equals against the whole toast text, so its trailing space must stay.
	 */
	static final String SEND = "ویرایش پروفایل", INCOMPLETE = "لطفا فرم را کامل پر کنید!", NET = "مشکل در اتصال ";
	SharedPreferences prefs;
	profile p;

	@Before
	public void setUp() throws Exception {
		AmlakBackend.start();
		AppRun.newProcess();
		// Preferences are seeded after the new process and before launch, and commit, unlike
		// apply, finishes the write first, so the form reads these values.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.edit().putString("nameset", "Sara").putString("mobilset", "0912000").putString("adressset", "Tehran")
				.putString("bongah", "1").commit();
		p = (profile) AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), profile.class));
	}

	/**
	 * Root view of the latest dialog, used to find its buttons by text; with no dialog shown,
	 * getLatestDialog is null and this throws.
	 */
	static View dialogRoot() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	/**
	 * String.valueOf turns the absence of any toast into the text null, so comparisons fail on
	 * text rather than on a null.
	 */
	static String toast() {
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	/** Form from preferences, confirm, post with progress, success saves, prompt button finishes. */
	@Test
	public void editsAndSavesProfile() throws Exception {
		assertEquals("Sara", p._insert_name.getText());
		assertEquals("0912000", p._insert_tell.getText());
		assertEquals("Tehran", p._insert_adres.getText());
		assertEquals(1, p._bongah.getSelectedIndex());
		p._insert_name.setText("Ali");
		tap(find(p.getWindow().getDecorView(), SEND));
		assertTrue(ShadowDialog.getLatestDialog() instanceof ColorDialog);
		find(dialogRoot(), "بله").performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(String.valueOf(progress), progress instanceof ProgressDialog);
		assertTrue(progress.isShowing());
		AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
		assertFalse(progress.isShowing());
		// Only the name was edited, so the other three fields sent must still be the seeded ones.
		Map<String, String> sent = AmlakBackend.profile();
		assertEquals("Ali", sent.get("insert_name"));
		assertEquals("0912000", sent.get("insert_tell"));
		assertEquals("Tehran", sent.get("insert_adres"));
		assertEquals("1", sent.get("bongah"));
		assertEquals("Ali", prefs.getString("nameset", null));
		assertEquals("0912000", prefs.getString("mobilset", null));
		assertEquals("Tehran", prefs.getString("adressset", null));
		assertEquals("1", prefs.getString("bongah", null));
		// The failure test checks that this flag stays false after a failed status.
		assertTrue(prefs.getBoolean("profile_creat", false));
		assertNotNull(find(dialogRoot(), "پروفایل شما ثبت شد"));
		tap(find(dialogRoot(), "تایید"));
		assertTrue(p.isFinishing());
	}

	/** An empty name or phone gives a toast and no dialog. */
	@Test
	public void incompleteFormIsRefused() throws Exception {
		// A phone of only spaces must be refused just like an empty name, so blank text counts as
		// missing.
		for (String[] c : new String[][] {{"", "0912"}, {"Ali", "  "}}) {
			p._insert_name.setText(c[0]);
			p._insert_tell.setText(c[1]);
			tap(find(p.getWindow().getDecorView(), SEND));
			assertEquals(INCOMPLETE, toast());
			assertNull(ShadowDialog.getLatestDialog());
			// Reset so that the second case cannot pass on the first case's toast.
			ShadowToast.reset();
		}
	}

	/** "no" closes the confirm dialog and nothing is sent. */
	@Test
	public void noSendsNothing() throws Exception {
		// A name unique to this run, so a profile the backend recorded earlier cannot already hold
		// it.
		p._insert_name.setText("Nobody" + System.nanoTime());
		tap(find(p.getWindow().getDecorView(), SEND));
		Dialog d = ShadowDialog.getLatestDialog();
		tap(find(dialogRoot(), "خیر"));
		AppRun.idleUntil(() -> true);
		assertFalse(d.isShowing());
		// The no-dialog still being the latest shows that no progress dialog was opened after it.
		assertSame(d, ShadowDialog.getLatestDialog());
		assertNotEquals(p._insert_name.getText(), AmlakBackend.profile().get("insert_name"));
	}

	/** Reply failed (prompt, screen stays), body false and no connection (error toasts). */
	@Test
	public void failedRepliesAndNoConnection() throws Exception {
		httpjob job = new httpjob();
		job._jobname = "Job1";
		job._success = true;
		// A reply marked successful but whose body has status failed shows its message in a prompt
		// and leaves the screen open.
		job._response = "{\"status\":\"failed\",\"message\":\"bad\"}".getBytes(StandardCharsets.UTF_8);
		profile._jobdone(job);
		assertNotNull(find(dialogRoot(), "bad"));
		tap(find(dialogRoot(), "تایید"));
		assertFalse(p.isFinishing() || prefs.getBoolean("profile_creat", false));
		// A body of just false takes another branch that only toasts.
		job._response = "false".getBytes(StandardCharsets.UTF_8);
		profile._jobdone(job);
		assertEquals("خطا در ثبت اطلاعات", toast());
		int port;
		// Port 0 picks a free port and the socket closes at once, so sending through it as proxy
		// fails to connect. The latest dialog is then the progress dialog, which must end up
		// closed.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(port));
		tap(find(p.getWindow().getDecorView(), SEND));
		tap(find(dialogRoot(), "بله"));
		AppRun.idleUntil(() -> toast().equals(NET));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** "My listings" opens my_home_list and finishes the screen. */
	@Test
	public void myListings() throws Exception {
		tap(find(p.getWindow().getDecorView(), "املاک من"));
		assertEquals(my_home_list.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
		assertTrue(p.isFinishing());
	}
}
