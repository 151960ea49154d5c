/*
 * Playback states held in playState; several listeners act only in PLAYING or PAUSE.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

enum PlayerState
{
  IDLE, BUFFERFING, PLAYING, PAUSE, STOP, COMPLETE, DOWNLOADING, CLOSE;
}
