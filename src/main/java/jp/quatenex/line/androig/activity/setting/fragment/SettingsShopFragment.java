/*
 * Builds the settings menu for one shop type, stickers or themes, chosen by the "shopType" extra.
 * The static factories make the host-activity Intent with extra_id 9, a "fromSetting" flag and the
 * type key. onCreateView adds the buttons for that type and keeps the my-list, present-box and
 * auto-suggest buttons in fields for later refreshes. The lifecycle methods keep the screen
 * current: onStart and onStop add and remove a sticker listener, onResume refreshes badges,
 * publishes an event and records a screen view, and onPause publishes a sticky event. An event-bus
 * subscriber refreshes the theme present badge.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.setting.SettingsAutoSuggestActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.shop.ShopPresentBoxActivity;
import jp.quatenex.line.androig.activity.shop.ShopPurchaseHistoryAcitivty;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMyListActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerPresentBoxActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerPurchaseHistoryActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeMyListActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingCategoryTitleView;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AnalyticsTracker;
import unnamed.ChatRoomSettings;
import unnamed.ProductType;
import unnamed.AutoSuggestManager;
import unnamed.StickerMessageListener;
import unnamed.StickerMessageManager;
import unnamed.ThemeLauncher;
import unnamed.StickerMode;

@GAScreenTracking(autoTracking = false)
public class SettingsShopFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;
    /**
     * Defaults to true when the extra is missing; it is passed on to the my-list screens' intents.
     */
    private boolean fromSetting;
    /**
     * Kept in a final field so that onStart and onStop add and remove the same instance.
     */
    private final StickerMessageListener shopListener = new ShopStickerUpdateListener(this);
    ProductType shopType;
    SettingButton autoSuggestButton;
    SettingButton myListButton;
    SettingButton presentBoxButton;

    /**
     * Static bridge that lets code outside this class body reach the private updateBadge.
     */
    static void access$1800(SettingsShopFragment paramFragment, ProductType paramProductType)
    {
        paramFragment.updateBadge(paramProductType);
    }

    /**
     * A null context gives a null Intent. createStickerStoreIntent builds the same extras with
     * fromSetting fixed to false.
     */
    public static Intent createStickerIntent(Context paramContext, boolean paramBoolean)
    {
        Intent localIntent = null;
        if (paramContext != null)
        {
            localIntent = new Intent(paramContext, SettingsBaseFragmentActivity.class).putExtra("extra_id", 9);
            localIntent.putExtra("fromSetting", paramBoolean);
            localIntent.putExtra("shopType", ProductType.STICKER.getKey());
        }
        return localIntent;
    }

    public static Intent createStickerStoreIntent(Context paramContext)
    {
        Intent localIntent = null;
        if (paramContext != null)
        {
            localIntent = new Intent(paramContext, SettingsBaseFragmentActivity.class).putExtra("extra_id", 9);
            localIntent.putExtra("fromSetting", false);
            localIntent.putExtra("shopType", ProductType.STICKER.getKey());
        }
        return localIntent;
    }

    public static Intent createThemeIntent(Context paramContext, boolean paramBoolean)
    {
        Intent localIntent = null;
        if (paramContext != null)
        {
            localIntent = new Intent(paramContext, SettingsBaseFragmentActivity.class).putExtra("extra_id", 9);
            localIntent.putExtra("fromSetting", paramBoolean);
            localIntent.putExtra("shopType", ProductType.THEME.getKey());
        }
        return localIntent;
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        this.context = getHostActivity();
        this.activity = ((SettingsBaseFragmentActivity)getHostActivity());
        this.rootView = paramLayoutInflater.inflate(2130903327, paramViewGroup, false);
        this.fromSetting = this.activity.getIntent().getBooleanExtra("fromSetting", true);
        String str = this.activity.getIntent().getStringExtra("shopType");
        // Without the extra, shopType stays null: no buttons are added, and the lifecycle methods
        // skip their work.
        if (str != null)
            this.shopType = ProductType.fromKey(str);
        Header header = (Header)this.rootView.findViewById(2131689493);
        ViewGroup container = (ViewGroup)this.rootView.findViewById(2131690588);
        if ((container != null) && (this.shopType != null))
        {
            // Only STICKER creates autoSuggestButton; both types create myListButton and
            // presentBoxButton, which onResume and updateBadge later use.
            switch (this.shopType)
            {
            case STICKER:
                header.setTitle(2131169002);
                container.addView(new BaseSettingCategoryTitleView(this.context, 2131169449));
                this.myListButton = new SettingButton(this.context, 2131169006, ShopStickerMyListActivity.createIntent(this.context, false, false, this.fromSetting));
                container.addView(this.myListButton);
                container.addView(new SettingButton(this.context, 2131169003, ShopStickerMyListActivity.createDefaultIntent(this.context)));
                container.addView(new SettingButton(this.context, 2131169008, ShopStickerPurchaseHistoryActivity.class));
                this.presentBoxButton = new SettingButton(this.context, 2131169007, ShopStickerPresentBoxActivity.class);
                container.addView(this.presentBoxButton);
                container.addView(new BaseSettingCategoryTitleView(this.context, 2131169140));
                // The preview switch starts from ChatRoomSettings, and ShopToggleListener handles
                // later changes.
                container.addView(new SettingButton(this.context, 2131168803).withCheckedListener(new ShopToggleListener(this)).withDescription(2131168804).withChecked(ChatRoomSettings.isStickerPreviewEnabled()));
                this.autoSuggestButton = new SettingButton(getHostActivity(), 2131165664, SettingsAutoSuggestActivity.class);
                // Sets the value text before the button is added, and onResume refreshes it again
                // after returning from the auto-suggest screen.
                updateAutoSuggest();
                container.addView(this.autoSuggestButton);
                break;
            case THEME:
                header.setTitle(2131169024);
                container.addView(new BaseSettingCategoryTitleView(this.context, 2131169450));
                this.myListButton = new SettingButton(this.context, 2131169095, ShopThemeMyListActivity.createIntent(this.context, this.fromSetting));
                container.addView(this.myListButton);
                container.addView(new SettingButton(this.context, 2131169008, ShopPurchaseHistoryAcitivty.createIntent(this.context)));
                this.presentBoxButton = new SettingButton(this.context, 2131169007, ShopPresentBoxActivity.class);
                container.addView(this.presentBoxButton);
                break;
            default:
                break;
            }
        }
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
        return this.rootView;
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Themes get no sticker listener; onStop checks the same condition, so adding and removing
        // stay paired.
        if ((this.shopType != null) && (this.shopType != ProductType.THEME))
            StickerMessageManager.getInstance().addListener(this.shopListener);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (this.shopType != null)
        {
            switch (this.shopType)
            {
            case STICKER:
                updateAutoSuggest();
                break;
            case THEME:
                // The theme my-list button gets a "new" badge while the theme manager reports an
                // update.
                this.myListButton.withNewBadge(ThemeManager.getInstance().isThemeExistUpdate());
                break;
            default:
                break;
            }
            // Runs for every non-null type after the per-type refresh, so the present-box count is
            // current each time the screen resumes.
            updateBadge(this.shopType);
            publishEvent(this);
            if (this.shopType == ProductType.THEME)
                AnalyticsTracker.getInstance().trackScreen("theme_settings");
            else if (this.shopType == ProductType.STICKER)
                AnalyticsTracker.getInstance().trackScreen("stickers_settings");
        }
    }

    @Override
    public final void onPause()
    {
        // The sticky event is published before super.onPause.
        publishStickyEvent(this);
        super.onPause();
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        if ((this.shopType != null) && (this.shopType != ProductType.THEME))
            StickerMessageManager.getInstance().removeListener(this.shopListener);
    }

    /**
     * STICKER takes the sticker manager's downloaded count, THEME the launcher's new-present
     * count, and any other type 0.
     */
    private void updateBadge(ProductType paramProductType)
    {
        int count;
        switch (paramProductType)
        {
        case STICKER:
            count = StickerMessageManager.getInstance().getDownloadedCount();
            break;
        case THEME:
            count = ThemeLauncher.getInstance().getNewPresentCount();
            break;
        default:
            count = 0;
            break;
        }
        this.presentBoxButton.withBadgeCount(count);
    }

    private void updateAutoSuggest()
    {
        // The value text shows whether auto-suggest is currently on or off.
        this.autoSuggestButton.withValue(AutoSuggestManager.getInstance().isEnabled() ? 2131167692 : 2131167689);
        this.autoSuggestButton.withDescription(2131168772);
    }

    /**
     * Any StickerMode event refreshes the theme badge, whatever shopType this screen shows;
     * SubscriberType.MAIN selects the main-thread delivery.
     */
    @Subscribe(SubscriberType.MAIN)
    public void onUpdateNewReceivedPresentCountEvent(StickerMode paramEvent)
    {
        updateBadge(ProductType.THEME);
    }
}
