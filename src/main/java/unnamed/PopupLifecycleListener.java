/*
 * Ties the countdown popup to its activity: ProfilePopup registers it when showing without a
 * dialog, and a pause dismisses the popup window.
 */
package unnamed;

import jp.quatenex.line.androig.common.ActivityListener;

final class PopupLifecycleListener implements ActivityListener {
    final ProfilePopup popup;

    PopupLifecycleListener(ProfilePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onActivityResume() {
    }
    @Override
    public final void onActivityPause() {
        if (this.popup.popupWindow != null) {
            this.popup.popupWindow.dismiss();
        }
    }
    @Override
    public final void onActivityDestroy() {
    }
}
