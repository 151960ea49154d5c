/*
 * Opens the member chooser's direct-create screen with a list that holds only the current
 * account's mid. The path is not consulted, and the result is always true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;

public final class ChooseMemberUriHandler implements UriHandler
{
    @Override
    public final boolean handle(Context context, String s, boolean flag)
    {
        List<String> members = new ArrayList<>();
        members.add(AccountSession.current().getMid());
        Intent intent = ChooseMemberActivity.newDirectCreateIntent(context, members);
        // SINGLE_TOP reuses a chooser already at the top of the stack instead of stacking a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }


}
