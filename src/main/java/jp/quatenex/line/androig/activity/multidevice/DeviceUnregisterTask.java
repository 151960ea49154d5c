/*
 * Logs out one device session in the background and, on success, removes that device from the list
 * activity. The id is kept in a field so that onPostExecute can pass it to removeDevice. Other
 * failures show an error dialog with no listener, so the activity stays open.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;

import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ProgressDialogTask;
import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.ServiceLocator;

final class DeviceUnregisterTask
  extends ProgressDialogTask
{
  private String deviceId;
  final DeviceListActivity activity;
  
  public DeviceUnregisterTask(DeviceListActivity activity, ProgressDialog dialog)
  {
    super(dialog);
    this.activity = activity;
  }
  
  /**
   * Only the first id is used. Exceptions are returned rather than thrown, and null means success.
   */
  private Exception unregister(String... deviceIds)
  {
    try
    {
      deviceId = deviceIds[0];
      ServiceLocator.getInstance().logoutSession(deviceId);
      return null;
    }
    catch (Exception e)
    {
      return e;
    }
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    return unregister((String[])params);
  }
  
  @Override
  protected final void onPostExecute(Object object)
  {
    Exception error = (Exception)object;
    super.onPostExecute(error);
    // a device that is already gone counts as removed
    if ((error == null) || (((error instanceof ServiceException)) && (((ServiceException)error).code == ErrorCode.NOT_FOUND)))
    {
      activity.removeDevice(deviceId);
      return;
    }
    ErrorDialogs.showErrorDialog(activity, error, null);
  }
}
