/*
 * When its view is clicked, starts unregistering one named device on the shared thread pool behind
 * a fresh progress dialog.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;
import android.view.View;

import jp.quatenex.line.androig.util.ThreadPools;

final class DeviceListClickListener implements View.OnClickListener
{
    final String deviceName;
    final DeviceListActivity activity;

    DeviceListClickListener(DeviceListActivity pcregistrationactivity, String s)
    {
        activity = pcregistrationactivity;
        deviceName = s;
    }

    @Override
    public final void onClick(View view)
    {
    	// Any earlier progress dialog is dismissed before the field is replaced with the new
    	// dialog handed to the task.
    	activity.dismissProgressDialog();
    	activity.progressDialog = new ProgressDialog(activity);
    	new DeviceUnregisterTask(activity, activity.progressDialog).executeOnExecutor(ThreadPools.getExecutor(), new String[] {
    	    deviceName
    	});
    }
}
