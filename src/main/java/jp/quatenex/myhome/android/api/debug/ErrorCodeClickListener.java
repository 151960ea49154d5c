/*
 * Button handler that parses the text field as an int, stores it in AppEndpoints.intervalMillis
 * and closes the debug screen. For example, "1500" sets 1500. Empty, non-numeric or out-of-range
 * text throws inside parseInt, shows a toast and leaves the screen open for correction.
 */
package jp.quatenex.myhome.android.api.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import unnamed.AppEndpoints;

final class ErrorCodeClickListener
  implements View.OnClickListener
{
  final TestApiErrorActivity activity;
  final EditText errorInput;

  ErrorCodeClickListener(TestApiErrorActivity testApiErrorActivity, EditText editText)
  {
    activity = testApiErrorActivity;
    errorInput = editText;
  }

  @Override
  public final void onClick(View paramView)
  {
    try
    {
      int k = Integer.parseInt(errorInput.getText().toString());
      AppEndpoints.intervalMillis = k;
      activity.finish();
      return;
    }
    catch (Exception localException)
    {
      Toast.makeText(activity, "Wrong input.", Toast.LENGTH_SHORT).show();
    }
  }
}
