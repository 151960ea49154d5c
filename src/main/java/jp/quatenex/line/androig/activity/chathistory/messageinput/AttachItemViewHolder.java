package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

final class AttachItemViewHolder {
    private final View disabledOverlay;
    private final ImageView icon;
    final View downloadView;
    private final TextView label;
    final View openView;
    final AttachMenu host;

    AttachItemViewHolder(AttachMenu attachMenu, View view) {
        host = attachMenu;
        icon = (ImageView) view.findViewById(R.id.attach_item_widget_icon);
        label = (TextView) view.findViewById(R.id.attach_item_widget_label);
        disabledOverlay = view.findViewById(R.id.attach_item_widget_overlay);
        downloadView = view.findViewById(R.id.attach_item_widget_download);
        openView = view.findViewById(R.id.attach_item_widget_open);
    }

    /**
     * A null or NONE item clears the cell and hides every badge (8 is View.GONE).
     */
    public final void bind(AttachType attachType) {
        boolean isInstalled = false;
        if (attachType == null || attachType.equals(AttachType.NONE)) {
            icon.setImageDrawable(null);
            label.setText("");
            disabledOverlay.setVisibility(8);
            openView.setVisibility(8);
            downloadView.setVisibility(8);
            return;
        }
        label.setText(attachType.titleResId);
        // Only app-backed items check installation. NameNotFoundException leaves isInstalled
        // false, which shows the download badge.
        boolean needsDownload = attachType.packageName != null;
        if (needsDownload) {
            AttachMenu.applyIcon(icon, attachType);
            try {
                host.activity.getPackageManager().getPackageInfo(attachType.packageName, 0);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (isInstalled) {
                downloadView.setVisibility(8);
                // SNAP_MOVIE never shows the open badge, even when it is installed.
                if (attachType == AttachType.SNAP_MOVIE) {
                    openView.setVisibility(8);
                } else {
                    openView.setVisibility(0);
                }
            } else {
                downloadView.setVisibility(0);
                openView.setVisibility(8);
            }
        } else {
            AttachMenu.applyIcon(icon, attachType);
            downloadView.setVisibility(8);
            openView.setVisibility(8);
        }
        // 4 is INVISIBLE, so the overlay keeps its space when hidden. It is shown (0) only for
        // dynamic items.
        disabledOverlay.setVisibility(!host.isDynamicItem(attachType) ? 4 : 0);
    }
}
