/*
 * Two sender kinds; SwitchMaps numbers SPAMMER as 1 and NORMAL as 2.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

enum SenderType
{
  NORMAL,
  SPAMMER
}
