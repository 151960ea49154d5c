/*
 * Builds the About screen. It adds a row with the version name, a second row whose blank text
 * waits for an app version lookup, rows opening the terms and privacy pages in a web view, and a
 * license row. Three further pages are added only when the language code is Japanese. When the
 * update feature is off, the second row shows the installed version name instead and loses its
 * click listener. openHomepage starts a view intent for the configured homepage, and
 * isNewerVersion is a static helper comparing version strings.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.dexinterface.lan.LanDex;
import jp.quatenex.line.androig.model.Version;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.AccountSession;
import unnamed.AppFeature;
import unnamed.ConnectivityUtils;
import unnamed.ServerConfig;
import unnamed.StringUtils;

public class SettingsAboutFragment extends SettingsBaseFragment
{
	SettingButton versionButton;
	
	View.OnClickListener linkClickListener = new AboutWebsiteClickListener(this);
	
	public static void openHomepage(Context context)
	{
		try
		{
			Uri homepageUri = Uri.parse(ServerConfig.getInstance().getSettings().getHomepageUrl());
			context.startActivity(new Intent("android.intent.action.VIEW", homepageUri));
			return;
		} catch (Exception e)
		{
			return;
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		super.onCreateView(layoutInflater, viewGroup, bundle);

		View rootView = layoutInflater.inflate(2130903327, viewGroup, false);

		((Header) rootView.findViewById(R.id.header)).setTitle(getString(2131168722));

		ViewGroup contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
		if (contentContainer != null)
		{
			String versionName = LineApplication.getVersionName();
			
			contentContainer.addView(new SettingButton(getActivity(), 2131168724)
				.withContentText(versionName));
			
			versionButton = new SettingButton(getActivity(), 2131168726);
			// A single space is the row's text until something replaces it; the lookup below
			// receives this fragment for that.
			versionButton.withContentText(" ");
			contentContainer.addView(versionButton);
			
			if (ServerConfig.getInstance().getSettings().hasFeature(AppFeature.MARKET_UPDATE))
			{
				LanDex landex = LineNoticeHelper.getLanDex();
				// Without a LanDex the row keeps its blank placeholder.
				if (landex != null)
				{
					// false: the cached answer may be used; no debug lookup.
					landex.getLatestAppVersion(false, new AboutAppVersionCallback(this));
				}
			} else
			{
				versionButton.withContentText(LineApplication.getVersionName());
				versionButton.setOnClickListener(null);
			}

			// Accounts registered in China get the Chinese terms and privacy pages with an empty
			// lang value; all others get pages with the current language code appended.
			boolean isChineseUser = AccountSession.getInstance().isCountry(Locale.CHINA);
			
			Uri termsUri = isChineseUser? Uri.parse("https://terms.app.example/terms_chinese/sp?lang=") : Uri.parse("https://terms.app.example/terms/sp?lang=" + DateUtil.getLanguageCode());			
			contentContainer.addView(new SettingButton(getActivity(), 2131168729,
					SettingsWebViewFragment.createIntent(getActivity(), termsUri, 2131168729)));

			// True only when the current language code equals "ja", the language of
			// Locale.JAPANESE.
			boolean isJapaneseSettings = Locale.JAPANESE.getLanguage().equals(DateUtil.getLanguageCode());
			
			Uri privacyUri = isChineseUser? Uri.parse("https://terms.app.example/privacy_chinese/sp?lang=") : Uri.parse("https://terms.app.example/rules/sp?lang=" + DateUtil.getLanguageCode());
			contentContainer.addView(new SettingButton(getActivity(), 2131168728,
				SettingsWebViewFragment.createIntent(getActivity(), privacyUri, 2131168728)));
			
			contentContainer.addView(new SettingButton(getActivity(), 2131168727, 1));
			
			if (isJapaneseSettings)
			{
				contentContainer.addView(new SettingButton(getActivity(), 2131168974,
		                SettingsWebViewFragment.createIntent(getActivity(), Uri.parse("http://app.example/safety/ja/"), -1)));
				
				contentContainer.addView(new SettingButton(getActivity(), 2131166496, 
			        SettingsWebViewFragment.createIntent(getActivity(), Uri.parse("https://terms.app.example/common_ebizrule/?lang=ja"), 2131166496)));
				
				contentContainer.addView(new SettingButton(getActivity(), 2131166495, 
			        SettingsWebViewFragment.createIntent(getActivity(), Uri.parse("https://terms.app.example/settlement_android/?lang=ja"), 2131166495)));
			}
		}

		// Runs even when the content container was missing, so the header still receives the
		// theme.
		ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.MAIN_TAB_BAR);

		return rootView;
	}

	static boolean isNewerVersion(String version1, String version2)
	{
		// Returns true only when both strings are non-empty and differ, and comparing the current
		// app version with the parsed version2 yields exactly -1. version1 takes part only in the
		// emptiness and equality checks; for example, "1.0" and "1.0" give false before anything
		// is parsed.
		return !StringUtils.isEmpty(version1) && !StringUtils.isEmpty(version2) && !version1.equals(version2) && Version.getCurrent().compareTo(Version.parse(version2)) == -1;
	}
}
