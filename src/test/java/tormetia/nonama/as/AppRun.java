package tormetia.nonama.as;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app's activities as Android would, under Robolectric, following the screens they start. */
final class AppRun {
	private static final Class<?>[] ACTIVITIES = {main.class, amlak.class, amlak_details.class, profile.class, no_internet.class, web_show.class};

	/** Static module state outlives a Robolectric test; clear it so each test starts a new process. */
	static void newProcess() throws Exception {
		// Every listed class must declare all five fields, or getDeclaredField throws.
		for (Class<?> c : ACTIVITIES) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
		}
		set(main.class, "processGlobalsRun", false);
		// The previous test's application is stale, so the B4A context is pointed at this test's
		// one.
		BA.applicationContext = RuntimeEnvironment.getApplication();
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts the activity the intent names and runs the main looper until its B4A create step ran. */
	static Activity launch(Intent intent) throws Exception {
		// The intent must name an explicit component; getComponent() returning null fails here.
		final Activity a = (Activity) Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		final Field f = a.getClass().getDeclaredField("_activity");
		f.setAccessible(true);
		// BooleanSupplier cannot throw checked exceptions, so reflection errors are rethrown
		// unchecked.
		idleUntil(() -> { try { return f.get(a) != null; } catch (Exception e) { throw new RuntimeException(e); } });
		return a;
	}

	/** Waits (running the looper) until the activity starts another one, then launches that one. */
	static Activity follow(Activity from) throws Exception {
		// An array cell lets the lambda store the intent, because getNextStartedActivity removes
		// what it returns.
		final Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return launch(next[0]);
	}

	/** The view and all views under it, depth first. */
	static List<View> views(View v) {
		List<View> out = new ArrayList<>();
		out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(views(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	static Intent launcher() {
		// Null when the manifest has no launcher activity for the package.
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tormetia.nonama.as");
	}

	/** Runs the main looper, 10 ms of clock at a time, until the condition holds (10 s at most). */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 1000 steps of 10 ms give 10 s of looper clock. The real sleeps let background threads
		// progress too.
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			// The check comes after idling, so even a condition that is already true runs one 10
			// ms step.
			if (done.getAsBoolean())
				return;
			Thread.sleep(10);
		}
		throw new AssertionError("timed out");
	}
}
