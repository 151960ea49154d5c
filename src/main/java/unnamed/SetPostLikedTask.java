package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class SetPostLikedTask implements Runnable
{
    final TimelineAdRepository repository;
    final String postId;
    final int likeCount;
    
    SetPostLikedTask(final TimelineAdRepository repository, final String postId, final int likeCount) {
        this.repository = repository;
        this.postId = postId;
        this.likeCount = likeCount;
    }
    
    @Override
    public final void run() {
        final String postId = this.postId;
        final int likeCount = this.likeCount;
        final String content = FileStore.read("timeline_ad_inventory.json");
        if (content == null) {
            return;
        }
        try {
            final JSONObject jsonObject = new JSONObject(content);
            boolean changed = false;
            final JSONObject timeline = jsonObject.optJSONObject("timeline");
            if (timeline != null) {
                final JSONObject posts = timeline.optJSONObject("posts");
                if (posts != null) {
                    final JSONObject post = posts.optJSONObject(postId);
                    if (post != null) {
                        final JSONObject advertInfo = post.optJSONObject("advertInfo");
                        if (advertInfo != null) {
                            final boolean optBoolean = advertInfo.optBoolean("liked");
                            if (optBoolean && advertInfo.optInt("likeCount") == likeCount) {
                                changed = false;
                            }
                            else {
                                advertInfo.put("liked", true);
                                advertInfo.put("likeCount", likeCount);
                                changed = true;
                            }
                        }
                    }
                }
            }
            if (changed) {
                FileStore.write("timeline_ad_inventory.json", jsonObject.toString(1));
            }
        }
        catch (JSONException ex) {}
    }
}
