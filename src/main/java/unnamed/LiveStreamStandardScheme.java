/*
 * Serializes and deserializes a BuddyOnAir struct field by field, passing each value after the
 * matching descriptor constant held on BuddyOnAir. write validates the object first and then emits
 * the fields in ascending id order. It skips object fields that are null but always emits the
 * primitive ones. read takes incoming fields in whatever order they arrive and dispatches on the
 * field id, storing a value only when the type code is the one expected; it validates once the end
 * marker appears. Primitive fields get a mark call after they are assigned, and object fields do
 * not.
 */
package unnamed;

final class LiveStreamStandardScheme extends StandardScheme {
   @Override
   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
      BuddyOnAir buddyonair = (BuddyOnAir)tbase;
      // validate is called before the first protocol call, so whatever it checks is checked ahead
      // of any output.
      buddyonair.validate();
      org.apache.thrift.protocol.TStruct structDesc = BuddyOnAir.STRUCT_DESC;
      protocol.a();
      // A null object field is left out entirely, and a reader of this output then leaves that
      // field as it was.
      if (buddyonair.mid != null) {
         protocol.a(BuddyOnAir.MID_FIELD_DESC);
         protocol.a(buddyonair.mid);
      }

      // Primitive fields have no null state to test, so they are written unconditionally, even if
      // they were never assigned.
      protocol.a(BuddyOnAir.FRESHNESS_LIFETIME_FIELD_DESC);
      protocol.a(buddyonair.freshnessLifetime);
      if (buddyonair.onAirId != null) {
         protocol.a(BuddyOnAir.ON_AIR_ID_FIELD_DESC);
         protocol.a(buddyonair.onAirId);
      }

      protocol.a(BuddyOnAir.ON_AIR_FIELD_DESC);
      protocol.a(buddyonair.onAir);
      if (buddyonair.text != null) {
         protocol.a(BuddyOnAir.TEXT_FIELD_DESC);
         protocol.a(buddyonair.text);
      }

      protocol.a(BuddyOnAir.VIEWER_COUNT_FIELD_DESC);
      protocol.a(buddyonair.viewerCount);
      protocol.a(BuddyOnAir.TARGET_COUNT_FIELD_DESC);
      protocol.a(buddyonair.targetCount);
      protocol.a(BuddyOnAir.LIVE_PLAY_TIME_FIELD_DESC);
      protocol.a(buddyonair.livePlayTime);
      if (buddyonair.screenAspectRate != null) {
         protocol.a(BuddyOnAir.SCREEN_ASPECT_RATE_FIELD_DESC);
         protocol.a(buddyonair.screenAspectRate);
      }

      if (buddyonair.onAirType != null) {
         protocol.a(BuddyOnAir.ON_AIR_TYPE_FIELD_DESC);
         // The enum is sent as its integer from getValue, not as its name.
         protocol.a(buddyonair.onAirType.getValue());
      }

      if (buddyonair.onAirUrls != null) {
         protocol.a(BuddyOnAir.ON_AIR_URLS_FIELD_DESC);
         // The nested StreamExtras serializes itself through its own write on the same protocol.
         buddyonair.onAirUrls.write(protocol);
      }

      if (buddyonair.aspectRatioOfSource != null) {
         protocol.a(BuddyOnAir.ASPECT_RATIO_OF_SOURCE_FIELD_DESC);
         protocol.a(buddyonair.aspectRatioOfSource);
      }

      protocol.c();
      protocol.b();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) throws org.apache.thrift.protocol.TProtocolException {
      BuddyOnAir buddyonair = (BuddyOnAir)tbase;
      protocol.f();

      // Fields may arrive in any order. A repeated id overwrites the earlier value, and a field
      // absent from the input keeps whatever the object already held.
      while(true) {
         org.apache.thrift.protocol.TField field = protocol.h();
         // a field of type 0 marks the end of the struct
         if (field.b == 0) {
            protocol.g();
            // Validation runs only after the whole struct has been consumed, so it sees every
            // field that was read.
            buddyonair.validate();
            return;
         }

         // unknown fields and fields of an unexpected type are skipped
         switch(field.c) {
         case 1:
            // Each case stores the value only if the incoming type code is the expected one. A
            // mismatch is skipped rather than failing and leaves the field unchanged.
            if (field.b == 11) {
               buddyonair.mid = protocol.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 3:
            if (field.b == 10) {
               buddyonair.freshnessLifetime = protocol.p();
               // Primitive reads are followed by a mark call, while object fields such as mid get
               // none.
               buddyonair.markFreshnessLifetimeSet();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 4:
            if (field.b == 11) {
               buddyonair.onAirId = protocol.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 5:
            if (field.b == 2) {
               buddyonair.onAir = protocol.l();
               buddyonair.markOnAirSet();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 11:
            if (field.b == 11) {
               buddyonair.text = protocol.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 12:
            if (field.b == 10) {
               buddyonair.viewerCount = protocol.p();
               buddyonair.markViewerCountSet();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 13:
            if (field.b == 10) {
               buddyonair.targetCount = protocol.p();
               buddyonair.markTargetCountSet();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 14:
            if (field.b == 10) {
               buddyonair.livePlayTime = protocol.p();
               buddyonair.markLivePlayTimeSet();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 15:
            if (field.b == 11) {
               buddyonair.screenAspectRate = protocol.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 31:
            if (field.b == 8) {
               // An integer with no matching CaptureMode becomes null here, and write then leaves
               // onAirType out.
               buddyonair.onAirType = CaptureMode.findByValue(protocol.o());
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 32:
            if (field.b == 12) {
               // Each occurrence creates a new StreamExtras, replacing any earlier one, which then
               // fills itself through its own read.
               buddyonair.onAirUrls = new StreamExtras();
               buddyonair.onAirUrls.read(protocol);
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         case 33:
            if (field.b == 11) {
               buddyonair.aspectRatioOfSource = protocol.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
            }
            break;
         default:
            // Ids not listed, such as 2 or 6 through 10, are skipped, so input carrying extra
            // fields still parses.
            org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
         }
      }
   }
}
