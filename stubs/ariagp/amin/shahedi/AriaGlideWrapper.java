// Stand-in for the ARIA Glide wrapper, loading URLs into ImageViews by HttpURLConnection (Glide cannot run here: its android.arch deps are not served).
package ariagp.amin.shahedi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.WeakHashMap;

public class AriaGlideWrapper {
	/** The latest request of each ImageView; only it may set the view's image. Main thread only. */
	private static final WeakHashMap<ImageView, Request> latest = new WeakHashMap<ImageView, Request>();

	public Request Load(String url) {
		return new Request(url);
	}

	public static class Request {
		private final String url;
		private Bitmap placeholder, error;

		Request(String url) {
			this.url = url;
		}

		public Request AsBitmap() {
			return this;
		}

		public Request Placeholder(Bitmap bitmap) {
			placeholder = bitmap;
			return this;
		}

		public Request Error(Bitmap bitmap) {
			error = bitmap;
			return this;
		}

		/** No memory cache is kept, so every load fetches the URL. */
		public Request SkipMemoryCache(boolean skip) {
			return this;
		}

		public void IntoImageView(ImageViewWrapper target) {
			final ImageView view = target.getObject();
			latest.put(view, this);
			view.setImageBitmap(placeholder);
			Thread t = new Thread(new Runnable() {
				public void run() {
					final Bitmap loaded = fetch();
					BA.handler.post(new Runnable() {
						public void run() {
							if (latest.get(view) != Request.this)
								return;
							latest.remove(view);
							view.setImageBitmap(loaded != null ? loaded : error);
						}
					});
				}
			});
			t.setDaemon(true);
			t.start();
		}

		private Bitmap fetch() {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				c.setConnectTimeout(15000);
				c.setReadTimeout(15000);
				try (InputStream in = c.getInputStream()) {
					return BitmapFactory.decodeStream(in);
				} finally {
					c.disconnect();
				}
			} catch (Exception e) {
				return null;
			}
		}
	}
}
