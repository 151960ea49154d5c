/*
 * Runs the data sync that closes registration as a fixed sequence of steps, while a timer advances
 * a progress dialog. doWork passes through SyncStep values in order: profile refresh, an optional
 * SNS identity credential, server settings copied into local settings and the session, privacy
 * flags, search setting, stickers, font, localization, then contact or SNS sync and cleanup.
 * Progress has three synchronized writers: setState, the timer's once-a-second updateProgressUi,
 * and onProgress during contact sync. Errors, checked or not, propagate unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.model.YesNo;

public final class SyncDataTask extends RegistrationTask implements ProgressListener
{
    /**
     * Cleared by saveDefaultSettings, only after the contact flag transaction has ended without
     * throwing.
     */
    private final GroupRepository completionHandler;
    /**
     * Set true just before syncFriends; a failure there throws before the reset, so it stays true
     * afterwards and runCatchingError reports it.
     */
    private boolean isCatchingError = false;
    private SyncStep state = SyncStep.STARTED;
    /**
     * Highest percent reached so far; every writer only raises it.
     */
    private int progress = 0;

    /**
     * A TimerTask can be scheduled once, so each instance supports a single doWork run; scheduling
     * it again makes Timer.schedule throw IllegalStateException.
     */
    private final TimerTask progressTimerTask = new ProgressTickTask(this);

    public SyncDataTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener, GroupRepository completionHandler)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.completionHandler = completionHandler;
    }

    @Override
    protected final String getTaskName() {
        return "registration.SyncDataTask";
    }

    /**
     * Returns every SettingAttribute except the seven listed cases, which doWork then passes to
     * applySettings as the set of server settings to copy locally.
     */
    private static Set<SettingAttribute> collectSyncPrivacySettings()
    {
        Set<SettingAttribute> collectedSettingAttribute = new HashSet();
        SettingAttribute[] attributes = SettingAttribute.values();
        int size = attributes.length;

        for (int index = 0; index < size; index++)
        {
            SettingAttribute setting = attributes[index];
            switch (setting) {
                case IDENTITY_IDENTIFIER:
                case IDENTITY_PROVIDER:
                case NOTIFICATION_DISABLED_WITH_SUB:
                case PHONE_REGISTRATION:
                case PRIVACY_SEARCH_BY_EMAIL:
                case PRIVACY_SEARCH_BY_USERID:
                case SNS_ACCOUNT:
                    break;
                default:
                    collectedSettingAttribute.add(setting);
            }
        }

        return collectedSettingAttribute;
    }

    @Override
    protected final void doWork()
    {
        try
        {
            ApplicationHolder.getApplication();

            final SyncWaiter waiter;

            final Timer timer = new Timer();
            try
            {
                // First tick after one second, then one per second, until the finally block
                // cancels the timer.
                timer.schedule(progressTimerTask, 1000L, 1000L);
                AppVersionStore.resetRevision();


                setState(SyncStep.SYNC_PROFILE);
                AccountSession.getInstance().refresh();

                setState(SyncStep.SET_ID_FOR_NEW_NAVER_USER);
                final String snsAuthToken = registration.getSnsAuthToken();
                final String snsAuthCode = registration.getSnsAuthCode();
                // A credential for the NAVER_KR provider is built and stored only when both SNS
                // values are non-empty; the code is cleared before saveToDb so the saved session
                // no longer holds it.
                if ((StringUtils.hasText(snsAuthToken)) && (StringUtils.hasText(snsAuthCode)))
                {
                    IdentityInfo identityInfo = IdentityHelper.getInfo(CredentialInfo.NAVER_KR);
                    String secret = IdentityHelper.buildSecret(identityInfo, snsAuthToken, snsAuthCode);
                    ServiceLocator.getSecure().setIdentityCredential(CredentialInfo.NAVER_KR, identityInfo.getName(), secret);
                    registration.clearSnsAuthCode();
                    registration.saveToDb();
                }

                final Settings2 settingsRetrieved;
                setState(SyncStep.SYNC_SETTINGS);
                // This one fetch feeds the local settings copy and the provider, email status,
                // identity id and SNS ids handled below.
                settingsRetrieved = ServiceLocator.getSecure().getSettings();

                SyncTargetUtil.applySettings(settingsRetrieved, collectSyncPrivacySettings());

                setState(SyncStep.SAVE_ID_TO_REG_SESSION);
                CredentialInfo credentialProvider = settingsRetrieved.identityProvider;
                CredentialInfo provider;
                // When the server sends no provider, the session gets the default provider
                // constant.
                if (credentialProvider == null) {
                    provider = CredentialInfo.LINE;
                } else {
                    provider = credentialProvider;
                }
                registration.setPinPolicy(provider);

                // Skipped when the status is absent, leaving any cached value in place.
                if (settingsRetrieved.emailConfirmationStatus != null) {
                    GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, settingsRetrieved.emailConfirmationStatus.getValue());
                }

                final String identityId = settingsRetrieved.identityIdentifier;
                if (StringUtils.hasText(identityId)) {
                    registration.setPin(identityId);
                }

                // One save covers the provider and identity changes above.
                registration.saveToDb();

                setState(SyncStep.SAVE_SNS_ACCOUNT_INFO);

                syncSnsAccountIds(settingsRetrieved);

                setState(SyncStep.SYNC_PRIVACY_SETTINGS);
                if (registration.isCompleted())
                {

                    // Example: with no security center, smart-pass checked and age not verified,
                    // contact sync is on and phone search is off; any security center turns both
                    // off.
                    boolean syncContact = !this.registration.hasSecurityCenter() && this.registration.isSmartPassChecked();
                    boolean registerViaPhone = !this.registration.hasSecurityCenter() && this.registration.isAgeVerified();

                    Settings2 settings = new Settings2();
                    settings.privacySyncContacts = syncContact;
                    settings.markPrivacySyncContactsSet();
                    settings.privacySearchByPhoneNumber = registerViaPhone;
                    settings.markPrivacySearchByPhoneNumberSet();

                    // Both values are marked set and named in the attribute set, so the request
                    // names just these two settings; AppSettings then mirrors them, and the
                    // contact branch below reads isAllowSendContact.
                    Set<SettingAttribute> attributes = new HashSet(
                            Arrays.asList(new SettingAttribute[] {SettingAttribute.PRIVACY_SYNC_CONTACTS, SettingAttribute.PRIVACY_SEARCH_BY_PHONE_NUMBER}));
                    ServiceLocator.getNormal().updateSettingsAttributes2(0, attributes, settings);

                    AppSettings.setAllowSendContact(syncContact);
                    AppSettings.setAllowAddMe(registerViaPhone);
                }

                setState(SyncStep.UPDATE_SETTINGS_OF_ALLOW_SEARCH_BY_USER);
                if ((AgeTypeHelper.needsAgeCheck()) && (AccountSession.getState().isLoggedIn()))
                {

                    // Any failure here is swallowed so the sync keeps going.
                    try {
                        ServiceLocator.getNormal().updateProfileAttribute(ProfileAttribute.ALLOW_SEARCH_BY_USERID, "false");
                        ProfileEventData profileEvent = new ProfileEventData();
                        profileEvent.setAllowSearch(false);
                        AccountSession.getInstance().saveProfileEvent(profileEvent);
                    } catch (Exception exception) {
                    }

                }

                setState(SyncStep.SYNC_DEFAULT_STICKER);
                StickerDownloader.initialize();
                StickerDownloader.syncDefault(registration.getCountryCode());

                setState(SyncStep.SYNC_DEFAULT_STICON);
                StickerManager.getInstance().updateMetaJson();

                setState(SyncStep.UPDATE_CARRIER_DEPENDENT_SETTINGS);
                final ServerConfig config = ServerConfig.load(true);
                // Without this feature flag the chat font is set to extra large.
                if (!config.getFeatures().hasFeature(AppFeature.DEFAULT_NORMAL_FONT)) {
                    ChatRoomSettings.setChatFontSize(FontSize.EXLARGE.getCode());
                }

                setState(SyncStep.INIT_LOCALIZATION_SETTINGS);
                Localization.fetchLocalization();
                // A cancelled task returns here, skipping contact sync, cleanup and FINISHED; the
                // finally block still stops the timer.
                if (isCancelled()) return;

                setState(SyncStep.SYNC_CONTACTS);
                syncContacts:
                {
                    // A security center with a code syncs that SNS, except a FACEBOOK type without
                    // friends permission; a security center without a code falls back. Without a
                    // security center, friend sync runs only when the phone is verified and
                    // contact sending is allowed; otherwise it falls back.
                    if (registration.hasSecurityCenter())
                    {
                        if (StringUtils.hasText(registration.getSecurityCenterCode()))
                        {
                            if (registration.getSecurityCenterType() == SnsIdType.FACEBOOK)
                            {
                                if (registration.getSecurityCenterType() != SnsIdType.FACEBOOK)
                                {
                                    syncContactsFallback();
                                    break syncContacts;
                                }


                                if (!SnsManager.getInstance().isFacebookFriendsAllowed())
                                {
                                    syncContactsFallback();

                                    break syncContacts;
                                }
                            }

                            SnsIdType snsType = registration.getSecurityCenterType();
                            String securityCenterCode = registration.getSecurityCenterCode();

                            waiter = new SyncWaiter(this);
                            SnsSyncManager.getInstance().syncSns(snsType, securityCenterCode, waiter);
                            // Waits up to 1200 seconds (20 minutes); a captured error is rethrown,
                            // so saveDefaultSettings runs only after the sync reports none.
                            waiter.await(1200L, TimeUnit.SECONDS);
                            Exception error = waiter.getError();
                            if (null != error) {
                                throw error;
                            }
                            saveDefaultSettings();
                            break syncContacts;
                        }
                        syncContactsFallback();
                    }
                    else
                    {
                        if (this.registration.isPhoneVerified())
                        {
                            if (AppSettings.isAllowSendContact())
                            {
                                waiter = new SyncWaiter(this);
                                isCatchingError = true;
                                SnsSyncManager.getInstance().syncFriends(waiter);
                                waiter.await(1200L, TimeUnit.SECONDS);
                                Exception error = waiter.getError();
                                if (error != null) {
                                    throw error;
                                }
                                isCatchingError = false;
                                saveDefaultSettings();
                            }
                            else {
                                syncContactsFallback();
                            }
                        }
                        else {
                            syncContactsFallback();
                        }
                    }
                }
                // Reached after any contact branch that did not throw.
                GroupHomeSync.initialize();

                StickerManager.getInstance().initializeSettings();

                ContactCache.getInstance().clearAll();

                // Setting FINISHED pushes 100 to the dialog at once instead of waiting for a tick.
                setState(SyncStep.FINISHED);
            }
            finally
            {
                // Stops the ticks on success, cancellation and failure alike.
                timer.cancel();
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows the original throwable, including checked exceptions from the waiters,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the server's SNS account ids into SettingsStore; FACEBOOK, RENREN, FEIXIN and SINA
     * map to their own keys, any other type leaves the key null and is skipped, and a null or
     * empty map does nothing.
     */
    private static void syncSnsAccountIds(Settings2 settings)
    {
        Map<SnsIdType, String> snsAccountIds = settings.snsAccounts;
        if ((snsAccountIds == null) || (snsAccountIds.isEmpty())) {
            return;
        }
        Iterator<Entry<SnsIdType, String>> it = snsAccountIds.entrySet().iterator();

        while (it.hasNext())
        {
            Entry<SnsIdType, String> snsAccountId = (Entry)it.next();
            SettingKey settingKey = null;
            switch ((SnsIdType)snsAccountId.getKey())
            {
                case FACEBOOK:
                    settingKey = SettingKey.SNS_ID_FACEBOOK;
                    break;
                case RENREN:
                    settingKey = SettingKey.SNS_ID_RENREN;
                    break;
                case FEIXIN:
                    settingKey = SettingKey.SNS_ID_FEIXIN;
                    break;
                case SINA:
                    settingKey = SettingKey.SNS_ID_SINA;
            }

            if (settingKey != null)
            {
                SettingsStore.getInstance().setValue(null, settingKey, (String)snsAccountId.getValue());
            }
        }
    }

    public final boolean runCatchingError()
    {
        return isCatchingError;
    }

    /**
     * Used when no SNS or friend sync is started: it registers a waiter with SnsSyncManager, waits
     * the same 1200 seconds, rethrows any captured error, then saves defaults.
     */
    private void syncContactsFallback()
    {
        try
        {
            SyncWaiter waiter = new SyncWaiter(this);
            SnsSyncManager.getInstance().registerWaiter(waiter);
            waiter.await(1200L, TimeUnit.SECONDS);
            Exception error = waiter.getError();
            if (error != null) {
                throw error;
            }
            saveDefaultSettings();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both contact updates commit together; if either throws, endTransaction runs without the
     * success mark, so the transaction is rolled back and completionHandler.clear is skipped.
     */
    private void saveDefaultSettings()
    {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
        DatabaseManager.beginTransaction(db);
        try
        {
            ContactDao.updateDisplayType(db, true);

            ContactDao.updateAllIsFirst(db, YesNo.NO);

            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }

        completionHandler.clear();
    }

    public final SyncStep getState()
    {
        return state;
    }

    public final int getProgress()
    {
        return progress;
    }

    /**
     * Leaving a step lifts progress to that step's percent. Example: leaving SYNC_SETTINGS (9)
     * with progress 7 sets it to 9 and moves to SAVE_ID_TO_REG_SESSION (11); the next two ticks
     * show 10 and 11, then progress holds at 11.
     */
    private synchronized void setState(SyncStep toState)
    {
        if (progress < state.percent)
        {
            progress = state.percent;
        }
        state = toState;

        if (state == SyncStep.FINISHED) {
            updateProgressUi();
        }
    }

    /**
     * Runs on each timer tick and after FINISHED. FINISHED yields 100; otherwise progress gains
     * one point while below the current step's ceiling, and p stays 0 at the ceiling so nothing
     * changes. The dialog updates only when the value grows.
     */
    final synchronized void updateProgressUi()
    {
        int p = 0;
        if (state == SyncStep.FINISHED) p = 100;
        else if (progress < state.percent) p = progress + 1;

        if (p > progress) {
            progress = p;
            progressDialog.setProgress(p);
        }
    }

    @Override
    public final synchronized void onProgress(float progress)
    {
        // Maps the fraction into the 40–99 band: with 0.5, (int)(59 × 0.5) = 29, plus 40 gives 69.
        // Only values above the current progress and below 99 are kept, so 1.0 (99) is ignored;
        // the dialog shows the new value plus one on the next tick.
        int p = (int) ((SyncStep.SYNC_CONTACTS.percent - SyncStep.INIT_LOCALIZATION_SETTINGS.percent) * progress) + SyncStep.INIT_LOCALIZATION_SETTINGS.percent;

        if ((SyncStep.SYNC_CONTACTS.percent > p) && (p > this.progress)) {
            this.progress = p;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(...), so the
        // compiler treats the call as ending the path.
        throw (T) thrown;
    }
}
