/*
 * Routes shop paths (sticker detail, hot, new, event, category, author and theme pages) to native
 * shop screens. When the sticker web app flag is on, some of them go instead to the web app URL
 * through SchemeExecutor. handle picks a branch by path prefix, and most prefixes are accepted
 * both bare and under 'sticker/'. Before most screens it calls bringMainToFront, which may launch
 * MainActivity first. openPayUrl is a separate entry point that opens the shop home, and
 * openWebUrl joins the web app base URL with a fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.activity.SplashActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopAuthorsStickerListActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMainActivity;
import jp.quatenex.line.androig.activity.shop.sticker.StickerListType;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeDetailActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeNavigator;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

public final class ShopUriHandler implements UriHandler
{

    private static boolean openWebUrl(Context context, String webAppUrl, String path)
    {
        try
        {
            if (!TextUtils.isEmpty(path))
            {
                if (!webAppUrl.endsWith("/"))
                {
                    webAppUrl = webAppUrl + "/";
                }
                webAppUrl = webAppUrl + path;
            }
            SchemeExecutor.getInstance().execute(context, webAppUrl, false);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public static boolean openPayUrl(Context context, String webAppUrl)
    {
        // Without the pay-service feature nothing opens, and false is returned.
        if (!ServerConfig.getInstance().getFeatures().hasFeature(AppFeature.PAY_SERVICE))
        {
            return false;
        }

        FeatureFlags featureFlags = Localization.getInstance().settings;
        boolean webAppEnabled = featureFlags != null && featureFlags.stickerWebapp;
        if (webAppEnabled)
        {
            String serverUrl = featureFlags.stickerWebappUrl;
            // forwardToActivity gets the first chance. Only when it returns false is the URL
            // executed as a scheme, and a failure there returns false.
            if (!ChatHistoryActivity.forwardToActivity(context, serverUrl))
            {
                try
                {
                    SchemeExecutor.getInstance().execute(context, serverUrl, false);
                    return true;
                }
                catch (Exception e)
                {
                    return false;
                }
            }
            return true;
        }

        // Native shop home; the URL may be null, since StickerMyListUriHandler passes null.
        ShopStickerMainActivity.start(context, webAppUrl);
        return true;
    }


    /**
     * Scans up to 20 running tasks. If any task whose base activity belongs to this package has a
     * top activity other than the scheme-service activity, it returns false without starting
     * anything. Only when no such task exists is MainActivity started and the pass lock reset,
     * returning true. Callers here ignore the result and start their own screen afterwards.
     */
    public static boolean bringMainToFront(Context context)
    {
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        Iterator iterator = activityManager.getRunningTasks(20).iterator();
        android.app.ActivityManager.RunningTaskInfo info;
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            info = (android.app.ActivityManager.RunningTaskInfo)iterator.next();
            boolean samePackage = info.baseActivity.getPackageName().equals(context.getPackageName());
            if (samePackage)
            {
                boolean isInSchemeService = info.topActivity.getClassName().equals(jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity.class.getName());
                if (!isInSchemeService)
                {
                    return false;
                }
            }
        } while (true);
        context.startActivity(new Intent(context, jp.quatenex.line.androig.activity.main.MainActivity.class));
        PassLockManager.getInstance().resetLock();
        return true;
    }

    @Override
    public final boolean handle(Context context, String path, boolean fromMHeader)
    {
        // && binds tighter than ||, so this rejects any empty or null path. Without the
        // pay-service feature it also rejects every path except those starting with 'detail/' or
        // 'theme/detail'; 'sticker/detail/' is not exempt.
        if (!ServerConfig.getInstance().getFeatures().hasFeature(AppFeature.PAY_SERVICE) && path != null && !path.startsWith("detail/")
                && !path.startsWith("theme/detail") || TextUtils.isEmpty(path))
        {
            return false;
        }

        boolean handled = false;

        FeatureFlags featureFlags = Localization.getInstance().settings;
        // A null settings object means the web app is off, and serverUrl stays null.
        boolean webAppEnabled = featureFlags != null && featureFlags.stickerWebapp;
        String serverUrl = null;
        if (featureFlags != null)
        {
            serverUrl = featureFlags.stickerWebappUrl;
        }

        // separate cases by prefix uri and patterns

        if (path.startsWith("detail/") || path.startsWith("sticker/detail/"))
        {
            try
            {
                // 'sticker/detail/#123?serial=abc' gives detailPath '#123?serial=abc' and args
                // ['#123', 'serial=abc'].
                String detailPath = path.substring(path.startsWith("sticker/detail/") ? "sticker/detail/".length() : "detail/".length());
                String[] args = detailPath.split("[?]");
                String serial = null;
                String present = null;
                // Parameters are read from UriQueryParser's result for the whole detailPath, and
                // only when a '?' follows the id. A repeated 'serial' or 'present' keeps its last
                // value.
                if (args.length > 1)
                {
                    List<Pair<String, String>> queryParams = UriQueryParser.parseQueryParams(detailPath);
                    Iterator<Pair<String, String>> iterator = queryParams.iterator();

                    while (iterator.hasNext())
                    {
                        Pair<String, String> pair = iterator.next();

                        if ("serial".equals(pair.first) )
                        {
                            try
                            {
                                serial = pair.second;
                            }
                            catch (Exception e)
                            {
                            }
                        }
                        else if ("present".equals(pair.first))
                        {
                            try
                            {
                                present = pair.second;
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    }
                }

                String stickerId = args[0];
                boolean shopStickerHeader = false;
                // A '#' prefix makes the plain detail open with false instead of true: '#123'
                // becomes 123. replace removes every '#', not only the first.
                if (stickerId.startsWith("#"))
                {
                    stickerId = stickerId.replace("#", "");
                    shopStickerHeader = true;
                }
                // A non-numeric id throws here, and the catch below leaves handled false.
                long packageId = Long.parseLong(stickerId);
                // Known package ids relaunch the app through SplashActivity with launcher action
                // and category instead of opening detail.
                if (StickerManager.getInstance().isStickerPackageId(packageId))
                {
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    context.startActivity(intent);
                }
                else if (!TextUtils.isEmpty(serial))
                {
                    // serial is checked before present, so a link carrying both opens the serial
                    // detail.
                    ShopUriHandler.bringMainToFront(context);
                    context.startActivity(ShopStickerDetailActivity.createSerialIntent(context, packageId, serial));
                }
                else if (!TextUtils.isEmpty(present))
                {
                    ShopUriHandler.bringMainToFront(context);
                    ShopStickerDetailActivity.startWithPresentMid(context, packageId, present);
                }
                else
                {
                    ShopUriHandler.bringMainToFront(context);
                    ShopStickerDetailActivity.start(context, packageId, !shopStickerHeader);
                }
                handled = true;
            }
            catch (Exception e)
            {
            }
        }
        else if (path.startsWith("hot/") || path.startsWith("sticker/hot/"))
        {
            // hot, new and event share one shape: a web app fragment when the web app is enabled,
            // a native list type otherwise. A failed openWebUrl leaves handled false.
            bringMainToFront(context);
            if (webAppEnabled)
            {
                handled = openWebUrl(context, serverUrl, "#hot/line");
            }
            else
            {
                ShopStickerMainActivity.start(context, StickerListType.SHOP_POPULAR);
                handled = true;
            }
        }
        else if (path.startsWith("new/") || path.startsWith("sticker/new/"))
        {
            bringMainToFront(context);
            if (webAppEnabled)
            {
                handled = openWebUrl(context, serverUrl, "#new/line");
            }
            else
            {
                ShopStickerMainActivity.start(context, StickerListType.SHOP_NEW);
                handled = true;
            }
        }
        else if (path.startsWith("event/") || path.startsWith("sticker/event/"))
        {
            bringMainToFront(context);
            if (webAppEnabled)
            {
                handled = openWebUrl(context, serverUrl, "#event");
            }
            else
            {
                ShopStickerMainActivity.start(context, StickerListType.SHOP_EVENT);
                handled = true;
            }
        }
        else if (path.startsWith("category/") || path.startsWith("sticker/category/"))
        {
            bringMainToFront(context);
            try
            {
                // The id is the text after the last slash: 'category/42' gives '42', and
                // 'sticker/category/' gives an empty id.
                int webappHomeIndex = path.lastIndexOf("/");
                String categoryId = path.substring(webappHomeIndex + 1, path.length());

                if (!TextUtils.isEmpty(categoryId))
                {
                    if (webAppEnabled)
                    {
                        handled = openWebUrl(context, serverUrl, "#category/line/" + categoryId + "/top");
                    }
                    else
                    {
                        ShopStickerMainActivity.start(context, Long.parseLong(categoryId));
                        handled = true;
                    }
                }

                // Reached when the id was empty or openWebUrl failed; it falls back to the
                // category list.
                if (!handled)
                {
                    if (webAppEnabled)
                    {
                        handled = openWebUrl(context, serverUrl, "#category/line");
                    }
                    else
                    {
                        ShopStickerMainActivity.start(context, StickerListType.SHOP_CATEGORY);
                        handled = true;
                    }
                }
            }
            catch (Exception ignore)
            {
            }
            finally
            {
                // fall back to the category list when no category could be opened
                if (!handled)
                {
                    // This block also runs after exceptions, for example when 'category/abc' fails
                    // Long.parseLong, so a bad id still opens the list. After a failed web attempt
                    // it tries the list URL again.
                    if (webAppEnabled)
                    {
                        handled = openWebUrl(context, serverUrl, "#category/line");
                    }
                    else
                    {
                        ShopStickerMainActivity.start(context, StickerListType.SHOP_CATEGORY);
                        handled = true;
                    }
                }
            }
        }
        else if (path.startsWith("author/") || path.startsWith("sticker/author/"))
        {
            // 'author/77' gives creator id '77'. This branch returns true on its own, so the
            // transition override below is skipped; 'author/' falls through to false.
            int webappHomeIndex = path.lastIndexOf("/");
            String creatorId = path.substring(webappHomeIndex + 1, path.length());
            if (!TextUtils.isEmpty(creatorId))
            {
                bringMainToFront(context);
                Intent intent = ShopAuthorsStickerListActivity.createIntent(context, creatorId, null, true);
                context.startActivity(intent);
                return true;
            }
        }
        else if (path.startsWith("theme/"))
        {
            try
            {
                // 'theme/showcase?id=top' leaves themeUrl 'showcase?id=top'; id, serial and
                // shoplink are read from UriQueryParser's map of it.
                String themeUrl = path.substring("theme/".length());

                Map<String, String> queryMap = UriQueryParser.parseQueryMap(themeUrl);
                String id  = queryMap.get("id");
                String serialNo = queryMap.get("serial");

                if (themeUrl.startsWith("showcase"))
                {
                    ShopUriHandler.bringMainToFront(context);
                    ShowcaseType type = null;
                    // id is matched ignoring case. An unknown or missing id leaves type null,
                    // which is still passed on.
                    if ("top".equalsIgnoreCase(id))
                    {
                        type = ShowcaseType.POPULAR;
                    }
                    else if ("new".equalsIgnoreCase(id))
                    {
                        type = ShowcaseType.NEW_RELEASE;
                    }
                    else if ("free".equalsIgnoreCase(id))
                    {
                        type = ShowcaseType.EVENT;
                    }

                    ShopThemeNavigator.openShowcase(context, type);
                    handled = true;
                }
                else if (themeUrl.startsWith("detail"))
                {
                    // The shop link stays on unless shoplink is 'off', in any case.
                    boolean shopLink = !"off".equalsIgnoreCase(queryMap.get("shoplink"));
                    ShopUriHandler.bringMainToFront(context);
                    context.startActivity(ShopThemeDetailActivity.createIntent(context, id, serialNo, false, shopLink));
                    handled = true;
                }
            }
            catch (Exception ignore)
            {
            }

        }

        // Runs only on success and only for Activity contexts. overridePendingTransition applies
        // to the activity just started, with two fixed animation resources.
        if (handled)
        {
            if (context instanceof Activity)
            {
                ((Activity)context).overridePendingTransition(2130968605, 2130968591);
            }
        }

        return handled;
    }
}
