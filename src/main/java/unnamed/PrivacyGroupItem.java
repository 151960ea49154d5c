/*
 * Holds one privacy group row. bind copies fields from a GroupModel and looks up a member count,
 * while equality and hashing use groupId alone, so two items with the same id, or both with null
 * ids, count as equal.
 */
package unnamed;

public final class PrivacyGroupItem
{
	public String name;
	public String groupId;
	public String imageUrl;
	public int memberCount;
	public boolean hasMembers;
	
	public String iconUrl;
	public String description;

	/**
	 * GroupModel의 값으로 채운다.
	 */
	public final PrivacyGroupItem bind(GroupModel groupModel)
	{
		groupId = groupModel.homeId;
		name = groupModel.mid;
		imageUrl = groupModel.title;
		hasMembers = groupModel.isGroup;
		iconUrl = groupModel.pictureStatus;
		description = groupModel.picturePath;
		// The member count comes from the chat info cache, keyed by name, only when hasMembers is
		// set; a cache miss or a false flag gives 0.
		if (hasMembers == true)
		{
			ChatInfo cInfo = ChatInfoCache.getInstance().getOrLoadLocal(name);
			memberCount = (cInfo != null) ? cInfo.getMemberCount() : 0;
		}
		else
		{
			memberCount = 0;
		}
		return this;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if (obj instanceof PrivacyGroupItem)
		{
			if (this.groupId != null)
			{
				return this.groupId.equals(((PrivacyGroupItem) obj).groupId);
			}
			else if (((PrivacyGroupItem) obj).groupId == null)
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		return this.groupId != null ? this.groupId.hashCode() : 0;
	}

}
