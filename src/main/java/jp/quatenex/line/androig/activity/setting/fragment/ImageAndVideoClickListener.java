/*
 * Opens the photo quality choice dialog for SettingImageAndVideoFragment. It uses the fragment's
 * label list and current index, and hands item clicks to QualityOptionClickListener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import unnamed.AlertDialogBuilder;

final class ImageAndVideoClickListener implements View.OnClickListener {
    final SettingImageAndVideoFragment fragment;

    ImageAndVideoClickListener(SettingImageAndVideoFragment settingImageAndVideoFragment) {
        this.fragment = settingImageAndVideoFragment;
    }

    @Override
    public final void onClick(View v) {
        SettingImageAndVideoFragment settingImageAndVideoFragment = this.fragment;
        AlertDialogBuilder builder = new AlertDialogBuilder(settingImageAndVideoFragment.context);
        // The current index marks the preselected entry. The null listener leaves click handling
        // to the adapter's listener set next.
        builder.setSingleChoiceItems(settingImageAndVideoFragment.photoQualityLabels, settingImageAndVideoFragment.photoQualityIndex, null);
        builder.setAdapter(new ArrayAdapter(settingImageAndVideoFragment.context, 2130904039, settingImageAndVideoFragment.photoQualityLabels), new QualityOptionClickListener(settingImageAndVideoFragment));
        builder.show();
    }
}
