/*
 * Runs the add-friend flow for a QR ticket. createIntent or createIntentWithMessage builds the
 * intent with the ticket and contact type, and onCreate or onNewIntent reads them back.
 * handleTicket then either stops at an age dialog or starts FriendLoadTask on the shared executor.
 * The static helpers take the activity as an argument and work on its package-private fields: they
 * switch the ViewFlipper between its first page (0), profile page (1) and error page (2), and set
 * which buttons and message are visible. handleTicket creates the progress dialog once, and
 * loadProfile and dismissProgress reuse it. sendAddFriendRequest sends the add request with the
 * owner id, the contact type and the ticket as alias.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.ViewFlipper;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.addfriend.AddFriendSearchController;
import jp.quatenex.line.androig.activity.addfriend.AddFriendSearchCallback;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.util.AgeCheckDialogs;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DebugMode;
import unnamed.StringUtils;
import unnamed.AgeTypeHelper;
import unnamed.ProfileLoader;
import unnamed.OperationExecutor;
import unnamed.AddContactOperation;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.ContactResponse;
import unnamed.ContactIdType;

public final class AddFriendByQRCodeActivity extends BaseActivity
{
    /**
     * Set only by readIntentExtras and reused by onActivityResult to run handleTicket again after
     * a result.
     */
    private String ticketId;
    String ownerId;
    ContactIdType contactType;
    String message;
    /**
     * The parent activity when there is one, otherwise this activity; the progress dialog is built
     * on it.
     */
    Context dialogContext;
    /**
     * Created lazily by searchFriend and then kept, so later searches reuse the same controller.
     */
    AddFriendSearchController addFriendRequester;

    ProgressDialog progressDialog;

    ViewFlipper viewFlipper;
    TextView primaryButton;
    TextView secondaryButton;

    jp.quatenex.line.androig.activity.profiledialog.ProfileDialog profileDialog;

    /**
     * Created on the thread that builds the activity and passed to each FriendRequestCallback.
     */
    private final Handler handler = new Handler();

    final DialogInterface.OnClickListener dialogClickListener = new ActivityFinishOnDialogClick(this);
    final AddFriendSearchCallback addFriendCallback = new QRCodeResultCallback(this);

    /**
     * Stays false for intents from createIntent, because only createIntentWithMessage puts the
     * extra.
     */
    boolean launchChatHistory = false;

    /**
     * Shows the primary button with its add listener and label. The secondary button is shown only
     * when showSecondaryButton is true (8 is View.GONE, 0 is VISIBLE). The message view is hidden
     * so the buttons replace it.
     */
    static void showAddFriendButtons(AddFriendByQRCodeActivity activity, boolean showSecondaryButton)
    {
        activity.primaryButton.setOnClickListener(new AddFriendClickListener(activity));
        activity.primaryButton.setText(2131165527);
        activity.secondaryButton.setOnClickListener(new SecondaryButtonClickListener(activity));
        activity.primaryButton.setVisibility(0);
        activity.secondaryButton.setVisibility(!showSecondaryButton ? 8 : 0);
        activity.findViewById(2131689765).setVisibility(8);
    }

    /**
     * Always hides the secondary button. With hidePrimaryButton true, the primary button is hidden
     * and the first message is shown. With false and a non-empty chatId, chat history opens and
     * the method returns before any message is set. With false and an empty chatId, the primary
     * button stays and the second message is shown.
     */
    static void showResultMessage(AddFriendByQRCodeActivity activity, boolean hidePrimaryButton, String chatId)
    {
        activity.secondaryButton.setVisibility(8);
        if (hidePrimaryButton)
        {
            activity.primaryButton.setVisibility(8);
        }
        else if (StringUtils.isNotEmpty(chatId))
        {
            activity.startActivity(ChatHistoryActivity.createIntent(activity, ChatHistoryRequest.create(chatId)));
            return;
        }
        TextView messageView = (TextView) activity.findViewById(2131689765);
        messageView.setVisibility(0);
        if (hidePrimaryButton)
        {
            messageView.setText(2131165534);
        }
        else
        {
            messageView.setText(2131165528);
        }
    }

    /**
     * progressDialog is only created in handleTicket, so this must run after a ticket passed the
     * age checks, or show() hits null.
     */
    static void loadProfile(AddFriendByQRCodeActivity activity, String mid)
    {
        activity.progressDialog.show();
        ProfileLoader.getInstance().load(mid, new ProfileLoadCallback(activity));
    }

    static void showProfilePage(AddFriendByQRCodeActivity activity)
    {
        activity.viewFlipper.setDisplayedChild(1);
    }

    static void showErrorPage(AddFriendByQRCodeActivity activity)
    {
        activity.viewFlipper.setDisplayedChild(2);
    }

    /**
     * Searches with ownerId and the shared addFriendCallback, so every search result goes through
     * the same callback instance.
     */
    static void searchFriend(AddFriendByQRCodeActivity activity)
    {
        if (activity.addFriendRequester == null)
        {
            activity.addFriendRequester = new AddFriendSearchController();
        }
        activity.addFriendRequester.search(activity.addFriendCallback, activity.ownerId);
    }

    /**
     * An empty or null ticket throws at once, so no activity is started without one. The MID
     * branch puts only the type. The other branch also turns on chat history launch and stores the
     * message, which may be null.
     */
    private static Intent buildIntent(Context context, String ticketId, boolean launchMyFriend, String message)
    {
        if (StringUtils.isEmpty(ticketId))
        {
            throw new IllegalArgumentException("ticketId is null.");
        }

        Intent intent = new Intent(context, AddFriendByQRCodeActivity.class);
        intent.putExtra("TICKET_ID", ticketId);
        if (launchMyFriend)
        {
            intent.putExtra("CT", ContactIdType.MID);
        }
        else
        {
            intent.putExtra("CT", ContactIdType.USERID);
            intent.putExtra("LAUNCH_CHAT_HISTORY", true);
            intent.putExtra("MESSAGE", message);
        }
        return intent;
    }

    /**
     * Example: createIntent(ctx, "abc") gives TICKET_ID "abc" and CT MID, with no
     * LAUNCH_CHAT_HISTORY, so readIntentExtras sets launchChatHistory to false.
     */
    public static Intent createIntent(Context context, String ticketId)
    {
        return buildIntent(context, ticketId, true, null);
    }

    /**
     * Same ticket check as createIntent, but the contact type is USERID and chat history launch is
     * on.
     */
    public static Intent createIntentWithMessage(Context context, String ticketId, String message)
    {
        return buildIntent(context, ticketId, false, message);
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All view lookups sit inside this check; when the pass lock took over this start
        // (isPassLockPassed false) the view fields stay null.
        if (this.isPassLockPassed)
        {
            // Chosen before any dialog exists, because handleTicket builds the progress dialog on
            // this context.
            this.dialogContext = getParent() != null ? getParent() : this;

            setContentView(R.layout.add_friend_by_qrcode_main_layout);
            this.viewFlipper = (ViewFlipper) findViewById(R.id.add_friend_mainlayout_viewflipper);
            this.primaryButton = (TextView) findViewById(R.id.add_friend_by_qrcode_primary_button);
            this.secondaryButton = (TextView) findViewById(R.id.add_friend_by_qrcode_secondary_button);

            // Extras must be read before handleTicket, which works on the ticketId field these
            // calls set.
            readIntentExtras(getIntent());
            showFirstPage();
            handleTicket(this.ticketId);
        }
    }

    /**
     * A repeat delivery replaces all four extras fields. Extras missing from the new intent become
     * null or false rather than keeping earlier values.
     */
    @Override
    protected final void onNewIntent(final Intent intent)
    {
        super.onNewIntent(intent);
        readIntentExtras(intent);
        showFirstPage();
        handleTicket(this.ticketId);
    }

    private void readIntentExtras(final Intent intent)
    {
        this.ticketId = intent.getStringExtra("TICKET_ID");
        this.contactType = (ContactIdType) intent.getSerializableExtra("CT");
        this.message = intent.getStringExtra("MESSAGE");
        this.launchChatHistory = intent.getBooleanExtra("LAUNCH_CHAT_HISTORY", false);
    }

    /**
     * Request 10 either goes on to the add request or just closes the progress dialog. Request 1
     * runs the ticket through handleTicket again on OK, and otherwise closes the activity. Other
     * request codes are ignored.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 10:
                if (resultCode == Activity.RESULT_OK)
                {
                    sendAddFriendRequest();
                }
                else
                {
                    dismissProgress();
                }
                return;

            case 1:
                if (resultCode == Activity.RESULT_OK)
                {
                    handleTicket(this.ticketId);
                }
                else
                {
                    finish();
                }
                break;
        }
    }

    @Override
    protected final void onDestroy()
    {
        super.onDestroy();
        ThumbImageView primaryButton = (ThumbImageView) findViewById(R.id.add_friend_by_qrcode_profile_image);
        if (primaryButton != null)
        {
            primaryButton.setImageDrawable(null);
        }
    }

    /**
     * An empty ticket only logs a warning and leaves the current page as it is.
     */
    private void handleTicket(final String ticketId)
    {
        if (StringUtils.isEmpty(ticketId))
        {
            Log.w("AddFriendByQRCodeAct", "ticketId is null.");
            return;
        }
        // Only tickets starting with "~" go through the age checks; any other ticket always
        // reaches the loading branch.
        final boolean b = ticketId.startsWith("~");
        boolean b2 = true;
        // The under-18 or unknown check comes first, so a user matching both conditions sees only
        // the age check dialog, never the verify dialog.
        if (b && AgeTypeHelper.isUnder18OrUnknown())
        {
            b2 = false;
            AgeCheckDialogs.showAgeCheckDialog(this, 1, dialogClickListener);
        }
        else if (b && AgeTypeHelper.needsAgeCheck())
        {
            b2 = false;
            AgeCheckDialogs.showAgeVerifyDialog(this, dialogClickListener);
        }
        if (b2)
        {
            // The dialog is built once and reused by every later ticket, loadProfile and
            // dismissProgress.
            if (this.progressDialog == null)
            {
                this.progressDialog = new ProgressDialog(this.dialogContext);
                this.progressDialog.setMessage(getString(R.string.progress));
            }
            HeaderHelper.apply(this);

            // The task is built, the first page is shown, and then the task is queued on the
            // shared pool, so the view is reset before any result can arrive.
            final AsyncTask<Void, Void, ContactResponse> resultResponse = new FriendLoadTask(this, ticketId);
            showFirstPage();

            resultResponse.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }

    /**
     * The ticket goes along as the alias. The callback gets the handler created with the activity.
     */
    final void sendAddFriendRequest()
    {
        OperationExecutor.getInstance().execute(new AddContactOperation(this.ownerId, this.contactType, new FriendRequestCallback(this, this.handler)).setAlias(this.ticketId));
    }

    private void showFirstPage()
    {
        viewFlipper.setDisplayedChild(0);
    }

    /**
     * Does nothing when no ticket has created the dialog yet, or when it is already hidden.
     */
    final void dismissProgress()
    {
        if (this.progressDialog != null)
        {
            try
            {
                if (this.progressDialog.isShowing())
                {
                    this.progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException ex)
            {
                // dismiss can throw IllegalArgumentException once the dialog's window has gone.
                // The error is swallowed, and logged only in debug mode.
                if (DebugMode.isEnabled())
                {
                    Log.e("AddFriendByQRCodeAct", "error while dismissDialog", ex);
                }
            }
        }
    }


}
