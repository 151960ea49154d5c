package jp.quatenex.linecafe.android.activity.post;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Starts another app to pick a photo or video; the result comes back to the attached activity
 * with the picker's request code. Extras (size or duration limits) go into getIntent().
 */
public class MediaPicker {

    private final Intent intent;
    private final int requestCode;
    private Activity activity;

    public MediaPicker(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }

    /** The activity that starts the picker and gets its result; null detaches it. */
    public void attach(Activity activity) {
        this.activity = activity;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** False when no activity is attached or no app can pick. */
    public boolean start() {
        if (activity == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
