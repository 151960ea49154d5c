/*
 * Serializable holder for one chat's details: names, image, the viewer's role, timestamps, mute
 * flag, invite ticket and join time, plus two derived membership checks.
 */
package unnamed;

import java.io.Serializable;

public final class ChatRoom
  implements Serializable
{
  /**
   * Kept fixed so stored serialized copies still deserialize after field changes; altering it
   * makes those copies unreadable.
   */
  private static final long serialVersionUID = -4930500485647508589L;
  private String name;
  private String subtitle;
  private String notes;
  private String imageUrl;
  /**
   * The current user's status in the chat; isMember compares it with MEMBER.
   */
  private MemberStatus role;
  private long createdTime;
  private long updatedTime;
  private boolean muted;
  private String inviteTicket;
  private long joinedTime;

  /**
   * Needs a non-null chat with a positive joinedTime, so a null chat or the default joinedTime of
   * 0 gives false.
   */
  public static boolean isJoinedChat(ChatRoom chat)
  {
    return (chat != null) && (0L < chat.joinedTime);
  }

  public final String getName() {
    return this.name; }

  /**
   * The chat id: the field behind getName holds it (the display name sits in notes).
   */
  public final String getId() {
    return this.name; }

  public final void setName(String name) {
    this.name = name; }

  public final String getSubtitle() {
    return this.subtitle; }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle; }

  public final String getNotes() {
    return this.notes; }

  public final void setNotes(String notes) {
    this.notes = notes; }

  public final String getImageUrl() {
    return this.imageUrl; }

  public final void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl; }

  public final MemberStatus getRole() {
    return this.role; }

  public final void setRole(MemberStatus role) {
    this.role = role; }

  public final long getCreatedTime() {
    return this.createdTime; }

  public final void setCreatedTime(long createdTime) {
    this.createdTime = createdTime; }

  public final long getUpdatedTime() {
    return this.updatedTime; }

  public final void setUpdatedTime(long updatedTime) {
    this.updatedTime = updatedTime; }

  /**
   * A null role gives false rather than throwing, and any role other than MEMBER also gives false.
   */
  public final boolean isMember() {
    return (this.role != null) && (this.role.equals(MemberStatus.MEMBER)); }

  public final boolean isMuted() {
    return this.muted; }

  public final void setMuted(boolean muted) {
    this.muted = muted;
  }

  public final String getInviteTicket() {
    return this.inviteTicket; }

  public final void setInviteTicket(String inviteTicket) {
    this.inviteTicket = inviteTicket; }

  public final long getJoinedTime() {
    return this.joinedTime; }

  public final void setJoinedTime(long joinedTime) {
    this.joinedTime = joinedTime;
  }
}
