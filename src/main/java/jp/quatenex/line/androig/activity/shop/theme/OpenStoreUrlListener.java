/*
 * Positive-button handler of the upgrade dialog built by ActionButtonClickListener. It parses the
 * shop config's description string as a URI and starts an ACTION_VIEW intent from the detail
 * activity.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.ServerConfig;

final class OpenStoreUrlListener implements android.content.DialogInterface.OnClickListener {
    
    final ActionButtonClickListener parent;
    
    OpenStoreUrlListener(final ActionButtonClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The URI is read from server configuration at click time, not when the dialog was built.
        Uri uri = Uri.parse(ServerConfig.getInstance().getShopConfig().getDescription());
        parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
