/*
 * Edits one text field in a settings screen: the user's own display name, their status message, or
 * the display-name override for a friend. The static factories build an Intent for the settings
 * host activity with extra_id 17, the field kind and min/max length limits, and onCreateView reads
 * those extras back. It then fills the EditText with the current value and a hint and attaches the
 * input filters. While typing, afterTextChanged keeps a "count/max" counter coloured by whether
 * the length is in range. onClick normalizes and checks the input, then shows a progress dialog
 * and runs an asynchronous update whose callback gets this fragment and its Handler; out-of-range
 * input gets a message instead.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;
import jp.quatenex.line.androig.util.text.MaxLengthFilter;
import jp.quatenex.line.androig.util.text.TextUtil;

import unnamed.AccountSession;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.ContactDao;
import unnamed.ContactSetting;
import unnamed.ContactSettingUpdate;
import unnamed.Contact2;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ErrorCode;
import unnamed.NeloLogger;
import unnamed.OperationExecutor;
import unnamed.ProfileAttribute;
import unnamed.ProfileFieldKind;
import unnamed.ProfileUpdate;
import unnamed.ServiceException;
import unnamed.StringUtils;

public class SettingsProfileFieldFragment extends SettingsBaseFragment
    implements TextWatcher, View.OnClickListener
{
    /**
     * Set in onCreateView from the host activity; the other methods use them for dialogs, strings
     * and finishing the screen.
     */
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;
    /**
     * Comes from the "field" extra and picks the title, the starting text, the hint and which
     * update onClick sends.
     */
    private ProfileFieldType fieldType;
    /**
     * Bounds on the code-point count, both inclusive; if the extras lack these keys they default
     * to 0 and 1000.
     */
    private int minLength;
    private int maxLength;
    private TextView countView;
    private EditText editText;
    /**
     * Set only for FRIEND_NAME; it names the contact whose display name is overridden.
     */
    private String userMid;
    /**
     * Passed to the save callbacks so their results can be posted back through it.
     */
    private final Handler handler = new Handler();
    /**
     * A negative value means the colour has not been read from resources yet; afterTextChanged
     * fills these in on demand.
     */
    private volatile int validColor = -1;
    private volatile int invalidColor = -1;

    /**
     * Only STATUS_MSG and NAME are accepted; any other kind throws IllegalArgumentException, and
     * null throws with a message. Both kinds allow up to 20, but a name needs at least 1 while a
     * status may be empty.
     */
    public static final Intent createIntent(Context paramContext, ProfileFieldKind paramProfileFieldKind)
    {
        if (paramProfileFieldKind == null)
            throw new IllegalArgumentException("fieldType is null.");
        Intent localIntent = new Intent(paramContext, SettingsBaseFragmentActivity.class).putExtra("extra_id", 17);
        switch (paramProfileFieldKind)
        {
        case STATUS_MSG:
            localIntent.putExtra("field", ProfileFieldType.STATUS_MSG.name());
            localIntent.putExtra("field_min", 0);
            localIntent.putExtra("field_max", 20);
            break;
        case NAME:
            localIntent.putExtra("field", ProfileFieldType.MY_NAME.name());
            localIntent.putExtra("field_min", 1);
            localIntent.putExtra("field_max", 20);
            break;
        default:
            throw new IllegalArgumentException();
        }
        return localIntent;
    }

    /**
     * A null mid gives a null Intent rather than an exception. The minimum is 0 because an empty
     * input falls back to the hint when saved.
     */
    public static final Intent createFriendNameIntent(Context paramContext, String paramString)
    {
        if (paramString == null)
            return null;
        Intent localIntent = new Intent(paramContext, SettingsBaseFragmentActivity.class).putExtra("extra_id", 17);
        localIntent.putExtra("field", ProfileFieldType.FRIEND_NAME.name());
        localIntent.putExtra("userEditMid", paramString);
        localIntent.putExtra("field_min", 0);
        localIntent.putExtra("field_max", 20);
        return localIntent;
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        this.context = getHostActivity();
        this.activity = ((SettingsBaseFragmentActivity)getHostActivity());
        this.rootView = paramLayoutInflater.inflate(2130903998, paramViewGroup, false);
        Bundle localExtras = this.activity.getIntent().getExtras();
        boolean validExtras = false;
        // With no extras, validExtras stays false and the screen is closed below.
        if (localExtras != null)
        {
            this.fieldType = ProfileFieldType.fromName(localExtras.getString("field"));
            switch (this.fieldType)
            {
            case NONE:
                validExtras = false;
                break;
            case FRIEND_NAME:
                // editing a friend's name needs the friend's mid
                this.userMid = localExtras.getString("userEditMid");
                validExtras = !StringUtils.isEmpty(this.userMid);
                break;
            default:
                validExtras = true;
                break;
            }
            if (validExtras)
            {
                // Limits are read only once the field type has been accepted.
                this.minLength = localExtras.getInt("field_min", 0);
                this.maxLength = localExtras.getInt("field_max", 1000);
            }
        }
        // finish() only asks the host to close; this method still goes on to build and return the
        // view.
        if (!validExtras)
            this.activity.finish();
        ((Header)this.rootView.findViewById(2131689493)).setTitle(getFieldTitle());
        this.countView = ((TextView)this.rootView.findViewById(android.R.id.hint));
        this.editText = ((EditText)this.rootView.findViewById(android.R.id.edit));
        Profile localProfile = AccountSession.getProfile();
        String hint = "";
        String text;
        boolean allowEmoji;
        switch (this.fieldType)
        {
        case FRIEND_NAME:
            // The friend's contact is read from the main database using the mid taken from the
            // extras.
            Contact2 localContact = ContactDao.getContact(DatabaseManager.getDatabase(DbType.MAIN), this.userMid);
            text = localContact.getDisplayName();
            // The original name becomes the hint only when a nickname overrides it. It is cut to
            // maxLength chars, or one fewer to keep a surrogate pair whole, e.g. 25 chars to 20
            // when the limit is 20.
            if (StringUtils.isNotEmpty(localContact.getNickname()) && StringUtils.isNotEmpty(localContact.getOriginalName()))
            {
                hint = localContact.getOriginalName();
                if (hint.length() > this.maxLength)
                {
                    int end = this.maxLength;
                    // The end > 0 check keeps charAt from being called with -1 when maxLength is
                    // 0.
                    if (end > 0 && Character.isHighSurrogate(hint.charAt(end - 1)))
                        end--;
                    hint = hint.substring(0, end);
                }
            }
            else
            {
                // Without both a nickname and an original name, the sort name is the hint, and it
                // is not shortened.
                hint = localContact.getSortName();
            }
            allowEmoji = true;
            break;
        case MY_NAME:
            text = localProfile.getDisplayName();
            allowEmoji = true;
            break;
        case STATUS_MSG:
            text = localProfile.getStatus();
            allowEmoji = true;
            break;
        // Any other type starts empty and does not set the IME emoji flag.
        default:
            text = "";
            hint = "";
            allowEmoji = false;
            break;
        }
        // Both filters are installed for every type; allowEmoji only changes the extra sent to the
        // input method.
        InputFilter[] arrayOfInputFilter = { EmojiTextFilter.create(), new MaxLengthFilter(this.maxLength) };
        if (allowEmoji)
        {
            // getInputExtras(true) creates the extras bundle if there is none, so the "allowEmoji"
            // flag reaches the keyboard.
            Bundle localBundle = this.editText.getInputExtras(true);
            if (localBundle != null)
                localBundle.putBoolean("allowEmoji", true);
        }
        this.editText.setFilters(arrayOfInputFilter);
        // The watcher is added before setText so the counter and its colour already reflect the
        // starting text.
        this.editText.addTextChangedListener(this);
        if (StringUtils.isNotEmpty(text))
        {
            this.editText.setText(text);
            try
            {
                // setText runs the input filters, so the editor may hold less than text; for
                // overlong text the cursor goes to the editor's real end, e.g. 25 chars cut to 20
                // puts it at 20, not 25. Any failure is logged along with the text.
                if (text.length() > this.maxLength)
                    this.editText.setSelection(this.editText.length());
                else
                    this.editText.setSelection(text.length());
            }
            catch (Throwable localThrowable)
            {
                NeloLogger.logError(localThrowable, "TextView.setSelection", "text=" + text,
                        "jp.quatenex.line.androig.activity.setting.fragment.SettingsProfileFieldFragment.initEdit()");
            }
        }
        else
        {
            this.editText.setText("");
        }
        this.editText.setHint(!StringUtils.isNotEmpty(hint) ? "" : hint);
        ((Button)this.rootView.findViewById(android.R.id.button1)).setOnClickListener(this);
        this.activity.getWindow().setSoftInputMode(5);
        return this.rootView;
    }

    @Override
    public final boolean isEnabled()
    {
        if (this.fieldType != null && this.fieldType.equals(ProfileFieldType.FRIEND_NAME))
        {
            String str = this.editText.getText().toString();
            if (StringUtils.isNotEmpty(str) && StringUtils.isBlank(str))
            {
                DialogUtils.showConfirmDialog(this.context, null, this.context.getString(2131169318), new ActivityFinishOnDialogClick(this.activity));
                return false;
            }
        }
        return super.isEnabled();
    }

    @Override
    public void onClick(View paramView)
    {
        // The normalized text, not the raw editor content, is both checked and saved.
        String str = TextUtil.normalize(this.editText.getText().toString());
        // An empty own name is rejected on its own, whatever minLength the extras gave.
        boolean emptyName = this.fieldType == ProfileFieldType.MY_NAME && (str == null || str.length() == 0);
        int codePointCount;
        // Counting code points makes an emoji stored as a surrogate pair count as 1, the same unit
        // afterTextChanged shows.
        if (str != null)
            codePointCount = str.codePointCount(0, str.length());
        else
            codePointCount = 0;
        // Both ends are inclusive: with min 1 and max 20, lengths 0 and 21 fail while 1 and 20
        // pass.
        if (!emptyName && this.minLength <= codePointCount && codePointCount <= this.maxLength)
        {
            switch (this.fieldType)
            {
            case FRIEND_NAME:
                // an empty input falls back to the hint text
                String name = null;
                // With min 0 an empty friend name passes the check; the hint, the original or sort
                // name, is then saved. If the hint is empty too, nothing is sent and no message is
                // shown.
                if (StringUtils.isNotEmpty(str))
                    name = str;
                else if (this.editText.getHint() != null)
                    name = this.editText.getHint().toString();
                if (this.userMid != null && StringUtils.isNotEmpty(name))
                {
                    this.activity.dialogHelper.showProgressDialog();
                    // The progress dialog opens before the update is queued; ProfileSaveCallback
                    // gets this fragment and the Handler for the result.
                    OperationExecutor.getInstance().execute(new ContactSettingUpdate(this.userMid, ContactSetting.CONTACT_SETTING_DISPLAY_NAME_OVERRIDE, name, new ProfileSaveCallback(this, this.handler)));
                }
                break;
            case MY_NAME:
                updateProfile(ProfileAttribute.DISPLAY_NAME, str);
                break;
            case STATUS_MSG:
                updateProfile(ProfileAttribute.STATUS_MESSAGE, str);
                break;
            default:
                break;
            }
        }
        else
        {
            // With no minimum, the message gives only the maximum; otherwise it gives both bounds,
            // each with the field title.
            String message = this.minLength == 0
                    ? getString(2131168922, getFieldTitle(), String.valueOf(this.maxLength))
                    : getString(2131168923, getFieldTitle(), String.valueOf(this.minLength), String.valueOf(this.maxLength));
            this.activity.dialogHelper.showMessage(message);
        }
    }

    @Override
    public void afterTextChanged(Editable paramEditable)
    {
        // The counter reads the raw editor text, not the normalized form, so it can differ from
        // what onClick checks.
        String str = this.editText.getText().toString();
        int codePointCount = str.codePointCount(0, str.length());
        this.countView.setText(new StringBuilder(7).append(codePointCount).append('/').append(this.maxLength).toString());
        // Same inclusive bounds as onClick: with min 1, an empty field shows the invalid colour.
        if (codePointCount >= this.minLength && codePointCount <= this.maxLength)
        {
            if (this.validColor < 0)
                this.validColor = getResources().getColor(2131624409);
            this.countView.setTextColor(this.validColor);
        }
        else
        {
            if (this.invalidColor < 0)
                this.invalidColor = getResources().getColor(2131624408);
            this.countView.setTextColor(this.invalidColor);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    /**
     * Returns an empty string when fieldType is null or has no title of its own, e.g. NONE.
     */
    private String getFieldTitle()
    {
        String str = "";
        if (this.fieldType != null)
        {
            switch (this.fieldType)
            {
            case FRIEND_NAME:
                str = getString(2131169319);
                break;
            case MY_NAME:
                str = getString(2131167627);
                break;
            case STATUS_MSG:
                str = getString(2131169128);
                break;
            default:
                break;
            }
        }
        return str;
    }

    /**
     * Shared by the own-name and status paths: it shows the progress dialog, then queues a
     * ProfileUpdate whose callback also carries the attribute that was changed.
     */
    private void updateProfile(ProfileAttribute paramProfileAttribute, String paramString)
    {
        this.activity.dialogHelper.showProgressDialog();
        OperationExecutor.getInstance().execute(new ProfileUpdate(paramProfileAttribute, paramString, new ProfileFieldSaveCallback(this, this.handler, paramProfileAttribute)));
    }

    /**
     * True only for a ServiceException whose code is ILLEGAL_ARGUMENT; any other Throwable, null
     * included, gives false.
     */
    static boolean isIllegalArgument(Throwable paramThrowable)
    {
        return (paramThrowable instanceof ServiceException) && (((ServiceException)paramThrowable).code == ErrorCode.ILLEGAL_ARGUMENT);
    }
}
