/*
 * Theme switch listener that sets the button's divider to the opposite of the checked state, then
 * asks the fragment to apply the theme at its index.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.customview.settings.SettingButton;

final class ThemeSwitchListener
	implements CompoundButton.OnCheckedChangeListener
{
	final SettingsSampleThemeFragment fragment;
	final SettingButton button;
	/**
	 * Position passed to applyTheme, fixed when the listener is created.
	 */
	final int index;
	
	ThemeSwitchListener(SettingsSampleThemeFragment fragmentown, SettingButton buttonown, int indexown)
	{
		fragment = fragmentown;
		button = buttonown;
		index = indexown;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		button.withDividerVisible(!isChecked);
		fragment.applyTheme(index, isChecked);
	}
}
