/*
 * Enumerates the banner struct's fields, each with its Thrift field id and its name, and indexes
 * the constants by name when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Declaration order is not id order: ID comes first but carries id 16, and ids 1 to 15 follow
 * before SEQUENCE with 17 and DISPLAY_TYPE with 18.
 */
public enum BannerField implements TFieldIdEnum {
  ID(Short.valueOf((short)16), "id"),
   TYPE(Short.valueOf((short)1), "type"),
   ORDER(Short.valueOf((short)2), "order"),
   IMG_URL(Short.valueOf((short)3), "imgUrl"),
   TOUCH_IMG_URL(Short.valueOf((short)4), "touchImgUrl"),
   LINK_URL(Short.valueOf((short)5), "linkUrl"),
   NAME(Short.valueOf((short)6), "name"),
   LINK_TYPE(Short.valueOf((short)7), "linkType"),
   BADGE_TYPE(Short.valueOf((short)8), "badgeType"),
   ANDROID_IMAGE_URL(Short.valueOf((short)9), "androidImageUrl"),
   IOS_IMAGE_URL(Short.valueOf((short)10), "iosImageUrl"),
   ANDROID_LINK_URL(Short.valueOf((short)11), "androidLinkUrl"),
   ANDROID_PACKAGE_NAME(Short.valueOf((short)12), "androidPackageName"),
   IOS_LINK_URL(Short.valueOf((short)13), "iosLinkUrl"),
   ANDROID_STORE_URL(Short.valueOf((short)14), "androidStoreUrl"),
   IOS_STORE_URL(Short.valueOf((short)15), "iosStoreUrl"),
   SEQUENCE(Short.valueOf((short)17), "sequence"),
   DISPLAY_TYPE(Short.valueOf((short)18), "displayType");
   /**
    * Filled once in the static block below. Keys are the camel-case names, not the constant names,
    * so a lookup needs imgUrl rather than IMG_URL.
    */
   private static final Map<String, BannerField> BY_NAME = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
     Iterator<BannerField> iterator = EnumSet.allOf(BannerField.class).iterator();

     while(iterator.hasNext()) {
       BannerField field = iterator.next();
       BY_NAME.put(field.fieldName, field);
     }
   }

   private BannerField(short thriftId, String fieldName) {
     this.thriftId = thriftId;
     this.fieldName = fieldName;
   }

   @Override
   public final short getThriftFieldId() {
     return this.thriftId;
   }
}
