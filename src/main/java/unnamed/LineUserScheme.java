package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.activity.LineSchemeActivity;

public final class LineUserScheme implements UriHandler
{
    /**
     * Returns "" for an absent parameter, so callers only need to test for emptiness. Each '+' in
     * the value becomes a space before Uri.decode is applied.
     */
    private static String queryParam(Uri uri, String name)
    {
        String param = uri.getQueryParameter(name);
        if (param == null)
            return "";

        // " " 처리하기 위해 replaceAll 함.
        return Uri.decode(param.replaceAll("\\+", " "));
    }

    private static String withPublicPrefix(List<String> pathSegments, String userId)
    {
        if (!TextUtils.isEmpty(userId)) {
            if (pathSegments.contains("public")
                    && !userId.startsWith("@")) {
                // NOTE: public L의 경우 ID앞에 non optional하게 @ 가 붙음
                userId = "@" + userId;
            }
        } else {
            userId = "";
        }
        return userId;
    }

    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        if (contentUrl == null)
            return false;

        Uri uri = Uri.parse(contentUrl);
        // Copied so the last segment can be removed without touching the list that belongs to the
        // Uri.
        List<String> pathSegments = new ArrayList<String>(uri.getPathSegments());
        if (pathSegments.size() == 0)
            return false;

        String lastPathElement = pathSegments.get(pathSegments.size() - 1);
        // After removal only the leading segments remain, and withPublicPrefix scans these for
        // "public". For example, "/public/main?id=abc" leaves [public].
        pathSegments.remove(lastPathElement);

        // main and post accept either id or userMid, so the userId extra may be empty; profile
        // requires id.
        if ("main".equals(lastPathElement)) {
            String userId = queryParam(uri, "id");
            String userMid = queryParam(uri, "userMid");
            if (StringUtils.isEmpty(userId) && StringUtils.isEmpty(userMid)) {
                return false;
            }
            userId = withPublicPrefix(pathSegments, userId);

            Intent intent = new Intent(context, LineSchemeActivity.class);
            // Each branch sends its own action value (1 for main, 2 for profile, 3 for post)
            // together with its ids.
            intent.putExtra("action", 1);
            intent.putExtra("userId", userId);
            intent.putExtra("userMid", userMid);
            intent.putExtra("fromPush", fromPush);
            context.startActivity(intent);
            return true;
        } else if ("profile".equals(lastPathElement)) {
            String userId = queryParam(uri, "id");
            if (StringUtils.isEmpty(userId)) {
                return false;
            }
            userId = withPublicPrefix(pathSegments, userId);

            Intent intent = new Intent(context, LineSchemeActivity.class);
            // Unlike the other two branches, profile sends neither userMid nor fromPush.
            intent.putExtra("action", 2);
            intent.putExtra("userId", userId);

            context.startActivity(intent);
            return true;
        } else if ("post".equals(lastPathElement)) {
            String userId = queryParam(uri, "id");
            String userMid = queryParam(uri, "userMid");
            String postId = queryParam(uri, "postId");
            // post needs a postId plus either id or userMid.
            if ((StringUtils.isEmpty(userId) && StringUtils.isEmpty(userMid)) || StringUtils.isEmpty(postId)) {
                return false;
            }
            userId = withPublicPrefix(pathSegments, userId);

            Intent intent = new Intent(context, LineSchemeActivity.class);
            intent.putExtra("action", 3);
            intent.putExtra("userId", userId);
            intent.putExtra("userMid", userMid);
            intent.putExtra("postId", postId);
            intent.putExtra("fromPush", fromPush);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
