/*
 * Splits the path into head and tail with UriPathParts. A head equal to the build's home service
 * id opens home when the tail is empty, or a post screen when the tail carries both postId and
 * userMid after post?. Any other non-empty head is handed, with the tail, to the channel token
 * loading screen. That call also gets the current room when it comes from an open chat history
 * screen. Returns true whenever the head is non-empty, even if no screen opened.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.linecorp.linepay.PayBaseFragmentActivity;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.activity.channel.token.ChannelTokenLoadingActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.myhome.android.activity.HomeLauncher;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;

public final class TimelineUriHandler implements UriHandler {
    @Override
    public final boolean handle(Context context, String uri, boolean fromPush) {
        String chatId;
        boolean handled = false;

        if (!TextUtils.isEmpty(uri)) {
            UriPathParts pathParts = new UriPathParts(uri);
            String head = pathParts.getHead();
            String tail = pathParts.getTail();

            if (!TextUtils.isEmpty(head)) {
                // The home id depends on the build phase flag.
                if (ServiceType.HOME.getIdForBuild(FeatureFlags.BUILD_PHASE).equals(head)) {
                    if (TextUtils.isEmpty(tail)) {
                        HomeLauncher.launch(context, AccountSession.getInstance().getUserMid(), PostShareType.UNDEFINED);
                    } else {
                        PostShareType shareType = fromPush ? PostShareType.PUSH : PostShareType.TIMELINE;

                        if (!StringUtils.isEmpty(tail)) {
                            String postId = null;
                            String userMid = null;

                            // Example: /post?postId=12&userMid=u9 gives 12 and u9. At least two
                            // pieces split on & are needed, so a single pair is never read. Pieces
                            // without exactly one = are ignored, and keys must match exactly.
                            int postsPosition = tail.indexOf("post?");
                            if (postsPosition != -1) {
                                String[] postInfo = tail.substring(postsPosition + 5, tail.length()).split("&");
                                if (postInfo.length >= 2) {
                                    for (int j = 0; j < postInfo.length; j++) {
                                        String[] infoSplit = postInfo[j].split("=");
                                        if (infoSplit.length == 2) {
                                            if ("postId".equals(infoSplit[0])) {
                                                postId = infoSplit[1];
                                            } else if ("userMid".equals(infoSplit[0])) {
                                                userMid = infoSplit[1];
                                            }
                                        }
                                    }
                                }
                            }

                            if (StringUtils.isNotEmpty(postId) && StringUtils.isNotEmpty(userMid)) {
                                // This cast requires an Activity context on the post path.
                                Activity activity = (Activity) context;
                                Intent intent = PostEndActivity.createIntent(context, userMid, postId, shareType);
                                intent.addFlags(67108864);
                                activity.startActivity(intent);
                            }
                        }
                    }
                    handled = true;
                } else {
                    // A room is passed only when the caller is a chat history screen that is not
                    // finishing; otherwise null.
                    if (context instanceof ChatHistoryActivity && !((ChatHistoryActivity) context).isFinishing()) {
                        chatId = ChatHistoryActivity.getCurrentRoomName();
                    } else {
                        chatId = null;
                    }

                    // The loading animation is enabled only when the caller is a
                    // PayBaseFragmentActivity.
                    boolean enableLoadingAnim = context instanceof PayBaseFragmentActivity;
                    ChannelTokenLoadingActivity.start(context, head, tail, chatId, enableLoadingAnim);

                    // This one head also clears the payment manager's Google payment state after
                    // the launch.
                    if ("CHANNEL_ID_PLACEHOLDER".equals(head)) {
                        PaymentManager.getInstance().clearGooglePayment();
                    }
                    handled = true;
                }
            }
        }

        return handled;
    }
}
