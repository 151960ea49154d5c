/*
 * Event posted by ApprovalCheckTask for the approval activity. It carries the channel id and a
 * flag: true makes the activity finish, false makes it load the agreement page.
 */
package jp.quatenex.line.androig.activity.channel.permission;

public final class ChannelApprovalState
{
  private final String channelId;
  private final boolean approved;
  
  ChannelApprovalState(String channelId, boolean approved)
  {
    this.channelId = channelId;
    this.approved = approved;
  }
  
  public final String getChannelId()
  {
    return this.channelId;
  }
  
  public final boolean getApproved()
  {
    return this.approved;
  }
}
