/*
 * Forwards the config HTTP reply to ConfigManager.onConfigResponse and ignores the request
 * argument.
 */
package unnamed;

final class ConfigRequestCallback implements HttpCallback {
   final ConfigManager manager;

   ConfigRequestCallback(ConfigManager mgr) {
      this.manager = mgr;
   }

   @Override
   public final void onResponse(HttpRequest2 request, HttpResponse httpResponse) {
      this.manager.onConfigResponse(httpResponse);
   }
}
