/*
 * Kinds of media an OBSCopyInfo can record: image, video, audio or general file.
 */
package jp.quatenex.line.androig.obs.model;

public enum MediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    FILE
}
