/*
 * Decides whether a more-menu category's shortcuts need fresh channel data, using an expiry time
 * kept in the MORE_CATEGORY preference store. load takes one of three paths: it fetches channel
 * states from the channel service, reuses friend infos stored for the category, or returns the
 * list untouched. applyChannelInfos copies matched names and sort orders onto the shortcuts and
 * hands the list to the listener. sortItems and saveExpiresDate are separate helpers for ordering
 * a list and storing the next expiry.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.LinkTarget;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.ArrayUtils;
import unnamed.FriendInfo;
import unnamed.ContactsHelper;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.ServiceLocator;
import unnamed.StringUtils;

public final class MoreMenuCategoryLoader
{
    public static void load(final long categoryId, final List<AppShortcut> list, final boolean skipUpdate, final MoreMenuCategoryListener moreMenuCategoryListener) {
        // With no stored value the expiry is 0, which is always in the past, so the first load
        // goes to the network.
        long expires = PrefStoreRegistry.openPrefs(PrefStoreName.MORE_CATEGORY).getLong("expires_date", 0L);
        final long maxExpires = System.currentTimeMillis() + 3600000L;
        // the stored expiry never lies more than one hour ahead
        if (expires > maxExpires) {
            expires = maxExpires;
            saveExpiresDate(expires);
        }
        if (System.currentTimeMillis() > expires) {
            requestChannelInfos(categoryId, list, moreMenuCategoryListener);
            return;
        }
        // skipUpdate only matters while the expiry is still ahead; an expired store still triggers
        // a fetch.
        if (skipUpdate) {
            moreMenuCategoryListener.onLoaded(list);
            return;
        }
        try {
            applyChannelInfos(list, MoreCategoryFriendsStore.loadFriendsInfos(categoryId), moreMenuCategoryListener);
        }
        catch (IOException ex) {
            // A failed read of the stored friend infos falls back to the same fetch as an expired
            // entry.
            requestChannelInfos(categoryId, list, moreMenuCategoryListener);
        }
    }
    
    private static void requestChannelInfos(final long categoryId, final List<AppShortcut> list, final MoreMenuCategoryListener moreMenuCategoryListener) {
        final ArrayList<String> channelIds = new ArrayList<String>();
        for (final AppShortcut appShortcut : list) {
            channelIds.add(appShortcut.getChannelId());
        }
        // With no shortcuts nothing is requested, and the listener is not called from here.
        if (ArrayUtils.isNotEmpty(channelIds)) {
            ServiceLocator.getChannel().fetchChannelStates(channelIds, new MoreMenuDataCallback(categoryId, list, moreMenuCategoryListener));
        }
    }
    
    static void applyChannelInfos(final List<AppShortcut> list, final List<FriendInfo> channelInfos, final MoreMenuCategoryListener moreMenuCategoryListener) {
        // When there are no infos, the shortcuts stay unchanged but the listener is still called
        // with the list.
        if (ArrayUtils.isNotEmpty(channelInfos)) {
            for (final AppShortcut appShortcut : list) {
                // Each shortcut is checked against every info, so a later info with the same id
                // overwrites what an earlier one set.
                for (final FriendInfo info : channelInfos) {
                    if (StringUtils.isNotEmpty(info.id) && appShortcut.getChannelId().equals(info.id)) {
                        if (StringUtils.isNotEmpty(info.name)) {
                            final ChatMember profile = ContactsHelper.getProfile(info.name);
                            if (profile != null) {
                                appShortcut.setResourceName(profile.getName());
                            }
                            else {
                                // A name with no matching profile clears the resource name rather
                                // than keeping the old one.
                                appShortcut.setResourceName((String)null);
                            }
                        }
                        // Negative counts leave the existing sort order in place.
                        if (info.count >= 0) {
                            appShortcut.setSortOrder(info.count);
                        }
                    }
                }
            }
        }
        moreMenuCategoryListener.onLoaded(list);
    }
    
    // Order: native apps that are not installed, then all other items with a channel, then items without a channel.
    public static List<AppShortcut> sortItems(final List<AppShortcut> list) {
        final ArrayList<AppShortcut> list2 = new ArrayList<AppShortcut>();
        final ArrayList<AppShortcut> list3 = new ArrayList<AppShortcut>();
        final ArrayList<AppShortcut> list4 = new ArrayList<AppShortcut>();
        for (final AppShortcut appShortcut : list) {
            if (StringUtils.isEmpty(appShortcut.getChannelId())) {
                list4.add(appShortcut);
            }
            else {
                boolean b;
                if (IntentUtils.isPackageInstalled(ApplicationHolder.getApplication().getApplicationContext(), appShortcut.getPackageName()) || appShortcut.getTargetType() != LinkTarget.NATIVE_APP) {
                    b = true;
                }
                else {
                    b = false;
                }
                if (b) {
                    list3.add(appShortcut);
                }
                else {
                    list2.add(appShortcut);
                }
            }
        }
        final MoreMenuRankComparator moreMenuRankComparator = new MoreMenuRankComparator();
        // Both channel groups share one comparator; items without a channel are not sorted and
        // keep their input order. Example: [A without channel, B non-native, C uninstalled native
        // app] becomes [C, B, A].
        Collections.sort(list2, moreMenuRankComparator);
        Collections.sort(list3, moreMenuRankComparator);
        list2.addAll(list3);
        list2.addAll(list4);
        return list2;
    }
    
    // stores the expiry, at least five minutes from now
    static void saveExpiresDate(final long expires) {
        final SharedPreferences.Editor edit = PrefStoreRegistry.openPrefs(PrefStoreName.MORE_CATEGORY).edit();
        final long minExpires = System.currentTimeMillis() + 300000L;
        long n2;
        if (expires < minExpires) {
            n2 = minExpires;
        }
        else {
            n2 = expires;
        }
        edit.putLong("expires_date", n2);
        edit.commit();
    }
}
