package jp.quatenex.myhome.android.api.debug;

import android.widget.CompoundButton;

/**
 * Keeps the state of the toggle of the API test screen.
 */
final class ToggleEnabledListener
  implements CompoundButton.OnCheckedChangeListener
{

  final TestApiErrorActivity activity;

  ToggleEnabledListener(TestApiErrorActivity testApiErrorActivity)
  {
    activity = testApiErrorActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    TestApiErrorActivity.toggleEnabled = isChecked;
  }
}
