package com.linecorp.linekeep.bo;

/**
 * Follows every event of kept contents: created, changed, failed, and upload progress.
 */
public interface ContentEventListener extends KeepContentListener, KeepUploadListener
{
}
