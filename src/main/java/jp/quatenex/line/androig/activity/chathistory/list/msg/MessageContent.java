package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.AbstractImageLoader;

/**
 * Message content that exposes the loader for its images and can be released (shown as failed).
 */
public interface MessageContent
{
    void release();

    AbstractImageLoader getContent();
}
