/*
 * Play states that the runnables here pass to applyPlayState.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

enum RichVideoState
{
    NONE, PLAY, REPLAY
}
