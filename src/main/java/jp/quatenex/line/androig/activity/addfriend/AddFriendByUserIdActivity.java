/*
 * Implements a screen that looks up another account by user id or phone number, then offers to add
 * the match as a friend or open a chat with it. The checked radio button sets searchType, which
 * drives the input hint and keyboard, the checks in startSearch, the error dialog text and which
 * analytics events fire. startSearch clears the previous result, runs a UserLookupTask on a shared
 * executor and flips the ViewFlipper to its busy child. Package-level static helpers take the
 * activity and update its view fields and search state. The add and chat buttons then read
 * foundContact, and requestFriend sends searchMid and searchType along with the chosen mid.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.util.AgeCheckDialogs;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccessibilityHelper;
import unnamed.AccountSession;
import unnamed.AddContactOperation;
import unnamed.AgeTypeHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ChatLoader;
import unnamed.ContactIdType;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.OperationExecutor;
import unnamed.ProfileLoader;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "addfriends_searchid")
public class AddFriendByUserIdActivity extends BaseActivity
    implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
{
    /**
     * Builds the launch intent; a target id with a leading "~" loses that one character, so
     * "~alice" is stored as "alice" under TARGET_ID, while null is stored unchanged and later
     * skips the auto search in onCreate.
     */
    public static final Intent createIntent(Context context, String targetId)
    {
        String id = targetId;
        if ((id != null) && (id.startsWith("~"))) {
            id = targetId.substring(1);
        }
        Intent intent = new Intent(context, AddFriendByUserIdActivity.class);
        intent.putExtra("TARGET_ID", id);
        return intent;
    }

    /**
     * Picks the error display by exception type: a missing user shows the not-found page,
     * excessive access shows an alert whose text depends on searchType, and anything else shows a
     * generic error dialog. The null-exception branch only counts as not-found for a phone search
     * with no contact yet.
     */
    static void handleSearchError(AddFriendByUserIdActivity activity, Exception exception)
    {
        if (exception instanceof UserNotFoundException)
        {
            activity.showNotFound();
        }
        else if (exception instanceof ExcessiveAccessException)
        {
            int messageRes = activity.searchType == ContactIdType.PHONE ? 2131165529 : 2131165540;
            DialogUtils.showAlert(activity.context, messageRes, new SearchRestrictedDialogListener(activity));
            activity.trackSearchResult("none");
        }
        else if (exception == null && activity.searchType == ContactIdType.PHONE && activity.foundContact == null)
        {
            activity.showNotFound();
        }
        else
        {
            ErrorDialogs.showError(activity.context, exception, new SearchErrorDialogListener(activity));
            activity.trackSearchResult("none");
        }
    }

    /**
     * Lets package classes send the add request without reaching the instance method directly.
     */
    static void sendFriendRequest(AddFriendByUserIdActivity activity, String mid)
    {
        activity.requestFriend(mid);
    }

    /** Closes the progress and opens the profile of mid, unless a profile is already showing. */
    static void showProfileDialog(AddFriendByUserIdActivity activity, String mid)
    {
        activity.activityHelper.dismissProgress();
        if (activity.profileDialog == null || !activity.profileDialog.isShowing())
        {
            activity.profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForMid(activity.context, mid);
            activity.profileDialog.show();
        }
    }

    /**
     * Shows the add button wired back to this activity's onClick, shows the chat button only when
     * canChat is true (visibility 0 versus 8), hides the status message and logs "chat" or "add"
     * as the result.
     */
    static void showFoundUser(AddFriendByUserIdActivity activity, boolean canChat)
    {
        activity.addButton.setOnClickListener(activity);
        activity.addButton.setText(2131165527);
        activity.addButton.setVisibility(0);
        activity.chatButton.setVisibility(canChat ? 0 : 8);
        activity.findViewById(2131689765).setVisibility(8);
        activity.trackSearchResult(canChat ? "chat" : "add");
    }

    /**
     * Hides chat for a result that cannot be added normally; for the user's own account the add
     * button is hidden too, otherwise a non-empty targetId gets a different button label and its
     * own click listener. The shown message and logged result ("self" or "chat") follow isSelf.
     */
    static void showUnavailableUser(AddFriendByUserIdActivity activity, boolean isSelf, String targetId)
    {
        activity.chatButton.setVisibility(8);
        if (isSelf)
        {
            activity.addButton.setVisibility(8);
        }
        else if (StringUtils.isNotEmpty(targetId))
        {
            activity.addButton.setVisibility(0);
            activity.addButton.setText(2131169265);
            activity.addButton.setOnClickListener(new UserActionClickListener(activity, targetId));
        }
        TextView messageView = (TextView)activity.findViewById(2131689765);
        messageView.setVisibility(0);
        if (isSelf)
            messageView.setText(2131165534);
        else
            messageView.setText(2131165528);
        activity.trackSearchResult(isSelf ? "self" : "chat");
    }

    /**
     * Re-enables search, which startSearch disabled, and moves to flipper child 2.
     */
    static void showResultPage(AddFriendByUserIdActivity activity)
    {
        activity.searchButton.setEnabled(true);
        activity.viewFlipper.setDisplayedChild(2);
    }

    /**
     * Creates the search controller on first use and reuses it for later queries, always reporting
     * to the same searchCallback.
     */
    static void searchUser(AddFriendByUserIdActivity activity, String query)
    {
        if (activity.userLoader == null) {
            activity.userLoader = new AddFriendSearchController();
        }
        activity.userLoader.search(activity.searchCallback, query);
    }

    /**
     * context and activity both point at this instance once onCreate runs; they are null before
     * that.
     */
    Context context;
    Activity activity;
    jp.quatenex.line.androig.activity.profiledialog.ProfileDialog profileDialog;
    private ChatLoader searchHelper;
    private final Handler handler = new Handler();
    CountryCodeAdapter countryCodeAdapter;
    ViewFlipper viewFlipper;
    ThumbImageView thumbnailView;
    TextView addButton;
    TextView chatButton;
    View searchButton;
    EditText inputText;
    ImageView iconView;
    private RadioGroup searchTypeGroup;
    /**
     * Last spinner position picked, restored when the phone tab is reselected; 0 means nothing to
     * restore.
     */
    int selectedCountryPosition;
    Spinner phoneSpinner;
    ContactIdType searchType;
    /**
     * Both cleared at the start of every search so an action on a new result never uses values
     * from an older one.
     */
    String searchMid;
    ChatMember foundContact;
    AddFriendSearchController userLoader;
    AddFriendSearchCallback searchCallback = new UserIdSearchCallback(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; a friend request goes out only on RESULT_OK (-1) with
        // a non-empty mid, and any other outcome just hides the progress.
        if (requestCode == 100)
        {
            String mid = null;
            if (data != null) {
                mid = data.getStringExtra("mid");
            }
            if ((resultCode == -1) && (!TextUtils.isEmpty(mid)))
                requestFriend(mid);
            else
                activityHelper.hideProgress();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        GaEvent gaEvent;
        switch (checkedId)
        {
        case 2131689769:
            searchType = ContactIdType.USERID;
            phoneSpinner.setVisibility(8);
            gaEvent = GaEvent.FRIENDS_IDPHONE_ID;
            break;
        case 2131689770:
            searchType = ContactIdType.PHONE;
            gaEvent = GaEvent.FRIENDS_IDPHONE_PHONE;
            phoneSpinner.setVisibility(0);
            // Position 0 is skipped, leaving the spinner where the adapter put it.
            if (selectedCountryPosition != 0)
                phoneSpinner.setSelection(selectedCountryPosition);
            break;
        default:
            gaEvent = null;
            break;
        }
        // Switching tabs returns to the input page and clears the text, so a user id typed under
        // one mode is never searched as a phone number.
        showInputState();
        int hintRes = searchType == ContactIdType.USERID ? 2131165532 : 2131165531;
        // 145: visible-password text input, 3: phone input
        int inputType = searchType == ContactIdType.USERID ? 145 : 3;
        inputText.setText("");
        inputText.setPrivateImeOptions("defaultInputmode=english");
        inputText.setHint(getString(hintRes));
        inputText.setInputType(inputType);
        // The user id layout sits 64 dp down, the phone layout 15 dp, leaving room for the phone
        // spinner.
        float topMargin = searchType == ContactIdType.USERID ? 64.0F : 15.0F;
        LinearLayout layout = (LinearLayout)findViewById(2131689776);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)layout.getLayoutParams();
        layoutParams.setMargins(0, DisplayUtils.dpToPx(topMargin), 0, 0);
        layout.setLayoutParams(layoutParams);
        if (gaEvent != null)
            AnalyticsTracker.getInstance().trackEvent(gaEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903072);
        viewFlipper = ((ViewFlipper)findViewById(2131689762));
        thumbnailView = ((ThumbImageView)findViewById(2131689763));
        addButton = ((TextView)findViewById(2131689777));
        chatButton = ((TextView)findViewById(2131689767));
        chatButton.setOnClickListener(this);
        iconView = ((ImageView)findViewById(2131689775));
        searchButton = findViewById(2131689774);
        searchButton.setEnabled(true);
        searchButton.setOnClickListener(this);
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(searchButton, 2131165462);
        phoneSpinner = ((Spinner)findViewById(2131689771));
        phoneSpinner.setVisibility(8);
        phoneSpinner.setOnTouchListener(new PhoneTouchListener(this));
        searchTypeGroup = ((RadioGroup)findViewById(2131689768));
        // The default tab is checked before the listener is attached, so startup does not run
        // onCheckedChanged or log a tab event.
        searchTypeGroup.check(2131689769);
        searchTypeGroup.setOnCheckedChangeListener(this);
        inputText = ((EditText)findViewById(2131689773));
        inputText.addTextChangedListener(new SearchTextWatcher(this));
        inputText.setOnEditorActionListener(new SearchEditorActionListener(this));
        RadioButton userIdButton = (RadioButton)findViewById(2131689769);
        RadioButton phoneButton = (RadioButton)findViewById(2131689770);
        if (Build.VERSION.SDK_INT >= 17)
        {
            userIdButton.setPadding(DisplayUtils.dpToPx(10.0F), 0, 0, 0);
            phoneButton.setPadding(DisplayUtils.dpToPx(10.0F), 0, 0, 0);
        }
        // Posted with a 100 ms delay so it runs after onCreate has finished building the views.
        handler.postDelayed(new ShowInputRunnable(this), 100L);
        context = this;
        activity = this;
        searchHelper = new ChatLoader();
        // Set directly because the initial check above did not reach onCheckedChanged.
        searchType = ContactIdType.USERID;
        showInputState();
        countryCodeAdapter = new CountryCodeAdapter(this, phoneSpinner);
        countryCodeAdapter.setItemSelectedListener(new CountrySelectedListener(this));
        countryCodeAdapter.startLookup(AccountSession.getInstance().getCountryCode());
        Intent intent = getIntent();
        if (intent != null)
        {
            String targetId = intent.getStringExtra("TARGET_ID");
            // A non-empty TARGET_ID is put into the field and searched at once; otherwise the
            // keyboard is opened for typing.
            if (StringUtils.isNotEmpty(targetId))
            {
                inputText.setText(targetId);
                startSearch();
            }
            else
            {
                HeaderHelper.showKeyboard(this, getCurrentFocus());
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The thumbnail drawable is dropped on destroy so the view stops holding the image.
        View view = findViewById(2131689763);
        if (view != null)
            ((ThumbImageView)view).setImageDrawable(null);
    }

    @Override
    public void onClick(View view)
    {
        GaEvent gaEvent = null;
        switch (view.getId())
        {
        case 2131689767:
            // Both buttons load the found profile first and pass the mid to a callback; with no
            // found contact nothing is loaded, yet the button's analytics event is still logged.
            if (foundContact != null)
            {
                String mid = foundContact.getMid();
                activityHelper.showProgress();
                ProfileLoader.getInstance().load(mid, new OpenChatCallback(this, mid));
            }
            if (searchType == ContactIdType.USERID)
                gaEvent = GaEvent.FRIENDS_IDPHONE_ID_SEARCH_CHAT;
            else
                gaEvent = GaEvent.FRIENDS_IDPHONE_PHONE_SEARCH_CHAT;
            break;
        case 2131689774:
            startSearch();
            if (searchType == ContactIdType.USERID)
                gaEvent = GaEvent.FRIENDS_IDPHONE_ID_SEARCH_TOP;
            else
                gaEvent = GaEvent.FRIENDS_IDPHONE_PHONE_SEARCH_TOP;
            break;
        case 2131689777:
            if (foundContact != null)
            {
                String mid = foundContact.getMid();
                activityHelper.showProgress();
                ProfileLoader.getInstance().load(mid, new UserLookupCallback(this, mid));
            }
            if (searchType == ContactIdType.USERID)
                gaEvent = GaEvent.FRIENDS_IDPHONE_ID_SEARCH_ADD;
            else
                gaEvent = GaEvent.FRIENDS_IDPHONE_PHONE_SEARCH_ADD;
            break;
        default:
            break;
        }
        if (gaEvent != null)
            AnalyticsTracker.getInstance().trackEvent(gaEvent);
    }

    final void showInputState()
    {
        searchButton.setEnabled(true);
        viewFlipper.setDisplayedChild(0);
    }

    final void showNotFound()
    {
        searchButton.setEnabled(true);
        viewFlipper.setDisplayedChild(3);
        trackSearchResult("none");
    }

    /**
     * Logs one search-result event for the current mode, with the result ("none", "add", "chat" or
     * "self") stored as a custom dimension.
     */
    private void trackSearchResult(String result)
    {
        GaEvent gaEvent = searchType == ContactIdType.USERID
                ? GaEvent.FRIENDS_IDPHONE_IDPHONE_ID_SEARCHRESULT
                : GaEvent.FRIENDS_IDPHONE_IDPHONE_PHONE_SEARCHRESULT;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        GACustomDimensions dimensions = new GACustomDimensions();
        dimensions.put(GACustomKey.ID_PHONE_SEARCH_RESULT.getKey(), result);
        analyticsTracker.trackEvent(gaEvent, dimensions);
    }

    final void startSearch()
    {
        boolean canSearch;
        switch (searchType)
        {
        case PHONE:
            // A phone search needs the account's own phone number; when it is blank, a dialog
            // offers a way out and no search runs.
            if (StringUtils.isBlank(AccountSession.getInstance().getPhoneNumber()))
            {
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
                dialogBuilder.setMessage(2131168743);
                dialogBuilder.setPositiveButton(2131168741, new OpenLauncherClickListener(this));
                dialogBuilder.setNegativeButton(2131166189, null);
                dialogBuilder.show();
                canSearch = false;
                break;
            }
            canSearch = !checkNetworkState();
            break;
        case USERID:
            {
                String userId = inputText.getText().toString().trim();
                // Ids starting with "@" or "#" skip the age check; all other ids must pass it
                // before the length rule applies.
                boolean prefixed = userId.startsWith("@") || userId.startsWith("#");
                if (!prefixed && checkNetworkState())
                {
                    canSearch = false;
                    break;
                }
                // Trimmed length must be 4 to 20; for example "  ab  " trims to "ab", length 2,
                // and shows an alert built with the bounds "4" and "20".
                if ((userId.length() >= 4) && (userId.length() <= 20))
                {
                    canSearch = true;
                    break;
                }
                String message = getString(2131168923, getString(2131166894), "4", "20");
                DialogUtils.showAlert(context, message, null);
                canSearch = false;
                break;
            }
        default:
            canSearch = false;
            break;
        }
        if (canSearch)
        {
            foundContact = null;
            searchMid = null;
            String query = inputText.getText().toString().trim();
            // An empty query, possible in phone mode where no length check applies, does nothing
            // and leaves the screen unchanged.
            if (!StringUtils.isEmpty(query))
            {
                new UserLookupTask(this, query).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
                // Search stays disabled until a result or not-found page re-enables it, which
                // blocks a second lookup while one is running.
                searchButton.setEnabled(false);
                viewFlipper.setDisplayedChild(1);
            }
        }
    }

    // Returns true when an age restriction dialog was shown instead of searching.
    private boolean checkNetworkState()
    {
        boolean blocked = true;
        // An under-18 or unknown age shows the dialog with -1, a pending age check shows it with
        // null, and only when neither applies is the search allowed.
        if (AgeTypeHelper.isUnder18OrUnknown())
            AgeCheckDialogs.show(this, -1);
        else if (AgeTypeHelper.needsAgeCheck())
            AgeCheckDialogs.show(this, null);
        else
            blocked = false;
        return blocked;
    }

    final void requestFriend(String mid)
    {
        // The add operation carries the mid plus the current search's searchMid and searchType;
        // its callback gets the UI handler so results can be posted to the main thread.
        OperationExecutor.getInstance().execute(new AddContactOperation(mid, searchMid, searchType, new SearchResultCallback(this, handler, mid)));
    }
}
