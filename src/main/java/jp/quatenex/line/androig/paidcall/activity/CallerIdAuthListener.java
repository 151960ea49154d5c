package jp.quatenex.line.androig.paidcall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.PhoneRegistUrls;

/**
 * "Verify" on the caller ID verification prompt: the phone number registration page opens and
 * the call screen closes without calling.
 */
final class CallerIdAuthListener implements DialogInterface.OnClickListener {

    private final PaidCallActivity activity;

    CallerIdAuthListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(PhoneRegistUrls.getPhoneRegistUrl()));
        activity.startActivity(intent);
        activity.finish();
    }
}
