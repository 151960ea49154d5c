package jp.quatenex.line.androig.model;

/**
 * The kinds of chat room type the code distinguishes.
 */
public enum ChatRoomType {
    SINGLE
}
