/*
 * Requests the next page of notices by queueing a READ_MORE LoadTask3 on the background thread;
 * the footer and the click listener share one instance through PostListAdapter.
 */
package unnamed;

final class ReadMoreTrigger
{
	final NotiCenterDialog owner;

	ReadMoreTrigger(NotiCenterDialog loader)
	{
		this.owner = loader;
	}

	final void readMore2()
	{
		NotiCenterDialog.log.debug("readMore()");
		NotiCenterDialog.postToBackground(new LoadTask3(this.owner, 2, new Object[] { LoadType.READ_MORE }));
	}
}
