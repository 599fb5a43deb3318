// Stand-in for the B4A runtime's CanvasWrapper: only its BitmapWrapper (bitmaps loaded from files or assets).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			setObject(decode(dir, fileName, new BitmapFactory.Options()));
		}

		/** Decodes with the largest power-of-two subsampling that keeps at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			decode(dir, fileName, o);
			int sample = 1;
			while (o.outWidth / (sample * 2) >= Math.max(1, maxWidth) && o.outHeight / (sample * 2) >= Math.max(1, maxHeight))
				sample *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			setObject(decode(dir, fileName, o));
		}

		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws IOException {
			try (InputStream in = Common.File.openInput(dir, fileName)) {
				Bitmap b = BitmapFactory.decodeStream(in, null, o);
				if (b == null && !o.inJustDecodeBounds)
					throw new IOException("Cannot decode " + fileName);
				return b;
			}
		}
	}
}
