/*
 * Which image of a message to resolve: normal, original or thumbnail.
 */
package jp.quatenex.line.androig.common.access;

public enum MessageImageType {
    MESSAGE_IMAGE,
    MESSAGE_IMAGE_ORIGINAL,
    MESSAGE_IMAGE_THUMB;
}
