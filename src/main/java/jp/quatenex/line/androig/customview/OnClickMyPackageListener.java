package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.model.StickerSummary;

/**
 * Told about taps on the row of the user's sticker packages: the shop button, a package, the
 * recently used tab, or that no package can be selected.
 */
public interface OnClickMyPackageListener {

    void onClickShop();

    void onClickPackage(StickerSummary packageSummary);

    void onClickHistory();

    void onNoPackageSelectable();
}
