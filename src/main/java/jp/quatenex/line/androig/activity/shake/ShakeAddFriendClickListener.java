/*
 * Handles a click on the add-friend control by checking the user's age type first. Only users who
 * pass both age checks get the shake activity finished and AddFriendByUserIdActivity started.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.addfriend.AddFriendByUserIdActivity;
import jp.quatenex.line.androig.util.AgeCheckDialogs;

import unnamed.AgeTypeHelper;

final class ShakeAddFriendClickListener implements View.OnClickListener
{
  final ShakeActivity activity;

  ShakeAddFriendClickListener(ShakeActivity paramShakeActivity)
  {
    this.activity = paramShakeActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The under-18-or-unknown test runs first, so the skippable branch applies only to users who
    // passed it; both branches show the age check dialog, with null or -1 as the second argument.
    if (AgeTypeHelper.isUnder18OrUnknown())
    {
      AgeCheckDialogs.show(this.activity, null);
    }
    else if (AgeTypeHelper.isAgeCheckSkippable())
    {
      AgeCheckDialogs.show(this.activity, -1);
    }
    else
    {
      ShakeActivity localShakeActivity = this.activity;
      localShakeActivity.finish();
      localShakeActivity.startActivity(new Intent(localShakeActivity.context, AddFriendByUserIdActivity.class));
    }
  }
}
