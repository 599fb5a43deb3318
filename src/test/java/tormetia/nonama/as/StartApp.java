package tormetia.nonama.as;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.AmlakBackend;

/**
 * The start command (see README): starts the backend stand-in, launches the app from its launcher
 * intent, runs it until the home screen is up, prints that screen and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	/**
	 * The qualifiers give 360x640 dp at xhdpi, twice the pixels: a 720x1280 picture. Native
	 * graphics mode makes draw produce real pixels.
	 */
	@Test
	public void start() throws Exception {
		AmlakBackend.start();
		AppRun.newProcess();
		Activity home = AppRun.follow(AppRun.launch(AppRun.launcher()));
		// let the images arrive and the slider settle
		long end = System.currentTimeMillis() + 2000;
		AppRun.idleUntil(() -> System.currentTimeMillis() > end);
		View root = home.getWindow().getDecorView();
		System.out.println("Screen: " + home.getClass().getName());
		print(root);
		// createBitmap throws when the root is not laid out and has zero width or height.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		// Relative to the working directory; the target folder must exist.
		File png = new File("target/home-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + png.getAbsolutePath());
	}

	private static void print(View root) {
		for (View v : AppRun.views(root)) {
			// isShown is false too for views inside a hidden parent.
			if (!v.isShown())
				continue;
			if (v instanceof TextView && ((TextView) v).getText().length() > 0)
				System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
			if (v instanceof ImageView && v.getTag() != null)
				System.out.println("  ImageView, tag: " + v.getTag());
		}
	}
}
