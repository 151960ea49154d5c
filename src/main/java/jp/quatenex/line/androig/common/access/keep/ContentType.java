/*
 * Kinds of content a KeepContentShareModel carries; parcelled by ordinal, so order matters.
 */
package jp.quatenex.line.androig.common.access.keep;

/**
 * Keepに保存するコンテンツの種類を指定します。
 */
public enum ContentType {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    CHAT_HISTORY,
    UNDEFINED
}
