package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.DeviceUtils;

final class QualityOptionClickListener
		implements android.content.DialogInterface.OnClickListener
{

	QualityOptionClickListener(SettingImageAndVideoFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// which indexes photoQualityLabels, so the dialog items must match that array in order and
		// count.
		fragment.photoQualityIndex = which;
		// The index is stored, then converted by toImageSize before being persisted as the image
		// quality.
		DeviceUtils.setImageQuality(SettingImageAndVideoFragment.toImageSize(which));
		fragment.photoQualityButton.setValueText(fragment.photoQualityLabels[which]);
		dialog.dismiss();
	}

	final SettingImageAndVideoFragment fragment;
}
