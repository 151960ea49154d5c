/*
 * Builds, stores and dispatches add-friend invite links. consumePendingUrl asks the service for a
 * new user ticket, turns it into a URL under the current prefix and saves it through storeUrl.
 * getStoredUrl reads that saved value back and rewrites entries saved under the legacy prefix.
 * Both prefixes depend on whether the build is beta. handle, separately, opens the add-friend or
 * group-accept screen for incoming 'p/' and 'g/' paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import jp.quatenex.line.androig.AppEnvironment;
import jp.quatenex.line.androig.activity.addfriend.AddFriendByUserIdActivity;
import jp.quatenex.line.androig.activity.group.GroupAcceptActivity;
import jp.quatenex.line.androig.activity.qrcode.AddFriendByQRCodeActivity;
import jp.quatenex.line.androig.model.SettingKey;

public final class AddFriendUriHandler implements UriHandler
{

    /**
     * Every URL built here and every migrated URL uses this prefix, so stored links follow the
     * current beta or non-beta host.
     */
    public static String getAddFriendPrefix()
    {
        if (AppEnvironment.isBeta()) {
            return "http://beta.invite.example/ti/p/";
        } else {
            return "http://invite.example/ti/p/";
        }
    }

    /**
     * Only getStoredUrl reads this, to recognise values saved under the older host and rewrite
     * them.
     */
    private static String getLegacyAddFriendPrefix()
    {
        if (AppEnvironment.isBeta()) {
            return "http://beta.legacy.invite.example/ti/p/";
        } else {
            return "http://legacy.invite.example/ti/p/";
        }
    }

    /**
     * Issues a new add-friend ticket, stores its URL and returns it. The ticket request's
     * ServiceException and transport errors reach the caller unwrapped, so they are declared.
     */
    public static String consumePendingUrl() throws ServiceException, TException
    {
        // A null ticket object returns null and leaves the stored setting as it was.
        UserTicket secure = ServiceLocator.getNormal().generateUserTicket();
        String ticket = null;
        if (secure != null) {
            ticket = secure.ticket;
            String pending = buildAddFriendUrl(ticket);
            // storeUrl rebuilds the same URL from the raw ticket, so the saved value and the
            // returned value match.
            storeUrl(ticket);
            return pending;
        }
        return null;
    }

    public static String getStoredUrl()
    {
        String value = SettingsStore.getInstance().getString(null, SettingKey.APP_URL_AND_EXPIRE, null);
        String stored = null;
        if (!StringUtils.isEmpty(value))
        {
            // storeUrl writes values as '<url>####<suffix>'; only the URL before the first
            // separator is kept.
            stored = value.split("####")[0];
            // migrate URLs saved with the legacy prefix
            if (stored.startsWith(getLegacyAddFriendPrefix())) {
                String ticket = stored.substring(getLegacyAddFriendPrefix().length());
                storeUrl(ticket);
                stored = buildAddFriendUrl(ticket);
            }
        }
        return stored;
    }

    public static void storeUrl(String ticket)
    {
        // A null ticket clears the setting rather than saving a URL.
        if (ticket != null) {
            String finalUrl = buildAddFriendUrl(ticket);
            SettingsStore.getInstance().putString(null, SettingKey.APP_URL_AND_EXPIRE, finalUrl + "####99991231");
        } else {
            SettingsStore.getInstance().putString(null, SettingKey.APP_URL_AND_EXPIRE, null);
        }
    }

    private static String buildAddFriendUrl(String ticket)
    {
        return getAddFriendPrefix() + ticket;
    }

    public static String buildGroupInviteUrl(String ticket)
    {
        return AppEnvironment.isBeta() ? "http://beta.invite.example/R/ti/g/" + ticket : "http://invite.example/R/ti/g/" + ticket;
    }

    @Override
    public final boolean handle(Context context, String path, boolean fromMHeader)
    {
        if (path != null)
        {
            String ticket = null;
            boolean paired = false;

            if (path.startsWith("p/"))
            {
                // 'p/abc' gives ticket 'abc'; a bare 'p/' leaves an empty ticket, and the method
                // returns false.
                ticket = path.substring("p/".length());
                if (!TextUtils.isEmpty(ticket))
                {
                    // Tickets starting with '~' go to the user-id screen with the '~' still
                    // attached; all others go to the QR code screen.
                    if (ticket.startsWith("~")) {
                        context.startActivity(AddFriendByUserIdActivity.createIntent(context, ticket));
                    } else {
                        context.startActivity(AddFriendByQRCodeActivity.createIntent(context, ticket));
                    }
                    paired = true;
                }
            }
            else if (path.startsWith("g/"))
            {
                ticket = path.substring("g/".length());
                if (!TextUtils.isEmpty(ticket))
                {

                    // This may start MainActivity first. Its result is ignored, and the group
                    // screen is always started afterwards.
                    ShopUriHandler.bringMainToFront(context);

                    context.startActivity(GroupAcceptActivity.newGroupTicketIntent(context, ticket));
                    paired = true;
                }
            }

            if (paired) {
                return true;
            }
        }

        return false;
    }
}
