package jp.quatenex.line.androig.customview;

import android.view.View;

import jp.quatenex.line.androig.model.StickerSummary;

/**
 * Taps on the package row. The tapped item's tag says what it is: the history button, the shop
 * button, or a package.
 */
final class PackageItemClickListener implements View.OnClickListener {
    final StickerMyPackagesHorizontalView owner;

    PackageItemClickListener(StickerMyPackagesHorizontalView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (StickerMyPackagesHorizontalView.historyPackageId.equals(tag)) {
            owner.selectHistory();
        } else if (StickerMyPackagesHorizontalView.shopPackageId.equals(tag)) {
            if (owner.listener != null) {
                owner.listener.onClickShop();
            }
        } else if (tag instanceof StickerSummary) {
            owner.selectPackage((StickerSummary) tag);
        }
    }
}
