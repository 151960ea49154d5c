/*
 * Restores AppEndpoints.intervalMillis to the value TestApiErrorActivity captured when its class
 * was initialized, then writes that value back into the text field. Unlike the save button, it
 * keeps the screen open.
 */
package jp.quatenex.myhome.android.api.debug;

import android.view.View;
import android.widget.EditText;

import unnamed.AppEndpoints;

final class ErrorCodeResetListener
  implements View.OnClickListener
{
  final TestApiErrorActivity activity;
  final EditText errorInput;

  ErrorCodeResetListener(TestApiErrorActivity testApiErrorActivity, EditText editText)
  {
    activity = testApiErrorActivity;
    errorInput = editText;
  }

  @Override
  public final void onClick(View paramView)
  {
    AppEndpoints.intervalMillis = TestApiErrorActivity.defaultCount;
    errorInput.setText(AppEndpoints.intervalMillis + "");
  }
}
