/*
 * Forwards the page-load progress of a WebView to the age-authentication activity's progress bar,
 * so the bar follows the loading of the shown page.
 */
package jp.quatenex.line.androig.activity.registration;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AuthAgeWebChromeClient extends WebChromeClient {

   final AuthAgeActivity activity;

   AuthAgeWebChromeClient(AuthAgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      this.activity.progressBar.setProgress(progress);
   }
}
