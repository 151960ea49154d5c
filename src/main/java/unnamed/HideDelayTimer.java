/*
 * Counts down 3000 ms in 1000 ms ticks, ignores the ticks, and on finishing hides the host
 * screen's auto-hide view by setting it to GONE.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

final class HideDelayTimer extends CountDownTimer {
    final AlbumListScreen host;
    
    HideDelayTimer(AlbumListScreen host) {
        super(3000,1000);
        this.host = host;
    }
    
    @Override
    public final void onTick(long millisUntilFinished) {
    }
    
    @Override
    public final void onFinish() {
        host.autoHideView.setVisibility(View.GONE);
    }
}
