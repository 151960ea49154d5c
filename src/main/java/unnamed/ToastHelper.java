/*
 * Shows toasts while suppressing repeats: the same text is skipped until this instance's window
 * runs out, which lasts duration milliseconds and 10000 by default. The last text is static and so
 * shared by all instances, while the window end and the current toast belong to each instance.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastHelper
{
    private static CharSequence lastMessage;
    private long lastShownAt;
    private Toast toast;
    private long duration;
    
    public ToastHelper() {
        this(10000L);
    }
    
    public ToastHelper(final long duration) {
        this.duration = duration;
    }
    
    public final void show(final String message, final boolean force) {
        this.showAt(message, force, -1, -1, -1);
    }
    
    /** Shows the message unless the same one was shown within the window. */
    public final void showMessage(final String message) {
        this.show(message, false);
    }
    
    public final void showAt(final String lastMessage, final boolean force, final int gravity, final int xOffset, final int yOffset) {
        if (StringUtils.isEmpty(lastMessage)) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // With the default window, "A" at 0 shows and sets the end to 10000, "A" at 5000 is
        // skipped, a forced "A" at 5000 shows but keeps the end at 10000, and "B" at 6000 shows
        // and moves the end to 16000.
        if (!force && currentTimeMillis < this.lastShownAt && lastMessage.equals(ToastHelper.lastMessage)) {
            return;
        }
        if (currentTimeMillis >= this.lastShownAt || !lastMessage.equals(ToastHelper.lastMessage)) {
            synchronized (ToastHelper.class) {
                this.lastShownAt = currentTimeMillis + this.duration;
            }
        }
        ToastHelper.lastMessage = lastMessage;
        // The previous toast from this instance is cancelled before the new one is made.
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = Toast.makeText(AppContext.getApplication(), (CharSequence)lastMessage, 0);
        // -1 keeps the toast's default position.
        if (gravity != -1) {
            this.toast.setGravity(gravity, xOffset, yOffset);
        }
        if (this.toast.getView() != null) {
            final View messageView = this.toast.getView().findViewById(16908299);
            if (messageView != null && messageView instanceof TextView) {
                ((TextView)messageView).setGravity(17);
            }
        }
        this.toast.show();
    }
    
    public final void cancel() {
        if (this.toast != null) {
            this.toast.cancel();
        }
    }
}
