/*
 * Sets AppEndpoints.largeCount and smallCount back to the fixed values 20 and 10, which differ
 * from each other, then closes the debug screen.
 */
package jp.quatenex.myhome.android.api.debug;

import android.view.View;

import unnamed.AppEndpoints;

final class ResetCountClickListener
  implements View.OnClickListener
{

  final TestApiErrorActivity activity;

  ResetCountClickListener(TestApiErrorActivity testApiErrorActivity)
  {
    super();
    activity = testApiErrorActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    AppEndpoints.largeCount = 20;
    AppEndpoints.smallCount = 10;
    activity.finish();
  }
}
