/*
 * Two starters put either a user id with picture details or a cover path into the intent. onCreate
 * chooses the image view from those extras and prefers the cover path. When neither extra is
 * present, it closes at once. A cover is decoded from a file when possible and otherwise loaded as
 * a URI, while a profile picture goes through the thumbnail view.
 */
package jp.quatenex.line.androig.activity.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

/**
 * Shows one picture on a black screen: a user's profile picture, or a group's cover image. A tap
 * closes it.
 */
public class ImageViewerActivity extends BaseActivity
{
    /**
     * These keys must match between the starters and onCreate, or onCreate finds no extra and
     * finishes.
     */
    static final String EXTRA_MID = "mid";
    static final String EXTRA_PICTURE_STATUS = "pictureStatus";
    static final String EXTRA_IS_FRIEND = "isFriend";
    static final String EXTRA_IS_SPECIAL = "isSpecial";
    static final String EXTRA_FROM_CONTACT = "fromContact";
    static final String EXTRA_COVER_PATH = "coverPath";

    /** A user's profile picture (pictureStatus names the picture's version). */
    public static void start(Context context, String mid, String pictureStatus, boolean isFriend, boolean isSpecial, boolean fromContact)
    {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(EXTRA_MID, mid);
        intent.putExtra(EXTRA_PICTURE_STATUS, pictureStatus);
        intent.putExtra(EXTRA_IS_FRIEND, isFriend);
        intent.putExtra(EXTRA_IS_SPECIAL, isSpecial);
        intent.putExtra(EXTRA_FROM_CONTACT, fromContact);
        // A context that is not an activity has no task to start into, so without NEW_TASK
        // startActivity throws.
        if (!(context instanceof android.app.Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The profile picture of a contact. */
    public static void startForProfile(Context context, String mid, String pictureStatus, boolean isFriend, boolean isSpecial, boolean fromContact)
    {
        // Builds exactly the same intent as start.
        start(context, mid, pictureStatus, isFriend, isSpecial, fromContact);
    }

    /** A group's cover image, by its local file path or address. */
    public static void startForGroupCover(Context context, String coverPath)
    {
        // Only the cover path is set, so onCreate takes the cover branch.
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(EXTRA_COVER_PATH, coverPath);
        if (!(context instanceof android.app.Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        Intent intent = getIntent();
        String coverPath = intent.getStringExtra(EXTRA_COVER_PATH);
        String mid = intent.getStringExtra(EXTRA_MID);
        ImageView imageView;
        // The cover path wins: if both extras arrive, the profile extras are ignored.
        if (coverPath != null)
        {
            imageView = new ImageView(this);
            showCover(imageView, coverPath);
        }
        else if (mid != null)
        {
            ThumbImageView thumb = new ThumbImageView(this);
            // The picture status is passed on as given, even when the extra was absent and is
            // null.
            thumb.setProfileImage(mid, intent.getStringExtra(EXTRA_PICTURE_STATUS), ThumbType.DEFAULT_LARGE);
            imageView = thumb;
        }
        else
        {
            // With nothing to show, the screen closes before any content view is set.
            finish();
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The picture does not take clicks, so a tap anywhere reaches the frame's listener and
        // closes the screen.
        imageView.setClickable(false);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    private static void showCover(ImageView view, String path)
    {
        File file = new File(path);
        // Only an existing regular file is decoded here. A missing path, a directory or a file
        // that fails to decode falls through to the URI load.
        if (file.isFile())
        {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null)
            {
                view.setImageBitmap(bitmap);
                return;
            }
        }
        // Paths that are not readable files, such as content addresses, are handed to ImageView,
        // which resolves the URI itself.
        view.setImageURI(Uri.parse(path));
    }
}
