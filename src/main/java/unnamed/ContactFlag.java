/*
 * Capability bits, each a distinct power of two, so several combine in one int.
 */
package unnamed;

public enum ContactFlag {
	VOICECALL(1), VIDEOCALL(2), MYHOME(4), BUDDY(8);

	public final int flag;

	private ContactFlag(int flag) {
		this.flag = flag;
	}
}
