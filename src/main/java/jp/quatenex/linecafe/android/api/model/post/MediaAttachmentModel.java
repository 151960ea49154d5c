package jp.quatenex.linecafe.android.api.model.post;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import unnamed.MusicMetadataInfo;

/**
 * One attachment of a post or comment being written: a photo/video/sticker (media), a link
 * preview (link) or a music item (music), with its preview bitmap. The media model is shared
 * under its three names (media, mediaInfo, mediaItem).
 */
public class MediaAttachmentModel {

    private static long nextId = 1L;

    /** Unique within this process; names the attachment's upload. */
    public final long id;
    public final MediaModel media;
    public final MediaModel mediaInfo;
    public final MediaModel mediaItem;

    public LinkModel link;
    public MusicMetadataInfo music;

    public Bitmap bitmap;
    public Bitmap thumbnail;
    public String source;
    public String path;
    public String localPath;
    public boolean hasLocalPath;
    public boolean hasFile;
    public boolean isNew;

    private AsyncTask<?, ?, ?> task;

    public MediaAttachmentModel() {
        synchronized (MediaAttachmentModel.class) {
            id = nextId++;
        }
        media = new MediaModel();
        mediaInfo = media;
        mediaItem = media;
    }

    public boolean isLink() {
        return link != null;
    }

    public boolean isMusic() {
        return music != null;
    }

    /** The link preview load running for this attachment, if any. */
    @SuppressWarnings("rawtypes")
    public synchronized AsyncTask getTask() {
        return task;
    }

    public synchronized void setTask(AsyncTask<?, ?, ?> task) {
        this.task = task;
    }

    /** Frees the preview bitmaps. */
    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (thumbnail != null && thumbnail != bitmap && !thumbnail.isRecycled()) {
            thumbnail.recycle();
        }
        bitmap = null;
        thumbnail = null;
    }
}
