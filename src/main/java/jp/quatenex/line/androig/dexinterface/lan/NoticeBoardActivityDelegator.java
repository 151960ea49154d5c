/*
 * Declares Activity-style lifecycle methods plus onBackPressed; the abstract modifier on an
 * interface is implicit in Java and changes nothing.
 */
package jp.quatenex.line.androig.dexinterface.lan;

import android.os.Bundle;

public abstract interface NoticeBoardActivityDelegator {
    
    public void onCreate(Bundle savedInstanceState);
    public void onStop();
    public void onDestroy();
    public void onResume();
    public void onPause();
    public void onBackPressed();
}
