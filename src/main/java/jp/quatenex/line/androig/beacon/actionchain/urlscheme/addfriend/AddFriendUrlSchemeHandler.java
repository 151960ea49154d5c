/*
 * Decides what an addFriend beacon URL does with the account id in its single path segment. handle
 * first asks the buddy service whether that id belongs to a channel account. A plain account, or
 * an id the service reports as invalid, goes straight to the friend check. For a channel account
 * the channel access service is asked next, and its answer leads either to the usual friend check
 * or to the channel permission approval screen. The friend check reports OK when an active contact
 * is already cached and otherwise opens the add-friend screen.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.channel.permission.AgreementAction;
import jp.quatenex.line.androig.activity.channel.permission.ChannelPermissionApprovalActivity;
import jp.quatenex.line.androig.beacon.BeaconActionRequest;
import jp.quatenex.line.androig.beacon.BeaconActionResult;

import unnamed.BuddyDetail;
import unnamed.BuddyService;
import unnamed.ChannelAccessService;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactsHelper;
import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.TException;
import unnamed.UrlSchemeHandler;
import unnamed.UrlSchemeUtils;

public final class AddFriendUrlSchemeHandler extends UrlSchemeHandler
{
    private final LineApplication application;
    private final BuddyService settings;
    private final ChannelAccessService permissionChecker;
    private final ContactCache contactManager;

    public AddFriendUrlSchemeHandler(LineApplication paramLineApplication, ContactCache paramContactCache)
    {
        this(paramLineApplication, ServiceLocator.getBuddy(), ChannelAccessService.getInstance(), paramContactCache);
    }

    private AddFriendUrlSchemeHandler(LineApplication paramLineApplication, BuddyService paramBuddyService, ChannelAccessService paramPermittedFriendsStore, ContactCache paramContactCache)
    {
        this.application = paramLineApplication;
        this.settings = paramBuddyService;
        this.permissionChecker = paramPermittedFriendsStore;
        this.contactManager = paramContactCache;
    }

    /**
     * Accepts only beacon-scheme URIs with host addFriend and exactly one path segment. For
     * example, host addFriend with path /abc passes, while an empty path or /abc/def is rejected.
     */
    @Override
    public final boolean canHandle(Uri paramUri)
    {
        boolean bool = true;
        if (UrlSchemeUtils.isBeaconScheme(paramUri) && "addFriend".equals(paramUri.getHost()))
        {
            if (paramUri.getPathSegments().size() != 1)
                bool = false;
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void handle(BeaconActionRequest paramBeaconActionRequest)
    {
        // canHandle guarantees exactly one segment, so index 0 is the account id. Calling handle
        // on a URI that canHandle rejects can throw here, because the list would be empty.
        String mid = paramBeaconActionRequest.getUri().getPathSegments().get(0);
        LookupResult localLookupResult;
        try
        {
            localLookupResult = lookupFriend(mid);
        }
        catch (TException localTException)
        {
            // A lookup error ends the request as FAILED without opening any screen.
            paramBeaconActionRequest.setResult(BeaconActionResult.FAILED);
            return;
        }
        // Not a channel account, so no permission check is made and only the friend check decides.
        if (!localLookupResult.found)
        {
            if (isAlreadyFriend(mid))
                paramBeaconActionRequest.setResult(BeaconActionResult.OK);
            else
                openAddFriendActivity(mid, paramBeaconActionRequest);
        }
        else
        {
            boolean needsApproval;
            try
            {
                // The channel id from the lookup is sent to the permission check. A true answer
                // takes the approval-screen branch below, and false falls back to the friend
                // check.
                needsApproval = this.permissionChecker.checkChannelPermission(String.valueOf(localLookupResult.value));
            }
            catch (TException localTException)
            {
                paramBeaconActionRequest.setResult(BeaconActionResult.FAILED);
                return;
            }
            if (!needsApproval)
            {
                if (isAlreadyFriend(mid))
                    paramBeaconActionRequest.setResult(BeaconActionResult.OK);
                else
                    openAddFriendActivity(mid, paramBeaconActionRequest);
            }
            else
            {
                String channelId = localLookupResult.value;
                // Screens are started only while the app is visible in the foreground; otherwise
                // the request fails instead.
                if (!this.application.isForegroundVisible())
                {
                    paramBeaconActionRequest.setResult(BeaconActionResult.FAILED);
                }
                else
                {
                    // The approval screen receives the request together with the account and
                    // channel ids, and no result is set in this branch.
                    Intent localIntent = ChannelPermissionApprovalActivity.createIntent(this.application,
                            AgreementAction.ADD_CONTACT_BY_BEACON, mid, channelId, paramBeaconActionRequest);
                    localIntent.setFlags(268435456);
                    this.application.startActivity(localIntent);
                }
            }
        }
    }

    /**
     * Returns whether the account has a channel, plus that channel id as text. A ServiceException
     * with any code other than INVALID_MID is rethrown to handle.
     */
    private LookupResult lookupFriend(String paramString)
        throws ServiceException
    {
        LookupResult localLookupResult;
        try
        {
            BuddyDetail localBuddyDetail = this.settings.getBuddy(paramString);
            localLookupResult = new LookupResult(localBuddyDetail.hasChannel, String.valueOf(localBuddyDetail.channelId));
        }
        catch (ServiceException localServiceException)
        {
            // an unknown mid is treated as a plain, non-channel account
            if (localServiceException.code != ErrorCode.INVALID_MID)
                throw localServiceException;
            localLookupResult = new LookupResult(false, "");
        }
        return localLookupResult;
    }

    /**
     * Counts as a friend only when a cached contact exists and is active. A missing contact gives
     * false, not an error.
     */
    private boolean isAlreadyFriend(String paramString)
    {
        Contact2 localContact = this.contactManager.loadContact(paramString);
        return localContact != null && localContact.isActive();
    }

    /**
     * This is the shared last step of both friend-check branches. When the app isn't in the
     * foreground, the request fails at once and no contact fetch or screen start happens.
     */
    private void openAddFriendActivity(String paramString, BeaconActionRequest paramBeaconActionRequest)
    {
        if (!this.application.isForegroundVisible())
        {
            paramBeaconActionRequest.setResult(BeaconActionResult.FAILED);
        }
        else
        {
            // The screen shows the account from the stored contacts, so one not stored yet is
            // fetched from the server first.
            ContactsHelper.fetchContactQuietly(paramString);
            Intent localIntent = BeaconPlatformAddFriendActivity.createIntent(this.application, paramString, paramBeaconActionRequest);
            localIntent.setFlags(268435456);
            this.application.startActivity(localIntent);
        }
    }
}
