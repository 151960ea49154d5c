/*
 * Contract for a button state: showState applies its look, onClick handles a tap.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

interface PostActionButtonCallback {
    void showState();
    
    void onClick(View v);
}
