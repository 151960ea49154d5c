/*
 * Submits a serial number. It shows a spinner dialog and stores it on the activity so the handler
 * can dismiss it later, then joins the two input fields and passes the code to productHandler.
 */
package jp.quatenex.line.androig.activity.shop;

import android.app.ProgressDialog;
import android.view.View;

final class SerialNumberSubmitListener implements View.OnClickListener
{
    final ShopEventSerialNumberActivity activity;

    SerialNumberSubmitListener(ShopEventSerialNumberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(activity.getString(2131168388));
        dialog.show();
        // ShopSerialNumberHandler dismisses this dialog on both done and error messages, so it
        // must be set before submitting.
        activity.progressDialog = dialog;
        String code1 = activity.serialNumberInput.getText().toString();
        String code2 = activity.serialNumberSuffixInput.getText().toString();
        // The two parts are joined with no separator: "ABCD" and "1234" give "ABCD1234".
        String code = code1 + code2;
        activity.productHandler.submitSerialNumber(code);
    }
}
