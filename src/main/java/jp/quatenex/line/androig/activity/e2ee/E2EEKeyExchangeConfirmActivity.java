package jp.quatenex.line.androig.activity.e2ee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import unnamed.E2eeKeyManager;

/**
 * Asks the user whether this device may hand its end-to-end key to the device that requested the
 * key exchange. Confirming answers the request with the key, declining answers it without one.
 */
public final class E2EEKeyExchangeConfirmActivity extends Activity {

    private static final String EXTRA_REQUEST = "requestSeq";
    private static final String EXTRA_KEY_ID = "keyId";
    private static final String EXTRA_PUBLIC_KEY = "publicKey";
    private static final String EXTRA_NONCE = "nonce";
    private static final String EXTRA_MID = "mid";

    private boolean answered;

    public static void start(Context context, int requestSeq, int keyId, byte[] publicKey, byte[] nonce, String mid) {
        Intent intent = new Intent(context, E2EEKeyExchangeConfirmActivity.class);
        intent.putExtra(EXTRA_REQUEST, requestSeq);
        intent.putExtra(EXTRA_KEY_ID, keyId);
        intent.putExtra(EXTRA_PUBLIC_KEY, publicKey);
        intent.putExtra(EXTRA_NONCE, nonce);
        intent.putExtra(EXTRA_MID, mid);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        new AlertDialog.Builder(this)
                .setMessage("Allow the other device to receive your encryption key?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(intent, true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(intent, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        answer(intent, false);
                    }
                })
                .show();
    }

    /** Answers once; a key id of 0 and no payload send the reply without a key. */
    void answer(Intent intent, boolean confirmed) {
        if (answered) {
            return;
        }
        answered = true;
        int requestSeq = intent.getIntExtra(EXTRA_REQUEST, 0);
        if (confirmed) {
            E2eeKeyManager.getInstance().sendKeyPayload(requestSeq, intent.getIntExtra(EXTRA_KEY_ID, 0),
                    intent.getByteArrayExtra(EXTRA_PUBLIC_KEY)).subscribe();
        } else {
            E2eeKeyManager.getInstance().sendKeyPayload(requestSeq, 0, null).subscribe();
        }
        finish();
    }
}
