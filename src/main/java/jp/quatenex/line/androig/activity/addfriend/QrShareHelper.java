/*
 * Helpers for sharing the user's add-friend QR code. They offer a chooser dialog of share options
 * and a country check that decides whether the share-app option appears. They also build a send
 * intent carrying the QR image, saved as a JPEG file, and a message containing the invite URL.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.QrFileUtil;
import unnamed.AccountSession;
import unnamed.AddFriendUriHandler;
import unnamed.AlertDialogBuilder;
import unnamed.AppIdentity;
import unnamed.MovieException;
import unnamed.QrCodeController;
import unnamed.StringUtils;

public final class QrShareHelper {
    public static final String JP_COUNTRY = Locale.JAPAN.getCountry();

    public static boolean showShareDialog(Activity context) {
        boolean z = false;
        // Returns false only for a null activity; otherwise the dialog is shown and true is
        // returned.
        if (context != null) {
            List<String> itemList = new ArrayList();
            itemList.add(context.getString(R.string.msg_mypage_suggestfriends_share));
            itemList.add(context.getString(R.string.line_label_saveasfile));
            // The third item appears only outside Japan, so the list has two or three entries, in
            // the order share, save as file, share app.
            if (isOutsideJapan()) {
                itemList.add(context.getString(R.string.line_label_shareapp));
            }
            new AlertDialogBuilder(context).setTitle(context.getString(R.string.p2p_17)).setItems((CharSequence[]) itemList.toArray(new String[itemList.size()]), new InviteOptionClickListener(context)).show();
            z = true;
        }
        return z;
    }

    public static boolean isOutsideJapan() {
        String country;
        // A logged-in session decides by its own country. Otherwise the stored app country is used
        // when non-empty, else the device locale, compared with JP ignoring case. Example: a US
        // locale gives true, and jp gives false.
        if (AccountSession.getInstance().isLoggedIn()) {
            return !AccountSession.getInstance().isInCountry(JP_COUNTRY);
        }
        country = AppIdentity.getCountry();
        if (StringUtils.isNotEmpty(country)) {
            return !JP_COUNTRY.equalsIgnoreCase(country);
        } else {
            country = Locale.getDefault().getCountry();
            return !JP_COUNTRY.equalsIgnoreCase(country);
        }
    }

    public static void shareQrCode(Activity activity) {
        try {
            // A missing share target is ignored. Running out of memory while building the QR
            // bitmap triggers a garbage collection and abandons the share.
            activity.startActivity(createShareIntent(activity, QrCodeController.createQrCode((Context) activity, getShareUrl())));
        } catch (ActivityNotFoundException e) {
        } catch (OutOfMemoryError oome) {
            System.gc();
        }
    }

    public static Intent createShareIntent(Context activity, Bitmap barcode) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        try {
            // Saving the bitmap can throw MovieException. In that case an error is shown, and the
            // bare SEND intent is returned with no type, image, text or chooser.
            File mediaFile = QrFileUtil.saveBitmap(barcode, "qrcode_share");
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(mediaFile));
            shareIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.msg_mypage_suggestfriends_share_body, new Object[]{getShareUrl()}));
            return Intent.createChooser(shareIntent, activity.getString(R.string.line_label_shareapp));
        } catch (MovieException e) {
            DialogUtils.showError(activity);
            return shareIntent;
        }
    }

    private static String getShareUrl() {
        // A stored URL wins. Otherwise a pending one is consumed, and the built-in default is kept
        // if that call throws; a null from consumePendingUrl is returned as is.
        String pendingUrl = AddFriendUriHandler.getStoredUrl();
        if (pendingUrl == null) {
            pendingUrl = "http://invite.example/D";
            try {
                pendingUrl = AddFriendUriHandler.consumePendingUrl();
            } catch (Exception e) {
            }
        }
        return pendingUrl;
    }
}
