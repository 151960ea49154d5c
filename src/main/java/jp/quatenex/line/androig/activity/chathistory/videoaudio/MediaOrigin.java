/*
 * Origin of a media item; the voice paths here use LINE.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

public enum MediaOrigin
{
    LINE, CAFE, MYHOME
}
