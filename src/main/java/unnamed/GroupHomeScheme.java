package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;

public final class GroupHomeScheme implements UriHandler
{
    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        if ("create".equals(contentUrl) || "create/".equals(contentUrl)) {
            SchemeNavigator.bringMainToFront(context);
            context.startActivity(GroupFormActivity.createIntent(context, true));
            return true;
        }
        // The exact "create" strings are checked first because they contain no "home" segment and
        // would otherwise return false.
        Uri uri = Uri.parse(contentUrl);
        List<String> segments = uri.getPathSegments();

        if (segments.isEmpty()) {
            return false;
        }

        // the last "home" segment wins
        int homeIndex = -1;
        // Later matches overwrite homeIndex. For example, "a/home/b/home/posts" uses index 3, so
        // the section is "posts".
        for (int i = 0; i < segments.size(); i++) {
            if ("home".equals(segments.get(i))) {
                homeIndex = i;
            }
        }
        if (homeIndex < 0) {
            return false;
        }

        Intent intent;
        PostShareType sourceType;
        // A push launch forces the PUSH source type, whatever the query says.
        if (fromPush) {
            sourceType = PostShareType.PUSH;
        } else {
            sourceType = PostShareType.fromString(uri.getQueryParameter("sourceType"));
        }

        String homeId = StringUtils.nullToEmpty(uri.getQueryParameter("homeId"));

        String inviteTicket = "";
        // Stays null when no record exists or the lookup throws. GroupHomeActivity receives that
        // null as it is, while the album path maps it to false.
        Boolean isGroup = null;
        try {
            HomeRecord2 existingHome = GroupHomeDao.findByHomeId(homeId);

            if (existingHome != null) {
                isGroup = existingHome.isGroup;
            }
            if (existingHome != null) {
                inviteTicket = StringUtils.nullToEmpty(existingHome.mid);
            }
        } catch (Exception e) {
            LogTags.serviceLogger.d(e);
        }

        // Example: "x/home/albums/album?homeId=h&albumId=5" gives segments [x, home, albums,
        // album]. That means section "albums", element "album" and album id 5.
        if (homeIndex + 1 < segments.size()) {
            String homeSection = segments.get(homeIndex + 1);

            String homeSectionElement = "";
            if (homeIndex + 2 < segments.size()) {
                homeSectionElement = segments.get(homeIndex + 2);
            }

            if ("posts".equals(homeSection)) {
                if ("post".equals(homeSectionElement)) {
                    String postId = StringUtils.nullToEmpty(uri.getQueryParameter("postId"));
                    intent = PostEndActivity.createIntent(context, homeId, postId, sourceType);
                } else {
                    intent = GroupHomeActivity.createIntent(context, homeId, isGroup, TabType.TAB_NOTE, sourceType);
                }
            } else if ("albums".equals(homeSection)) {
                if ("album".equals(homeSectionElement)) {
                    long albumId = 0L;
                    String albumIdString = uri.getQueryParameter("albumId");
                    // A missing or non-numeric albumId makes parseLong throw, so the id stays 0
                    // and the error is logged.
                    try {
                        albumId = Long.parseLong(albumIdString);
                    } catch (Exception e) {
                        LogTags.serviceLogger.d(e);
                    }

                    boolean isGroupBool = isGroup != null ? isGroup.booleanValue() : false;
                    intent = AlbumDetailActivity.createIntent(context, albumId, inviteTicket, homeId, isGroupBool, sourceType);
                } else {
                    intent = GroupHomeActivity.createIntent(context, homeId, isGroup, TabType.TAB_ALBUM, sourceType);
                }
            } else if ("member".equals(homeSection)) {
                intent = GroupHomeActivity.createIntent(context, homeId, isGroup, TabType.TAB_MEMBER, sourceType);
            }
            else {
                intent = null;
            }
        } else {
            // When nothing follows "home", the note tab opens.
            intent = GroupHomeActivity.createIntent(context, homeId, isGroup, TabType.TAB_NOTE, sourceType);
        }

        if (intent != null) {
            SchemeNavigator.bringMainToFront(context);
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
