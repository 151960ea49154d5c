/*
 * Opens the system content picker for images and hands the chosen image's Uri back to its caller.
 * This screen has no view of its own: it finishes as soon as the picker answers, whether or not an
 * image was picked.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.quatenex.line.androig.activity.BaseActivity;

/**
 * Picks a picture for a group's profile. The chosen image's Uri comes back as the result's data
 * with RESULT_OK; backing out gives RESULT_CANCELED.
 */
public class SettingsGroupProfileImageActivity extends BaseActivity
{
    private static final int REQUEST_PICK_IMAGE = 1;

    public static Intent newIntent(Context context)
    {
        return new Intent(context, SettingsGroupProfileImageActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Starts the picker only on first creation; after a recreation the picker already runs,
        // and its result still arrives, so a second chooser is not opened.
        if (bundle == null)
        {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE)
        {
            return;
        }
        // A result counts as picked only with RESULT_OK and a non-null Uri; any other answer is
        // passed back as a cancel.
        if (resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
        }
        else
        {
            setResult(RESULT_CANCELED);
        }
        // Finishes in both branches, so the caller always gets an answer.
        finish();
    }
}
