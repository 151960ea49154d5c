/*
 * Shows a fixed screen with a title, a description and an action button wired to
 * RetryClickListener. It runs a background task on a verifier string and optional secret bytes
 * carried in its intent. createIntent builds that intent, accepting only mode 1 when secret bytes
 * are given and first making sure E2eeKeyManager has a current key. startLoading replaces any
 * earlier progress dialog and hands the pair to QRCodeResultTask on the shared executor.
 * showErrorDialog shows a dialog with an ActivityFinishOnDialogClick listener.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.E2EEKey;
import unnamed.E2eeKeyManager;
import unnamed.E2eeParseException;

public class QRCodeLoggedInActivity extends BaseActivity
{
  private TextView titleText;
  private TextView descriptionText;
  private TextView actionButton;
  private ProgressDialog progressDialog;

  /**
   * Returns null for an empty or null verifier. With secret bytes, any mode but 1 throws
   * E2eeParseException, and mode 1 calls init when there is no current key or its keyId is 0.
   * Without secret bytes the mode is ignored, so (ctx, "v", null, 7) still yields an intent.
   */
  public static final Intent createIntent(Context paramContext, String paramString, byte[] paramArrayOfByte, int paramInt)
    throws E2eeParseException
  {
    Intent localIntent = null;
    if (!TextUtils.isEmpty(paramString))
    {
      boolean bE2EE = paramArrayOfByte != null;
      if (bE2EE)
      {
        switch (paramInt)
        {
        case 1:
          E2EEKey currentKey = E2eeKeyManager.getInstance().getCurrentKey();
          if ((currentKey != null) && (currentKey.keyId != 0L))
            break;
          E2eeKeyManager.getInstance().init();
          break;
        default:
          throw new E2eeParseException();
        }
      }
      localIntent = new Intent(paramContext, QRCodeLoggedInActivity.class);
      localIntent.putExtra("verifier", paramString);
      localIntent.putExtra("secret", paramArrayOfByte);
    }
    return localIntent;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130903872);
    this.titleText = ((TextView)findViewById(2131692734));
    this.descriptionText = ((TextView)findViewById(2131692735));
    this.actionButton = ((TextView)findViewById(2131692736));
    this.titleText.setText(2131168398);
    this.descriptionText.setText(2131168397);
    this.actionButton.setText(2131168396);
    this.actionButton.setOnClickListener(new RetryClickListener(this));
  }

  protected void onResume()
  {
    super.onResume();
  }

  protected void onPause()
  {
    super.onPause();
  }

  final void startLoading() {
    // An existing dialog is dismissed if it is showing, and an IllegalArgumentException from
    // dismiss is ignored. The field is cleared either way before a new dialog is made.
    if (this.progressDialog != null)
      try
      {
        if (this.progressDialog.isShowing())
          this.progressDialog.dismiss();
      } catch (IllegalArgumentException localIllegalArgumentException) {
      }
      finally {
        this.progressDialog = null;
      }
    this.progressDialog = new ProgressDialog(this);

    String verifer = getIntent().getStringExtra("verifier");
    byte[] secret = getIntent().getByteArrayExtra("secret");

    QRCodeResultTask task = new QRCodeResultTask(this, this.progressDialog);
    // The verifier and the secret travel to the task as a single Pair, together with the new
    // progress dialog.
    task.executeOnExecutor(ThreadPools.getExecutor(), new Pair[] { new Pair(verifer, secret) });
  }

  final void showErrorDialog()
  {
    DialogUtils.showDialog(this, 2131168402, 2131168401, new ActivityFinishOnDialogClick(this));
  }
}
