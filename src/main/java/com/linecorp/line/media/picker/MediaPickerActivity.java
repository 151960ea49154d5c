/*
 * Hosts the media picker screen and delegates its behavior to one MediaPickerController built in
 * onCreate: back presses, activity results, resume, pause and destroy are forwarded to it, and the
 * same controller is returned for the list, preview and item roles of PickerComponents. The static
 * factories build launch intents that carry the picker mode by name, a maximum item count and the
 * original-option flags.
 */
package com.linecorp.line.media.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.quatenex.line.androig.common.CommonBaseFragmentActivity;

import unnamed.MediaPickerController;

public class MediaPickerActivity extends CommonBaseFragmentActivity implements PickerComponents
{
    private MediaPickerController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903067);

        // The saved-state bundle, null on a fresh start, is handed to the controller rather than
        // read here.
        controller = new MediaPickerController(this, savedInstanceState);
    }

    @Override
    public void onBackPressed()
    {
        // The controller reports whether it consumed the press; only when it did not does the
        // default handling run, which finishes the activity.
        if (!controller.onBackPressed())
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent)
    {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        controller.onActivityResult(requestCode, resultCode, resultIntent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        controller.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        controller.release2();
    }

    @Override
    public final PickerListener getListController()
    {
        // All three getters return the same object, so list, preview and item callers share one
        // controller and whatever state it holds.
        return controller;
    }

    @Override
    public final PickerControl getPreviewController()
    {
        return controller;
    }

    @Override
    public final PickerItemCallbacks getItemController()
    {
        return controller;
    }

    public static Intent createImageIntent(Context context, boolean isEnableOriginal)
    {
        // Multi-item image picking capped at 50, with the original option offered as the caller
        // chooses.
        return createIntent(context, MediaPickerMode.IMAGE, 50, isEnableOriginal);
    }

    /** Picks one image from the gallery. */
    public static Intent createSingleIntent(Context context)
    {
        return createIntent(context, MediaPickerMode.IMAGE, 1, false);
    }

    public static Intent createCameraIntent(Context context)
    {
        // Camera mode limited to a single item, original option off.
        return createIntent(context, MediaPickerMode.IMAGE_CAMERA, 1, false);
    }

    private static Intent createIntent(Context context, MediaPickerMode mode, int multiCount, boolean isEnableOriginal)
    {
        Intent intent = new Intent(context, MediaPickerActivity.class);
        // The mode is stored by name; MediaPickerMode.fromName turns it back and falls back to
        // IMAGE for unknown text.
        intent.putExtra("extraMode", mode.name());
        intent.putExtra("extraMultiCount", multiCount);
        intent.putExtra("extraIsEnableOriginalOption", isEnableOriginal);
        // The original option starts unchecked; these key strings must stay identical to those
        // used by whatever reads the extras.
        intent.putExtra("extraIsCheckeddOriginalOption", false);
        return intent;
    }
}
