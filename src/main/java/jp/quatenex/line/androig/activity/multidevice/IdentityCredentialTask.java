/*
 * Background task, shown with a progress dialog, that clears the user's identity credential on the
 * server and then refreshes local state. doInBackground runs the sync, which returns any exception
 * instead of throwing it. onPostExecute turns that value into handler message 1 (error) or 2
 * (success) for IdentityCredentialSettingActivity. The steps write to GeneralKeyValueCache and
 * post to the application event bus, which other screens share.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.util.ProgressDialogTask;

import unnamed.ChatServiceAsync;
import unnamed.EmailRegistrationChangedEvent;
import unnamed.IdentityCredentialChangedEvent;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingAttribute;
import unnamed.SettingKey2;
import unnamed.ServiceLocator;
import unnamed.Settings2;

final class IdentityCredentialTask extends ProgressDialogTask
{
  final IdentityCredentialSettingActivity activity;

  public IdentityCredentialTask(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity, ProgressDialog paramProgressDialog)
  {
    super(paramProgressDialog);
    this.activity = paramIdentityCredentialSettingActivity;
  }

  // returns the failure, or null on success
  private Exception syncIdentityCredential()
  {
    Exception localException = null;
    Set<SettingAttribute> localSet;

    try
    {
        ChatServiceAsync localChatServiceAsync = ServiceLocator.getNormal();
        // The server call comes first. If it throws, nothing local has been touched yet and the
        // exception is returned.
        localChatServiceAsync.clearCredential();
        // The cached identifier is removed only after the server call succeeded. The
        // EmailRegistrationChangedEvent is posted right after.
        GeneralKeyValueCache.remove(GeneralKey.IDENTITY_IDENTIFIER);
        ((LineApplication)this.activity.getApplication()).getEventBus().post(new EmailRegistrationChangedEvent());
        // Requests only the email confirmation status attribute. If this fails, the identifier is
        // already removed and the event already posted, while the cached status keeps its old
        // value.
        localSet = new HashSet<>();
        localSet.add(SettingAttribute.EMAIL_CONFIRMATION_STATUS);
        Settings2 localSettings = localChatServiceAsync.getSettingsAttributes2(localSet);
        // Caches the status as its int value, the same key ConfirmEmailAccountHandler reads back
        // with fromValue.
        GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, localSettings.emailConfirmationStatus.getValue());
        ((LineApplication)this.activity.getApplication()).getEventBus().post(new IdentityCredentialChangedEvent());
        // localException is still null at this point, so success returns null.
        return localException;
    }
    catch (Exception localException1)
    {
        return localException1;
    }

  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return syncIdentityCredential();
  }

  protected final void onPostExecute(Object paramObject)
  {
    Exception localException = (Exception)paramObject;
    super.onPostExecute(localException);

    // null means success and sends message 2; otherwise the exception travels as obj of message 1.
    if (localException != null)
      this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, localException));
    else
      this.activity.handler.sendEmptyMessage(2);
  }
}
