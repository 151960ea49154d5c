/*
 * Stand-in for the notice (announcement) SDK (not served): the controller of the notice board
 * screen (kept under the SDK's shrunk name f). It shows the board as a web page in the activity:
 * the board named by the activity's "boardId" extra, opened on the "articleId" extra when given,
 * from the notice server the app configured.
 */
package jp.quatenex.common.android.notice.board;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class f {

	/** The board on screen, for the lifecycle calls that come without one. */
	private static f current;
	/** The page being loaded, null once it finished. */
	private static String loadingUrl;
	private static String lastUrl;

	private final Activity activity;
	private WebView webView;

	public f(Activity activity) {
		this.activity = activity;
	}

	/** Creates the board's web view and makes it the activity's content. */
	public final void a() {
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		activity.setContentView(webView);
	}

	public final void a(WebViewClient client) {
		webView.setWebViewClient(client);
	}

	/** The default chrome client: shows the page title as the activity title. */
	public final WebChromeClient g() {
		return new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (title != null && title.length() > 0) {
					activity.setTitle(title);
				}
			}
		};
	}

	public final void a(WebChromeClient client) {
		webView.setWebChromeClient(client);
	}

	/** Loads the board page; without a configured server there is nothing to show and the screen closes. */
	public final void h() {
		unnamed.NoticeSettings settings = unnamed.NoticeSettings.getInstance();
		String base = settings != null ? settings.getServerUrl() : null;
		if (base == null || base.length() == 0) {
			activity.finish();
			return;
		}
		Uri.Builder url = Uri.parse(base + "/board/view").buildUpon();
		String boardId = activity.getIntent().getStringExtra("boardId");
		if (boardId != null) {
			url.appendQueryParameter("boardId", boardId);
		}
		String articleId = activity.getIntent().getStringExtra("articleId");
		if (articleId != null) {
			url.appendQueryParameter("articleId", articleId);
		}
		webView.loadUrl(url.build().toString());
	}

	/** Screen created: shows the title the intent gives, if any. */
	public final void b() {
		current = this;
		String title = activity.getIntent().getStringExtra("title");
		if (title != null) {
			activity.setTitle(title);
		}
	}

	public final void c() {
		current = this;
		if (webView != null) {
			webView.onResume();
		}
	}

	public static void d() {
		if (current != null && current.webView != null) {
			current.webView.onPause();
		}
	}

	public final void e() {
		if (current == this) {
			current = null;
		}
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
	}

	/** Back goes back in the board's pages, and closes the screen on the first one. */
	public final void f() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			activity.finish();
		}
	}

	/**
	 * Whether the board took a link out of the web view: https pages load in the board; a link of
	 * any other scheme (a store or app link) is handed to the app that opens it.
	 */
	public final boolean a(WebView view, String url) {
		Uri uri = Uri.parse(url);
		if ("https".equalsIgnoreCase(uri.getScheme())) {
			return false;
		}
		try {
			activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
		} catch (android.content.ActivityNotFoundException e) {
			// nothing can open it; the link is dropped
		}
		return true;
	}

	public static void a(String url) {
		loadingUrl = url;
	}

	public static void b(String url) {
		loadingUrl = null;
		lastUrl = url;
	}

	/** A page failed to load: says so in place of the page. */
	public final void a(int errorCode, String description, String failingUrl) {
		if (webView != null) {
			String text = description != null ? description : ("error " + errorCode);
			webView.loadData("<html><body><p>" + android.text.Html.escapeHtml(text) + "</p></body></html>", "text/html", "UTF-8");
		}
	}
}
