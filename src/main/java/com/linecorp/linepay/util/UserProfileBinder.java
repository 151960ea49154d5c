/*
 * Fills an optional avatar view and an optional name view from a remote profile. Either view may
 * be null and is then skipped, and a null profile is handled as having no bitmap and no name.
 */
package com.linecorp.linepay.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;
import jp.quatenex.line.androig.customview.thumbnail.CircleBitmapDrawable;

public final class UserProfileBinder
{

    public UserProfileBinder()
    {
    }

    public static void bindUserProfile(UserProfileForRemote userprofileforremote, ImageView imageview, TextView textview, int i)
    {
        if (imageview != null)
        {
            Bitmap bitmap;
            if (userprofileforremote != null)
            {
                bitmap = userprofileforremote.getProfileBitmap();
            } else
            {
                bitmap = null;
            }
            // The image falls back in order: the profile bitmap drawn as a circle, then the
            // caller's resource id if positive, then a bundled default decoded and drawn as a
            // circle.
            if (bitmap != null)
            {
                imageview.setImageDrawable(new CircleBitmapDrawable(bitmap));
            } else
            if (i > 0)
            {
                // The caller's resource is set as it is, without circle cropping; an id of zero or
                // less selects the bundled default instead.
                imageview.setImageResource(i);
            } else
            {
                try
                {
                    bitmap = BitmapFactory.decodeResource(imageview.getContext().getResources(), 0x7f020800);
                    imageview.setImageDrawable(new CircleBitmapDrawable(bitmap));
                }
                catch (Exception exception)
                {
                    // If decoding or wrapping the default image throws, the view is cleared
                    // instead of keeping whatever it showed before.
                    imageview.setImageDrawable(null);
                }
            }
        }
        if (textview != null)
        {
            // A null profile sets null text, which leaves the name view empty.
            textview.setText(userprofileforremote != null ? userprofileforremote.getName() : null);
        }
    }
}
