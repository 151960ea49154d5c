/*
 * Turns a notice response into a version string for an AppVersionCallback, which has to be
 * assigned to cb before a response arrives.
 */
package unnamed;

import jp.quatenex.line.androig.dexinterface.lan.AppVersionCallback;

final class AppVersionListener implements ResponseCallback<NoticeResponse> {

    final NoticeManager mngr;
    AppVersionCallback cb;

    AppVersionListener(final NoticeManager mngr) {
        this.mngr = mngr;
    }

    @Override
    public final void onResponse(final boolean success, final ApiResponse<NoticeResponse> response) {
        // The empty string is reported when the call failed or any part of the body is missing;
        // the success flag is passed through unchanged.
        String version = "";
        if (success && (response != null) && (response.getBody() != null) && (response.getBody().appVersion != null)) {
            version = response.getBody().appVersion.version;
        }
        cb.onResult(success, version);
    }
}
