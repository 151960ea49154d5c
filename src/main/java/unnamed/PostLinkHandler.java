/*
 * Turns a post link into an action. App and web links become intents, and internal links with a
 * target go to the matching PostLinkListener method. A resolvable intent goes to onIntentLaunch
 * after the pass lock is told to skip its next prompt. Otherwise a web link to a known app opens
 * an install dialog, and after that the fallback URL is tried. The result is false when nothing
 * handled the link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.myhome.android.model.LinkType;
import jp.quatenex.myhome.android.model.PostLink;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;

public final class PostLinkHandler
{
    public static boolean handleLink(final View view, final Post post, final PostLink link, final User user, final PostLinkListener postLinkListener) {
        String webUrl = null;
        if (postLinkListener == null || !PostValidator.isPresent(link)) {
            return false;
        }
        final Context application = ApplicationHolder.getApplication();
        Intent intent;
        switch (link.type) {
            case APP: {
                String substring = null;
                // 11 is the length of "?packageId=", matched without regard to case, so
                // "?packageId=com.example.app" launches com.example.app; a null launch intent
                // fails the resolve check below and moves on to the fallback URL.
                if (link.type == LinkType.APP && 11 < link.url.length() && "?packageId=".equalsIgnoreCase(link.url.substring(0, 11))) {
                    substring = link.url.substring(11);
                }
                if (substring != null) {
                    intent = application.getPackageManager().getLaunchIntentForPackage(substring);
                    break;
                }
            }
            // an app link without a package id is opened like a web link
            case WEB:
                // Only this branch sets webUrl, and a set webUrl is what later allows the
                // install-app dialog.
                webUrl = link.url;
                intent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl));
                intent.putExtra("com.android.browser.application_id", application.getPackageName());
                break;
            case INTERNAL:
                // A set target is handled only by the listener and never reaches intent handling,
                // and an unknown target returns false; a null target opens link.url as a plain
                // view intent.
                if (link.internalTarget != null) {
                    switch (link.internalTarget) {
                        case HOME:
                            return postLinkListener.onHome(post, user);
                        case PHOTO_VIEWER:
                            return postLinkListener.onPhotoViewer(view, post, user);
                        case TIMELINE_MERGE_END:
                            return postLinkListener.onTimelineMergeEnd(view, post);
                        case INVITE_FRIEND:
                            return postLinkListener.onInviteFriend(post, user);
                        case SOCIAL_END:
                            return postLinkListener.onSocialEnd(view, post);
                        case HOME_END:
                            return postLinkListener.onHomeEnd(post);
                        default:
                            return false;
                    }
                }
                intent = new Intent("android.intent.action.VIEW", Uri.parse(link.url));
                break;
            default:
                return false;
        }
        if (canResolveIntent(application, intent)) {
            PassLockManager.getInstance().skipNextLock();
            return postLinkListener.onIntentLaunch(post, intent);
        }
        if (webUrl != null) {
            final String packageName = ExternalApp.findPackageName(webUrl);
            if (packageName != null) {
                String musicAppPackage = null;
                // For the music-app entry, the package comes from MusicManager instead of the one
                // matched from the URL.
                if (ExternalApp.LINE_MUSIC.packageName.equals(packageName)) {
                    musicAppPackage = MusicManager.getMusicAppPackage();
                }
                else {
                    musicAppPackage = packageName;
                }
                DialogUtils.showInstallAppDialog(view.getContext(), musicAppPackage);
                // Showing the dialog counts as handled, so the fallback URL is not tried.
                return true;
            }
        }
        if (StringUtils.isNotEmpty(link.fallbackUrl)) {
            // Unlike the APP check above, this prefix match is case-sensitive; a package id
            // becomes a market details link, and anything else is viewed as it is.
            if (link.fallbackUrl.startsWith("?packageId=") && 11 < link.fallbackUrl.length()) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + link.fallbackUrl.substring(11)));
            }
            else {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(link.fallbackUrl));
            }
            if (canResolveIntent(application, intent)) {
                PassLockManager.getInstance().skipNextLock();
                return postLinkListener.onIntentLaunch(post, intent);
            }
        }
        return false;
    }
    
    private static boolean canResolveIntent(final Context context, final Intent intent) {
        // A null intent, or one that no activity answers, counts as unresolvable.
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 65536).isEmpty();
    }
}
