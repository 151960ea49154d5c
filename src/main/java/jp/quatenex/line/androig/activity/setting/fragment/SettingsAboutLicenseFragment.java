/*
 * Shows the license screen. The shared settings layout gets a header title, and its content
 * container gets a white background and one text view that joins six string resources with
 * newlines. The main tab bar theme is then applied to the whole view.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.DisplayUtils;

public class SettingsAboutLicenseFragment extends SettingsBaseFragment
{
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		super.onCreateView(layoutInflater, viewGroup, bundle);
		View rootView = layoutInflater.inflate(2130903327, viewGroup, false);
		Context context = getActivity();
		
		((Header) rootView.findViewById(R.id.header)).setTitle(2131168727);

		ViewGroup contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
		if (contentContainer != null)
		{
			// As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
			contentContainer.setBackgroundColor(-1);
			
			TextView textView = new TextView(context);
			textView.setTextColor(Color.parseColor("#676767"));
			textView.setTextSize(12.0F);
			
			// The larger value pads the left and right sides of the text and the smaller one pads
			// the top and bottom.
			int contentPadding = DisplayUtils.dpToPx(16.66F);
			int margin = DisplayUtils.dpToPx(11.66F);
			textView.setPadding(contentPadding, margin, contentPadding, margin);
			
			textView.setText(context.getString(2131169596)
					  + "\n" + context.getString(2131169597)
					  + "\n" + context.getString(2131169598)
					  + "\n" + context.getString(2131169599)
					  + "\n" + context.getString(2131169600)
					  + "\n" + context.getString(2131169601));
					
			contentContainer.addView(textView);
		}

		ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.MAIN_TAB_BAR);

		return rootView;
	}
}
