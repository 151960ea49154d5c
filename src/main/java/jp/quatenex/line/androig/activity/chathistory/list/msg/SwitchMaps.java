/*
 * Holds three int tables, indexed by the ordinal of a SenderType, ItemStatus or HistoryType2
 * constant, that turn each constant into a small case number starting at 1. Each array is sized to
 * the current number of constants in its enum. Any constant not listed keeps the default 0, which
 * matches no numbered case. The static initializer fills the tables once, when the class is first
 * used.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.ItemStatus;
import unnamed.HistoryType2;

final class SwitchMaps
{
  /**
   * SenderType table: SPAMMER maps to 1 and NORMAL maps to 2.
   */
  static final int[] $SwitchMap$jp$naver$line$androig$activity$chathistory$list$msg$SenderType = new int[SenderType.values().length];
  static final int[] $SwitchMap$unnamed$ItemStatus;
  static final int[] $SwitchMap$unnamed$HistoryType2;

  static
  {
    // Each assignment sits in its own try block. A constant missing from the enum at run time
    // throws NoSuchFieldError, which is swallowed, so only that slot stays 0 while the other
    // entries are still filled.
    try
    {
      $SwitchMap$jp$naver$line$androig$activity$chathistory$list$msg$SenderType[SenderType.SPAMMER.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$jp$naver$line$androig$activity$chathistory$list$msg$SenderType[SenderType.NORMAL.ordinal()] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    // Only DELETED gets a number in the ItemStatus table; every other status reads 0.
    $SwitchMap$unnamed$ItemStatus = new int[ItemStatus.values().length];
    try
    {
      $SwitchMap$unnamed$ItemStatus[ItemStatus.DELETED.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    // HistoryType2 entries are numbered 1 to 13 in the order listed, from JOIN to VOIP.
    $SwitchMap$unnamed$HistoryType2 = new int[HistoryType2.values().length];
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.JOIN.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.LEAVEROOM.ordinal()] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.LEAVEGROUP.ordinal()] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.CHANGE_GROUP_NAME.ordinal()] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.CHANGE_GROUP_PREVENTEDJOINBYTICKET.ordinal()] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.CHANGE_GROUP_THUMBNAIL.ordinal()] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.INVITE_FROM_TO.ordinal()] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.INVITE_FROM.ordinal()] = 8;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.CANCEL_INVITATION.ordinal()] = 9;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.KICKOUT.ordinal()] = 10;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.CHATEVENT.ordinal()] = 11;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.E2EE_UNDECRYPTED.ordinal()] = 12;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      $SwitchMap$unnamed$HistoryType2[HistoryType2.VOIP.ordinal()] = 13;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
  }
}
