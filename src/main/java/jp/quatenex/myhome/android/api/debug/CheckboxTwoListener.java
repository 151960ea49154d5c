package jp.quatenex.myhome.android.api.debug;

import android.widget.CompoundButton;

/**
 * Keeps the state of the second check box of the API test screen.
 */
final class CheckboxTwoListener
  implements CompoundButton.OnCheckedChangeListener
{

  final TestApiErrorActivity activity;

  CheckboxTwoListener(TestApiErrorActivity testApiErrorActivity)
  {
    activity = testApiErrorActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    TestApiErrorActivity.checkboxTwoChecked = isChecked;
  }
}
