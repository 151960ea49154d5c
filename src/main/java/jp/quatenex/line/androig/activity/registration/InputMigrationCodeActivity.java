/*
 * Logs in with a migration PIN code. A text watcher re-runs updateButtonState on each edit, so the
 * login button and the underline colour follow whether anything has been typed. The login button
 * starts VerifyAccountMigrationCodeTask only when the code has exactly four characters. A help
 * link opens a web page, and Back calls navigateBack.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DialogUtils;
import unnamed.StringUtils;
import unnamed.VerifyAccountMigrationCodeTask;

@GAScreenTracking(screenName="registration_pincode_login")
public class InputMigrationCodeActivity extends RegistrationBaseActivity
  implements View.OnClickListener
{
  private static String TAG = InputMigrationCodeActivity.class.getSimpleName();
  private Button loginButton;
  private View underlineView;
  EditText codeEditText;
  /**
   * Only onTextChanged acts; it is attached in onCreate after codeEditText is found, because
   * updateButtonState reads that field.
   */
  private final TextWatcher codeWatcher = new TextWatcher()
  {
    @Override
    public final void afterTextChanged(Editable paramAnonymousEditable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
    {
    }

    @Override
    public final void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
    {
      InputMigrationCodeActivity.this.updateButtonState();
    }
  };

  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.currentStage = RegistrationStage.INPUTING_MIGRATION_PINCODE;
    setContentView(2130903906);
    setTitleRes(2131168610);
    this.codeEditText = ((EditText)findViewById(2131692823));
    this.codeEditText.addTextChangedListener(this.codeWatcher);
    this.underlineView = findViewById(2131692824);
    // Sessions where isJapan() is true get a different text in this label.
    if (this.session.isJapan())
      ((TextView)findViewById(2131692825)).setText(2131168562);
    findViewById(2131692826).setOnClickListener(this);
    this.loginButton = ((Button)findViewById(2131692827));
    if (this.loginButton != null)
      this.loginButton.setOnClickListener(this);
    // Called once directly because the watcher fires only on later edits; with an empty field the
    // button starts disabled.
    updateButtonState();
  }

  final void updateButtonState()
  {
    // Any non-empty text enables the button; the length check happens only on click.
    boolean bool = StringUtils.isNotEmpty(this.codeEditText.getText().toString());
    this.loginButton.setEnabled(bool);
    View localView = this.underlineView;
    int i;
    // The underline background switches between two colour resources, the first for non-empty text
    // and the second for empty.
    if (bool)
      i = 2131624361;
    else
      i = 2131624360;
    localView.setBackgroundResource(i);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    if (paramInt == 4)
    {
      navigateBack();
      return true;
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  @Override
  protected final Dialog onCreateDialog(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return super.onCreateDialog(paramInt);
    // 514 and 515 are plain alerts without a click listener, so they only close.
    case 514:
      return DialogUtils.createAlert((Context)this, getString(2131168565), (DialogInterface.OnClickListener)null);
    case 515:
      return DialogUtils.createAlert((Context)this, getString(2131168563), (DialogInterface.OnClickListener)null);
    }
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default:
      return;
    case 2131692826:
      startActivity(SettingsWebViewFragment.createIntent(this, Uri.parse("https://help.example/app/android/categoryId/20000231/"), 2131168845, true));
      return;
    case 2131692827:
    }
    // Example: "123" or "12345" shows an alert and starts nothing, while "1234" starts
    // verification with that text.
    if (this.codeEditText.length() != 4)
    {
      int i = 2131167227;
      DialogInterface.OnClickListener localOnClickListener = null;
      DialogUtils.showAlert(this, i, localOnClickListener);
      return;
    }
    // A fresh progress dialog is stored in the shared field and handed to the task, along with the
    // session, the code and separate completion and error listeners.
    this.progressDialog = new ProgressDialog(this);
    new VerifyAccountMigrationCodeTask(this.progressDialog, this.session, this.codeEditText.getText().toString(), new MigrationCodeCompletionListener(this), new MigrationCodeErrorListener(this)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
  }
}
