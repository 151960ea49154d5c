/*
 * On click, opens the post-writing screen for this home's mid, passing the activity, the number
 * 1312 and null.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.myhome.android.activity.write.PostWriteActivity;

final class MyHomePostClickListener implements View.OnClickListener
{
    final MyHomeActivity activity;
    
    MyHomePostClickListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        PostWriteActivity.startForMyHome(activity, 1312, activity.state.mid, null);
    }
}
