package unnamed;

/**
 * Immutable. The constructor takes total first, the opposite order from updateProgress.
 */
final class ProgressUpdate {
   protected final long total;
   protected final long transferred;

   public ProgressUpdate(long totalBytes, long numBytesRead) {
      this.total = totalBytes;
      this.transferred = numBytesRead;
   }

   public final long getTotal() {
      return this.total;
   }

   public final long getTransferred() {
      return this.transferred;
   }
}
