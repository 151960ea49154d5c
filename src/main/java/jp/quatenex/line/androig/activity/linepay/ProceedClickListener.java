/*
 * Confirm-button handler for the partial-availability prompt. It continues to the transfer URI and
 * passes only the mids reported available as the new mid list.
 */
package jp.quatenex.line.androig.activity.linepay;

import android.content.DialogInterface;

import java.util.ArrayList;

final class ProceedClickListener implements DialogInterface.OnClickListener {
    ProceedClickListener(LinePayLaunchActivity a, String s, ArrayList ml)
    {
        this.activity = a;
        this.uri = s;
        this.mids = ml;
    }

    final LinePayLaunchActivity activity;
    final String uri;
    final ArrayList mids;

    public final void onClick(DialogInterface dialog, int which)
    {
        this.activity.launchUri(this.uri, this.mids);
    }
}
