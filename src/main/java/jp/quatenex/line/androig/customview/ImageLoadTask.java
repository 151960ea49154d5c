/*
 * Decodes an OBSThumbnailView image off the UI thread from a byte array, a file or a URI. The
 * constructor used decides which of the three is set. The view's current image key is checked
 * before decoding, and again on the view's handler before the bitmap is set, because the view may
 * switch images in the meantime. A failed or null decode shows nothing. show is also the path
 * ObsRequestCallback uses for downloaded bitmaps.
 */
package jp.quatenex.line.androig.customview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image for an OBSThumbnailView off the UI thread, from a file, a URI or bytes, and
 * shows it on the view's handler if the view still wants that image.
 */
final class ImageLoadTask implements Runnable
{
    private final OBSThumbnailView view;
    private final ObsImage image;
    private final File file;
    private final Uri uri;
    /**
     * Only one of file, uri and data is non-null, as set by the public constructors.
     */
    private final byte[] data;

    ImageLoadTask(OBSThumbnailView view, ObsImage image, File file)
    {
        this(view, image, file, null, null);
    }

    ImageLoadTask(OBSThumbnailView view, ObsImage image, Uri uri)
    {
        this(view, image, null, uri, null);
    }

    ImageLoadTask(OBSThumbnailView view, ObsImage image, byte[] data)
    {
        this(view, image, null, null, data);
    }

    private ImageLoadTask(OBSThumbnailView view, ObsImage image, File file, Uri uri, byte[] data)
    {
        this.view = view;
        this.image = image;
        this.file = file;
        this.uri = uri;
        this.data = data;
    }

    @Override
    public void run()
    {
        // Skips the decode entirely when the view has already moved on to another image.
        if (!view.isCurrentImage(image.getKey()))
        {
            return;
        }
        Bitmap bitmap;
        try
        {
            bitmap = decode();
        }
        catch (IOException | OutOfMemoryError e)
        {
            bitmap = null;
        }
        if (bitmap != null)
        {
            show(view, image, bitmap);
        }
    }

    private Bitmap decode() throws IOException
    {
        if (data != null)
        {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        if (file != null)
        {
            // A missing file yields null, so nothing is shown.
            return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
        if (uri != null)
        {
            // A URI with no scheme is read as a plain file path.
            if (uri.getScheme() == null)
            {
                return BitmapFactory.decodeFile(uri.getPath());
            }
            // URIs with a scheme go through the ContentResolver, which can return null for an
            // unavailable source.
            InputStream in = view.getContext().getContentResolver().openInputStream(uri);
            if (in == null)
            {
                return null;
            }
            try
            {
                return BitmapFactory.decodeStream(in);
            }
            finally
            {
                // Closed even when decodeStream throws.
                in.close();
            }
        }
        return null;
    }

    /** Shows bitmap on the view's thread, through its effect attacher, if image is still current. */
    static void show(final OBSThumbnailView view, final ObsImage image, final Bitmap bitmap)
    {
        view.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The key may have changed between decoding and this post running, so it is
                // checked again here.
                if (!view.isCurrentImage(image.getKey()))
                {
                    return;
                }
                ImageEffectAttacher attacher = view.effectAttacher;
                view.prepareView();
                view.setImageBitmap(attacher != null ? attacher.attach(bitmap) : bitmap);
                // The image counts as loaded only once its bitmap is on the view.
                image.loaded = true;
                view.updateView();
            }
        });
    }
}
