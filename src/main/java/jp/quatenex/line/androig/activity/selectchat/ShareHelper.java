package jp.quatenex.line.androig.activity.selectchat;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The media handed to the chat picker by a share intent: one image, one video, one audio clip or
 * a list of images. Several checks are phrased the way the picker's send flow reads them:
 * {@link #isMultiple()}, {@link #isVideo()} and {@link #isAudio()} are true when that single item
 * is ABSENT, so "!isVideo()" reads "there is a video to send".
 */
final class ShareHelper
{
    final Activity activity;
    final Handler handler;
    private Uri imageUri;
    private Uri videoUri;
    private Uri audioUri;
    private final ArrayList<Uri> files = new ArrayList<Uri>();

    ShareHelper(Activity activity, Handler handler)
    {
        this.activity = activity;
        this.handler = handler;
    }

    final ShareHelper withImage(Uri uri)
    {
        this.imageUri = uri;
        return this;
    }

    final ShareHelper withVideo(Uri uri)
    {
        this.videoUri = uri;
        return this;
    }

    final ShareHelper withAudio(Uri uri)
    {
        this.audioUri = uri;
        return this;
    }

    final ShareHelper withFiles(List<? extends Uri> uris)
    {
        this.files.clear();
        if (uris != null)
        {
            this.files.addAll(uris);
        }
        return this;
    }

    /** Drops empty and repeated entries from the image list, keeping its order. */
    final void prepare()
    {
        LinkedHashSet<Uri> unique = new LinkedHashSet<Uri>();
        for (Uri uri : this.files)
        {
            if (uri != null)
            {
                unique.add(uri);
            }
        }
        this.files.clear();
        this.files.addAll(unique);
    }

    /** The number of items to send: the images of the list, else 1 for a single item. */
    final int getFileCount()
    {
        if (!this.files.isEmpty())
        {
            return this.files.size();
        }
        return hasContent() ? 1 : 0;
    }

    final boolean hasContent()
    {
        return this.imageUri != null || this.videoUri != null || this.audioUri != null || !this.files.isEmpty();
    }

    /** Exactly one kind of media is shared. */
    final boolean isSingleTarget()
    {
        int kinds = 0;
        if (this.imageUri != null) kinds++;
        if (this.videoUri != null) kinds++;
        if (this.audioUri != null) kinds++;
        if (!this.files.isEmpty()) kinds++;
        return kinds == 1;
    }

    /** Some item can actually be sent (a single item or a non-empty list). */
    final boolean hasPayloadItems()
    {
        return getFileCount() > 0;
    }

    /** True unless an image list is shared, which must first pass the file count limit. */
    final boolean isAllowedType()
    {
        return this.files.isEmpty();
    }

    /** True when no single image is shared. */
    final boolean isMultiple()
    {
        return this.imageUri == null;
    }

    /** True when no image list is shared. */
    final boolean isEmpty()
    {
        return this.files.isEmpty();
    }

    /** True when no video is shared. */
    final boolean isVideo()
    {
        return this.videoUri == null;
    }

    /** True when no audio clip is shared. */
    final boolean isAudio()
    {
        return this.audioUri == null;
    }

    final Uri getSingleUri()
    {
        return this.imageUri;
    }

    final Uri[] getVideoUris()
    {
        return this.videoUri != null ? new Uri[] { this.videoUri } : new Uri[0];
    }

    final Uri getVideoUri()
    {
        return this.videoUri;
    }

    final Uri getAudioUri()
    {
        return this.audioUri;
    }

    /** The shared image list (empty when there is none). */
    final ArrayList<Uri> getUriList()
    {
        return this.files;
    }
}
