/*
 * Lists the BuddyOnAir fields with their ids and names. The ids match the case labels in
 * LiveStreamStandardScheme.read, and the static block indexes every constant by name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StreamField implements TFieldIdEnum {
   MID((short)1, "mid"),
   FRESHNESS_LIFETIME((short)3, "freshnessLifetime"),
   ON_AIR_ID((short)4, "onAirId"),
   ON_AIR((short)5, "onAir"),
   TEXT((short)11, "text"),
   VIEWER_COUNT((short)12, "viewerCount"),
   TARGET_COUNT((short)13, "targetCount"),
   LIVE_PLAY_TIME((short)14, "livePlayTime"),
   SCREEN_ASPECT_RATE((short)15, "screenAspectRate"),
   ON_AIR_TYPE((short)31, "onAirType"),
   ON_AIR_URLS((short)32, "onAirUrls"),
   ASPECT_RATIO_OF_SOURCE((short)33, "aspectRatioOfSource");

   private static final Map<String, StreamField> BY_NAME = new HashMap<>();
   private final short thriftId;
   private final String fieldName;

   static {
      for(StreamField field : EnumSet.allOf(StreamField.class)) {
         BY_NAME.put(field.fieldName, field);
      }

   }

   private StreamField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   @Override
   public final short getThriftFieldId() {
      return this.thriftId;
   }
}
