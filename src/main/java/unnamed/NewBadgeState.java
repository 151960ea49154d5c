/*
 * Mutable record of one menu item's new-badge state. It holds ids, version, item type, last tapped
 * version and time, whether the badge shows, first display time and a recent-use flag. parentId,
 * lastTappedTime and usedRecently have setters but no getters, so toString is their only reader in
 * this class.
 */
package unnamed;

public class NewBadgeState
{
  private long id;
  private long parentId;
  private long version;
  private MoreMenuItemType type;
  private long lastTappedVersion;
  private boolean showNewBadge;
  private long firstDisplayedTime;
  private long lastTappedTime;
  private boolean usedRecently;

  public final long getId()
  {
    return this.id;
  }

  public final void setId(long id) {
    this.id = id;
  }

  /**
   * Takes the raw int and stores the MoreMenuItemType that fromValue returns for it.
   */
  public final void setType(int type) {
    this.type = MoreMenuItemType.fromValue(type);
  }

  public final void setParentId(long parentId) {
    this.parentId = parentId;
  }

  public final long getVersion() {
    return this.version;
  }

  public final void setVersion(long version) {
    this.version = version;
  }

  public final MoreMenuItemType getType() {
    return this.type;
  }

  public final long getLastTappedVersion() {
    return this.lastTappedVersion;
  }

  public final void setLastTappedVersion(long lastTappedVersion) {
    this.lastTappedVersion = lastTappedVersion;
  }

  public final boolean isShowNewBadge() {
    return this.showNewBadge;
  }

  public final void setShowNewBadge(boolean showNewBadge) {
    this.showNewBadge = showNewBadge;
  }

  public final long getFirstDisplayedTime() {
    return this.firstDisplayedTime;
  }

  public final void setFirstDisplayedTime(long firstDisplayedTime) {
    this.firstDisplayedTime = firstDisplayedTime;
  }

  public final void setLastTappedTime(long lastTappedTime) {
    this.lastTappedTime = lastTappedTime;
  }

  public final void setUsedRecently(boolean usedRecently) {
    this.usedRecently = usedRecently;
  }

  @Override
  public String toString()
  {
    // Each time is read as milliseconds since the epoch and printed with %tD %tT, as
    // month/day/year then hours:minutes:seconds in the default time zone. For example, 0 in UTC
    // prints 01/01/70 00:00:00.
    return NewBadgeState.class.getSimpleName() + " [id=" + this.id + "," + "parentId=" + this.parentId + "," + 
      "version=" + this.version + "," + "type=" + this.type.name() + "," + "lastTappedVersion=" + this.lastTappedVersion + "," + 
      "showNewBadge=" + this.showNewBadge + "," + "firstDisplayedTime=" + 
      String.format("%1$tD %1$tT", new Object[] { Long.valueOf(this.firstDisplayedTime) }) + "," + "lastTappedTime=" + 
      String.format("%1$tD %1$tT", new Object[] { Long.valueOf(this.lastTappedTime) }) + "," + "isUsedRecently=" + this.usedRecently + "]";
  }
}
