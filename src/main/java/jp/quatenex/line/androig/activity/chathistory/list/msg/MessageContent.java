package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.AbstractImageLoader;

/**
 * Message content that can be reset and exposes the loader for its images.
 */
public interface MessageContent
{
    void reset();

    AbstractImageLoader getImageLoader();
}
