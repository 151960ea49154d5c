/*
 * Runs a scan screen that takes codes from three sources: the camera QR scanner, an offline link
 * that can deliver text over BLE or ultrasonic channels, and a picked gallery image. Every source
 * ends in handleScanResult(String, PairingMethod), which logs the text, passes it to
 * QRCodeUrlDispatcher, and then either finishes the screen, asks the user in a dialog, or ignores
 * it. onCreate binds the views and builds the controller and link manager. onResume sets up the
 * BLE and audio buttons and starts the link, the camera and a one-second refresh loop; onPause
 * stops all three and finishes the screen unless finishOnPause was cleared. The layout switches
 * between portrait and landscape forms on create and on each configuration change.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.PairingMethod;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AnalyticsTracker;
import unnamed.DisplayUtils;
import unnamed.OfflineLinkListener;
import unnamed.OfflineLinkManager;
import unnamed.QrCodeController;
import com.google.zxing.Result;
import unnamed.ViewRegionTracker;

@GAScreenTracking(screenName="addfriends_qrcode")
public class QRCodeCaptureActivity2 extends CommonBaseActivity
{
  /**
   * Set outside this class; onDestroy dismisses it and nulls it.
   */
  BleConnectionHelper bleConnectionHelper;
  /**
   * Each link control exists twice, as First and Second copies; every update here touches both so
   * they stay in step.
   */
  View bleButtonFirst;
  View bleButtonSecond;
  View audioButtonFirst;
  View audioButtonSecond;
  private View topPanel;
  private View scanLayout;
  View bottomPanel;
  private View titleView;
  private View subtitleView;
  private View leftGuide;
  private View rightGuide;
  private View hintFirst;
  private View hintSecond;
  View rootView;
  View scanFrame;
  Handler handler;
  /**
   * Kept as one shared instance so handler.removeCallbacks can find it by identity before
   * reposting or stopping.
   */
  protected Runnable refreshRunnable = new CaptureRefreshRunnable(this);
  QrCodeController qrCodeController;
  OfflineLinkManager linkManager;
  /**
   * Passed to startCommunication in onResume and by RetryDialogClickListener; onDestroy nulls it.
   */
  OfflineLinkListener linkListener = new CaptureStatusListener(this);
  /**
   * When true, onPause finishes the activity. The gallery path clears it for the picker, and
   * onActivityResult restores it.
   */
  boolean finishOnPause = true;
  /**
   * Set when the confirm dialog or the error dialog opens, so a second dialog cannot stack on top;
   * RetryDialogClickListener clears it.
   */
  boolean dialogShowing;
  TextView statusTextFirst;
  TextView statusTextSecond;
  /**
   * Registered on rootView only while in portrait; updateRotationLayout removes it in landscape.
   */
  private final View.OnLayoutChangeListener layoutChangeListener = new InflateListener2(this);

  /**
   * Static helpers that take the activity as a parameter let the package's listener and runnable
   * classes drive its state. This one sets the activated flag on both BLE buttons, which picks
   * their drawable from the selector built in onResume, and rewrites their spoken descriptions to
   * match.
   */
  static void setBleButtonsActivated(QRCodeCaptureActivity2 activity, boolean activated)
  {
    activity.bleButtonFirst.setActivated(activated);
    activity.bleButtonSecond.setActivated(activated);
    activity.updateContentDescription(activity.bleButtonFirst, 2131165303, activated);
    activity.updateContentDescription(activity.bleButtonSecond, 2131165303, activated);
  }

  /**
   * Entry point for text that arrives over the link, used by ShowBleToastRunnable.
   */
  static boolean handleScannedText(QRCodeCaptureActivity2 activity, String text, PairingMethod pairingMethod)
  {
    return activity.handleScanResult(text, pairingMethod);
  }

  static boolean handleScannedResult(QRCodeCaptureActivity2 activity, Result result, PairingMethod pairingMethod)
  {
    return activity.handleScanResult(result, pairingMethod);
  }

  // True in portrait when the scan frame ends at the screen bottom and the bottom panel reaches into it
  static boolean isBottomPanelOverlapping(QRCodeCaptureActivity2 activity)
  {
    if (isPortrait(activity.getDisplayRotation()))
    {
      int[] bottomPanelLocation = new int[2];
      int[] scanFrameLocation = new int[2];
      activity.scanFrame.getLocationOnScreen(scanFrameLocation);
      activity.bottomPanel.getLocationOnScreen(bottomPanelLocation);
      int screenHeight = DisplayUtils.getScreenHeight();
      int scanFrameTop = scanFrameLocation[1];
      int scanFrameBottom = activity.scanFrame.getHeight() + scanFrameTop;
      int bottomPanelBottom = bottomPanelLocation[1] + activity.bottomPanel.getHeight();
      // Needs exact equality at the bottom edge. For example, on a 1920 screen a frame at top 200
      // with height 1720 ends at 1920; a panel ending at 1900 then counts, since 1900 > 200.
      if ((screenHeight == scanFrameBottom) && (bottomPanelBottom > scanFrameTop))
        return true;
    }
    return false;
  }

  static void applyExpandedScanLayout(QRCodeCaptureActivity2 activity)
  {
    activity.setLayoutMode(true);
  }

  /**
   * StatusChangeRunnable calls this when the audio link starts. It shows and activates both audio
   * buttons even if onResume had hidden them, and marks their descriptions as active.
   */
  static void showAudioLinkActive(QRCodeCaptureActivity2 activity)
  {
    activity.audioButtonFirst.setActivated(true);
    activity.audioButtonSecond.setActivated(true);
    activity.audioButtonFirst.setVisibility(View.VISIBLE);
    activity.audioButtonSecond.setVisibility(View.VISIBLE);
    activity.updateContentDescription(activity.audioButtonFirst, 2131165498, true);
    activity.updateContentDescription(activity.audioButtonSecond, 2131165498, true);
  }

  /**
   * Hides both audio buttons and resets the status text. It picks the same text onResume uses for
   * BLE without ultrasonic only when linkManager exists and reports BLE support; otherwise it uses
   * the text for neither.
   */
  static void hideAudioLink(QRCodeCaptureActivity2 activity)
  {
    activity.audioButtonFirst.setVisibility(View.GONE);
    activity.audioButtonSecond.setVisibility(View.GONE);
    int statusResId;
    if ((activity.linkManager != null) && (activity.linkManager.isBleSupported()))
      statusResId = 2131168415;
    else
      statusResId = 2131168414;
    activity.statusTextFirst.setText(statusResId);
    activity.statusTextSecond.setText(statusResId);
  }

  /**
   * Returns false in every case; GalleryClickListener calls it only for its side effect.
   */
  static boolean disableFinishOnPause(QRCodeCaptureActivity2 activity)
  {
    activity.finishOnPause = false;
    return false;
  }

  /**
   * Takes a Display rotation constant. Values 0 and 2 (0 and 180 degrees) count as portrait; 1 and
   * 3 are handled as landscape by updateRotationLayout.
   */
  private static boolean isPortrait(int paramInt)
  {
    return (paramInt == 0) || (paramInt == 2);
  }

  /**
   * Assumes the view's parent is a LinearLayout. Any exception, such as a ClassCastException for
   * another kind of params, is swallowed and the view keeps its old size. A width of zero or below
   * is stored as a raw int; a positive width goes through DisplayUtils.toPixels.
   */
  private static void setViewWidth(View paramView, float paramFloat)
  {
    try
    {
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)paramView.getLayoutParams();
      if (paramFloat <= 0.0F)
        localLayoutParams.width = ((int)paramFloat);
      else
        localLayoutParams.width = DisplayUtils.toPixels(paramFloat);
      paramView.setLayoutParams(localLayoutParams);
      return;
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Follows the same rules as setViewWidth for the height and also sets the weight. For example,
   * (0, 1) gives a zero height that the LinearLayout fills by weight, which is how the stretched
   * scan area is built.
   */
  private static void setViewHeight(View paramView, float paramFloat1, float paramFloat2)
  {
    try
    {
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)paramView.getLayoutParams();
      if (paramFloat1 <= 0.0F)
        localLayoutParams.height = ((int)paramFloat1);
      else
        localLayoutParams.height = DisplayUtils.toPixels(paramFloat1);
      localLayoutParams.weight = paramFloat2;
      paramView.setLayoutParams(localLayoutParams);
      return;
    }
    catch (Exception localException)
    {
    }
  }

  public static Uri getDataUri(Intent paramIntent)
  {
    if ((paramIntent != null) && (paramIntent.getData() != null) && (paramIntent.getData().getScheme() != null))
      return paramIntent.getData();
    return Uri.fromFile(new File(paramIntent.getData().getPath()));
  }

  /**
   * Rotations 1 and 3 take the landscape form and 0 and 2 take the portrait form; any other value
   * changes nothing.
   */
  private void updateRotationLayout(int rotation)
  {
    boolean bLandScape = (rotation == 1) || (rotation == 3);
    if (isPortrait(rotation))
    {
      // Because the listener is added only here and removed in landscape, InflateListener2
      // receives layout changes only while in portrait.
      this.rootView.addOnLayoutChangeListener(this.layoutChangeListener);
      setLayoutMode(false);
    } else if (bLandScape)
    {
      this.rootView.removeOnLayoutChangeListener(this.layoutChangeListener);

      // In landscape the scan area takes all spare height by weight, the panels get a small fixed
      // height, the guides collapse, and hintFirst is shown.
      setViewHeight(this.scanLayout, 0.0F, 1.0F);

      setViewHeight(this.topPanel, 11.0F, 0.0F);
      setViewHeight(this.bottomPanel, 11.0F, 0.0F);

      setViewHeight(this.leftGuide, 0.0F, 0.0F);
      setViewHeight(this.rightGuide, 0.0F, 0.0F);

      setViewWidth(this.titleView, 11.0F);
      setViewWidth(this.subtitleView, 40.0F);

      setHintVisible(true);
    }
  }

  /**
   * true stretches the scan area by weight and collapses the side guides. false gives the scan
   * area a fixed height and lets the guides share the rest. For example, a screen width of 352 dp
   * gives (352 - 64) / 288 = 1.0, so scanHeightPx is 284. That value is then passed to
   * setViewHeight.
   */
  private void setLayoutMode(boolean bLandScape)
  {
    // If this width divided by density is 64 or less, scaleRate is zero or negative, and
    // setViewHeight then stores the truncated value without conversion; for example, 64 gives a
    // height of 0.
    int screenWidthDp = DisplayUtils.getScreenWidth();
    float screenWidthPx = screenWidthDp / getResources().getDisplayMetrics().density;
    float scaleRate = (screenWidthPx - 32.0F - 32.0F) / 288.0F;
    float scanHeightPx = scaleRate * 284.0F;
    if (bLandScape)
    {
      setViewHeight(this.leftGuide, 0.0F, 0.0F);
      setViewHeight(this.rightGuide, 0.0F, 0.0F);
      setViewHeight(this.scanLayout, 0.0f, 1.0f);
    } else
    {
      setViewHeight(this.leftGuide, 0.0F, 1.0F);
      setViewHeight(this.rightGuide, 0.0F, 1.0F);
      setViewHeight(this.scanLayout, scanHeightPx, 0f);
    }

    // Panel heights, title widths and the hintSecond choice are the same in both modes, so the
    // expanded mode differs from portrait only in the guides and the scan area.
    setViewHeight(this.topPanel, 15.0F, 0.0F);
    setViewHeight(this.bottomPanel, 15.0F, 0.0F);

    setViewWidth(this.titleView, 32.0F);
    setViewWidth(this.subtitleView, 32.0F);

    setHintVisible(false);
  }

  /**
   * Exactly one of the two hints is visible after each call.
   */
  private void setHintVisible(boolean first)
  {
    if (first)
    {
      this.hintFirst.setVisibility(View.VISIBLE);
      this.hintSecond.setVisibility(View.GONE);
    }
    else
    {
      this.hintFirst.setVisibility(View.GONE);
      this.hintSecond.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns the default display's Surface rotation constant, from 0 to 3.
   */
  final int getDisplayRotation()
  {
    return getWindowManager().getDefaultDisplay().getRotation();
  }

  /**
   * Dereferences qrCodeController without a null check, so it relies on onCreate having set it.
   * The orientation and framing rectangle are refreshed before the layout is rebuilt for the new
   * rotation.
   */
  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    this.qrCodeController.updateOrientation();
    this.qrCodeController.resetFramingRect();
    updateRotationLayout(getDisplayRotation());
    super.onConfigurationChanged(paramConfiguration);
  }

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130903874);

    // This handler is tied to the thread running onCreate, and the refresh loop runs on it.
    this.handler = new Handler();

    this.rootView = getWindow().getDecorView().getRootView();
    this.scanFrame = findViewById(2131692745);
    this.topPanel = findViewById(2131692738);
    this.scanLayout = findViewById(2131692747);
    this.bottomPanel = findViewById(2131692761);

    this.titleView = findViewById(2131692748);
    this.subtitleView = findViewById(2131692755);

    this.leftGuide = findViewById(2131692746);
    this.rightGuide = findViewById(2131692760);
    this.hintFirst = findViewById(2131692762);
    this.hintSecond = findViewById(2131692756);

    this.bleButtonFirst = findViewById(2131692763);
    this.bleButtonSecond = findViewById(2131692757);
    this.audioButtonFirst = findViewById(2131692764);
    this.audioButtonSecond = findViewById(2131692758);

    // Must run after every view field above is bound, because the layout helpers read them.
    updateRotationLayout(getDisplayRotation());

    TextView galleryButton = (TextView)findViewById(2131692742);
    galleryButton.setOnClickListener(new GalleryClickListener(this));
    TextView myButton = (TextView)findViewById(2131692743);
    myButton.setOnClickListener(new MyQRCodeClickListener(this));

    // The callback and the controller reference each other: the controller is built around the
    // tracker, then the tracker is given the controller as its listener.
    ViewRegionTracker localViewRegionTracker = new QRCodeCaptureCallback(this, this);
    this.qrCodeController = QrCodeController.create(localViewRegionTracker);
    localViewRegionTracker.setListener(this.qrCodeController);

    // Created from the application context. onResume calls isBleSupported on it without a null
    // check, so it must exist by then.
    this.linkManager = new OfflineLinkManager(getApplicationContext());
  }

  /**
   * Joins the label string and one of two state strings, chosen by the flag, with a single space
   * between them.
   */
  private void updateContentDescription(View paramView, int paramInt, boolean paramBoolean)
  {
    paramView.setContentDescription(getResources().getString(paramInt) + " " + getResources().getString(paramBoolean ? 2131165277 : 2131165367));
  }

  /**
   * A null Result becomes null text, which is still logged and dispatched.
   */
  private boolean handleScanResult(Result paramResult, PairingMethod paramPairingMethod)
  {
    return handleScanResult(paramResult == null ? null : paramResult.getText(), paramPairingMethod);
  }

  private boolean handleScanResult(String paramString, PairingMethod paramPairingMethod)
  {
    // A scan that arrives while the activity is finishing is dropped and reports false.
    if (isFinishing())
      return false;

    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    GaEvent event = GaEvent.FRIENDS_QRCODE_SCAN;
    GACustomDimensions dimensions = new GACustomDimensions();
    // Null text is logged as an empty string.
    dimensions.put(GACustomKey.QRCODE.getKey(), paramString != null ? paramString : "");
    tracker.track(event, dimensions);

    try
    {
      // The dispatcher's verdict decides the outcome, and the return value means the scan was
      // handled. A value that no case matches falls through to the error dialog below, as does a
      // DispatchException.
      switch (QRCodeUrlDispatcher.dispatchUrl(this, paramString, paramPairingMethod))
      {
      case DISPATCHED:
        finish();
        return true;
      case NOT_DISPATCHED_BUT_SUPPORTED:
        // Empty or null text counts as handled but shows no dialog.
        if (TextUtils.isEmpty(paramString))
        {
          return true;
        }
        // Only one dialog can be open at a time. While it is up the link is stopped, and a
        // repeated scan still returns true. The dialog's second button restarts scanning through
        // RetryDialogClickListener.
        if (!this.dialogShowing)
        {
          this.dialogShowing = true;
          this.linkManager.stop();
          DialogUtils.showDialog(this, getString(2131168419), paramString, 2131167693, new AddFriendDialogOkListener(this, paramString, this), 2131166189, new RetryDialogClickListener(this), false);
        }
        return true;
      case NOT_DISPATCHED_AND_SHOULD_IGNORED:
        // Ignored codes that came over BLE or ultrasonic stop the link; camera and gallery codes
        // only return false.
        if (((paramPairingMethod == PairingMethod.BLE) || (paramPairingMethod == PairingMethod.ULTRASONIC)) && (this.linkManager != null))
        {
          this.linkManager.stop();
          return false;
        }
        return false;
      }
    } catch (DispatchException e) {
      showErrorDialog(getString(2131168420));
      return true;
    }
    showErrorDialog(getString(2131168420));
    return true;
  }

  protected void onResume()
  {
    super.onResume();
    Resources rs = getResources();

    // The support flags decide which buttons appear. Both copies of a button share one selector.
    boolean bBleEnable = this.linkManager.isBleSupported();
    boolean bSoundWaveEnable = this.linkManager.isUltrasonicSupported();

    StateListDrawable bleSelector;
    if (bBleEnable)
    {
       // The activated state selects the first drawable and any other state selects the fallback;
       // setBleButtonsActivated switches between them.
       bleSelector = new StateListDrawable();
       bleSelector.addState(new int[]{
          android.R.attr.state_activated},
          rs.getDrawable(2130840141));
       bleSelector.addState(StateSet.WILD_CARD,
          rs.getDrawable(2130840140));
       
       this.bleButtonSecond.setBackgroundDrawable(bleSelector);
       this.bleButtonFirst.setBackgroundDrawable(bleSelector);
       
       // Only the BLE buttons get a click handler here; the audio buttons have none.
       BleClickListener localBleClickListener = new BleClickListener(this);
       this.bleButtonSecond.setOnClickListener(localBleClickListener);
       this.bleButtonFirst.setOnClickListener(localBleClickListener);
       
       this.bleButtonSecond.setVisibility(View.VISIBLE);
       this.bleButtonFirst.setVisibility(View.VISIBLE);
    }
    else
    {
       this.bleButtonSecond.setVisibility(View.GONE);
       this.bleButtonFirst.setVisibility(View.GONE);
    }

    if (bSoundWaveEnable)
    {
       StateListDrawable audioSelector = new StateListDrawable();
       audioSelector.addState(new int[]{
          android.R.attr.state_activated},
          rs.getDrawable(2130840143));
       audioSelector.addState(StateSet.WILD_CARD,
          rs.getDrawable(2130840142));
       
       this.audioButtonSecond.setBackgroundDrawable(audioSelector);
       this.audioButtonFirst.setBackgroundDrawable(audioSelector);
       
       this.audioButtonSecond.setVisibility(View.VISIBLE);
       this.audioButtonFirst.setVisibility(View.VISIBLE);
    }
    else
    {
       this.audioButtonSecond.setVisibility(View.GONE);
       this.audioButtonFirst.setVisibility(View.GONE);
    }

    // The status views are looked up here rather than in onCreate, so these fields stay null until
    // the first onResume; hideAudioLink relies on that order.
    this.statusTextSecond = ((TextView)findViewById(2131692759));
    this.statusTextFirst = ((TextView)findViewById(2131692765));
    // Picks one of four texts from the two flags: both supported, BLE only, ultrasonic only, or
    // neither.
    int statusResId = bBleEnable ? bSoundWaveEnable ? 2131168416 : 2131168415 : bSoundWaveEnable ? 2131168418 : 2131168414;

    this.statusTextSecond.setText(statusResId);

    this.statusTextFirst.setText(statusResId);

    // Descriptions start in the inactive state; StatusChangeRunnable switches them when the link
    // reports a start.
    updateContentDescription(this.audioButtonFirst, 2131165498, false);
    updateContentDescription(this.audioButtonSecond, 2131165498, false);
    updateContentDescription(this.bleButtonFirst, 2131165303, false);
    updateContentDescription(this.bleButtonSecond, 2131165303, false);

    // Audio permission is checked and the camera started only when camera permission is granted.
    // The link starts whatever the camera result.
    boolean bRequestedCameraPermission = PermissionUtils.checkPermission(this, "android.permission.CAMERA");
    if (this.linkManager != null)
    {
      if (bRequestedCameraPermission)
      {
          PermissionUtils.checkPermission(this, "android.permission.RECORD_AUDIO");
      }
      this.linkManager.startCommunication(this.linkListener);
    }

    if (bRequestedCameraPermission)
      this.qrCodeController.start((SurfaceView)findViewById(2131691652));

    // Removing before posting keeps at most one refresh pending, even across repeated resumes.
    this.handler.removeCallbacks(this.refreshRunnable);
    this.handler.postDelayed(this.refreshRunnable, 1000L);
  }

  protected void onPause()
  {
    super.onPause();
    // The refresh loop, the camera and the link stop before the activity may finish. finishOnPause
    // is false only while the gallery picker is open.
    this.handler.removeCallbacks(this.refreshRunnable);
    this.qrCodeController.stop((SurfaceView)findViewById(2131691652));
    if (this.linkManager != null)
      this.linkManager.stop();
    if (this.finishOnPause)
      finish();
  }

  protected void onDestroy()
  {
    super.onDestroy();
    // Nulling these makes the later null checks in onResume, onPause and ShowBleToastRunnable skip
    // any further link calls.
    if (this.linkManager != null)
    {
      this.linkManager.stop();
      this.linkManager = null;
      this.linkListener = null;
    }
    if (this.bleConnectionHelper != null)
    {
      this.bleConnectionHelper.dismiss();
      this.bleConnectionHelper = null;
    }
  }

  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    this.finishOnPause = true;
    // Request code 0 is the gallery pick and -1 is RESULT_OK. finishOnPause is restored first,
    // whatever the result.
    if ((paramInt1 == 0) && (paramInt2 == -1))
    {
      Result result = null;
      try
      {
        try
        {
          if (paramIntent == null)
          {
            // A missing intent is treated like an unreadable file: a dialog is shown and no scan
            // is handled.
            throw new FileNotFoundException();
          }
          // Decodes the picked image through UriStreamSupplier. Any other Exception leaves result
          // null, and an Error skips the inner handlers, so the outer block reports a null scan
          // before rethrowing it.
          result = this.qrCodeController.decode(new UriStreamSupplier(this, paramIntent));
        }
        catch (FileNotFoundException e)
        {
          DialogUtils.showDialog(this);
          return;
        }
        catch (Exception localException1)
        {
        }
      }
      catch (Throwable t)
      {
        handleScanResult((Result) null, PairingMethod.QR_CODE);
        throw t;
      }
      // A null result is still passed on and is logged with empty text.
      handleScanResult(result, PairingMethod.QR_CODE);
    }
  }

  /**
   * Shares the dialogShowing guard with the confirm dialog, so an error that arrives while another
   * dialog is open is dropped. The link is stopped while this dialog shows.
   */
  private void showErrorDialog(String paramString)
  {
    if (!this.dialogShowing)
    {
      this.dialogShowing = true;
      this.linkManager.stop();
      DialogUtils.showDialog(this, getString(2131168419), paramString, new ResetDialogListener(this));
    }
  }
}
