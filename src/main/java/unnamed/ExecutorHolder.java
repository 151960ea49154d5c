/*
 * Holds the executor on which ContactRegistry.removeInBackground queues ContactDeleteTask runs.
 */
package unnamed;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.util.ThreadPools;

final class ExecutorHolder {
	static final Executor executor = ThreadPools.createExecutor(3);
}
