/*
 * Where the video plays from; on completion the engine is not stopped for STREAMING.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

enum VideoSourceMode
{
  STREAMING, CHANGED_LOCAL, LOCAL;
}
