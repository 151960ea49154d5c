/*
 * Mirrors the third text field of the API test screen into the static
 * TestApiErrorActivity.thirdText after every edit; only afterTextChanged does anything.
 */
package jp.quatenex.myhome.android.api.debug;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the third text field of the API test screen.
 */
final class ThirdTextWatcher
  implements TextWatcher
{

  final TestApiErrorActivity activity;

  ThirdTextWatcher(TestApiErrorActivity testApiErrorActivity)
  {
    activity = testApiErrorActivity;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }

  @Override
  public final void afterTextChanged(Editable s)
  {
    // A null Editable is stored as an empty string, so this watcher never leaves thirdText null.
    TestApiErrorActivity.thirdText = s != null ? s.toString() : "";
  }
}
