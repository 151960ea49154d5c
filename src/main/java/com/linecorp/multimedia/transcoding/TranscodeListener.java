package com.linecorp.multimedia.transcoding;

/**
 * Progress (0 to 100) and outcome of a Transcoder run.
 */
public interface TranscodeListener
{
    void onProgress(int progress);

    void onComplete(boolean success);
}
