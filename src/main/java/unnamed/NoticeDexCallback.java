/*
 * Supplies the notice module with the app context, phase, locale, profile values, resource ids,
 * and registration and foreground state, and handles its two upcalls. updateAnnounceUnread stores
 * a changed unread count and refreshes the board list and badges. onReceiveAppLink sends links in
 * the app's own schemes, including intent URIs naming them, to the scheme service activity and
 * opens every other link with a VIEW intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.moremenu.MoreMenuFragment;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.dexinterface.lan.LanDexCallback;
import jp.quatenex.line.androig.model.Profile;

public final class NoticeDexCallback implements LanDexCallback {

    @Override
    public final Context getContext() {
        return ApplicationHolder.getApplication();
    }

    @Override
    public final boolean isDebug() {
        return false;
    }

    @Override
    public final String getPhase() {
        // Only BETA and ALPHA consult the debug flag, which defaults to false, so they report
        // ALPHA unless it is set; every other phase reports REAL.
        switch (FeatureFlags.phase) {
            default:
                return "REAL";
            case BETA:
            case ALPHA:
                return FeatureFlagStore.getInstance().isEnabled("DebugSettings.LAN_BETA_ENABLE", false)
                        ? "BETA" : "ALPHA";
        }
    }

    @Override
    public final Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public final String getMid() {
        final Profile profile = AccountSession.getProfile();
        // Both profile getters return an empty string when no profile is loaded.
        return profile != null ? profile.getBirthday() : "";
    }

    @Override
    public final String getCountryCode() {
        final Profile profile = AccountSession.getProfile();
        return profile != null ? profile.getLanguage() : "";
    }

    @Override
    public final int getBoardHeaderResId() {
        return 2130839086;
    }

    @Override
    public final String getBoardTitle() {
        return ApplicationHolder.getApplication().getString(2131168863);
    }

    @Override
    public final boolean isRegistrationCompleted() {
        return AppVersionStore.isRegistrationCompleted();
    }

    @Override
    public final boolean isForeground() {
        return ApplicationHolder.getApplication().isForegroundVisible();
    }

    @Override
    public final void updateAnnounceUnread(final int count) {
        final LineApplication application = ApplicationHolder.getApplication();
        final int prev = AppVersionStore.getUnreadAnnouncementCount();
        // The count is stored and propagated only when it changed and is positive, so a drop to
        // zero leaves the stored count as it was.
        if (prev != count && count > 0) {
            AppVersionStore.setUnreadAnnouncementCount(count);
            LineNoticeHelper.refreshBoardList();
            MoreMenuManager.getInstance();
            MoreMenuManager.resetTabBadge(MoreMenuItemType.SETTINGS);
            BadgeUpdater.update(application, MoreMenuFragment.badgeUpdateIntent());
        }
    }

    @Override
    public final void onReceiveAppLink(final Activity activity, String appLink) {
        if (activity == null || StringUtils.isEmpty(appLink)) {
            return;
        }

        boolean isSchemeUri = false;
        if (appLink.startsWith("line://") || appLink.startsWith("lineb://")) {
            isSchemeUri = true;
        } else if (appLink.startsWith("intent://")) {
            String scheme = null;
            // The scan stops at the first non-empty part starting with "scheme="; a bare "scheme="
            // or any other scheme value leaves scheme null and the link is treated as external.
            for (final String s : appLink.split(";")) {
                if (StringUtils.isNotEmpty(s) && s.startsWith("scheme=")) {
                    if ("scheme=".length() < s.length()) {
                        final String schemeStr = s.substring("scheme=".length());
                        if ("line".equals(schemeStr) ||"lineb".equals(schemeStr)) {
                            scheme = schemeStr;
                        }
                    }
                    break;
                }
            }
            if (scheme != null) {
                isSchemeUri = true;
                int fragmentIdx = appLink.indexOf('#');
                if (fragmentIdx > 0) {
                    appLink = appLink.substring(0, fragmentIdx);
                }
                appLink = scheme + appLink.substring("intent".length());
            }
        }

        if (isSchemeUri) {
            activity.startActivity(LineSchemeServiceActivity.createIntent(activity, appLink));
        } else {
            try {
                final Uri uri = Uri.parse(appLink);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The browser application id extra asks the browser to reuse one window for links
                // coming from this package.
                intent.putExtra("com.android.browser.application_id", activity.getPackageName());
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
