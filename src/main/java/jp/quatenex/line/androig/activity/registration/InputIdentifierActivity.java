/*
 * Serves as the login screen for an existing account. It first stores the country in the session,
 * then checks an id and password and decides whether they are NAVER_KR or LINE credentials before
 * starting a verification task. handleVerifyError maps verification failures to dialog ids, and
 * onCreateDialog builds those dialogs. The forgot-password link goes through FindPasswordActivity
 * under request code 60000 and comes back either to open a web page or to start an e-mail check;
 * other results go to the SNS selector. credentialType is the shared state: set before
 * verification and cleared when an attempt ends or is declined.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Locale;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.customview.ButtonEnabler;
import jp.quatenex.line.androig.customview.IdentifierInputChecker;
import jp.quatenex.line.androig.customview.RegistrationSnsSelector;
import jp.quatenex.line.androig.customview.RegistrationTextView;
import jp.quatenex.line.androig.util.DateUtil;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AlertDialogBuilder;
import unnamed.ConnectionException;
import unnamed.CredentialInfo;
import unnamed.EmailCheckRequest;
import unnamed.EmailCheckTask;
import unnamed.DialogUtils;
import unnamed.ErrorCode;
import unnamed.KeyboardVisibilityDetector;
import unnamed.ServiceException;
import unnamed.StringUtils;
import unnamed.VerifyIdentityCredentialWithResultTask;

@GAScreenTracking(screenName="login_userlogin")
public class InputIdentifierActivity extends RegistrationBaseActivity
  implements View.OnClickListener
{
  RegistrationTextView idTextView;
  RegistrationTextView passwordTextView;
  View snsArea;
  Button signUpButton;
  EditText idEditText;
  EditText passwordEditText;
  private Button loginButton;
  private RegistrationSnsSelector snsSelector;
  private KeyboardVisibilityDetector keyboardDetector;
  /**
   * Rules used by onClick: a naverIdPattern id is 3 to 16 letters, digits or underscores with a 1
   * to 16 character password, while a LINE id must match emailPattern and takes a 6 to 20
   * character password from the listed symbol set.
   */
  private final Pattern naverIdPattern = Pattern.compile("[a-zA-Z0-9_]{3,16}");
  private final Pattern naverPasswordPattern = Pattern.compile("(.){1,16}");
  private final Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9!#$%&'*+-/=?^_`{|}~])+([a-zA-Z0-9\\.!#$%&'*+-/=?^_`{|}~])*@([a-zA-Z0-9_-])+([a-zA-Z0-9\\._-])+$");
  private final Pattern linePasswordPattern = Pattern.compile("([a-zA-Z0-9'/~`!@#$%^&*()_\\-+={}\\[\\]|;:\"<>,.?\\\\]){6,20}");
  /**
   * Holds the credential kind of the running verification, so handleVerifyError can choose the
   * NAVER_KR dialogs; cleared when an attempt ends or is declined.
   */
  CredentialInfo credentialType;
  /**
   * One callback instance is reused by every e-mail check started from onActivityResult.
   */
  private final InputIdentifierTask lookupCallback = new InputIdentifierTask(this);

  /**
   * The ServiceException code chooses the reaction: a server-defined message goes to ErrorDialogs,
   * excessive access shows a fixed alert, and any other code shows dialog 603; a null code or any
   * other throwable falls back to ErrorDialogs.
   */
  static void handleCredentialLookupError(InputIdentifierActivity paramActivity, Throwable paramThrowable)
  {
    if ((paramThrowable instanceof ServiceException))
    {
      ErrorCode localErrorCode = ((ServiceException)paramThrowable).code;
      if (localErrorCode != null)
      {
        switch (localErrorCode)
        {
        case MESSAGE_DEFINED_ERROR:
          ErrorDialogs.show(paramActivity, paramThrowable, null);
          return;
        case EXCESSIVE_ACCESS:
          DialogUtils.showAlert(paramActivity, 2131166564, null);
          return;
        default:
          paramActivity.showDialog(603);
          return;
        }
      }
    }
    ErrorDialogs.show(paramActivity, paramThrowable, null);
  }

  /**
   * Static helper that clears the field; it always returns null.
   */
  static CredentialInfo clearCredentialType(InputIdentifierActivity paramActivity)
  {
    paramActivity.credentialType = null;
    return null;
  }

  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.currentStage = RegistrationStage.INPUTTING_ACCOUNT;
    setContentView(2130903905);
    setTitleRes(2131168609);
    // getSystemService may return null, so the SIM country is read only when the service exists.
    TelephonyManager localTelephonyManager = (TelephonyManager)getSystemService("phone");
    String localCountry;
    if (localTelephonyManager != null)
      localCountry = localTelephonyManager.getSimCountryIso();
    else
      localCountry = null;
    // without a SIM country fall back to the stored value, then to the device locale
    if (StringUtils.isEmpty(localCountry))
    {
      if (StringUtils.isNotEmpty(this.session.getCountryCode()))
        localCountry = this.session.getCountryCode();
      else
        localCountry = Locale.getDefault().getCountry();
    }
    // Example: a SIM country of "jp" is stored as "JP"; Locale.US keeps the upper-casing
    // independent of the device language.
    this.session.setCountryCode(localCountry.toUpperCase(Locale.US));
    this.session.setDeviceCountry(resolveDeviceCountry());
    // Saved right away so the country values persist even if this screen is left before logging
    // in.
    this.session.save();
    IdentifierInputChecker localInputChecker = new IdentifierInputChecker();
    this.idTextView = ((RegistrationTextView)findViewById(2131692816));
    this.idTextView.setOnInflateListener(new IdentifierTextChangeListener(this));
    // Both fields share one input checker instance.
    this.idTextView.setInputChecker(localInputChecker);
    this.passwordTextView = ((RegistrationTextView)findViewById(2131692817));
    this.passwordTextView.setOnInflateListener(new IdentifierMaxLengthListener(this));
    this.passwordTextView.setInputChecker(localInputChecker);
    findViewById(2131692818).setOnClickListener(this);
    this.loginButton = ((Button)findViewById(2131692819));
    this.loginButton.setOnClickListener(this);
    this.signUpButton = ((Button)findViewById(2131692820));
    this.signUpButton.setOnClickListener(this);
    ButtonEnabler.bind(this.loginButton, this.idTextView, this.passwordTextView);
    // The SNS area is set up only when session.isChina() is false; otherwise snsSelector stays
    // null, and its later uses check for that.
    if (!this.session.isChina())
    {
      this.snsArea = findViewById(2131692821);
      this.snsSelector = ((RegistrationSnsSelector)findViewById(2131692822));
      if (this.snsSelector != null)
        this.snsSelector.setInit(this, this.session, new IdentifierLoginResultListener(this));
    }
    this.keyboardDetector = new KeyboardVisibilityDetector(this, getWindow());
    this.keyboardDetector.setVisibilityListener(new IdentifierProgressListener(this));
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // 60000 is the request code used when the forgot-password link opens FindPasswordActivity; any
    // other code belongs to the SNS selector.
    if (paramInt1 == 60000)
    {
      if (paramInt2 == -1)
      {
        // The web page gets the language from DateUtil.getLanguage() as its lang query parameter.
        if (paramIntent.getBooleanExtra("go-to-find-naver-password", false))
        {
          String str2 = DateUtil.getLanguage();
          Intent localIntent = SettingsWebViewFragment.createIntent(this, Uri.parse("https://accounts.example/mobile/user/global/pwInquiry.nhn?lang=" + str2), -1, true);
          startActivity(localIntent);
        }
        else
        {
          String str1 = paramIntent.getStringExtra("email-address");
          // The returned address goes into the id field even when it fails the e-mail check below.
          if (this.idEditText != null)
            this.idEditText.setText(str1);
          if ((StringUtils.isNotEmpty(str1)) && (this.emailPattern.matcher(str1).matches()))
          {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(getString(2131168388));
            EmailCheckRequest[] arrayOfCredentialRequest = new EmailCheckRequest[1];
            arrayOfCredentialRequest[0] = new EmailCheckRequest(CredentialInfo.LINE, str1);
            new EmailCheckTask(this.progressDialog, this.lookupCallback, true).executeOnExecutor(ThreadPools.getExecutor(), arrayOfCredentialRequest);
          }
          else
          {
            showDialog(601);
          }
        }
      }
    }
    else if (this.snsSelector != null)
    {
      this.snsSelector.handleActivityResult(paramInt1, paramInt2, paramIntent);
    }
  }

  @Override
  protected final void onDestroy()
  {
    super.onDestroy();
    if (this.snsSelector != null)
    {
      this.snsSelector.setDestroy();
      this.snsSelector = null;
    }
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    if (paramInt == 4)
    {
      // Back leaves in one of two ways depending on whether the session already holds a valid
      // profile; either way the key is consumed.
      if (this.session.hasValidProfile())
        navigateBack();
      else
        finishRegistration();
      return true;
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default:
      return;
    case 2131692818:
      Intent localIntent = new Intent();
      localIntent.setClass(this, FindPasswordActivity.class);
      startActivityForResult(localIntent, 60000);
      return;
    case 2131692820:
      // The sign-up button moves to the stage that confirms the user has no account yet.
      changeStage(RegistrationStage.CONFIRMING_NOT_YET_REGISTERED);
      return;
    case 2131692819:
    }
    String str = this.idEditText.getText().toString();
    String str1 = this.passwordEditText.getText().toString();
    CredentialInfo localCredentialInfo = null;
    // a NAVER id or a LINE e-mail address decides which password rule applies
    if (!StringUtils.isEmpty(str))
    {
      // Checks run in order: an empty id shows 601, an empty password shows 608, and only then
      // does the id pattern pick the password rule.
      if (StringUtils.isEmpty(str1))
      {
        displayDialog(608);
      }
      else if (this.naverIdPattern.matcher(str).matches())
      {
        if (this.naverPasswordPattern.matcher(str1).matches())
          localCredentialInfo = CredentialInfo.NAVER_KR;
        else
          displayDialog(609);
      }
      else if (this.emailPattern.matcher(str).matches())
      {
        if (this.linePasswordPattern.matcher(str1).matches())
          localCredentialInfo = CredentialInfo.LINE;
        else
          displayDialog(609);
      }
      else
      {
        displayDialog(601);
      }
    }
    else
    {
      displayDialog(601);
    }
    // Only a fully valid pair reaches this point; credentialType is stored before the task starts,
    // so an error callback can tell NAVER_KR from LINE.
    if (localCredentialInfo != null)
    {
      this.credentialType = localCredentialInfo;
      this.progressDialog = new ProgressDialog(this);
      new VerifyIdentityCredentialWithResultTask(this.progressDialog, this.session, localCredentialInfo, str, str1, new IdentifierDialogListener(this), new IdentifierErrorListener(this)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
  }

  /** A failed login with the entered id and password. */
  final void handleError(Exception paramException)
  {
    handleVerifyError(paramException);
  }

  /**
   * Ends a login attempt, successful or not: the credential type it was made with is forgotten.
   */
  final void finishMigrationRequest()
  {
    clearCredentialType(this);
  }

  /**
   * The user declined to continue with the found account: the screen stays, and the confirm
   * dialog is rebuilt the next time it is needed.
   */
  final void cancelMigration()
  {
    removeDialog(614);
    clearCredentialType(this);
  }

  /**
   * Example: INVALID_IDENTITY_CREDENTIAL after a NAVER_KR attempt shows 601, the same dialog as a
   * malformed id, while after a LINE attempt it shows 604; a ServiceException without a code shows
   * 607.
   */
  final void handleVerifyError(Throwable paramThrowable)
  {
    if ((paramThrowable instanceof ServiceException))
    {
      ErrorCode localErrorCode = ((ServiceException)paramThrowable).code;
      if (localErrorCode != null)
      {
        switch (localErrorCode)
        {
        case MESSAGE_DEFINED_ERROR:
          ErrorDialogs.show(this, paramThrowable, null);
          break;
        case EXCESSIVE_ACCESS:
          displayDialog(605);
          break;
        case INVALID_IDENTITY_CREDENTIAL:
          if (this.credentialType == CredentialInfo.NAVER_KR)
          {
            displayDialog(601);
            break;
          }
          displayDialog(604);
          break;
        case NOT_FOUND_IDENTITY_CREDENTIAL:
          if (this.credentialType == CredentialInfo.NAVER_KR)
          {
            displayDialog(601);
            break;
          }
          displayDialog(606);
          break;
        default:
          displayDialog(606);
          break;
        }
      }
      else
      {
        displayDialog(607);
      }
    }
    else if ((paramThrowable instanceof ConnectionException))
    {
      // 911 and 910 have no case in this class's onCreateDialog, so super.onCreateDialog builds
      // them.
      displayDialog(911);
    }
    else
    {
      displayDialog(910);
    }
  }

  @Override
  protected final Dialog onCreateDialog(int paramInt)
  {
    // Activity's managed-dialog mechanism caches what is created here by id until removeDialog is
    // called, which is why cancelMigration removes 614.
    switch (paramInt)
    {
    default:
      return super.onCreateDialog(paramInt);
    case 601:
      return createMessageDialog(2131167246);
    case 603:
      return createMessageDialog(2131167276);
    case 604:
    // 604, 606 and 607 share one message, so those error cases look the same to the user.
    case 606:
    case 607:
      return createMessageDialog(2131167243);
    case 605:
      return createMessageDialog(2131167242);
    case 608:
      return createMessageDialog(2131167241);
    case 609:
    case 613:
      // 609 and 613 format their message with 6 and 20, the same length range as
      // linePasswordPattern.
      return buildMessageDialog(getString(2131167247, new Object[] { Integer.valueOf(6), Integer.valueOf(20) }));
    case 610:
    case 612:
      return createMessageDialog(2131169430);
    case 611:
      return createMessageDialog(2131169432);
    case 614:
    }
    // 614 is the only dialog here with a listener on both buttons; the others have a single
    // positive button without a listener, so they only close.
    return jp.quatenex.line.androig.common.view.DialogUtils.createDialog(this, null, getString(2131168501), Integer.valueOf(2131167691), new IdentifierPositiveClickListener(this), Integer.valueOf(2131166189), new IdentifierNegativeClickListener(this));
  }

  private Dialog createMessageDialog(int paramInt)
  {
    return buildMessageDialog(getString(paramInt));
  }

  private Dialog buildMessageDialog(String paramString)
  {
    return new AlertDialogBuilder(this).setMessage(paramString).setPositiveButton(2131167691, null).create();
  }
}
