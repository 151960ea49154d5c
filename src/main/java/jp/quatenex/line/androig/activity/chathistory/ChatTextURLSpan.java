/*
 * Link span applied by ChatTextLinkify that decides, on click, how to open its URL. http, https
 * and rtsp links are first passed to the optional callback. They then open directly, or only after
 * a confirmation dialog whose positive action uses ChatLinkClickListener, depending on the
 * sender's contact record. LINE-scheme links clicked inside ChatHistoryActivity are forwarded to
 * it, and all other links go to an ACTION_VIEW intent. When no activity handles the URL, an
 * install dialog appears for a known external app.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.style.URLSpan;
import android.view.View;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.music.MusicManager;

import unnamed.ContactCache;
import unnamed.ExternalApp;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ContactDao;
import unnamed.Contact2;
import unnamed.BlockStatus;
import unnamed.RelationType;
import unnamed.LineUrls;

class ChatTextURLSpan extends URLSpan {
    final String chatId;
    final StringCallback clickListener;
    final String userId;

    /**
     * The second argument becomes userId and the third becomes chatId.
     */
    public ChatTextURLSpan(String str, String str2, String str3, StringCallback stringCallback) {
        super(str);
        this.userId = str2;
        this.chatId = str3;
        this.clickListener = stringCallback;
    }

    public void onClick(View view)
    {
        // A true tag on the view swallows this one click; clearing the tag lets the next click
        // through.
        Boolean booleanTag = (Boolean)view.getTag(2131689479);
        if (booleanTag != null && booleanTag.booleanValue())
        {
            view.setTag(2131689479, null);
            return;
        }

        String linkUrl = getURL();
        try
        {
            boolean openInLINE = false;
            String[] openInExternalScheme = new String[] {
                    "http://",
                    "https://",
                    "rtsp://"
            };
            for (String scheme : openInExternalScheme)
            {
                if (linkUrl.startsWith(scheme))
                {
                    openInLINE = true;
                    break;
                }
            }

            if (openInLINE)
            {
                if (this.clickListener != null)
                {
                    this.clickListener.onResult(linkUrl);
                }

                // Links sent by a user who is not a registered friend are confirmed first.
                boolean showPopup;

                // No userId means no popup. A cached contact decides through needsAddConfirmation.
                // Otherwise the main database is queried, and a sender found in neither place also
                // gets the popup.
                if (userId != null)
                {
                    Contact2 contact = ContactCache.getInstance().getContact(userId);
                    if (contact != null)
                    {
                        showPopup = needsAddConfirmation(contact);
                    }
                    else
                    {
                        Contact2 storedContact = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), userId);
                        showPopup = storedContact == null || needsAddConfirmation(storedContact);
                    }
                }
                else
                {
                    showPopup = false;
                }

                if (showPopup)
                {
                    DialogUtils.showConfirmDialog(view.getContext(), null,
                            ApplicationHolder.getApplication().getString(2131166253), Integer.valueOf(2131167693),
                            new ChatLinkClickListener(this, view), Integer.valueOf(2131166189), null, true);
                }
                else
                {
                    openInBrowser(view);
                }
            }
            else
            {
                // If it is a LINE scheme URI, we open corresponding LINE activity.
                if (LineUrls.isLineScheme(linkUrl)
                        && view.getContext() instanceof ChatHistoryActivity)
                {
                    ChatHistoryActivity.forwardToActivity(view.getContext(), linkUrl);
                }
                else
                {
                    openInBrowser(view);
                }
            }

            // Reached only when no ActivityNotFoundException was thrown, including when the
            // confirmation dialog was shown instead of opening the link.
            PassLockManager.getInstance().skipNextLock();
        }
        catch (ActivityNotFoundException e)
        {
            // Only URLs that ExternalApp maps to a package get an install prompt; for any other
            // URL the failure produces no message. The LINE_MUSIC package is replaced with the one
            // MusicManager returns.
            String musicApp = ExternalApp.findPackageName(linkUrl);
            if (musicApp != null)
            {
                if (ExternalApp.LINE_MUSIC.packageName.equals(musicApp))
                {
                    musicApp = MusicManager.getMusicAppPackage();
                }
                DialogUtils.showAppInstallDialog(view.getContext(), musicApp);
            }
        }
    }

    private static boolean needsAddConfirmation(Contact2 contact2)
    {
        // A null contact or null block status means no confirmation. NORMAL needs confirmation
        // only when the relation is NOT_REGISTERED, BLOCKED never needs it, and every other status
        // always does.
        BlockStatus blockStatus = contact2 != null ? contact2.getBlockStatus() : null;
        if (blockStatus == null)
        {
            return false;
        }
        switch (blockStatus)
        {
            case NORMAL:
                return contact2.getRelationType() == RelationType.NOT_REGISTERED;
            case BLOCKED:
                return false;
            default:
                return true;
        }
    }

    final void openInBrowser(View view)
    {
        String url = getURL();
        Uri localURI = Uri.parse(url);
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, localURI);
        // EXTRA_APPLICATION_ID carries this app's package name, so a browser can group links
        // opened from this app. startActivity may throw ActivityNotFoundException, and onClick
        // catches it.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        context.startActivity(intent);
    }
}
