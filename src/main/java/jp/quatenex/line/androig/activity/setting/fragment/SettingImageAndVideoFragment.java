/*
 * Builds the settings screen for photo quality, image auto download and video quality.
 * onCreateView inflates the shared settings layout and fills its content container with a photo
 * quality button, an optional auto-download toggle and a video quality button. Each quality button
 * shows the label of the current choice. Labels, indexes and buttons are kept in package-visible
 * fields next to the listeners that receive this fragment. toImageSize is the inverse of the index
 * mapping used for the photo button.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.DeviceUtils;

import unnamed.ChatRoomSettings;

public class SettingImageAndVideoFragment extends SettingsBaseFragment
{
	Context context;
	
	SettingsBaseFragmentActivity activity;
	View rootView;
	
	String[] photoQualityLabels;
	int photoQualityIndex;
    SettingButton photoQualityButton;
    
    String[] videoQualityLabels;
    int videoQualityIndex;
    SettingButton videoQualityButton;

    // Maps a photo quality index back to its image size: 0 is large, 1 is normal, anything else small.
    static ImageSize toImageSize(int index) {
        return index == 0 ? ImageSize.LARGE
                : index == 1 ? ImageSize.NORMAL : ImageSize.SMALL;
    }
    
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		super.onCreateView(layoutInflater, viewGroup, bundle);
		
		context = getActivity();
		activity = (SettingsBaseFragmentActivity) getActivity();
		rootView = layoutInflater.inflate(2130903327, viewGroup, false);
		((Header)rootView.findViewById(R.id.header)).setTitle(getString(2131168859));
		
		ViewGroup contentContainer = (ViewGroup)rootView.findViewById(R.id.content_container);
		// Without a content container nothing is added, and the label arrays, indexes and buttons
		// keep their default values.
		if (contentContainer != null)
		{
			photoQualityLabels = (new String[]{
				getString(2131168977), // 0
				getString(2131168978), // 1
				getString(2131168979)
			});
			
			// Calculate the index for that preference.
			ImageSize imageSize = DeviceUtils.getImageSize();
			// Indexes line up with photoQualityLabels: LARGE gives 0, NORMAL gives 1 and any other
			// size gives 2, so NORMAL shows the second label.
			photoQualityIndex = imageSize == ImageSize.LARGE? 0 : (imageSize == ImageSize.NORMAL? 1 : 2);
			
			photoQualityButton = new SettingButton(context, 2131168976, new ImageAndVideoClickListener(this))
				.withDescriptionText(photoQualityLabels[photoQualityIndex]);
			photoQualityButton.setAnalytics(GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_PHOTOQUALITY);
			contentContainer.addView(photoQualityButton);
			
			SettingButton imageToggleOption = null;
			int prefetchType = ChatRoomSettings.getPrefetchType();
			// The toggle exists only for prefetch types 1 and 2; type 2 also shows its divider and
			// type 1 does not.
			if (prefetchType == 2 || prefetchType == 1)
			{
				imageToggleOption = new SettingButton(context, 2131168796)
			        .withCheckedListener(new ImageVideoToggleListener(this))
			        .withIcon(2131168797)
			        .withDividerVisible(prefetchType == 2);
				imageToggleOption.setAnalytics(GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_IMAGEAUTODOWNLOAD);
			}
			
			if (imageToggleOption != null)
				contentContainer.addView(imageToggleOption);
			
			videoQualityLabels = (new String[] {
					getString(2131168717), // 0
					getString(2131168720), // 1
					getString(2131168719) // 2
			});
			// The stored video quality is used directly as an index into the three labels, so it
			// must be 0, 1 or 2, or the lookup throws ArrayIndexOutOfBoundsException.
			videoQualityIndex = DeviceUtils.getVideoQuality();
			videoQualityButton = new SettingButton(context, 2131169042, new ImageVideoMenuClickListener(this))
				.withDescriptionText(videoQualityLabels[videoQualityIndex])
				.withIcon(2131168718);
			contentContainer.addView(videoQualityButton);
		}
		
		return rootView;
	}
}
