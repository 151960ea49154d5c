package com.linecorp.linekeep.model;

import android.net.Uri;

import com.linecorp.linekeep.util.ContentFileUtil;

import java.io.File;

import jp.quatenex.line.androig.obs.model.RTSResult;

/**
 * Where a kept voice message or video can be played from: the local file when it is still on the
 * device, else the streaming info (RTS) the object storage returned.
 */
public class RtsResult extends ContentViewerModel
{
    private Uri fileUri;
    private RTSResult remoteInfo;

    public RtsResult()
    {
    }

    public final void setFileUri(Uri fileUri)
    {
        this.fileUri = fileUri;
    }

    /** The local file's uri as stored, whether or not the file still exists. */
    public final Uri getLocalFileUri()
    {
        return fileUri;
    }

    /** The local file's uri only if the file still exists. */
    public final Uri getLocalUri()
    {
        File file = ContentFileUtil.toFile(fileUri);
        return file != null && file.isFile() ? fileUri : null;
    }

    /** The file on the server: its download url and access token; null when there is none. */
    public final RTSResult getRemoteFile()
    {
        return remoteInfo;
    }

    public final RTSResult getRemoteInfo()
    {
        return remoteInfo;
    }

    public final RTSResult getRtsResult()
    {
        return remoteInfo;
    }

    public final void setRtsResult(RTSResult remoteInfo)
    {
        this.remoteInfo = remoteInfo;
    }

    /** Sharing and saving need the file on the device. */
    public final boolean isFlagBEnabled()
    {
        return getLocalUri() != null;
    }

    /** Playing needs the file on the device or a successful streaming answer. */
    public final boolean isFlagCEnabled()
    {
        return getLocalUri() != null || (remoteInfo != null && remoteInfo.isSuccess());
    }
}
