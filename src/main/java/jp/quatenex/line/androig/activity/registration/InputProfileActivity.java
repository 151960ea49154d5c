/*
 * Builds the profile screen in code as one vertical column: the picture, a hidden name label, the
 * name field, two option rows and the confirm button. The name field is cut to MAX_NAME_LENGTH
 * characters by an input filter, and a text watcher sets the button's enabled state from
 * NameLengthValidator after each edit. A picture returns through onActivityResult from the camera,
 * which writes to a fixed temp file, or from the gallery. It is decoded, shown, and its uri string
 * is stored in registrationData, which onCreate reads back. With an SNS token and a connected
 * Facebook account, a progress dialog covers the fetch, and onLoadDone clears the flags and posts
 * ShowProfileRunnable.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.RegistrationTextView;

import unnamed.IoUtils;
import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.StringUtils;

/**
 * Stage INPUTTING_PROFILE: the new account's display name (1 to 20 characters) and an optional
 * picture, and the friend options (use the address book, let others add me). The values are kept
 * in the session and sent by {@link RegisteringDeviceActivity}. With an SNS login the name and
 * picture are taken from the SNS profile.
 */
public class InputProfileActivity extends RegistrationBaseActivity {

    /**
     * Shown through onCreateDialog; the value differs from the base's 910 and 911, so those
     * dialogs still come from the base class.
     */
    static final int DIALOG_INVALID_NAME = 506;

    /**
     * Request codes told apart in onActivityResult; code 1 reads both option rows back from the
     * settings screen's result.
     */
    static final int REQUEST_CONTACTS_SETTING = 1;

    static final int REQUEST_CAMERA = 2;

    static final int REQUEST_GALLERY = 3;

    /**
     * LengthFilter truncates rather than rejects, so pasting 25 characters leaves the first 20 in
     * the field.
     */
    private static final int MAX_NAME_LENGTH = 20;

    /** The name field when it comes from a layout; null when the screen is built here. */
    RegistrationTextView nameInputView;

    EditText nameEditText;

    /** The name shown while the SNS profile loads. */
    TextView nameText;

    Button nextButton;

    /** Option rows: enabled means the option is on. */
    View contactsOption;

    View friendsOption;

    /** The SNS profile is being loaded. */
    boolean loadPending;

    /** The SNS picture is being downloaded. */
    boolean loadingImage;

    private ImageView profileImageView;

    private Bitmap profileBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which has already loaded the session; getOwnStage reads this
        // field.
        currentStage = RegistrationStage.INPUTTING_PROFILE;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        profileImageView = new ImageView(this);
        profileImageView.setOnClickListener(new PhotoPickClickListener(this));
        root.addView(profileImageView);
        nameText = new TextView(this);
        nameText.setVisibility(View.GONE);
        root.addView(nameText);
        nameEditText = new EditText(this);
        nameEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAX_NAME_LENGTH) });
        // Refills the name from the session when this stage is reopened.
        if (StringUtils.isNotEmpty(registrationData.getProfileName())) {
            nameEditText.setText(registrationData.getProfileName());
        }
        root.addView(nameEditText);

        View.OnClickListener optionClick = new ContactsUsageClickListener(this);
        contactsOption = new TextView(this);
        ((TextView) contactsOption).setText("Use address book");
        contactsOption.setOnClickListener(optionClick);
        root.addView(contactsOption);
        friendsOption = new TextView(this);
        ((TextView) friendsOption).setText("Let others add me");
        friendsOption.setOnClickListener(optionClick);
        root.addView(friendsOption);

        nextButton = new Button(this);
        nextButton.setText(R.string.ok);
        nextButton.setOnClickListener(new ProfileSaveClickListener(this));
        root.addView(nextButton);
        setContentView(root);

        final NameLengthValidator validator = new NameLengthValidator(this);
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                nextButton.setEnabled(validator.isValidLength(s));
            }
        });
        // The watcher fires only on later edits, so the button's state for the prefilled or empty
        // text is set here once.
        nextButton.setEnabled(validator.isValidLength(nameEditText.getText()));

        // If the stored uri no longer decodes, loadBitmap returns null and
        // applyProfileBitmap(null) also removes the uri from the session.
        if (StringUtils.isNotEmpty(registrationData.getProfileImage())) {
            applyProfileBitmap(loadBitmap(Uri.parse(registrationData.getProfileImage())));
        }
        loadSnsProfile();
    }

    /** With a connected SNS account its name and picture fill the screen. */
    private void loadSnsProfile() {
        String token = registrationData.getSnsAuthToken();
        // Without a token or a Facebook connection nothing is fetched and no progress dialog
        // appears.
        if (StringUtils.isEmpty(token) || !SnsManager.isFacebookConnected()) {
            return;
        }
        loadPending = true;
        loadingImage = true;
        // Kept in the base field so releaseResources, reached through dismissProgress, can close
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnCancelListener(new ProgressCancelListener(this));
        progressDialog.show();
        SnsManager.getInstance().fetchSnsProfile(SnsIdType.FACEBOOK, token, new ProfileLoadCallback(this));
    }

    /** The SNS profile is in (or failed): the screen is usable again. */
    void onLoadDone() {
        loadPending = false;
        loadingImage = false;
        dismissProgress();
        // The handler uses the main looper, so ShowProfileRunnable runs on the UI thread whichever
        // thread calls onLoadDone.
        handler.post(new ShowProfileRunnable(this));
    }

    void dismissProgress() {
        releaseResources();
    }

    /** The name is kept: the device registration comes next. */
    void proceed() {
        // Saves before leaving so the device registration screen loads this name and picture from
        // the database.
        registrationData.saveToDb();
        goToStage(RegistrationStage.REGISTERING_DEVICE);
    }

    void postShowDialog(final int id) {
        // Posting delays the dialog to a later pass of the main thread; showDialogById then skips
        // it if the screen is finishing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showDialogById(id);
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == DIALOG_INVALID_NAME) {
            return DialogUtils.createDialog(this, R.string.e_size_over_length, null);
        }
        return super.onCreateDialog(id);
    }

    // ---- picture ----

    /** Take a photo, choose one, or (with a picture set) remove it. */
    CharSequence[] getPhotoMenuItems() {
        // Delete is offered only while a picture is shown.
        if (profileBitmap != null) {
            return new CharSequence[] { "Camera", "Gallery", "Delete" };
        }
        return new CharSequence[] { "Camera", "Gallery" };
    }

    /** Where a taken or downloaded picture is written before it is sent. */
    static Uri getTempImageUri() {
        // The external cache dir is null when external storage is unavailable; the internal cache
        // is used then.
        File dir = ApplicationHolder.getApplication().getExternalCacheDir();
        if (dir == null) {
            dir = ApplicationHolder.getApplication().getCacheDir();
        }
        // One fixed file name, so each new photo overwrites the last and the camera result is read
        // from the same uri.
        return Uri.fromFile(new File(dir, "registration_profile.jpg"));
    }

    void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this file, so onActivityResult reads the file rather
        // than the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempImageUri());
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Sets the picture shown (null removes it; the session forgets it then). */
    void applyProfileBitmap(Bitmap bitmap) {
        // A null bitmap also clears the session's uri, so a deleted or unreadable picture is not
        // uploaded later.
        profileBitmap = bitmap;
        if (bitmap == null) {
            registrationData.setProfileImage(null);
        }
        updateProfileImageView(this);
    }

    static void updateProfileImageView(InputProfileActivity activity) {
        // Nothing to update before onCreate has built the image view.
        if (activity.profileImageView == null) {
            return;
        }
        if (activity.profileBitmap != null) {
            activity.profileImageView.setImageBitmap(activity.profileBitmap);
        } else {
            activity.profileImageView.setImageResource(android.R.drawable.ic_menu_camera);
        }
    }

    private Bitmap loadBitmap(Uri uri) {
        InputStream stream = null;
        try {
            stream = getContentResolver().openInputStream(uri);
            // decodeStream returns null for data that is not an image; a missing file, a failed
            // open or running out of memory on a large picture also ends in null.
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or settings screen leaves the rows, picture and session
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CONTACTS_SETTING:
                // An enabled row means the option is on.
                contactsOption.setEnabled(SettingUsageContactsActivity.readUseContacts(data));
                friendsOption.setEnabled(SettingUsageContactsActivity.readAllowAddMe(data));
                break;
            case REQUEST_CAMERA:
            case REQUEST_GALLERY:
                // A gallery result with a data uri uses that uri; a camera result, or a gallery
                // result without one, falls back to the temp file.
                Uri uri = requestCode == REQUEST_GALLERY && data != null && data.getData() != null
                        ? data.getData() : getTempImageUri();
                Bitmap bitmap = loadBitmap(uri);
                // A failed decode keeps the previous picture and the session's stored uri.
                if (bitmap != null) {
                    registrationData.setProfileImage(uri.toString());
                    applyProfileBitmap(bitmap);
                }
                break;
            default:
                break;
        }
    }
}
