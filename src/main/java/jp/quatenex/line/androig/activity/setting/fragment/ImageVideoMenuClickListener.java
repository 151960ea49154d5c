/*
 * Opens a choice dialog for video quality, listing the fragment's labels with the current index
 * marked, and hands a chosen entry to VideoQualityOptionClickListener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import unnamed.AlertDialogBuilder;

final class ImageVideoMenuClickListener
		implements android.view.View.OnClickListener
{

	ImageVideoMenuClickListener(SettingImageAndVideoFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(View view)
	{
		SettingImageAndVideoFragment settingimageandvideofragment = fragment;
		AlertDialogBuilder alertdialogbuilder = new AlertDialogBuilder(settingimageandvideofragment.context);
		// The current index comes from videoQualityIndex, and this call gets no listener of its
		// own.
		alertdialogbuilder.setSingleChoiceItems(settingimageandvideofragment.videoQualityLabels, settingimageandvideofragment.videoQualityIndex, null);
		// The adapter shows the same labels with a layout resource, and a chosen entry goes to
		// VideoQualityOptionClickListener on the same fragment.
		alertdialogbuilder.setAdapter(new ArrayAdapter(settingimageandvideofragment.context, 2130904039, settingimageandvideofragment.videoQualityLabels), new VideoQualityOptionClickListener(settingimageandvideofragment));
		alertdialogbuilder.show();
	}

	final SettingImageAndVideoFragment fragment;
}
