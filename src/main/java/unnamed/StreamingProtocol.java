/*
 * Names the two StreamExtras map fields with ids 1 and 2, the ids that
 * StreamExtrasStandardScheme.read switches on, and indexes them by name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StreamingProtocol implements TFieldIdEnum {
   HLS((short)1, "hls"),
   SMOOTH_STREAMING((short)2, "smoothStreaming");

   private static final Map<String, StreamingProtocol> BY_NAME = new HashMap<>();
   private final short thriftId;
   private final String fieldName;

   static {
      // Runs once after both constants exist, so BY_NAME ends with exactly two entries.
      for(StreamingProtocol field : EnumSet.allOf(StreamingProtocol.class)) {
         BY_NAME.put(field.fieldName, field);
      }

   }

   private StreamingProtocol(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   @Override
   public final short getThriftFieldId() {
      return this.thriftId;
   }
}
