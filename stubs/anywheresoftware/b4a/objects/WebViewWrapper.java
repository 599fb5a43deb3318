// Stand-in for the B4A runtime's WebViewWrapper: a WebView that opens links inside itself.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		WebView w = new WebView(ba.context);
		w.getSettings().setJavaScriptEnabled(true);
		w.setWebViewClient(new WebViewClient());
		initView(ba, w, eventName);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
