/*
 * Applies a chosen video quality: the row index is kept in the fragment, saved through
 * DeviceUtils, shown as its label on the quality row, and then the dialog closes.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.DeviceUtils;

final class VideoQualityOptionClickListener
		implements android.content.DialogInterface.OnClickListener
{

	VideoQualityOptionClickListener(SettingImageAndVideoFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// which indexes videoQualityLabels, and the index itself is the stored video quality.
		fragment.videoQualityIndex = which;
		DeviceUtils.setVideoQuality(which);
		// videoQualityLabels needs an entry for every dialog row.
		fragment.videoQualityButton.withDescriptionText(fragment.videoQualityLabels[which]);
		dialog.dismiss();
	}

	final SettingImageAndVideoFragment fragment;
}
