/*
 * Shows the user's own QR code and shares its link with nearby devices. The QR URL comes from the
 * stored value or from UrlFetchTask, and displayQrCode draws it and hands a rewritten form to
 * LinkManager. LinkManager is started in displayQrCode and onResume, stopped in onPause, and
 * cleared in onDestroy. onResume sets up the send and share buttons and the status text from what
 * LinkManager reports it supports. A header popup menu, built in onCreate and driven by
 * PopupMenuController, leads to onItemClick for sharing, copying, saving or regenerating the code.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.StateSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import jp.quatenex.line.androig.AppConfig;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.addfriend.QrShareHelper;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.CommonBottomButton;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.QrFileUtil;
import jp.quatenex.line.androig.util.ShareIntentHelper;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.LinkManager;
import unnamed.StatusListener2;
import unnamed.SessionEvent;
import unnamed.AddFriendUriHandler;
import unnamed.ImageFileManager;
import unnamed.MovieException;
import unnamed.QrCodeController;

public class MyQRCodeActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
    final Context activityContext = this;
    private ImageView qrImageView;
    View layoutContainer;
    /**
     * Shared with MyQRMainLayout and used by dispatchKeyEvent, so both must run after onCreate has
     * set it.
     */
    private PopupMenuController headerController;
    private Bitmap qrBitmap;
    /**
     * Nulled in onDestroy together with qrListener, which is why later uses check it for null.
     */
    LinkManager qrManager;
    TextView statusText;
    View emailView;
    View shareView;
    /**
     * When set, onDestroy dismisses it and clears the field.
     */
    BleConnectionHelper asyncLoader;
    /**
     * True only when the intent carries SHOW_ONLY; it then hides the capture button.
     */
    private boolean showOnly = false;

    private StatusListener2 qrListener = new MyQRCodeCallback(this);

    // When the right menu container has no height, let the QR area take the remaining space.
    static void adjustLayoutForEmptyMenu(MyQRCodeActivity activity)
    {
        if (activity.layoutContainer.getHeight() == 0)
        {
            // The cast needs the view's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            View view = activity.findViewById(2131691814);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1.0F;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * runOnUiThread runs the event at once when already on the UI thread, and otherwise queues it
     * there.
     */
    static void postSessionEvent(MyQRCodeActivity activity, SessionEvent event)
    {
        activity.runOnUiThread(new SessionEventRunnable(activity, event));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myqr_main_layout);

        showOnly = getIntent().getBooleanExtra("SHOW_ONLY", false);
        this.qrImageView = (ImageView) findViewById(R.id.myqr_image);
        this.layoutContainer = findViewById(R.id.right_menu_container);

        this.qrManager = new LinkManager(getApplicationContext());

        // Passing false lets a stored URL be drawn without a network fetch.
        generateQrCode(false);
        CommonBottomButton captureButton = (CommonBottomButton) findViewById(R.id.myqr_open_capture);
        if (showOnly)
        {
            captureButton.setVisibility(View.GONE);
        }
        else
        {
            captureButton.setOnClickListener(new OpenCaptureClickListener(this));
        }

        this.headerController = new PopupMenuController();
        MyQRMainLayout mainLayout = (MyQRMainLayout) findViewById(R.id.myqr_main);

        // Each pair is (-1, label string), and popupIds holds the matching action numbers in the
        // same order.
        ArrayList<Pair<Integer, Integer>> menuItems = new ArrayList<Pair<Integer, Integer>>();
        ArrayList<Integer> popupIds = new ArrayList<Integer>();

        // The business-card entry, action 0, is added only when isOutsideJapan() is true. In that
        // case the menu has four entries; otherwise it has three, starting at action 1.
        if (QrShareHelper.isOutsideJapan())
        {
            menuItems.add(new Pair<Integer, Integer>(Integer.valueOf(-1), Integer.valueOf(R.string.settings_sharemybusinesscard)));
            popupIds.add(Integer.valueOf(0));
        }
        menuItems.add(new Pair<Integer, Integer>(Integer.valueOf(-1), Integer.valueOf(R.string.myqr_popup_copy_to_clipboard)));
        popupIds.add(Integer.valueOf(1));

        menuItems.add(new Pair<Integer, Integer>(Integer.valueOf(-1), Integer.valueOf(R.string.myqr_popup_save)));
        popupIds.add(Integer.valueOf(2));

        menuItems.add(new Pair<Integer, Integer>(Integer.valueOf(-1), Integer.valueOf(R.string.myqr_popup_update)));
        popupIds.add(Integer.valueOf(3));

        // Wires the controller to the header and frame inside mainLayout and makes the header's
        // right button open the menu. The menu data is stored as the header's tag.
        PopupMenuController controller = this.headerController;
        PopupMenuData menuData = new PopupMenuData(menuItems, popupIds, this);
        controller.container = mainLayout;
        controller.header = (Header) mainLayout.findViewById(2131689493);
        controller.frameLayout = (FrameLayout) mainLayout.findViewById(2131690122);
        controller.context = controller.header.getContext();
        controller.header.setRightButtonIcon(2130838869);
        controller.header.setRightButtonContentDescription(controller.context.getString(2131165349));
        controller.header.setRightButtonOnClickListener(new HeaderMenuClickListener(controller));
        controller.header.showRightButton();
        if (controller.header != null)
        {
            controller.header.setTag(menuData);
        }
        // Must be set here, before any touch, because MyQRMainLayout calls the controller on every
        // down touch without a null check.
        mainLayout.setHeaderController(this.headerController);

        this.layoutContainer.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    /**
     * Stops sending when the screen leaves the foreground; onResume starts it again only if data
     * is still pending.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (this.qrManager != null)
        {
            this.qrManager.stop();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        this.shareView = findViewById(R.id.share_bt);
        this.emailView = findViewById(R.id.to_friend_bt);
        this.statusText = (TextView) findViewById(R.id.ble_status_text);

        Resources res = getResources();
        // Bluetooth LE support controls the send button (emailView), and general support controls
        // the share button (shareView).
        boolean isBluetoothLeSupported = this.qrManager.hasBluetoothLe();
        boolean isBluetoothSupported = this.qrManager.isSupported();
        if (isBluetoothLeSupported)
        {
            this.emailView.setOnClickListener(new BleCheckClickListener(this));

            // The activated state is added before the wildcard, because StateListDrawable uses the
            // first matching entry; with the wildcard first, the selected image would never show.
            StateListDrawable state = new StateListDrawable();
            state.addState(new int[] { android.R.attr.state_activated }, res.getDrawable(R.drawable.qr_send_selected_bt));
            state.addState(StateSet.WILD_CARD, res.getDrawable(R.drawable.qr_send_bt));
            this.emailView.setBackgroundDrawable(state);
            this.emailView.setActivated(false);
            this.emailView.setVisibility(0);
        }
        else
        {
            this.emailView.setVisibility(8);
        }

        if (isBluetoothSupported)
        {
            StateListDrawable state = new StateListDrawable();
            state.addState(new int[] { android.R.attr.state_activated }, res.getDrawable(R.drawable.qr_share_selected_bt));
            state.addState(StateSet.WILD_CARD, res.getDrawable(R.drawable.qr_share_bt));
            this.shareView.setBackgroundDrawable(state.mutate());
            this.shareView.setActivated(false);
            this.shareView.setVisibility(0);
        }
        else
        {
            this.shareView.setVisibility(8);
        }

        // Status text by support: both gives share_and_addfriend, LE only gives addfriend, general
        // only gives share, and neither gives no_support.
        int messageId = R.string.myqr_status_no_support;
        if (isBluetoothLeSupported)
        {
            if (isBluetoothSupported)
            {
                messageId = R.string.myqr_status_share_and_addfriend;
            }
            else
            {
                messageId = R.string.myqr_status_addfriend;
            }
        }
        else if (isBluetoothSupported)
        {
            messageId = R.string.myqr_status_share;
        }

        this.statusText.setText(messageId);
        // Both buttons start unselected, so the spoken label ends with the unselect word.
        setButtonDescription(this.shareView, 2131165498, false);
        setButtonDescription(this.emailView, R.string.addfriend_sendqr, false);

        // Restarts sending only when LinkManager still holds data; a first send happens in
        // displayQrCode.
        if ((this.qrManager != null) && (this.qrManager.hasPendingData()))
        {
            this.qrManager.start(this.qrListener);
        }
    }

    /**
     * With clearCache false and a stored URL, the code is drawn right away. Otherwise a progress
     * dialog is shown and UrlFetchTask runs on the shared pool with the dialog, the flag and an
     * empty list.
     */
    final void generateQrCode(boolean clearCache)
    {
        final String url = AddFriendUriHandler.getStoredUrl();
        if ((!clearCache) && (url != null))
        {
            displayQrCode(url);
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(this);
        final ArrayList permStatements = new ArrayList<>();
        final AsyncTask<Void, Void, Exception> asyncTask = new UrlFetchTask(this, permStatements, clearCache, dialog);
        dialog.setMessage(getResources().getString(R.string.progress));
        dialog.show();
        asyncTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    /**
     * The bitmap is kept in qrBitmap, because the share and save actions read it later.
     */
    final void displayQrCode(String url)
    {
        this.qrBitmap = QrCodeController.createQrCode(this, url);
        this.qrImageView.setImageBitmap(this.qrBitmap);
        if (this.qrManager != null)
        {
            // Nearby devices get the app scheme instead of the web URL.
            if (!TextUtils.isEmpty(url))
            {
                // The beta build swaps both the web prefix and the app scheme for its own pair.
                String defaultUrl = "http://invite.example/";
                String id = "line://";
                if(AppConfig.isLineBeta()){
                    defaultUrl = "http://beta.invite.example/";
                    id = "lineb://";
                }
                // Only the leading prefix is replaced; the rest is kept. For example, the web
                // prefix followed by abc becomes the app scheme followed by abc. A URL with any
                // other start is sent unchanged.
                if (url.startsWith(defaultUrl))
                {
                    int limitLength = defaultUrl.length();
                    url = id + url.substring(limitLength);
                }
            }
            // An empty or null URL skips the rewrite but is still sent as it is.
            this.qrManager.send(url);
            this.qrManager.start(this.qrListener);
        }
    }

    /**
     * The spoken label is the button text, a space, then the selected or unselected word.
     */
    final void setButtonDescription(View view, int stringId, boolean selected)
    {
        String selectStringId = getResources().getString(selected ? R.string.smp_select : R.string.smp_unselect);
        String stringResId = getResources().getString(stringId);
        view.setContentDescription(stringResId + " " + selectStringId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only key-down events (action 0) are handled here; all other actions go straight to the
        // default handling.
        if (event.getAction() != 0) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getKeyCode())
        {
            // Key code 82 is the menu key: it toggles the popup and always consumes the event.
            case 82:
                this.headerController.togglePopup();
                return true;
            // Key code 4 is back: it is consumed only when a popup was open and got dismissed.
            // Otherwise it falls through to the default handling.
            case 4:
                if (this.headerController.dismissPopup()) {
                    return true;
                }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The cases use the same numbers onCreate put in popupIds. Reading id rather than position
        // keeps them fixed when action 0 is left out of the menu.
        int action = (int)id;
        switch (action)
        {
            case 0:
                startActivity(QrShareHelper.createShareIntent(this, this.qrBitmap));
                break;
            case 1:
            {
                // Without this permission, the item does nothing and shows no message.
                boolean hasReadStoragePermission = PermissionUtils.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
                if (hasReadStoragePermission)
                {
                    try
                    {
                        // The bitmap is written to a file and shared as that file. A
                        // MovieException shows the plain error dialog; any other exception shows
                        // the error dialog with a null message.
                        File file = QrFileUtil.saveBitmap(this, this.qrBitmap);
                        startActivity(ShareIntentHelper.createIntent(this, null, file));
                        PassLockManager.getInstance().lock();
                    }
                    catch (MovieException me)
                    {
                        Log.w("MyQRCodeActivity", "file save error");
                        DialogUtils.showError(this.activityContext);
                    }
                    catch (Exception e)
                    {
                        DialogUtils.showErrorWithMessage(this.activityContext, null);
                    }
                }
                break;
            }
            case 2:
            {
                boolean hasWriteStoragePermission = PermissionUtils.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
                if(hasWriteStoragePermission){
                    try {
                        File file = QrFileUtil.saveBitmap(this, this.qrBitmap);
                        // The gallery title is the file name without its extension. A name without
                        // a dot makes substring throw, which the generic catch reports as an error,
                        // so no toast appears.
                        ImageFileManager.addImageToGallery(this, file, file.getName().substring(0, file.getName().lastIndexOf(".")));
                        Toast.makeText(this, R.string.qr_code_download_completed, Toast.LENGTH_LONG).show();
                    } catch (MovieException me) {
                        Log.w("MyQRCodeActivity", "file save error");
                        DialogUtils.showError(this);
                    } catch (Exception e) {
                        DialogUtils.showErrorWithMessage(this.activityContext, null);
                    }
                }
                break;
            }
            // Regeneration runs only after the user confirms in the dialog.
            case 3:
                DialogUtils.showConfirm(this, null, getString(R.string.myqr_update_confirm), new ConfirmClickListener(this));
                break;
        }
    }

    /**
     * Clearing the manager and listener here is why onPause and displayQrCode check qrManager for
     * null.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.qrImageView.setImageDrawable(null);
        if (this.qrManager != null)
        {
            this.qrManager.stop();
            this.qrManager = null;
            this.qrListener = null;
        }
        if (this.asyncLoader != null)
        {
            this.asyncLoader.dismiss();
            this.asyncLoader = null;
        }
    }
}
