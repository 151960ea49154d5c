/*
 * Full-screen activity that decodes the image file whose path comes in the intent extra and shows
 * it in a zoomable view. The close handler finishes the activity, and createIntent builds the
 * launching intent with that path.
 */
package com.linecorp.linepay.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.PayBaseFragmentActivity;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.ZoomImageView;

public class ImageViewer extends PayBaseFragmentActivity
{
    private ZoomImageView imageView;

    /**
     * Returns no view; onCreate installs its layout directly with setContentView.
     */
    @Override
    public final View createContentView() {
        return null;
    }

    public void onCloseClick( View view)
    {
        finish();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903701);
        imageView = (ZoomImageView) findViewById(R.id.pay_zoomimageview);

        String filePath = getIntent().getStringExtra("document_file_path");
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // view with no image.
        imageView.setImageBitmap( android.graphics.BitmapFactory.decodeFile(filePath));
    }

    public static Intent createIntent( Context context, String str)
    {
        Intent intent = new Intent(context, ImageViewer.class);
        intent.putExtra("document_file_path", str);
        return intent;
    }
}
