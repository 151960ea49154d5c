package jp.quatenex.line.androig.customview;

import android.content.DialogInterface;

import unnamed.StickerDownloader;

/**
 * Confirm button of the dialog shown for a package that is still downloading: stops the download
 * and rebuilds the row, keeping the current selection.
 */
final class DownloadingPackageDialogListener implements DialogInterface.OnClickListener {
    final StickerMyPackagesHorizontalView owner;
    final long packageId;

    DownloadingPackageDialogListener(StickerMyPackagesHorizontalView owner, long packageId) {
        this.owner = owner;
        this.packageId = packageId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StickerDownloader.getInstance().cancelDownload(packageId);
        owner.refreshPackages(owner.getSelectedPackage());
    }
}
