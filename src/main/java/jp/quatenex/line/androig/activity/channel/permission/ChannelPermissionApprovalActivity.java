/*
 * Screen that settles whether the user approves a channel. onCreate reads the mid, channel id,
 * optional action and optional beacon request from the intent. A fresh presenter then either
 * checks approval for the channel id or first looks the channel up by mid. The answer comes back
 * as a ChannelApprovalState on the event bus. If already approved, the screen finishes at once;
 * otherwise the agreement page loads into the WebView, whose client ends the screen through
 * finishWithMid or finishAndCancel. Each outcome is reported through the activity result,
 * ChannelAgreementResultManager and, when present, the beacon request.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.Locale;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.beacon.BeaconActionRequest;
import jp.quatenex.line.androig.beacon.BeaconActionResult;
import jp.quatenex.line.androig.util.BeaconFinishHandler;

import unnamed.AccessTokenHeader;
import unnamed.BeaconActionFinishRequest;
import unnamed.WebViewUtils;

public class ChannelPermissionApprovalActivity
  extends BaseActivity
{
  private AgreementAction action;
  private String mid;
  private BeaconActionRequest beaconRequest;
  private WebView webView;
  
  /**
   * Puts no action or beacon request in the intent, so onCreate falls back to DO_NOTHING and a
   * null beacon request.
   */
  public static Intent createIntent(Context context, String channelId, String mid)
  {
    return new Intent(context, ChannelPermissionApprovalActivity.class).putExtra("mid", mid).putExtra("channelId", channelId);
  }
  
  public static Intent createIntent(Context context, AgreementAction agreementAction, String mid, String channelId, BeaconActionRequest beaconActionRequest)
  {
    return new Intent(context, ChannelPermissionApprovalActivity.class).putExtra("actionAfterAgreement", agreementAction).putExtra("mid", mid).putExtra("channelId", channelId).putExtra("beaconActionRequest", beaconActionRequest);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(1);
    setContentView(2130903193);
    Intent intent = getIntent();
    this.mid = intent.getStringExtra("mid");
    String channelId = intent.getStringExtra("channelId");
    AgreementAction agreementAction = (AgreementAction)intent.getSerializableExtra("actionAfterAgreement");
    // A missing action extra means DO_NOTHING.
    this.action = agreementAction == null ? AgreementAction.DO_NOTHING : agreementAction;
    this.beaconRequest = ((BeaconActionRequest)intent.getParcelableExtra("beaconActionRequest"));
    this.webView = ((WebView)findViewById(2131690250));
    WebSettings settings = this.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setAllowFileAccess(false);
    // The client gets the mid, not the channel id, as the id it reports on allow.
    this.webView.setWebViewClient(new AgreementWebViewClient(this, this.mid, this.action));
    this.webView.setWebChromeClient(new WebChromeClient());
    WebViewUtils.applySettings(this.webView);
    // Registered before the presenter starts its background work, so the state it posts has a
    // subscriber.
    getEventBus().register(this);
    // An empty channel id means the channel must first be looked up from the mid.
    if (TextUtils.isEmpty(channelId)) {
      new ChannelPermissionPresenter(this, getEventBus()).requestChannelByMid(this.mid);
    } else {
      new ChannelPermissionPresenter(this, getEventBus()).checkApproval(String.valueOf(channelId));
    }
  }
  
  @Subscribe(SubscriberType.MAIN)
  public void onPermissionApprovalChannelFound(ChannelApprovalState state)
  {
    // Events that arrive after the screen started finishing are ignored.
    if (!isFinishing())
    {
      if (state.getApproved())
      {
        if (this.beaconRequest != null) {
          this.beaconRequest.notifyResult(BeaconActionResult.OK);
        }
        finishWithMid(this.mid);
      }
      else
      {
        // Loads the agreement page with the access token header value, the channel id, the default
        // locale and fixed flags as query parameters. The user's answer comes back through
        // AgreementWebViewClient.
        this.webView.loadUrl(Uri.parse("https://access.app.example/dialog/allow?").buildUpon().appendQueryParameter("la", AccessTokenHeader.getValue()).appendQueryParameter("channelId", state.getChannelId()).appendQueryParameter("c", "true").appendQueryParameter("locale", Locale.getDefault().toString()).appendQueryParameter("type", "O").build().toString());
      }
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Runs on every destroy. All manager listeners are dropped, and a present beacon request is
    // told FAILED even after an earlier OK.
    ChannelAgreementResultManager.getInstance().clearListeners();
    if (this.beaconRequest != null) {
      this.beaconRequest.notifyResult(BeaconActionResult.FAILED);
    }
    getEventBus().unregister(this);
  }
  
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    // Leaving by back counts as a cancellation.
    ChannelAgreementResultManager.getInstance().notifyCancelled();
  }
  
  @Subscribe(SubscriberType.BACKGROUND_STICKY)
  public void onBeaconActionFinishRequest(BeaconActionFinishRequest request)
  {
    // Only a finish request that matches this screen's own beacon request is handled, and only
    // while the screen is still open.
    if ((this.beaconRequest != null) && (!isFinishing()) && (request.matches(this.beaconRequest))) {
      new BeaconFinishHandler(this).handle();
    }
  }
  
  final void finishWithMid(String mid)
  {
    // -1 is Activity.RESULT_OK; the caller gets the mid back in the "mid" extra.
    setResult(-1, new Intent().putExtra("mid", mid));
    finish();
    // Listeners and the beacon request are told after finish() has been requested.
    ChannelAgreementResultManager.getInstance().notifyAllowed(mid);
    if (this.beaconRequest != null) {
      this.beaconRequest.notifyResult(BeaconActionResult.OK);
    }
  }
  
  final void finishAndCancel()
  {
    finish();
    ChannelAgreementResultManager.getInstance().notifyCancelled();
  }
}
