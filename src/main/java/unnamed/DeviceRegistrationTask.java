/*
 * Registration step that obtains a device auth token, stores it on the session, saves a profile
 * event and persists the session. For non-China sessions the token comes from one of three paths:
 * an encrypted PIN (bound to the verification session or to an SNS identity), a security-center
 * code, or loading the account by verification id. China sessions only verify the session here and
 * obtain no token. Afterwards, again only outside China, it clears the access-token header,
 * cancels pending requests and restarts fetch polling.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.util.RegionUtils;

public final class DeviceRegistrationTask extends RegistrationTask
{
    public DeviceRegistrationTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
    }

    @Override
    protected final String getTaskName()
    {
        return "RegisterDeviceTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        String deviceToken = null;
        boolean profileReady = false;

        final ChatServiceAsync registerService = ServiceLocator.getRegistration();
        final Region region = RegionUtils.getRegion(this.registration.getNetworkOperator());
        final String deviceId = AppIdentity.getDeviceId(ApplicationHolder.getApplication().getApplicationContext());

        String verificationId;
        // The verification id is the session id of the stored verification profile. It stays null
        // when no profile was stored, and that decides which PIN call is used below.
        if (this.registration.getProfile() != null)
        {
            verificationId = this.registration.getProfile().sessionId;
        }
        else
        {
            verificationId = null;
        }
        if (this.registration.isChina())
        {
            // China sessions only verify the session, so deviceToken stays null and profileReady
            // stays false.
            ServiceLocator.getNormal().verifySession(verificationId);
        }
        else
        {
            // A PIN takes priority over a security center, and a security center takes priority
            // over plain account loading.
            if (StringUtils.isNotEmpty(this.registration.getPin()))
            {
                final String pin = this.registration.getPin();
                final CredentialInfo credentialInfo = this.registration.getPinPolicy();
                final String migrationCode = this.registration.getMigrationCode();
                // The provider is chosen from the credential policy and encrypts the PIN together
                // with the migration code. Its provider id is sent alongside the encrypted PIN in
                // both calls below.
                final PinProvider provider = PinCrypto.getProvider(credentialInfo);
                final String encryptedPin = PinCrypto.getEncryptedPin(provider, pin, migrationCode);
                final IdentityCredentialData identityCredentialData = new IdentityCredentialData(credentialInfo, provider.getProviderId(), encryptedPin);
                // With a verification id the credential is registered against that session.
                // Without one, the SNS-identity call identifies the user by security-center type
                // and code, country, device id and region instead.
                if (StringUtils.isNotEmpty(verificationId))
                {
                    deviceToken = registerService.registerCredential(verificationId, credentialInfo, provider.getProviderId(), encryptedPin, this.registration.getInputPin());
                }
                else
                {
                    deviceToken = registerService.registerWithSnsIdentity(this.registration.getSecurityCenterType(), this.registration.getSecurityCenterCode(), identityCredentialData,
                            this.registration.getCountryCode(), deviceId, region, this.registration.getInputPin());
                }
            }
            else if (this.registration.hasSecurityCenter())
            {
                deviceToken = registerService.registerWithSecurityCenter(this.registration.getSecurityCenterType(), this.registration.getSecurityCenterCode(), this.registration.getCountryCode(), deviceId, region,
                        this.registration.getInputPin()).authToken;
            }
            else
            {
                // Fallback path: the account loaded for the verification id supplies both the
                // token and the email-registration hint that is later stored as profileReady.
                final Account2 account = registerService.loadAccount(verificationId);
                deviceToken = account.authToken;
                profileReady = account.recommendEmailRegistration;
            }
        }

        // The token is written only when this check passes; otherwise the session keeps whatever
        // token it already held.
        if (StringUtils.isNotEmpty(deviceToken))
        {
            this.registration.setDeviceToken(deviceToken);
        }
        // profileReady is written on every path, so every path except account loading resets it to
        // false.
        this.registration.setProfileReady(profileReady);
        // registered is true once a verification method is set; otherwise the account name,
        // verification id and phone number go out as empty strings. When a method is set, the
        // profile must be present, because its sessionId is read.
        final boolean registered = this.registration.getVerificationMethod() != null;
        final ProfileEventData profileEventData = new ProfileEventData();
        // 프로파일 정보

        profileEventData.setAccountName(registered ? this.registration.getAccountName() : "");
        profileEventData.setVerificationId(registered ? this.registration.getProfile().sessionId : "");
        profileEventData.setPhoneNumber(registered ? this.registration.getPhoneNumber() : "");
        profileEventData.setCountryCode(this.registration.getCountryCode());
        // The China path obtains no token, so the event carries a device token only for other
        // regions.
        if (this.registration.isChina() == false)
        {
            profileEventData.setDeviceToken(this.registration.getDeviceToken());
        }
        final AccountSession session = AccountSession.getInstance();
        session.saveProfileEvent(profileEventData);

        // Persists the updated token and profileReady flag after the profile event has been saved.
        this.registration.saveToDb();

        // Outside China, clears the access-token header and cancels pending requests before fetch
        // polling is restarted below.
        if (this.registration.isChina() == false)
        {
            AccessTokenHeader.clear();
            RequestDispatcher.getInstance();
            RequestDispatcher.cancelAll();
        }
        if (this.registration.isChina() == false)
        {
            // Resets the fetch poller and schedules its next run from the configured schedule.
            FetchOpPoller.getInstance().reset();
            FetchScheduler.scheduleFromConfig().scheduleNext();
        }
    }
}
