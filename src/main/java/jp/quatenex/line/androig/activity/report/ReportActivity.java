/*
 * Hosts one report screen. Static factories build launch intents through the fragment classes, and
 * onCreate picks whichever fragment's canHandle accepts the launching intent and adds it to the
 * report container.
 */
package jp.quatenex.line.androig.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseFragmentActivity;
import jp.quatenex.line.androig.activity.chathistory.ReportSpammerFragment;
import jp.quatenex.myhome.android.activity.ReportPostFragment;

import unnamed.ChatType;

public class ReportActivity extends BaseFragmentActivity
{
    /**
     * Spam report against a single member.
     */
    public static Intent createSpammerIntent(Context context, String memberId, String memberName)
    {
        return ReportSpammerFragment.createIntent(context, memberId, memberName);
    }

    /**
     * Spam report against a chat of the given type.
     */
    public static Intent createSpammerIntent(Context context, ChatType chatType, String groupId)
    {
        return ReportSpammerFragment.createIntent(context, chatType, groupId);
    }

    public static Intent createPostReportIntent(Context context, String postId, String memberId)
    {
        // Same as the four-argument overload with babyId set to -1.
        return ReportPostFragment.createIntent(context, postId, memberId, -1);
    }

    public static Intent createPostReportIntent(Context context, String postId, String memberId, int babyId)
    {
        return ReportPostFragment.createIntent(context, postId, memberId, babyId);
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.report_view);
        // On recreation the fragment manager restores the fragment added earlier, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        final Intent intent = getIntent();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        ReportBaseFragment fragment = null;
        // The spammer check runs first, so it wins if both fragments accept the intent. An intent
        // neither accepts throws, which aborts the launch.
        if (ReportSpammerFragment.canHandle(intent)) {
            fragment = new ReportSpammerFragment();
        } else if (ReportPostFragment.canHandle(intent)) {
            fragment = new ReportPostFragment();
        } else {
            throw new RuntimeException("unknown report mode");
        }
        transaction.add(R.id.report_fragment_container, fragment);
        transaction.commit();
    }
}
