/*
 * A test screen that lists the theme zip files found in a fixed folder on external storage, one
 * switch button per file. A button is checked when its file name equals the theme manager's
 * current package name. A ThemeSwitchListener given the button's id handles each toggle.
 * applyTheme maps an id to a confirmation dialog, either one of two built-in themes or the file at
 * index id - 10. loadTheme shows a progress dialog and runs ThemeUrlLoadTask on the background
 * pool, and onThemeApplied and returnToMain close this screen.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DisplayUtils;

public class SettingsSampleThemeFragment extends SettingsBaseFragment
{
    private List<SettingButton> themeButtons = new ArrayList<>();
    /**
     * Holds the whole directory listing, non-zip entries included, so that a button's id - 10
     * indexes straight into it.
     */
    private File[] themeFiles;
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        this.context = getHostActivity();
        this.activity = ((SettingsBaseFragmentActivity)getHostActivity());
        this.rootView = paramLayoutInflater.inflate(2130903327, paramViewGroup, false);
        ((Header)this.rootView.findViewById(2131689493)).setTitle("Theme Test!");
        ViewGroup container = (ViewGroup)this.rootView.findViewById(2131690588);
        if (container != null)
        {
            TextView pathView = new TextView(this.context);
            pathView.setText("SD Card/LINE-theme");
            pathView.setPadding(DisplayUtils.dpToPx(13.33F), 0, 0, 0);
            pathView.setTextColor(getResources().getColor(2131624404));
            container.addView(pathView);
            // button ids start at 10; id - 10 is the index into themeFiles
            int id = 10;
            // listFiles gives null when the folder is missing or cannot be listed; the null check
            // then leads to the empty-state text.
            this.themeFiles = new File(Environment.getExternalStorageDirectory(), "LINE-theme").listFiles();
            boolean added = false;
            if (this.themeFiles != null)
            {
                for (File file : this.themeFiles)
                {
                    // Only plain files whose names end in "zip" get a button.
                    if (file.isFile() && file.getName().endsWith("zip"))
                    {
                        String current = ThemeManager.getInstance().getPackageName();
                        SettingButton button = new SettingButton(this.context, -1).withTitleText(file.getName())
                                .withChecked(current != null && current.equals(file.getName()));
                        button.withCheckedListener(new ThemeSwitchListener(this, button, id));
                        button.setId(id);
                        container.addView(button);
                        added = true;
                    }
                    // The id grows for every entry, skipped ones too: a listing [a.txt, b.zip]
                    // gives b.zip id 11, which maps to index 1.
                    id++;
                }
            }
            // Also shown when the folder exists but holds no matching file.
            if (!added)
            {
                TextView emptyView = new TextView(this.context);
                emptyView.setText("Insert zip file into SD Card/LINE-theme");
                emptyView.setPadding(0, DisplayUtils.dpToPx(20.33F), 0, DisplayUtils.dpToPx(20.33F));
                emptyView.setTextColor(getResources().getColor(android.R.color.black));
                emptyView.setGravity(17);
                container.addView(emptyView, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
        return this.rootView;
    }

    /**
     * Ids 0 and 1 are the two built-in themes, ids from 10 up are files, and ids 2 to 9 do
     * nothing. When paramBoolean is false, the fixed reset prompt is shown in place of the theme's
     * name. The result is always false.
     */
    final boolean applyTheme(int paramInt, boolean paramBoolean)
    {
        if (paramInt <= 1)
        {
            String str = paramInt == 0 ? "Apply Brown theme?" : "Apply Cony theme?";
            DialogUtils.showConfirmDialog(this.context, null, !paramBoolean ? "Apply LINE theme?" : str, new ThemeConfirmDialogListener(this, paramBoolean, paramInt));
        }
        else if (paramInt >= 10)
        {
            // Relies on themeFiles still holding the listing made in onCreateView, since ids were
            // numbered against it.
            File file = this.themeFiles[paramInt - 10];
            String str = "Apply " + file.getName() + " theme?";
            DialogUtils.showConfirmDialog(this.context, null, !paramBoolean ? "Apply LINE theme?" : str, new ThemeFileConfirmListener(this, paramBoolean, file));
        }
        return false;
    }

    protected final void loadTheme(String paramString)
    {
        // The progress dialog is shown before the task starts, so it covers the whole background
        // load.
        this.activity.dialogHelper.showProgressDialogWithMessage("Loading...");
        new ThemeUrlLoadTask(this, paramString).executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
    }

    /**
     * A theme was loaded and applied: the main screen is brought back to the front (cleared down
     * to it), so it is redrawn with the new theme.
     */
    final void onThemeApplied()
    {
        android.content.Intent intent = new android.content.Intent(this.context, MainActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
        this.activity.finish();
    }

    /**
     * Starts loading the current theme again and finishes this activity at once, without waiting
     * for the load to end.
     */
    final void returnToMain()
    {
        loadTheme(MainActivity.getCurrentThemeName(this.context));
        this.activity.finish();
    }
}
