/*
 * Button handler that parses the field as an int and assigns it to both AppEndpoints.largeCount
 * and smallCount, then closes the screen; entering "5" sets both counts to 5. Text that parseInt
 * rejects shows a toast and changes neither count.
 */
package jp.quatenex.myhome.android.api.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import unnamed.AppEndpoints;

final class PostCountClickListener
  implements View.OnClickListener
{
  final TestApiErrorActivity activity;
  final EditText countInput;

  PostCountClickListener(TestApiErrorActivity testApiErrorActivity, EditText editText)
  {
    activity = testApiErrorActivity;
    countInput = editText;
  }

  @Override
  public final void onClick(View paramView)
  {
    try
    {
      int k = Integer.parseInt(countInput.getText().toString());
      AppEndpoints.largeCount = k;
      AppEndpoints.smallCount = k;
      activity.finish();
      return;
    }
    catch (Exception localException)
    {
      Toast.makeText(activity, "Wrong post count.", Toast.LENGTH_SHORT).show();
    }
  }
}
