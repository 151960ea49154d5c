package jp.quatenex.myhome.android.api.debug;

import android.widget.CompoundButton;

/**
 * Keeps the state of the first check box of the API test screen.
 */
final class ImageRequestListener
  implements CompoundButton.OnCheckedChangeListener
{

  final TestApiErrorActivity activity;

  ImageRequestListener(TestApiErrorActivity testApiErrorActivity)
  {
    activity = testApiErrorActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    TestApiErrorActivity.checkboxOneChecked = isChecked;
  }
}
