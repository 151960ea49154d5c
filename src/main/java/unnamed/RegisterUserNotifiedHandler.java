/*
 * Handles a notification that a user registered: param1 is the mid, param2 a numeric register
 * type, and param3 a phone number or social id. process queues the operation when long polling is
 * on and otherwise runs shouldDefer directly. shouldDefer dispatches on the type. Phone types sync
 * contacts by phone and show an alert only for PHONE with alerts enabled; social types register
 * the social contact and fetch it asynchronously. Alerts are posted by
 * RegisterUserNotificationTask on the base-activity executor.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class RegisterUserNotifiedHandler extends AbstractReceiveOperation
{
    public RegisterUserNotifiedHandler()
    {
        super(RequestType3.NOTIFIED_REGISTER_USER);
    }

    @Override
    protected final boolean process(Operation operation)
    {
        boolean resultFlag = false;
        FetchOpPoller fetchOpPoller = FetchOpPoller.getInstance();
        if(fetchOpPoller.longPollingEnabled)
        {
            OperationAsyncQueue asyncQueue = OperationAsyncQueue.getInstance();
            RegisterUserNotifiedHandler registerUserNotifiedHandler = this;
            Operation op = operation;
            // A successful enqueue makes process return false without running shouldDefer here.
            if(asyncQueue.enqueue(registerUserNotifiedHandler, op))
                resultFlag = false;
            else
                resultFlag = shouldDefer(operation);
        } else
        {
            resultFlag = shouldDefer(operation);
        }
        return resultFlag;
    }

    @Override
    protected final boolean shouldDefer(Operation operation)
    {
        String mid = operation.param1;
        String decodedRegisterType = operation.param2;
        String token = operation.param3;
        if(!StringUtils.isEmpty(mid) && !StringUtils.isEmpty(decodedRegisterType))
        {
            RegisterType registerNotifyType;
            try
            {
                registerNotifyType = RegisterType.fromCode(Integer.parseInt(decodedRegisterType));
            }
            catch(Exception ex)
            {
                // A non-numeric type returns true with nothing synced.
                return true;
            }

            switch(registerNotifyType)
            {
            case PHONE:
                syncContactByPhone(mid, token, isAlertEnabled(operation));
                break;

            case EMAIL_WAP:
                // This type syncs by phone but never alerts.
                syncContactByPhone(mid, token, false);
                break;

            case FACEBOOK:
                registerSocialContact(mid, SnsIdType.FACEBOOK, token);
                break;

            case FEIXIN:
                registerSocialContact(mid, SnsIdType.FEIXIN, token);
                break;

            case RENREN:
                registerSocialContact(mid, SnsIdType.RENREN, token);
                break;

            case SINA:
                registerSocialContact(mid, SnsIdType.SINA, token);
                break;

            default:
                break;
            }
        } else
        {
            AsyncLogger.warn(operation, (new StringBuilder("invalid parameters. mid(param1)=")).append(operation.param1).append(",registerType(param2)=").append(operation.param2).toString());
        }
        // Returns true after any dispatch, unknown type or invalid parameters.
        return true;
    }

    private final void syncContactByPhone(String mid, String phone, boolean showNotification)
    {
        jp.quatenex.line.androig.ApplicationHolder.getApplication();
        if(!AppSettings.isAllowSendContact())
        {
            // When sending contacts is not allowed, the stored contact version for this phone is
            // deleted instead of syncing, and the alert still follows if requested.
            ContactVersionStore.deleteVersion(DatabaseManager.getWritableDatabase2(DbType.MAIN), phone);
        } else
        {
            boolean flag = false;
            Exception lastException = null;
            // Up to three attempts, each blocking until the sync finishes; an error reported
            // through the waiter is rethrown so that it counts as a failure.
            for(int i = 0; i < 3; i++)
            {
                try
                {
                    SyncWaiter syncCallback = new SyncWaiter(null);
                    BuddySyncManager buddySync = BuddySyncManager.getInstance();
                    buddySync.syncNames(syncCallback, phone);
                    syncCallback.await();
                    Exception syncException = syncCallback.getError();
                    if(syncException != null)
                        throw syncException;
                    flag = true;
                    break;
                }
                catch(Exception e)
                {
                    lastException = e;
                }
                try
                {
                    // A 5-second pause follows every failed attempt, including the third. An
                    // interrupt restores the interrupt flag and stops retrying.
                    Thread.sleep(5000L);
                }
                catch(InterruptedException ex)
                {
                    Thread.currentThread().interrupt();
                    break;
                }
            }

            if(!flag)
            {
                // After the attempts fail, the last error is logged and no alert is shown.
                NeloLogger.logWarning(lastException, "NOTIFIED_REGISTER_USER", (new StringBuilder("It can't be synced contact on NOTIFIED_REGISTER_USER : ")).append(mid).toString(), "NOTIFIED_REGISTER_USER.registerUserByPhoneNumber()");
                return;
            }
        }
        if(showNotification)
        {
            ExecutorType execType = ExecutorType.BASEACTIVITY;
            ThreadPools.getBaseActivityExecutor().execute(new RegisterUserNotificationTask(this, mid));
        }
    }

    private final void registerSocialContact(String mid, SnsIdType snsIdType, String snsEmail)
    {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        SnsIdType snsIdType1 = snsIdType;
        String s = snsEmail;
        boolean registeredNew = false;
        String s1 = mid;
        long lastSyncTime = 0L;
        // Registers the social contact with registeredNew false and last sync time 0. The server
        // contact is then fetched asynchronously and merged by RegisterUserCallback.
        SnsEventNotifier.register(db, snsIdType1, s, s1, registeredNew, null, false, lastSyncTime);
        ChatServiceAsync normalService = ServiceLocator.getNormal();
        String s2 = mid;
        RegisterUserCallback c = new RegisterUserCallback(this);
        normalService.getContactAsync(s2, c);
    }
}
