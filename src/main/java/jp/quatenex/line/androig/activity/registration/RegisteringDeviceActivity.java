package jp.quatenex.line.androig.activity.registration;

import android.app.ProgressDialog;
import android.os.Bundle;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DeviceRegistrationTask;
import unnamed.DisplayNameRegistrationTask;
import unnamed.OwnProfileTask;
import unnamed.ProfileImageUploadTask;
import unnamed.RegistrationErrorListener;
import unnamed.StringUtils;

/**
 * Stage REGISTERING_DEVICE: registers this device for the verified account, then sends the
 * display name and the profile picture chosen on the profile screen, and ends the registration.
 * A failed step offers a retry; a failed picture can be skipped.
 */
public class RegisteringDeviceActivity extends RegistrationBaseActivity {

    /** JPEG quality of the uploaded profile picture. */
    private static final int PROFILE_IMAGE_QUALITY = 90;

    /** The device part is done; a retry goes on with the profile. */
    private boolean deviceRegistered;

    /** The account's own profile (its mid) has been read and stored. */
    private boolean profileRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStage = RegistrationStage.REGISTERING_DEVICE;
        setContentView(R.layout.registration_sync);
        startRegistration();
    }

    @Override
    public void onBackPressed() {
        // the registration can't be left half done
    }

    private ProgressDialog newProgress() {
        releaseResources();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /** Registers the device, or (once done) goes on with the profile. */
    void startRegistration() {
        if (deviceRegistered) {
            onDeviceRegistered();
            return;
        }
        new DeviceRegistrationTask(newProgress(), registrationData,
                new RegisteringDeviceRetryCallback(this), new RegisteringDeviceFailureHandler(this))
                .executeOnExecutor(ThreadPools.getExecutor());
    }

    /**
     * The device is registered: the account's own profile is read first, then the name is sent
     * when one was chosen, then the picture.
     */
    void onDeviceRegistered() {
        deviceRegistered = true;
        if (!profileRead) {
            profileRead = true;
            new OwnProfileTask(newProgress(), registrationData, new RegisteringDeviceRetryCallback(this),
                    new RegistrationErrorListener() {
                        @Override
                        public void onError(Exception exception) {
                            profileRead = false;
                            handleError(RegisteringDeviceActivity.this, true, exception);
                        }
                    }).executeOnExecutor(ThreadPools.getExecutor());
            return;
        }
        String name = registrationData.getProfileName();
        if (StringUtils.isNotEmpty(name)) {
            new DisplayNameRegistrationTask(newProgress(), registrationData, name,
                    new RegisteringDeviceSuccessCallback(this), new RegisteringDeviceErrorHandler(this))
                    .executeOnExecutor(ThreadPools.getExecutor());
        } else if (StringUtils.isNotEmpty(registrationData.getProfileImage())) {
            uploadProfileImage();
        } else {
            finishRegistration();
        }
    }

    /** Sends the chosen picture; a failure may be skipped. */
    void uploadProfileImage() {
        new ProfileImageUploadTask(newProgress(), registrationData, registrationData.getProfileImage(),
                PROFILE_IMAGE_QUALITY, new RegisteringDeviceSkipCallback(this),
                new RegisteringDeviceIgnoreErrorHandler(this))
                .executeOnExecutor(ThreadPools.getExecutor());
    }

    /** Device and profile are done: the data sync stage follows, and it completes the registration. */
    @Override
    public void finishRegistration() {
        goToStage(RegistrationStage.SYNCHRONIZING);
    }

    void moveToStep(RegistrationStage stage) {
        goToStage(stage);
    }

    /** Forgets the name and picture waiting to be sent. */
    static void clearPendingProfile(RegisteringDeviceActivity activity) {
        activity.registrationData.setProfileName(null);
        activity.registrationData.setProfileImage(null);
        activity.registrationData.saveToDb();
    }

    /**
     * A step failed. The device step offers a retry or closing the screen; the name step a retry
     * or going back to the profile screen.
     */
    static void handleError(RegisteringDeviceActivity activity, boolean deviceStep, Exception e) {
        activity.releaseResources();
        if (activity.isFinishing()) {
            return;
        }
        String message = ErrorDialogs.getErrorMessage(e);
        if (deviceStep) {
            DialogUtils.build(activity, null, message, Integer.valueOf(R.string.retry),
                    new RegisteringDeviceRetryDialogListener(activity), Integer.valueOf(R.string.cancel),
                    new RegisteringDeviceFinishListener(activity), false).show();
        } else {
            DialogUtils.build(activity, null, message, Integer.valueOf(R.string.retry),
                    new RegisteringDeviceRetryListener(activity), Integer.valueOf(R.string.cancel),
                    new RegisteringDeviceProfileListener(activity), false).show();
        }
    }

    /** The picture could not be sent: the registration ends without it. */
    static void handleProfileImageError(RegisteringDeviceActivity activity) {
        activity.releaseResources();
        if (activity.isFinishing()) {
            return;
        }
        DialogUtils.build(activity, null, activity.getString(R.string.e_fail_read_image),
                Integer.valueOf(R.string.ok), new RegisteringDeviceResetListener(activity), null, null, false).show();
    }
}
