/*
 * Final registration step that clears the SNS links chosen by region, pushes two privacy settings
 * to the server for sessions not yet synced, and uploads contacts when allowed, showing progress.
 * Each settings update runs on OperationExecutor and is awaited through a one-count latch with a
 * LatchResultCallback, so the updates run strictly in order and the first error stops the task.
 * The contact upload runs in a ContactSyncWaiter whose progress arrives through
 * SyncContactsProgressListener, which writes the progress field and the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public final class SyncContactsTask extends RegistrationTask
{
    private static String taskName = "SyncContactsTask";

    /**
     * Percentage from 0 to 100, written by SyncContactsProgressListener and read through
     * getProgress.
     */
    int                            progress;

    public SyncContactsTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.progress = 0;
    }

    @Override
    protected final String getTaskName()
    {
        return taskName;
    }

    @Override
    protected final void doWork()
    {
        try
        {
            /*
             * 지역에 따라 연결된 SNS 정보와 SNS 연락처를 제거한다.
             */
            final boolean sendContacts;
            // China-region sessions drop the Facebook link, and all other sessions drop the
            // FEIXIN, RENREN and SINA links.
            if (this.registration.isChinaRegion())
            {
                clearSocialContactData(SnsIdType.FACEBOOK);
            }
            else
            {
                clearSocialContactData(SnsIdType.FEIXIN, SnsIdType.RENREN, SnsIdType.SINA);
            }
            // An already synced session only reads the contact setting and skips both server
            // updates below.
            if (this.registration.isSynced())
            {
                sendContacts = AppSettings.isAllowSendContact();
            }
            else
            {
                // For a completed session the choice comes from the session's smart-pass flag;
                // otherwise it comes from the stored app setting.
                if (this.registration.isCompleted())
                {
                    sendContacts = this.registration.isSmartPassChecked();
                }
                else
                {
                    sendContacts = AppSettings.isAllowSendContact();
                }

                {
                    final CountDownLatch firstLatch = new CountDownLatch(1);
                    final LatchResultCallback firstCallback = new LatchResultCallback(firstLatch);
                    OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.PRIVACY_SYNC_CONTACTS, String.valueOf(sendContacts), firstCallback));
                    // await blocks with no timeout until the callback counts down, on success or
                    // on error. The error is then rethrown, so the second setting is never sent
                    // after a failure.
                    firstLatch.await();
                    if (firstCallback.getError() != null)
                    {
                        throw firstCallback.getError();
                    }
                    final boolean allow;
                    // The phone-number search flag follows the session's age-verified flag once
                    // the session is completed, and the stored add-me setting otherwise.
                    if (this.registration.isCompleted())
                    {
                        allow = this.registration.isAgeVerified();
                    }
                    else
                    {
                        allow = AppSettings.isAllowAddMe();
                    }

                    final CountDownLatch secondLatch = new CountDownLatch(1);
                    final LatchResultCallback secondCallback = new LatchResultCallback(secondLatch);
                    OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.PRIVACY_SEARCH_BY_PHONE_NUMBER, String.valueOf(allow), secondCallback));
                    secondLatch.await();
                    if (secondCallback.getError() != null)
                    {
                        throw secondCallback.getError();
                    }
                }
            }

            // The two PIN-related flags are requested for every session, synced or not, with no
            // callback to wait on.
            SettingsSync.syncTargets(new SettingFlag[] {SettingFlag.ACCOUNT_MIGRATION_PINCODE, SettingFlag.ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE}, false, null);
            // Contacts are uploaded only when sendContacts is true.
            if (sendContacts)
            {
                final ContactSyncWaiter contactSync = new ContactSyncWaiter(new SyncContactsProgressListener(this));
                if (sendContacts)
                {
                    TaskRunner.getInstance().submit(contactSync);
                }
                else
                {
                    TaskRunner.getInstance();
                    TaskRunner.execute(contactSync);
                }
                // Waits at most 300 seconds, then rethrows the waiter's error if there is one.
                contactSync.await(300, TimeUnit.SECONDS);
                final Exception error = contactSync.getError();
                if (error != null)
                {
                    throw error;
                }
            }
            // The dialog is set to 100 on every successful path, including the one where no
            // contacts are sent.
            this.progressDialog.setProgress(100);
        }
        catch (Throwable thrown)
        {
            // Rethrows unchecked, so the Exception rethrown from a callback or the waiter, and an
            // InterruptedException from await, reach RegistrationTask unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final int getProgress()
    {
        return this.progress;
    }

    /**
     * Opens the writable main database once. For each given type with a stored id, it notifies the
     * disconnect, blanks the id and clears the type's access token; types without an id are
     * skipped.
     */
    private static void clearSocialContactData(SnsIdType... snsIdTypes)
    {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        SnsManager.getInstance();
        for (SnsIdType type : snsIdTypes)
        {
            if (StringUtils.isNotEmpty(SnsManager.getSnsId(type)))
            {
                SnsEventNotifier.notifyDisconnected(db, type);
                SnsManager.setSnsId(type, "");
                AccessTokenStore.clearAccessToken(ApplicationHolder.getApplication(), type);
            }
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets the compiler accept the throw, and the exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
