/*
 * Chooses how to open the theme shop: a configured web shop page or the ShopThemeMainTabActivity
 * screen. The public open methods differ only in showcase type, whether settings are displayed,
 * and intent flags, and all of them pass through launch. For the web shop the showcase type picks
 * a URL fragment; for the native screen it becomes an extra.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.Localization;
import unnamed.SchemeExecutor;
import unnamed.ShowcaseType;
import unnamed.UnsupportedSchemeException;

public final class ShopThemeNavigator
{
  public static void open(Context context)
  {
    launch(context, null, true, 0);
  }

  public static void openShowcase(Context context, ShowcaseType showcaseType)
  {
    launch(context, showcaseType, true, 0);
  }

  // Opens the web shop when it is configured, otherwise the theme tab screen.
  private static void launch(Context context, ShowcaseType showcaseType, boolean displaySetting, int flags)
  {
    boolean useWebShop = Localization.getInstance().settings.themeShopWebapp;
    String webShopUrl = Localization.getInstance().settings.themeShopWebappUrl;
    // Both the web shop switch and a non-empty URL are needed; otherwise the native screen opens.
    if ((useWebShop) && (!TextUtils.isEmpty(webShopUrl))) {
      try
      {
        Uri.Builder builder = Uri.parse(Localization.getInstance().settings.themeShopWebappUrl).buildUpon();
        builder.appendPath("");
        if (showcaseType != null) {
          // Only EVENT, POPULAR and NEW_RELEASE add a fragment; any other type opens the base URL.
          switch (showcaseType)
          {
          case EVENT:
            builder.encodedFragment("free");
            break;
          case POPULAR:
            builder.encodedFragment("rank");
            break;
          case NEW_RELEASE:
            builder.encodedFragment("new/official");
            break;
          default:
            break;
          }
        }
        SchemeExecutor schemeHandler = SchemeExecutor.getInstance();
        Uri uri = builder.build();
        if (uri != null) {
          schemeHandler.execute(context, uri.toString(), false);
        }
        return;
      }
      catch (UnsupportedSchemeException e) {}
    }
    Intent intent = new Intent(context, ShopThemeMainTabActivity.class);
    intent.putExtra("display_setting", displaySetting);
    if (showcaseType != null) {
      intent.putExtra("showcase_type", showcaseType.getValue());
    }
    // Zero leaves the intent's default flags untouched.
    if (flags != 0) {
      intent.setFlags(flags);
    }
    context.startActivity(intent);
  }

  public static void openClearTop(Context context)
  {
    launch(context, null, true, 603979776);
  }

  public static void openWithoutSettings(Context context)
  {
    launch(context, null, false, 0);
  }
}
