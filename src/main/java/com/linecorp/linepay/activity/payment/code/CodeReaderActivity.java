/*
 * Camera screen that scans a code and routes its text. The preview surface sits under a
 * transparent content view, and the scanner controller runs between onResume, only with camera
 * permission, and onPause. A result enters through the static handler: with cached settings the
 * payment URL prefixes are built at once, otherwise a lookup task runs on the default executor
 * behind a progress dialog, and access$2000 accepts prefix maps supplied from elsewhere.
 * processCode then takes the first action that applies: prefix stripping, pay-scheme launch, an
 * error dialog for non-web text, or a confirm dialog for web links.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.linecorp.linepay.BaseContentView;
import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.LayoutEventCaptureRelativeLayout;
import com.linecorp.linepay.util.AccountInfo;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.SchemeMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AlertDialogBuilder;
import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.CacheableSettingsManager;
import unnamed.StringUtils;
import unnamed.UrlGroupType;
import unnamed.QrCodeController;
import unnamed.ViewRegionTracker;
import com.google.zxing.Result;

public class CodeReaderActivity extends PayBaseFragmentActivity
{

    SurfaceView preview;
    QrCodeController scanner;

    public CodeReaderActivity()
    {
    }

    static void access$1800(CodeReaderActivity activity, Result result)
    {
        // A null result or one without text is ignored on this path, so nothing restarts the
        // scanner from here.
        if(result != null && result.getText() != null)
        {
            AuthConfig settings = CacheableSettingsManager.getInstance().getSettings();
            if(settings != null)
            {
                activity.resolvePaymentPrefixes(result, settings.urls, settings.urlGroups);
            } else
            {
                // The progress dialog opens before the task is queued, so the screen is blocked
                // while the task runs.
                activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                jp.quatenex.line.androig.util.ThreadPools.getDefaultExecutor().execute(new CodeLookupTask(activity, result));
            }
        }
    }

    static void access$2000(CodeReaderActivity activity, Result result, Map map, Map map1)
    {
        activity.resolvePaymentPrefixes(result, map, map1);
    }

    public static Intent createIntent(Context context)
    {
        return new Intent(context, CodeReaderActivity.class);
    }

    protected final void setupContentView(boolean flag)
    {
        // The surface is added first so it is drawn beneath the content view, and
        // setBackgroundColor(0) makes the container transparent so the camera image shows through
        // the layout.
        FrameLayout framelayout = new FrameLayout(this);
        preview = new SurfaceView(this);
        // -1 for both sizes is MATCH_PARENT, so the preview fills the frame.
        preview.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
        framelayout.addView(preview);
        preview.setId(0x7f0f0038);
        contentView = new BaseContentView(this);
        contentView.getContainerView().setBackgroundColor(0);
        contentView.setContentView(inflateLayout(0x7f030290), flag);
        framelayout.addView(contentView);
        setContentView(framelayout);
    }

    protected final void initViews()
    {
        setupContentView(false);
        setHeaderTitle(0x7f070a19);
        // setStatusBarColor exists only from API 21, hence the version gate.
        if(android.os.Build.VERSION.SDK_INT >= 21)
        {
            Window window = getWindow();
            window.addFlags(0x80000000);
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
        getHeaderView().setBackgroundColor(0xff000000);
        getHeaderView().getTitleView().setTextColor(-1);
        getHeaderView().setRightButtonEnabled(true);
        getHeaderView().setRightButtonLabel(0x7f070aea);
        getHeaderView().getRightButtonTextView().setTextColor(getResources().getColorStateList(0x7f0e0256));
        getHeaderView().setRightButtonOnClickListener(new SettingsClickListener(this));
        ((LayoutEventCaptureRelativeLayout)findViewById(0x7f0f09ac)).setOnLayoutEventListener(new CodeReaderLayoutCallback(this));
    }

    public final View createContentView()
    {
        return inflateLayout(0x7f030290);
    }

    protected void onActivityResult(int i, int j, Intent intent)
    {
        // Only request code 0 is handled: a RESULT_OK return closes the reader as well, and any
        // other result keeps it open.
        switch(i)
        {
        case 0: // '\0'
            if(j == -1)
            {
                finish();
            }
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
        // The tracker is built first because the controller is created from it, and only then can
        // the tracker receive the controller as its listener; the two hold references to each
        // other.
        ViewRegionTracker viewregiontracker = new CodeReaderScanCallback(this, this);
        scanner = QrCodeController.create(viewregiontracker);
        viewregiontracker.setListener(scanner);
        findViewById(0x7f0f09aa).setOnClickListener(new ManualInputOpenListener(this));
    }

    protected void onPause()
    {
        super.onPause();
        scanner.stop(preview);
    }

    protected void onResume()
    {
        super.onResume();
        // Without camera permission the scanner is not started.
        if(PermissionUtils.hasPermission(this, "android.permission.CAMERA"))
        {
            scanner.start(preview);
        }
    }

    // Collects the payment URL prefixes from the settings and processes the scanned code against them
    private void resolvePaymentPrefixes(Result result, Map<String, AuthHelpInfo> helpInfos, Map<UrlGroupType, List<String>> urlGroups)
    {
        // Group keys index helpInfos, and only keys whose entry has a non-empty url become
        // prefixes, kept in group order; e.g. keys [a, b] where a maps to url "ABC-" and b has no
        // entry give the list ["ABC-"].
        List<String> groupKeys = urlGroups.get(UrlGroupType.PAYMENT);
        List<String> prefixes = new ArrayList<>();
        if(groupKeys != null)
        {
            for(String key : groupKeys)
            {
                AuthHelpInfo info = helpInfos.get(key);
                if(info != null && !TextUtils.isEmpty(info.url))
                {
                    prefixes.add(info.url);
                }
            }
        }
        // A missing PAYMENT group still reaches processCode with an empty list, so the scheme and
        // URL checks still run.
        processCode(result, prefixes);
    }

    private void processCode(Result result, List<String> prefixes)
    {
        if(result != null && result.getText() != null)
        {
            String code = result.getText();
            if(prefixes.size() > 0)
            {
                // The first matching prefix wins and only the text after it is passed on; e.g.
                // prefix "ABC-" and code "ABC-123" start a code payment for "123", then the reader
                // closes.
                for(String prefix : prefixes)
                {
                    if(StringUtils.isNotBlank(prefix) && code.startsWith(prefix))
                    {
                        startActivity(IntentFactory.createCodePaymentIntent(this, code.substring(prefix.length())));
                        finish();
                        return;
                    }
                }
            }
            // Pay URLs and pay-scheme links go to the navigator with no account info, and the
            // reader closes.
            if(SchemeMatcher.isLinePayUrl(code) || SchemeMatcher.isPaySchemeUrl(code))
            {
                PayNavigator.launchScheme((PayBaseFragmentActivity)this, code, (AccountInfo)null);
                finish();
            } else
            if(!SchemeMatcher.isHttpUrl(code) && !SchemeMatcher.isHttpsUrl(code))
            {
                // Text that is neither http nor https ends here; the dismiss listener decides what
                // follows the error.
                showDialog(DialogId.DIALOG_ERROR, getText(0x7f070a1b).toString()).setOnDismissListener(new ReaderDialogDismissListener(this));
            } else
            {
                // http and https links are shown verbatim for confirmation, and opening, declining
                // and cancelling each have their own listener.
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.setTitle(0x7f070a1c);
                builder.setMessage(code);
                builder.setPositiveButton(0x7f070b02, new OpenUrlClickListener(this, code));
                builder.setNegativeButton(0x7f0703ed, new ReaderDialogOkListener(this));
                builder.setOnCancelListener(new ReaderDialogCancelListener(this));
                builder.show();
            }
        } else
        {
            // A null result or null text restarts the preview so scanning continues.
            scanner.restartPreview();
        }
    }
}
