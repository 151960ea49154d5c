/*
 * Defines the hooks the notice module reads from its host: registration and foreground state,
 * phase, id, country and locale, and the board title and header resource. It also offers calls
 * back into the host for app links and for unread-count updates.
 */
package jp.quatenex.line.androig.dexinterface.lan;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public interface LanDexCallback {

    public boolean isRegistrationCompleted();

    public String getPhase();

    public String getMid();

    public boolean isForeground();

    public boolean isDebug();

    public String getCountryCode();

    public Locale getLocale();

    public String getBoardTitle();

    public void onReceiveAppLink(Activity acv, String appLink);

    public int getBoardHeaderResId();

    public void updateAnnounceUnread(int count);

    public Context getContext();

}
