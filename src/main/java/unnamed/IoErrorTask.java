/*
 * Pairs an owner with an IOException as a Runnable, but run has an empty body, so running the task
 * uses neither.
 */
package unnamed;

import java.io.IOException;

final class IoErrorTask implements Runnable {
  final BuddyManager owner;
  final IOException exception;

  IoErrorTask(final BuddyManager owner, final IOException exception) {
    this.owner = owner;
    this.exception = exception;
  }

  @Override
  public final void run() {
  }
}
