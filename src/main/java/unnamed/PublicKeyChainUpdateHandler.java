/*
 * Reacts to a public key chain update for the group in param1. On UPDATED it refetches a cached
 * key when the revision is newer or unknown, and any other state drops the cached key.
 */
package unnamed;

public final class PublicKeyChainUpdateHandler extends AbstractReceiveOperation
{
	public PublicKeyChainUpdateHandler()
	{
		super(RequestType3.NOTIFIED_UPDATE_PUBLICKEYCHAIN);
	}

	public static ResourceState parseUpdateStatus(Operation op)
	{
		// Integer.valueOf throws on a non-numeric param2, and that exception leaves process.
		return ResourceState.fromValue(Integer.valueOf(op.param2));
	}

	protected final boolean process(Operation op) throws TException
	{
		if (op == null || op.param1 == null || op.param2 == null) {

			return false;
		}

		String groupId = op.param1;

		if (parseUpdateStatus(op) == ResourceState.UPDATED) {

			GroupResult retainCache = KeyCache.getInstance().getKey(groupId, false);
			if (retainCache != null) {

				long newRevision = 0L;

				String revisionStr = op.param3;

				try {

					newRevision = Long.valueOf(revisionStr);
				}
				catch (Exception ignore) {}

				// A missing or unparsable param3 leaves 0, which forces a refresh. For example,
				// with cached revision 5, "7" refreshes and "5" keeps the cache.
				if (newRevision == 0L || retainCache.revision < newRevision) {

					KeyCache.getInstance().remove(groupId);
					KeyCache.getInstance().getKey(groupId, true);
				}
			}
		} else {

			KeyCache.getInstance().remove(groupId);
		}

		return true;
	}
}
