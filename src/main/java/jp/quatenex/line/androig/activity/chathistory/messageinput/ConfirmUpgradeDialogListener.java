package jp.quatenex.line.androig.activity.chathistory.messageinput;

/**
 * A panel of the sticker/sticon keyboard: it is told when it comes to the front, to refresh what
 * it shows (and offer an upgrade of outdated packages).
 */
public interface ConfirmUpgradeDialogListener {

    void onShow();
}
