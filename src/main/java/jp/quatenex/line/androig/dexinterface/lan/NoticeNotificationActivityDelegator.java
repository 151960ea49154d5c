/*
 * Declares Activity-style lifecycle methods plus onKeyDown. Its boolean result is the only return
 * value here that can be handed back from an Activity's own onKeyDown.
 */
package jp.quatenex.line.androig.dexinterface.lan;

import android.os.Bundle;
import android.view.KeyEvent;

public abstract interface NoticeNotificationActivityDelegator {
    public abstract void onResume();
    public abstract void onCreate(Bundle savedInstanceState);
    public abstract void onPause();
    public boolean onKeyDown(int keyCode, KeyEvent event);
    public void onDestroy();
}
