package jp.quatenex.line.androig.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Intents that hand content to other apps through the system share sheet.
 */
public final class ShareIntentHelper {

    private ShareIntentHelper() {
    }

    /**
     * A chooser for sharing the file (an image), with the text when it is not null. A null file
     * shares the text alone.
     */
    public static Intent createIntent(Context context, String text, File file) {
        Intent send = new Intent(Intent.ACTION_SEND);
        if (file != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        } else {
            send.setType("text/plain");
        }
        if (text != null) {
            send.putExtra(Intent.EXTRA_TEXT, text);
        }
        return Intent.createChooser(send, null);
    }
}
