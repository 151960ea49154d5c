/*
 * Mirrors the second text field of the API test screen into the static
 * TestApiErrorActivity.secondText after every edit; only afterTextChanged does anything.
 */
package jp.quatenex.myhome.android.api.debug;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the second text field of the API test screen.
 */
final class SecondTextWatcher
  implements TextWatcher
{

  final TestApiErrorActivity activity;

  SecondTextWatcher(TestApiErrorActivity testApiErrorActivity)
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
    // A null Editable is stored as an empty string, so this watcher never leaves secondText null.
    TestApiErrorActivity.secondText = s != null ? s.toString() : "";
  }
}
