package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of SNS friends as the adaptor returns it; hasMore asks for the next page.
 */
public final class MemberPage
{
	public final List<MemberInfo> members;
	public final boolean hasMore;

	public MemberPage(List<MemberInfo> members, boolean hasMore)
	{
		this.members = (members == null) ? new ArrayList<MemberInfo>() : members;
		this.hasMore = hasMore;
	}

	@Override
	public String toString()
	{
		return "MemberPage(members:" + this.members.size() + ", hasMore:" + this.hasMore + ")";
	}
}
