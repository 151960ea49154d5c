package com.linecorp.multimedia.ui.fullscreen;

import android.content.Intent;

import java.io.Serializable;

/**
 * The result the fullscreen player returns: which video it showed and how it was left.
 */
public final class ConfirmUpgradeDialogListener implements Serializable
{
    private static final long serialVersionUID = 1L;
    static final String EXTRA_RESULT = "fullscreen_video_result";

    public final Serializable info;
    public final VideoState state;

    public ConfirmUpgradeDialogListener(Serializable info, VideoState state)
    {
        this.info = info;
        this.state = state;
    }

    public static void putResult(Intent intent, ConfirmUpgradeDialogListener result)
    {
        intent.putExtra(EXTRA_RESULT, result);
    }

    /** The result in a returned intent; null when there is none. */
    public static ConfirmUpgradeDialogListener getResult(Intent intent)
    {
        return intent != null ? (ConfirmUpgradeDialogListener) intent.getSerializableExtra(EXTRA_RESULT) : null;
    }
}
