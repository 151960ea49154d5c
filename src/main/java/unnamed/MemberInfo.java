package unnamed;

/**
 * A friend found through an SNS account: its mid, the name it carries there and the account kind.
 */
public final class MemberInfo
{
	public final String mid;
	public final String name;
	public final SnsIdType account;

	public MemberInfo(String mid, String name, SnsIdType account)
	{
		this.mid = mid;
		this.name = name;
		this.account = account;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof MemberInfo))
		{
			return false;
		}
		MemberInfo other = (MemberInfo) o;
		return java.util.Objects.equals(this.mid, other.mid) && java.util.Objects.equals(this.name, other.name)
				&& this.account == other.account;
	}

	@Override
	public int hashCode()
	{
		return java.util.Arrays.hashCode(new Object[] {this.mid, this.name, this.account});
	}

	@Override
	public String toString()
	{
		return "MemberInfo(mid:" + this.mid + ", name:" + this.name + ", account:" + this.account + ")";
	}
}
