package jp.quatenex.line.androig.activity.setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.EnumSet;
import java.util.Set;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.AccessTokenStore;
import unnamed.FacebookLoginHelper;
import unnamed.SnsCallback;
import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.SocialShareManager;

/**
 * Base of the settings screens that link an SNS account. Linking runs in steps: the SNS login
 * gives an access token (SnsAuthCallback), the server checks whether the account belongs to
 * another user (registerSns, SnsRegistrationCallback), then verifies it and returns the SNS id
 * (loginSns, SnsLoginCallback). While a platform is in one of these steps it stays in
 * progressTracker; subclasses draw their rows in refreshView.
 */
public abstract class SettingsSnsAuthBaseActivity extends BaseActivity
{
    /** Platforms whose link or unlink is running. */
    static final class SnsProgress
    {
        private final Set<SnsIdType> running = EnumSet.noneOf(SnsIdType.class);

        final void start(SnsIdType type)
        {
            running.add(type);
        }

        final void clear(SnsIdType type)
        {
            running.remove(type);
        }

        final boolean isRunning(SnsIdType type)
        {
            return running.contains(type);
        }
    }

    final SnsProgress progressTracker = new SnsProgress();
    private SocialShareManager shareManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        shareManager = new SocialShareManager(this, new SnsAuthCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(shareManager != null)
            shareManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        hideProgress();
        if(shareManager != null)
        {
            shareManager.release();
            shareManager = null;
        }
        super.onDestroy();
    }

    /** Redraws the rows from SnsManager and progressTracker. */
    protected abstract void refreshView();

    /** Called once the account is linked and its SNS id is stored. */
    protected void onSnsConnected(SnsIdType type)
    {
        progressTracker.clear(type);
        refreshView();
    }

    public final boolean isSnsInProgress(SnsIdType type)
    {
        return progressTracker.isRunning(type);
    }

    /** Starts the SNS login; the result comes back to SnsAuthCallback. */
    final void connectSns(SnsIdType type)
    {
        if(shareManager == null)
            return;
        progressTracker.start(type);
        refreshView();
        shareManager.prepare(type);
        shareManager.share(type);
    }

    /** The stored token was refused: logs out of the SNS and logs in again. */
    final void reconnectSns(SnsIdType type)
    {
        AccessTokenStore.clearAccessToken(context, type);
        if(type == SnsIdType.FACEBOOK)
            FacebookLoginHelper.logOut();
        connectSns(type);
    }

    /** Asks the server whether the SNS account belongs to another user. */
    final void registerSns(SnsIdType type, String accountId)
    {
        showProgress();
        SnsManager.getInstance().connectSns(type, null, accountId, new SnsRegistrationCallback(this, type, accountId));
    }

    /** Verifies the account; the SNS id comes back to SnsLoginCallback. */
    final void loginSns(SnsIdType type, String accountId)
    {
        showProgress();
        SnsManager.getInstance().verifySns(type, accountId, new SnsLoginCallback(this, type, accountId));
    }

    /** The platform already has a stored SNS id, so the new login needs no server check. */
    final void onSnsVerified(SnsIdType type, String accountId, String snsId)
    {
        onSnsConnected(type);
    }

    /** Forgets the local login and links the platform again. */
    final void resetSns(SnsIdType type)
    {
        SnsManager.setSnsId(type, null);
        reconnectSns(type);
    }

    /** Unlinks the platform on the server, then forgets the stored id and token. */
    final void removeSns(final SnsIdType type)
    {
        progressTracker.start(type);
        showProgress();
        SnsManager.getInstance().disconnectSns(type, new SnsCallback<Void>()
        {
            @Override
            public void onSuccess(Void result)
            {
                hideProgress();
                progressTracker.clear(type);
                SnsManager.setSnsId(type, null);
                AccessTokenStore.clearAccessToken(context, type);
                if(type == SnsIdType.FACEBOOK)
                    FacebookLoginHelper.logOut();
                refreshView();
            }

            @Override
            public void onError(Throwable t)
            {
                hideProgress();
                progressTracker.clear(type);
                refreshView();
                DialogUtils.showConfirmDialog(context, null, getString(2131168997, SnsManager.getSnsName(context, type)),
                        new SnsAuthRemoveClickListener(SettingsSnsAuthBaseActivity.this, type), (DialogInterface.OnClickListener)null);
            }
        });
    }

    final void showProgress()
    {
        if(progressDialog != null && progressDialog.isShowing())
            return;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(2131168388));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    final void hideProgress()
    {
        if(progressDialog != null)
        {
            if(progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
