/*
 * Shows the account's devices in three stacked sections, each a LinearLayout filled from its own
 * list of DeviceInfo. Every onResume drops any held progress dialog, creates a new one and runs a
 * DeviceListTask on the ThreadPools executor, giving it this activity and that dialog.
 * refreshSections rebuilds all three sections from the lists and switches between an empty-state
 * view and the list view. removeDevice deletes one entry by id and redraws only when something was
 * removed. Each row is a SettingButton whose click listener is given that device's id.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DeviceInfo;

public class DeviceListActivity extends BaseActivity
{
    /**
     * Replaced on every resume and set to null by dismissProgressDialog, so null means no dialog
     * is held.
     */
    ProgressDialog progressDialog;
    /**
     * The three lists are created empty in the constructor; refreshSections and removeDevice read
     * and change their contents but never replace them.
     */
    ArrayList<DeviceInfo> primaryDevices;
    ArrayList<DeviceInfo> secondaryDevices;
    ArrayList<DeviceInfo> otherDevices;

    public DeviceListActivity()
    {
        primaryDevices = new ArrayList<DeviceInfo>();
        secondaryDevices = new ArrayList<DeviceInfo>();
        otherDevices = new ArrayList<DeviceInfo>();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903629);
        ((TextView)findViewById(2131690160)).setText(2131167203);
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Any dialog from an earlier resume is dismissed first, so only one is held when the new
        // task starts; the task runs again on every return to the screen, not only the first.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        (new DeviceListTask(this, progressDialog)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        dismissProgressDialog();
        setupDecorView();
    }

    /**
     * Dismisses the held dialog if it is showing and swallows IllegalArgumentException from
     * dismiss; the finally block nulls the field on every path, including that exception.
     */
    final void dismissProgressDialog()
    {
        if (progressDialog != null)
        {
            try
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                progressDialog = null;
            }
        }
    }

    /**
     * Rebuilds each section from its list, then shows exactly one of two views: the first view
     * only when all three lists are empty, the second otherwise (8 is GONE, 0 is VISIBLE). The
     * boolean that populateSection returns is not used here.
     */
    final void refreshSections()
    {
        LinearLayout linearlayout = (LinearLayout)findViewById(2131691731);
        populateSection(linearlayout, primaryDevices);
        LinearLayout linearlayout1 = (LinearLayout)findViewById(2131691733);
        populateSection(linearlayout1, secondaryDevices);
        LinearLayout linearlayout2 = (LinearLayout)findViewById(2131691735);
        populateSection(linearlayout2, otherDevices);
        View view = findViewById(2131691728);
        View view1 = findViewById(2131691729);
        // A null list makes this test false, so a null list counts as non-empty and the list view
        // is shown.
        if (primaryDevices != null && primaryDevices.size() == 0 && secondaryDevices != null && secondaryDevices.size() == 0 && otherDevices != null && otherDevices.size() == 0)
        {
            view1.setVisibility(8);
            view.setVisibility(0);
            return;
        } else
        {
            view.setVisibility(8);
            view1.setVisibility(0);
            return;
        }
    }

    /**
     * Returns true only when the layout exists and the list has at least one entry, and in that
     * case makes the section visible; an empty or null list hides it, and a null layout is skipped
     * and yields false.
     */
    private boolean populateSection(LinearLayout linearlayout, ArrayList<DeviceInfo> arraylist)
    {
        boolean flag = false;
        if (linearlayout != null)
        {
            // keep the section header (first child), drop the previous rows
            if (linearlayout.getChildCount() > 1)
            {
                int i = linearlayout.getChildCount();
                // Each pass removes index 1 and the later children shift down; i is fixed before
                // the loop, so exactly count minus one views go. Example: 4 children give j =
                // 1..3, three removals, leaving the header at index 0.
                for (int j = 1; j < i; j++)
                {
                    linearlayout.removeViewAt(1);
                }
            }
            if (arraylist != null && arraylist.size() > 0)
            {
                for (int k = 0; k < arraylist.size(); k++)
                {
                    DeviceInfo device = arraylist.get(k);
                    String s = device.name;
                    String s1 = device.id;
                    // One row per device: the name as hint text, a fixed button label, and a
                    // listener bound to the device id, so a click acts on that id rather than on
                    // the row position.
                    SettingButton settingbutton = new SettingButton(this, -1);
                    settingbutton.withHintText(s);
                    settingbutton.withButtonText(2131167207, false);
                    settingbutton.withButtonClickListener(new DeviceListClickListener(this, s1));
                    // Rows fill the section's width and wrap their content height (-1 is
                    // MATCH_PARENT, -2 is WRAP_CONTENT).
                    android.view.ViewGroup.LayoutParams layoutparams = new android.view.ViewGroup.LayoutParams(-1, -2);
                    linearlayout.addView(settingbutton, layoutparams);
                }

                linearlayout.setVisibility(0);
                flag = true;
            } else
            {
                linearlayout.setVisibility(8);
            }
        }
        return flag;
    }

    /**
     * Searches primary, then secondary, then other devices for the first entry whose id equals s,
     * removes it and stops; once a match is found the later lists are not searched. With no match
     * nothing is redrawn.
     */
    final void removeDevice(String s)
    {
        boolean flag = false;
        if (primaryDevices != null)
        {
            Iterator<DeviceInfo> iterator = primaryDevices.iterator();
            while (iterator.hasNext())
            {
                DeviceInfo device = iterator.next();
                if (device.id.equals(s))
                {
                    // The list is changed during iteration, but break follows at once, so the
                    // iterator is never advanced after the change.
                    primaryDevices.remove(device);
                    flag = true;
                    break;
                }
            }
        }
        if (!flag && secondaryDevices != null)
        {
            Iterator<DeviceInfo> iterator1 = secondaryDevices.iterator();
            while (iterator1.hasNext())
            {
                DeviceInfo device1 = iterator1.next();
                if (device1.id.equals(s))
                {
                    secondaryDevices.remove(device1);
                    flag = true;
                    break;
                }
            }
        }
        if (!flag && otherDevices != null)
        {
            Iterator<DeviceInfo> iterator2 = otherDevices.iterator();
            while (iterator2.hasNext())
            {
                DeviceInfo device2 = iterator2.next();
                if (device2.id.equals(s))
                {
                    otherDevices.remove(device2);
                    flag = true;
                    break;
                }
            }
        }
        if (flag)
        {
            refreshSections();
        }
    }
}
