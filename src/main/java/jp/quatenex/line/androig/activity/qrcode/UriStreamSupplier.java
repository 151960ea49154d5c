/*
 * Opens the content Uri carried by an intent as an InputStream through the activity's
 * ContentResolver.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import unnamed.StreamSource;

final class UriStreamSupplier implements StreamSource {
    final QRCodeCaptureActivity2 activity;
    final Intent intent;

    UriStreamSupplier(QRCodeCaptureActivity2 activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final InputStream open() {
        InputStream stream;
        try {
            Uri uri = QRCodeCaptureActivity2.getDataUri(intent);
            stream = this.activity.getContentResolver().openInputStream(uri);
        }
        catch (FileNotFoundException e) {
            // Callers of open() see the original FileNotFoundException, not a wrapper; the throw
            // keyword only ends this branch for Java.
            throw sneakyThrow(e);
        }
        catch (Exception e) {
            stream = null;
        }

        return stream;
    }

    // Rethrows a checked exception that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
