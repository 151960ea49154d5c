/*
 * Message columns that AccessProvider.readMessageField can read from a cursor, as ChatHistoryUtils
 * does for the server id.
 */
package jp.quatenex.line.androig.common.access;

public enum MessageField {
    MESSAGE_LOCAL_ID,
    MESSAGE_SERVER_ID,
    MESSAGE_EXTRA_DOWNLOAD_URL,
    MESSAGE_EXTRA_PREVIEW_URL,
    MESSAGE_CREATED_TIME,
    MESSAGE_FROM_MID,
    MESSAGE_OBS_POP,
    MESSAGE_OBS_CONTENT_INFO
}
