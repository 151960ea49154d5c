/*
 * States the VoicePlayer singleton and its listeners move through during playback.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

enum PlayerState2
{
  IDLE, BUFFERFING, PLAYING, PAUSE, STOP, COMPLETE, DOWNLOADING, CLSOE;
}
