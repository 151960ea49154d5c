package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * Target of the home links (LineUserScheme): opens a user's home (action 1), their profile
 * (action 2) or one of their posts (action 3), then closes. The user is named by userMid when the
 * link carries it, else by userId; a link from a push notification counts as opened from PUSH.
 */
public class LineSchemeActivity extends Activity {

    static final int ACTION_HOME = 1;
    static final int ACTION_PROFILE = 2;
    static final int ACTION_POST = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int action = intent.getIntExtra("action", 0);
        String userId = intent.getStringExtra("userId");
        String userMid = intent.getStringExtra("userMid");
        String homeId = !TextUtils.isEmpty(userMid) ? userMid : userId;
        PostShareType source = intent.getBooleanExtra("fromPush", false)
                ? PostShareType.PUSH : PostShareType.UNDEFINED;
        if (!TextUtils.isEmpty(homeId)) {
            switch (action) {
                case ACTION_HOME:
                    startActivity(MyHomeActivity.createIntent(this, homeId, source));
                    break;
                case ACTION_PROFILE:
                    MyHomeNavigator.openProfile(this, homeId, PostShareType.LINE_PROFILE);
                    break;
                case ACTION_POST:
                    String postId = intent.getStringExtra("postId");
                    if (!TextUtils.isEmpty(postId)) {
                        startActivity(PostEndActivity.createIntent(this, homeId, postId, source));
                    }
                    break;
                default:
                    break;
            }
        }
        finish();
    }
}
