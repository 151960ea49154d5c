/*
 * Runs one deferred action for a GalleryHelperForWriting, chosen by an integer code given at
 * construction. The helper posts it to its Handler or to the UI thread, so the action runs after
 * the current callback has returned. Only the first extra constructor argument is kept, as the
 * payload.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.Intent;
import android.os.Environment;

import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.linecafe.android.activity.post.MediaPicker;
import jp.quatenex.linecafe.android.activity.post.MediaPickerType;

import unnamed.ArrayUtils;
import unnamed.DialogUtils;

final class DelayedActionRunnable
    implements Runnable
{
    final int what;
    final GalleryHelperForWriting host;
    final Object arg;

    DelayedActionRunnable(GalleryHelperForWriting f, int i, Object... args)
    {
        host = f;
        what = i;
        // Null when no extra arguments are given; code 2 casts this to Intent, so code 2 is built
        // with the Intent first.
        arg = ArrayUtils.isNotEmpty(args) ? args[0] : null;
    }

    @Override
    public final void run()
    {
        switch (what)
        {
        case 2:
            // The result returns to onActivityResult as request 24801, which hands back its data
            // Uri as a one-item list.
            host.activity.startActivityForResult((Intent)arg, 24801);
            break;

        case 8:
            host.startTakingPhoto();
            break;

        case 7:
            MediaPicker picker = MediaPickerType.IMAGE.createGalleryPicker();
            picker.attach(host.activity);
            // The picker is attached only around start and detached afterwards, whether or not
            // start succeeded.
            if (!picker.start())
                host.showError();
            picker.attach(null);
            break;

        case 1:
            // Queued by getWorkDir when the work dir cannot be made. With read permission, a
            // read-only mount and any other unmounted state get their own alerts, while mounted
            // storage falls back to the generic error.
            if (PermissionUtils.checkPermission(host.activity, "android.permission.READ_EXTERNAL_STORAGE"))
            {
                String state = Environment.getExternalStorageState();
                if ("mounted_ro".equals(state))
                    DialogUtils.showAlert(host.activity, 2131166630, null);
                else
                if (!"mounted".equals(state))
                    DialogUtils.showAlert(host.activity, 2131166629, null);
                else
                    host.showError();
            }
            break;
        }
        return;
    }
}
