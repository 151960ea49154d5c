/*
 * Wraps a SampleQueue and filters what reads return. After construction, reset or skipTo, samples
 * are dropped until a sync frame arrives. Once splice has fixed a splice time, samples at or after
 * it are withheld. Writes pass straight to the queue while the largest written timestamp is
 * tracked. sampleInfo is one scratch holder reused by every peek, including peeks into another
 * buffer's queue during splice.
 */
package unnamed;

import java.io.EOFException;

public class SampleBuffer implements SampleSink {
   /**
    * Volatile, so a format set by the writing side is visible to readers on another thread; the
    * largest queued timestamp is volatile for the same reason.
    */
   private volatile com.google.android.exoplayer.MediaFormat format;
   private final SampleQueue queue;
   private final com.google.android.exoplayer.SampleHolder sampleInfo;
   /**
    * True when the next returned sample must be a sync frame.
    */
   private boolean needsSync;
   /**
    * Time of the last sample read, or Long.MIN_VALUE when none has been read since a skip or
    * reset.
    */
   private long lastTimeUs;
   /**
    * Long.MIN_VALUE means no splice is set; otherwise samples at or after this time are not
    * returned.
    */
   private long spliceTimeUs;
   private volatile long largestQueuedTimestamp;

   public SampleBuffer(SampleSource source) {
      this.queue = new SampleQueue(source);
      this.sampleInfo = new com.google.android.exoplayer.SampleHolder();
      this.needsSync = true;
      this.lastTimeUs = -9223372036854775808L;
      this.spliceTimeUs = -9223372036854775808L;
      this.largestQueuedTimestamp = -9223372036854775808L;
   }

   /**
    * Returns the buffer to its initial state, so the next read again starts at a sync frame.
    */
   public final void reset() {
      this.queue.clear();
      this.needsSync = true;
      this.lastTimeUs = -9223372036854775808L;
      this.spliceTimeUs = -9223372036854775808L;
      this.largestQueuedTimestamp = -9223372036854775808L;
   }

   public final boolean hasFormat() {
      return this.format != null;
   }

   public final com.google.android.exoplayer.MediaFormat getFormat() {
      return this.format;
   }

   public final long getLargestQueuedTimestamp() {
      return this.largestQueuedTimestamp;
   }

   public final boolean hasNextSample() {
      return this.advanceToValid();
   }

   /**
    * Copies the next valid sample out and records its time. That time is what splice falls back to
    * when the queue is empty.
    */
   public final boolean readSampleInto(com.google.android.exoplayer.SampleHolder holder) {
      boolean valid = false;
      if(this.advanceToValid()) {
         this.queue.readInto(holder);
         this.needsSync = false;
         this.lastTimeUs = holder.timeUs;
         valid = true;
      }

      return valid;
   }

   /**
    * Drops queued samples earlier than timeUs. For times 0, 33 and 66, skipTo(50) drops 0 and 33.
    * Because something was dropped, reading restarts at a sync frame.
    */
   public final void skipTo(long timeUs) {
      while(this.queue.peekInto(this.sampleInfo) && this.sampleInfo.timeUs < timeUs) {
         this.queue.discard();
         this.needsSync = true;
      }

      this.lastTimeUs = -9223372036854775808L;
   }

   public final boolean hasSampleUntil(long timeUs) {
      return this.queue.hasSampleUntil(timeUs);
   }

   /**
    * Fixes the point where the other buffer takes over. The earliest allowed time is this buffer's
    * next queued sample, or one past the last read sample when the queue is empty. The other
    * buffer is trimmed to its first sync frame at or after that time, and this buffer stops before
    * it. For example, with this buffer's next sample at 100 and the other holding 90 (sync), 100
    * and 120 (sync), 90 and 100 are dropped and the splice time becomes 120.
    */
   public final boolean splice(SampleBuffer buffer) {
      boolean found = true;
      boolean result;
      // Once set, the splice time is kept and later calls return true without touching either
      // queue.
      if(this.spliceTimeUs != -9223372036854775808L) {
         result = found;
      } else {
         long firstPossibleSpliceTime;
         if(this.queue.peekInto(this.sampleInfo)) {
            firstPossibleSpliceTime = this.sampleInfo.timeUs;
         } else {
            firstPossibleSpliceTime = this.lastTimeUs + 1L;
         }

         SampleQueue otherQueue = buffer.queue;

         // Drop samples of the other buffer until a sync sample at or after the splice point
         while(otherQueue.peekInto(this.sampleInfo) && (this.sampleInfo.timeUs < firstPossibleSpliceTime || !this.sampleInfo.isSyncFrame())) {
            otherQueue.discard();
         }

         // If the other queue ran dry, no splice time is set, so a later call can try again with
         // more data.
         if(otherQueue.peekInto(this.sampleInfo)) {
            this.spliceTimeUs = this.sampleInfo.timeUs;
            result = found;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Drops non-sync samples while a sync frame is required. A sample is then valid only if one
    * exists and, when a splice is set, it is earlier than the splice time.
    */
   private boolean advanceToValid() {
      boolean valid = false;
      boolean hasSample = this.queue.peekInto(this.sampleInfo);
      if(this.needsSync) {
         while(hasSample && !this.sampleInfo.isSyncFrame()) {
            this.queue.discard();
            hasSample = this.queue.peekInto(this.sampleInfo);
         }
      }

      boolean result = valid;
      if(hasSample) {
         if(this.spliceTimeUs == -9223372036854775808L) {
            result = true;
         } else {
            result = valid;
            if(this.sampleInfo.timeUs < this.spliceTimeUs) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final void setMediaFormat(com.google.android.exoplayer.MediaFormat format) {
      this.format = format;
   }

   @Override
   public final int readSample(StreamInput input, int length, boolean allowEndOfInput) throws EOFException, InterruptedException {
      return this.queue.readSample(input, length, allowEndOfInput);
   }

   @Override
   public final void writeSampleData(ByteArrayReader reader, int length) {
      this.queue.writeData(reader, length);
   }

   @Override
   public void writeSampleMetadata(long presentationTimeUs, int flags, int size, int offset, byte[] encryptionKey) {
      this.largestQueuedTimestamp = Math.max(this.largestQueuedTimestamp, presentationTimeUs);
      // The sample's start is found by counting back from the write position. With write index
      // 1000, size 200 and offset 0 it starts at 800, and offset counts bytes already written
      // after the sample.
      this.queue.writeSampleMetadata(presentationTimeUs, flags, this.queue.getWriteIndex() - size - offset, size, encryptionKey);
   }
}
