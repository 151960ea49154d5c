/*
 * Three text-input states; ToolbarListener's long-press check compares against EMPTY.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

enum InputState
{
    HAS_TEXT,
    EMPTY,
    DISABLED
}
