/*
 * Reasons the input may be blocked; each carries a label resource id from getLabelRes, while
 * NORMAL holds -1 instead.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

public enum InputBlockReason
{
    NORMAL(-1),  BLOCKED(2131166303),  NOT_JOINED(2131166304),  NO_OTHER_USERS(2131166305);
    
    private InputBlockReason(int labelRes)
    {
      this.labelRes = labelRes;
    }
    
    private final int labelRes;
    
    final int getLabelRes()
    {
      return labelRes;
    }
  }
