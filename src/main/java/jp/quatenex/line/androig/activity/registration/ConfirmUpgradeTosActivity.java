/*
 * Asks the user to accept upgraded terms of service for one region before reaching the main
 * screen. createIntent resets the saved registration session and passes the region, and onCreate
 * picks the matching text. The first button opens the terms screen with a request code tied to the
 * region. onActivityResult, sometimes after a launcher round trip, calls launchMain, which clears
 * that region's show-terms flag and opens MainActivity. onResume closes the screen once no upgrade
 * is required.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.main.MainActivity;

import unnamed.AccountSession;
import unnamed.AlertDialogBuilder;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

public class ConfirmUpgradeTosActivity extends RegistrationBaseActivity
  implements View.OnClickListener
{
  // 16 selects the CN terms of service, 17 the EU terms of service
  Integer region;
  /**
   * Only one confirmation dialog is tracked; it is dismissed and dropped in onDestroy and before a
   * new one is built.
   */
  private Dialog confirmDialog;

  public static final Intent createIntent(Context paramContext, int paramInt)
  {
    // The session is cleared of identity and verification data and saved in the caller, before the
    // intent exists, not when this activity starts.
    RegistrationSession localRegistrationSession = new RegistrationSession();
    localRegistrationSession.clearIdentity();
    localRegistrationSession.clearVerification();
    localRegistrationSession.save();
    Intent localIntent = new Intent(paramContext, ConfirmUpgradeTosActivity.class);
    localIntent.putExtra("extra.region", paramInt);
    // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance of this screen is brought
    // forward instead of a second one being stacked.
    localIntent.setFlags(131072);
    return localIntent;
  }

  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130903895);
    setTitleRes(2131168485);
    // A missing extra defaults to 16, the CN terms; any value other than 16 or 17 keeps the
    // layout's default text and makes the first button do nothing.
    this.region = Integer.valueOf(getIntent().getIntExtra("extra.region", 16));
    this.currentStage = null;
    TextView localTextView = (TextView)findViewById(2131692804);
    if ((localTextView != null) && (this.region != null))
    {
      if (this.region.intValue() == 16)
        localTextView.setText(2131168486);
      else if (this.region.intValue() == 17)
        localTextView.setText(2131168551);
    }
    Button localButton1 = (Button)findViewById(2131692805);
    Button localButton2 = (Button)findViewById(2131692806);
    localButton1.setOnClickListener(this);
    localButton2.setOnClickListener(this);
  }

  @Override
  protected final void onResume()
  {
    super.onResume();
    // Checked on every resume, so this screen closes itself once the session no longer requires
    // the upgrade.
    if (!AccountSession.getInstance().isTosUpgradeRequired())
      finish();
  }

  @Override
  protected final void onDestroy()
  {
    super.onDestroy();
    if (this.confirmDialog != null)
    {
      // dismiss can throw IllegalArgumentException; the finally block clears the field whether or
      // not it throws.
      try
      {
        if (this.confirmDialog.isShowing())
          this.confirmDialog.dismiss();
      }
      catch (IllegalArgumentException localIllegalArgumentException)
      {
        // the dialog may already be detached from its window
      }
      finally
      {
        this.confirmDialog = null;
      }
    }
    releaseResources();
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    if (paramInt == 4)
    {
      // Back sends the whole task to the background rather than finishing, so it neither closes
      // this screen nor reveals the one beneath it.
      moveTaskToBack(true);
      return true;
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case 2131692805:
      if (this.region != null)
      {
        String str;
        int i;
        // CN uses request code 1 and the fixed string "CN"; EU uses request code 3 with the
        // account's country code, and if reading that throws, no terms screen opens.
        if (this.region.intValue() == 16)
        {
          str = "CN";
          i = 1;
        }
        else
        {
          if (this.region.intValue() != 17)
            break;
          try
          {
            str = AccountSession.getInstance().getCountryCode();
            i = 3;
          }
          catch (Exception localException)
          {
            break;
          }
        }
        startActivityForResult(TermsOfServiceActivity.createTermsIntent(this, str), i);
      }
      break;
    case 2131692806:
      if (!isFinishing())
      {
        if (this.confirmDialog != null)
        {
          try
          {
            if (this.confirmDialog.isShowing())
              this.confirmDialog.dismiss();
          }
          catch (IllegalArgumentException localIllegalArgumentException)
          {
            // the dialog may already be detached from its window
          }
          finally
          {
            this.confirmDialog = null;
          }
        }
        this.confirmDialog = new AlertDialogBuilder(this).setMessage(2131168592).setPositiveButton(2131168820, new UpgradeTosClickListener(this)).setNegativeButton(2131166189, null).create();
        this.confirmDialog.show();
      }
      break;
    default:
      break;
    }
  }

  @Override
  protected final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    switch (paramInt1)
    {
    case 1:
      // Request 1 forces the region to CN, so launchMain clears the CN flag whatever the field
      // held before.
      this.region = Integer.valueOf(16);
      if (paramInt2 == -1)
      {
        if (!AccountSession.getInstance().isAuthenticated())
        {
          // An accepted CN result without authentication goes through the launcher first; its
          // result comes back as request 2.
          startActivityForResult(LauncherActivity.createLaunchIntent(this), 2);
          break;
        }
        launchMain();
      }
      break;
    case 2:
      // After the launcher, the main screen opens only if authentication now holds; otherwise this
      // screen stays.
      if (AccountSession.getInstance().isAuthenticated())
      {
        this.region = Integer.valueOf(16);
        launchMain();
      }
      break;
    case 3:
      this.region = Integer.valueOf(17);
      if (paramInt2 == -1)
        launchMain();
      break;
    default:
      break;
    }
  }

  private void launchMain()
  {
    if (this.region == null)
      return;
    if (this.region.intValue() == 16)
      GeneralKeyValueCache.setBoolean(GeneralKey.SHOW_CN_TOS, false);
    else if (this.region.intValue() == 17)
      GeneralKeyValueCache.setBoolean(GeneralKey.SHOW_EU_TOS, false);
    Intent localIntent = new Intent(this, MainActivity.class);
    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing MainActivity are
    // removed; finish then drops this screen as well.
    localIntent.setFlags(67108864);
    startActivity(localIntent);
    finish();
  }
}
