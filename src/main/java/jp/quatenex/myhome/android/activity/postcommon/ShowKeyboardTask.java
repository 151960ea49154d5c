/*
 * Delayed task posted by focusInput; it asks the header helper to show the keyboard for the
 * comment box.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.line.androig.util.HeaderHelper;

final class ShowKeyboardTask implements Runnable {
    final PostEndInputHelper owner;

    ShowKeyboardTask(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HeaderHelper.showKeyboard(owner.activity, owner.editText);
    }
}
