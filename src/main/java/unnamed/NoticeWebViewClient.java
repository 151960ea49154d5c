/*
 * WebView client for the notice board. Page start and finish URLs go to static board methods, and
 * errors and most URL loads go to the owner's board. Plain http links open outside the WebView.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class NoticeWebViewClient extends WebViewClient {

    final NoticeBoardDelegate owner;

    NoticeWebViewClient(final NoticeBoardDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        jp.quatenex.common.android.notice.board.f.b(url);
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        jp.quatenex.common.android.notice.board.f.a(url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.owner.board.a(errorCode, description, failingUrl);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url != null) {
            final Uri uri = Uri.parse(url);
            if ("http".equalsIgnoreCase(uri.getScheme())) {
                view.getContext().startActivity(new Intent("android.intent.action.VIEW", uri));
                return true;
            }
        }
        super.shouldOverrideUrlLoading(view, url);
        // The super result is discarded; the board's answer decides whether the WebView loads the
        // URL, and a null url also lands here.
        return this.owner.board.a(view, url);
    }
}
