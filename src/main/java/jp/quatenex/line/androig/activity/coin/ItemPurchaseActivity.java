/*
 * Shows one item for sale with coins, either a channel item described by intent extras or a
 * sticker fetched by id, then the coin balance with a buy or a top-up button. Load callbacks store
 * results in package-visible fields; handler draws the balance (1), the item (2), a retry view (3)
 * or a maintenance notice (4) for the numbered messages they post. The item loads on the first
 * resume, and its callback starts the balance load when none is held. A buy ends the activity with
 * a PurchaseResult that callers read through getResult.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ProductCallback;
import jp.quatenex.line.androig.activity.shop.sticker.ShopSticker;
import jp.quatenex.line.androig.activity.shop.sticker.StickerDataCache;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.ChannelAccessService;
import unnamed.ErrorCode;
import unnamed.IconImageRequest;
import unnamed.IconImageType;
import unnamed.PaymentManager;
import unnamed.ServiceException;
import unnamed.StickerImageRequest;
import unnamed.StringErrorCallback;
import unnamed.StringUtils;

public class ItemPurchaseActivity extends BaseActivity
{
    /**
     * Builds the launch intent for channel-item mode; onCreate reads these same extra keys back,
     * so a renamed key must change in both places.
     */
    public static final Intent createIntent(Context context, String channelId, String itemId, String displayName, int itemPrice, String iconUrl, String callbackId)
    {
        Intent intent = new Intent(context, ItemPurchaseActivity.class);
        intent.putExtra("purchaseItemMode", PurchaseItemMode.CHANNEL_ITEM.name());
        intent.putExtra("channelId", channelId);
        intent.putExtra("item_id", itemId);
        intent.putExtra("item_name", displayName);
        intent.putExtra("item_price", itemPrice);
        intent.putExtra("item_icon", iconUrl);
        intent.putExtra("EXTRA_CALLBACK_ID", callbackId);
        return intent;
    }

    public static final PurchaseResult getResult(Intent intent)
    {
        return (PurchaseResult)intent.getSerializableExtra("result");
    }

    /**
     * Null after onDestroy; the item callbacks and the buy listener check it to ignore late
     * events.
     */
    PurchaseItemMode mode;
    String channelId;
    String itemId;
    String itemName;
    /**
     * Coin price of the item: -1 when the channel intent lacks it, and 0 in sticker mode until
     * StickerItemCallback parses the sticker's price.
     */
    int price;
    String callbackId;
    /**
     * Null until a load succeeds, and reset to null after a top-up so it is fetched again.
     */
    CoinBalance balance;
    StringErrorCallback purchaseCallback = new PurchaseCallback(this);
    String channelName;
    String channelIcon;
    private String itemIcon;
    private boolean firstResume = true;
    /**
     * Set by a successful top-up so the next loadBalance uses the usage-history request instead of
     * CoinLoadTask.
     */
    private boolean balanceRefreshNeeded = false;
    private long stickerId;
    private StickerDataCache stickerDataCache;
    private ProductCallback productCallback = new StickerItemCallback(this);
    ShopSticker sticker;
    private TextView titleView;
    private TextView nameView;
    private TextView priceView;
    private ImageView iconView;
    private DImageView stickerImageView;
    private AbstractImageLoader imageLoader;
    private View.OnClickListener chargeClickListener = new PurchaseButtonListener(this);
    private View.OnClickListener purchaseClickListener = new ChannelPurchaseListener(this);
    /**
     * Created during construction on the main thread, so the show methods run there whatever
     * thread a result arrives on.
     */
    final Handler handler = new MessageHandler(this);

    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(2130903303);

      AppUtils.setupActivity(this);

      this.imageLoader = new AbstractImageLoader();

      Intent intent = getIntent();

      // fromName never returns null: a missing or unknown mode falls back to CHANNEL_ITEM.
      this.mode = PurchaseItemMode.fromName(intent.getStringExtra("purchaseItemMode"));

      // valid stays 0 only when the required id is missing: an empty channel id, or a sticker id
      // of -1.
      int valid = 0;
      switch (this.mode)
      {
      case CHANNEL_ITEM:
        this.channelId = intent.getStringExtra("channelId");
        if (!(StringUtils.isEmpty(this.channelId))) {
          this.itemId = intent.getStringExtra("item_id");

          this.itemName = intent.getStringExtra("item_name");

          this.price = intent.getIntExtra("item_price", -1);

          this.itemIcon = intent.getStringExtra("item_icon");

          this.callbackId = intent.getStringExtra("EXTRA_CALLBACK_ID");
          valid = 1;
        }
        break;
      case STICKER_ITEM:
        this.stickerId = intent.getLongExtra("stickerId", -1L);
        if (this.stickerId == -1L)
          break;
        valid = 1;
        break;
      default:
        valid = 1;
        break;
      }

      // finish() does not end this method, so the views below are still set up.
      if (valid == 0) {
        finish();
      }

      ((Header)findViewById(2131689493)).setTitle(getString(2131166920));

      this.titleView = ((TextView)findViewById(2131690681));
      this.titleView.setText("");

      this.nameView = ((TextView)findViewById(2131690682));
      this.nameView.setText("");

      this.priceView = ((TextView)findViewById(2131690684));
      this.priceView.setText("");

      this.iconView = ((ImageView)findViewById(2131690679));
      // The icon stays invisible (4) and the sticker view gone (8) until showItemInfo loads an
      // image into one of them.
      this.iconView.setVisibility(4);

      this.stickerImageView = ((DImageView)findViewById(2131690680));
      this.stickerImageView.setVisibility(8);
    }

    protected void onResume()
    {
      super.onResume();
      this.imageLoader.resume();

      // The item loads on the first resume only, while the image loader is resumed every time.
      if (this.firstResume) {
        this.firstResume = false;
        loadItem();
      }
    }

    protected void onPause() {
      super.onPause();

      this.imageLoader.pause();
    }

    protected void onDestroy()
    {
      super.onDestroy();

      // Clearing mode makes callbacks that arrive after destruction return early.
      this.mode = null;
      this.stickerDataCache = null;
      this.sticker = null;
      this.imageLoader.cancelAll();

      this.imageLoader.release();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
      switch (requestCode)
      {
      default:
        break;
      case 1:
        // On RESULT_OK (-1) from the top-up screen opened with request code 1, one view is shown,
        // the views that showBalance and the maintenance message show are hidden, and the balance
        // is reloaded.
        if (resultCode == -1) {
          this.balanceRefreshNeeded = true;
          findViewById(2131690688).setVisibility(0);
          findViewById(2131690685).setVisibility(8);
          findViewById(2131690686).setVisibility(8);
          findViewById(2131690687).setVisibility(8);

          // Nulling balance first means a retry click refetches it if this load fails.
          this.balance = null;
          loadBalance();
        }
        break;
      }
    }

    /**
     * Starts the item load for the current mode; the callbacks draw the item, then load the
     * balance if none is held.
     */
    final void loadItem()
    {
      switch (this.mode) {
      case CHANNEL_ITEM:
        ChannelAccessService.getInstance().getChannelInfo(this.channelId, new ChannelItemCallback(this));
        break;
      case STICKER_ITEM:
        if (this.stickerDataCache == null) {
          this.stickerDataCache = StickerDataCache.getInstance();
        }
        this.stickerDataCache.requestProduct(this.stickerId, this.productCallback);
        break;
      default:
        break;
      }
    }

    final void handleError(Exception paramException)
    {
      // a maintenance error carries the time the maintenance ends
      if (((paramException instanceof ServiceException)) && (((ServiceException)paramException).code == ErrorCode.MAINTENANCE_ERROR)) {
        // The end time goes on as text; MessageHandler parses it and hides the time when it is
        // missing or not a number.
        String str = ((ServiceException)paramException).parameterMap.get("endTime");
        this.handler.sendMessage(Message.obtain(this.handler, 4, str));
      }
      else
      {
        this.handler.sendEmptyMessage(3);
      }
    }

    /**
     * Hides the content view and shows the retry view; its button restores both and reloads what
     * is missing.
     */
    final void showRetryView() {
      View localView1 = findViewById(2131690678);
      localView1.setVisibility(8);
      View localView2 = findViewById(2131690689);
      localView2.setVisibility(0);
      Button localButton = (Button)findViewById(2131690712);
      localButton.setOnClickListener(new RetryClickListener(this, localView1, localView2));
    }

    final void showBalance()
    {
      findViewById(2131690688).setVisibility(8);
      View localView1 = findViewById(2131690685);
      View localView2 = findViewById(2131690686);
      // A balance equal to the price allows the purchase: 100 coins for a 100-coin item shows the
      // buy button, 99 coins shows the top-up button.
      if (this.balance.amount >= this.price) {
        localView1.setVisibility(0);
        localView2.setVisibility(8);
        String str = String.format("%1$s %2$,3d", new Object[] { getString(2131166918), Integer.valueOf(this.balance.amount) });
        ((TextView)findViewById(2131690690)).setText(str);
        ((Button)findViewById(2131690691)).setOnClickListener(this.purchaseClickListener);
      }
      else {
        localView1.setVisibility(8);
        localView2.setVisibility(0);
        String str = String.format("%1$s %2$,3d", new Object[] { getString(2131166918), Integer.valueOf(this.balance.amount) });
        ((TextView)findViewById(2131690692)).setText(str);
        ((Button)findViewById(2131690693)).setOnClickListener(this.chargeClickListener);
      }
    }

    /**
     * Chooses how to fetch the balance; both paths end in message 1 and showBalance.
     */
    final void loadBalance()
    {
      if (this.balanceRefreshNeeded) {
        BalanceCallback callback = new BalanceCallback(this);
        PaymentManager.getInstance().requestUsageHistory(1, System.currentTimeMillis(), 3, callback);

        // The flag is cleared at once, so only the first load after a top-up uses the
        // usage-history request.
        this.balanceRefreshNeeded = false;
      }
      else {
        ThreadPools.execute(new CoinLoadTask(this));
      }
    }

    final void showItemInfo()
    {
      IconImageRequest iconRequest;
      switch (this.mode) {
      case CHANNEL_ITEM:
        this.titleView.setText(this.channelName);
        this.nameView.setText(this.itemName);
        // Price with grouping and width at least 3: 5 gives "  5", 1200 gives "1,200".
        this.priceView.setText(String.format("%1$,3d", new Object[] { Integer.valueOf(this.price) }));

        iconRequest = null;
        // The item's own icon wins; the channel icon is used when the intent gave none.
        if (this.itemIcon != null)
          iconRequest = new IconImageRequest(this.itemIcon, AbstractImageLoader.DEFAULT_PARAMS, IconImageType.APP2APP_ICON_DETAIL);
        else {
          iconRequest = new IconImageRequest(this.channelIcon, AbstractImageLoader.DEFAULT_PARAMS, IconImageType.APP2APP_ICON_DETAIL);
        }
        this.imageLoader.load(this.iconView, iconRequest, null);
        this.iconView.setVisibility(0);
        break;
      case STICKER_ITEM:
        if (this.sticker != null) {
          StickerImageRequest localStickerImageRequest = StickerImageRequest.mainRequest(this.sticker.getId(), this.sticker.getExpiresAt(), null);
          this.imageLoader.load(this.stickerImageView, localStickerImageRequest, null);
          this.stickerImageView.setVisibility(0);
          this.titleView.setText(this.sticker.getTitle());
          this.nameView.setText(this.sticker.getAuthor());
          this.priceView.setText(String.format("%1$,3d", new Object[] { Integer.valueOf(this.sticker.getPrice()) }));
        }
        break;
      default:
        break;
      }
    }
}
