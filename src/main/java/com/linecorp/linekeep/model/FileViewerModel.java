package com.linecorp.linekeep.model;

/**
 * Viewer model of a kept file, voice message or video: the viewer header plus where to play it
 * from.
 */
public class FileViewerModel extends RtsResult
{
    public FileViewerModel()
    {
    }
}
