/*
 * Loads the signed-in device sessions off the UI thread and sorts them into three lists on the
 * owning activity. doInBackground asks the service locator for the sessions and wraps either the
 * list or the exception in a DeviceListResult. onPostExecute then does nothing if the activity is
 * closing. Otherwise it rebuilds primaryDevices, secondaryDevices and otherDevices and has the
 * activity refresh its sections. A failed fetch shows an error dialog whose click handler finishes
 * the activity.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.DeviceInfo;
import unnamed.ServiceLocator;

final class DeviceListTask extends jp.quatenex.line.androig.util.ProgressDialogTask
{
  final DeviceListActivity activity;
  
  public DeviceListTask(DeviceListActivity activity, ProgressDialog dialog)
  {
    super(dialog);
    this.activity = activity;
  }
  
  /**
   * Never throws: any exception from the service lands in the error field, and devices stays null.
   */
  private static DeviceListResult fetchDeviceList()
  {
    DeviceListResult result = new DeviceListResult();
    try
    {
      result.devices = ServiceLocator.getInstance().getSessions();
    }
    catch (Exception e)
    {
      result.error = e;
    }
    return result;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    return fetchDeviceList();
  }
  
  @Override
  protected final void onPostExecute(Object object)
  {
    DeviceListResult result = (DeviceListResult)object;
    // Runs before the closing check, so the superclass's post-execute step happens even when the
    // result is then dropped.
    super.onPostExecute(result);
    if (activity.isClosing()) {
      return;
    }
    if ((result.error == null) && (result.devices != null))
    {
      DeviceListActivity listActivity = activity;
      List<DeviceInfo> devices = result.devices;
      // Fresh lists replace earlier ones, so a repeated load does not duplicate entries. An empty
      // session list leaves all three lists empty before the refresh.
      listActivity.primaryDevices = new ArrayList<>();
      listActivity.secondaryDevices = new ArrayList<>();
      listActivity.otherDevices = new ArrayList<>();
      if ((devices != null) && (devices.size() > 0))
      {
        for (DeviceInfo device : devices)
        {
          // sort devices into desktop clients, web clients and everything else
          switch (device.applicationType)
          {
          case DESKTOPWIN: 
          case DESKTOPWIN_ALPHA: 
          case DESKTOPWIN_BETA: 
          case DESKTOPWIN_RC: 
          case DESKTOPMAC: 
          case DESKTOPMAC_ALPHA: 
          case DESKTOPMAC_BETA: 
          case DESKTOPMAC_RC: 
          case WINMETRO: 
          case WINMETRO_RC: 
          case WINMETRO_BETA: 
          case WINMETRO_ALPHA: 
            listActivity.primaryDevices.add(device);
            break;
          case WEB: 
          case WEB_ALPHA: 
          case WEB_BETA: 
          case WEB_RC: 
            listActivity.secondaryDevices.add(device);
            break;
          // Any application type not named above lands here, including enum constants added later.
          default: 
            listActivity.otherDevices.add(device);
            break;
          }
        }
      }
      listActivity.refreshSections();
      return;
    }
    ErrorDialogs.showErrorDialog(activity, result.error, new ActivityFinishOnDialogClick(activity));
  }
}
