/*
 * Mirrors the first text field of the API test screen into the static
 * TestApiErrorActivity.firstText after every edit; only afterTextChanged does anything.
 */
package jp.quatenex.myhome.android.api.debug;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the first text field of the API test screen.
 */
final class FirstTextWatcher
  implements TextWatcher
{

  final TestApiErrorActivity activity;

  FirstTextWatcher(TestApiErrorActivity testApiErrorActivity)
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
    // A null Editable is stored as an empty string, so this watcher never leaves firstText null.
    TestApiErrorActivity.firstText = s != null ? s.toString() : "";
  }
}
