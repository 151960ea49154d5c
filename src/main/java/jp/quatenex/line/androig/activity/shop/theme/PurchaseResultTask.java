/*
 * Runnable that applies a purchase or present result on behalf of a ThemeDetailInfoCallback. It
 * first shows the content again and hides the progress view. An error is handled by its type and
 * code. A successful response either opens the chat history for a present or marks one's own
 * purchase as owned. After a purchase is marked owned, the product is refreshed, with a theme
 * reload as the fallback.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ContactsHelper;
import unnamed.ProductDetailCache;
import unnamed.ShopApiException;
import unnamed.ThemeResponse;

final class PurchaseResultTask implements Runnable {

    final ThemeDetailInfoCallback owner;
    /**
     * Takes precedence over response when both are set.
     */
    final Throwable error;
    /**
     * Used only when error is null; if both are null, the method only restores the views.
     */
    final ThemeResponse response;

    PurchaseResultTask(final ThemeDetailInfoCallback owner, final Throwable error, final ThemeResponse response) {
        this.owner = owner;
        this.error = error;
        this.response = response;
    }

    @Override
    public final void run() {
        owner.activity.contentView.setVisibility(View.VISIBLE);
        owner.activity.progressView.setVisibility(View.GONE);

        // Set only by the successful self-purchase branch; the ALREADY_OWNED branch does its own
        // refresh and returns early.
        boolean purchased = false;
        if (error != null) {
            if (error instanceof ShopApiException) {
                ShopApiException exception = (ShopApiException) error;
                switch (exception.code) {
                    case SERVICE_IN_MAINTENANCE_MODE:
                        // Maintenance mode uses the activity overload of showError and returns
                        // without reaching the refresh step.
                        ErrorDialogs.showError(owner.activity, (ShopApiException) error);
                        return;
                    case ALREADY_OWNED:
                        // For a present the receiver already owns the theme, so the message
                        // includes the display name for ownerMid, or an empty string when no
                        // profile is found.
                        if (owner.notifyResult) {
                            ChatMember profile = ContactsHelper.getProfile(owner.activity.ownerMid);
                            String ownerName = profile != null ? profile.getDisplayName() : ""; 
                            DialogUtils.showDialog(owner.activity.context,
                                    owner.activity.context.getResources().getString(jp.quatenex.line.androig.R.string.shop_download_alreadysent, ownerName),
                                    (DialogInterface.OnClickListener) null);
                        } else {
                            // For one's own purchase, already owning the theme counts as success:
                            // the product is marked owned and cached.
                            owner.activity.product.markOwned();
                            ProductDetailCache.getInstance().put(owner.activity.product, true);
                            // When refreshProduct returns false, reloadTheme runs instead; unlike
                            // the success path, showThemeInfo is not called here.
                            if (!owner.activity.refreshProduct(owner.activity.product, false)) {
                                owner.activity.reloadTheme();
                            }
                        }
                        return;
                    default:
                        ErrorDialogs.showError(owner.activity.context, (ShopApiException) error, null);
                        break;
                }
            } else {
                ErrorDialogs.showError(owner.activity.context, error, null);
            }

        } else if (response != null) {
            // A present opens the chat history for itemId and then finishes this screen.
            if (owner.notifyResult) {
                // プレゼント
                owner.activity.startActivity(ChatHistoryActivity.createIntent(owner.activity.context, ChatHistoryRequest.of(owner.itemId)));
                owner.activity.finish();
            } else {
                // 購入
                owner.activity.product.markOwned();
                ProductDetailCache.getInstance().put(owner.activity.product, true);
                purchased = true;
            }
        }

        if (purchased) {
            // As in the ALREADY_OWNED branch, a false result from refreshProduct falls back to
            // reloadTheme, and here showThemeInfo follows it.
            if (!owner.activity.refreshProduct(owner.activity.product, false)) {
                owner.activity.reloadTheme();
                owner.activity.showThemeInfo();
            }
        }
    }

}
