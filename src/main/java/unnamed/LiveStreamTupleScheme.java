/*
 * Encodes BuddyOnAir compactly for the tuple protocol, with no per-field headers. write sends a
 * 12-bit presence mask first and then only the present values, in bit order. read takes the same
 * 12 bits and pulls the values back in that same order, so both sides must agree exactly on bit
 * positions and field sequence. Unlike the standard scheme, every field, the primitives included,
 * is gated by its isSet check.
 */
package unnamed;

import java.util.BitSet;

final class LiveStreamTupleScheme extends TupleScheme {
   @Override
   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
      BuddyOnAir buddyonair = (BuddyOnAir)tbase;
      org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      // one bit per optional field, telling which values follow
      BitSet bitset = new BitSet();
      // Bit positions follow field order, from mid at bit 0 to aspectRatioOfSource at bit 11. For
      // example, if only mid and viewerCount are set, bits 0 and 5 are set and just those two
      // values follow.
      if (buddyonair.isSetMid()) {
         bitset.set(0);
      }

      if (buddyonair.isSetFreshnessLifetime()) {
         bitset.set(1);
      }

      if (buddyonair.isSetOnAirId()) {
         bitset.set(2);
      }

      if (buddyonair.isSetOnAir()) {
         bitset.set(3);
      }

      if (buddyonair.isSetText()) {
         bitset.set(4);
      }

      if (buddyonair.isSetViewerCount()) {
         bitset.set(5);
      }

      if (buddyonair.isSetTargetCount()) {
         bitset.set(6);
      }

      if (buddyonair.isSetLivePlayTime()) {
         bitset.set(7);
      }

      if (buddyonair.isSetScreenAspectRate()) {
         bitset.set(8);
      }

      if (buddyonair.isSetOnAirType()) {
         bitset.set(9);
      }

      if (buddyonair.isSetOnAirUrls()) {
         bitset.set(10);
      }

      if (buddyonair.isSetAspectRatioOfSource()) {
         bitset.set(11);
      }

      // This 12 must equal the count used in read. Values carry no ids, so reordering or inserting
      // fields changes how existing data decodes.
      tupleProtocol.a(bitset, 12);
      // The second pass repeats the isSet tests so that the values appear in exactly the order of
      // their bits.
      if (buddyonair.isSetMid()) {
         tupleProtocol.a(buddyonair.mid);
      }

      if (buddyonair.isSetFreshnessLifetime()) {
         tupleProtocol.a(buddyonair.freshnessLifetime);
      }

      if (buddyonair.isSetOnAirId()) {
         tupleProtocol.a(buddyonair.onAirId);
      }

      if (buddyonair.isSetOnAir()) {
         tupleProtocol.a(buddyonair.onAir);
      }

      if (buddyonair.isSetText()) {
         tupleProtocol.a(buddyonair.text);
      }

      if (buddyonair.isSetViewerCount()) {
         tupleProtocol.a(buddyonair.viewerCount);
      }

      if (buddyonair.isSetTargetCount()) {
         tupleProtocol.a(buddyonair.targetCount);
      }

      if (buddyonair.isSetLivePlayTime()) {
         tupleProtocol.a(buddyonair.livePlayTime);
      }

      if (buddyonair.isSetScreenAspectRate()) {
         tupleProtocol.a(buddyonair.screenAspectRate);
      }

      if (buddyonair.isSetOnAirType()) {
         // onAirType travels as its integer value.
         tupleProtocol.a(buddyonair.onAirType.getValue());
      }

      if (buddyonair.isSetOnAirUrls()) {
         buddyonair.onAirUrls.write(tupleProtocol);
      }

      if (buddyonair.isSetAspectRatioOfSource()) {
         tupleProtocol.a(buddyonair.aspectRatioOfSource);
      }

   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) throws org.apache.thrift.protocol.TProtocolException {
      BuddyOnAir buddyonair = (BuddyOnAir)tbase;
      org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      // A clear bit leaves that field as the object already held it.
      BitSet bitset = tupleProtocol.b(12);
      if (bitset.get(0)) {
         buddyonair.mid = tupleProtocol.r();
      }

      if (bitset.get(1)) {
         buddyonair.freshnessLifetime = tupleProtocol.p();
         // Primitive fields get a mark call after assignment, as in the standard scheme's read.
         buddyonair.markFreshnessLifetimeSet();
      }

      if (bitset.get(2)) {
         buddyonair.onAirId = tupleProtocol.r();
      }

      if (bitset.get(3)) {
         buddyonair.onAir = tupleProtocol.l();
         buddyonair.markOnAirSet();
      }

      if (bitset.get(4)) {
         buddyonair.text = tupleProtocol.r();
      }

      if (bitset.get(5)) {
         buddyonair.viewerCount = tupleProtocol.p();
         buddyonair.markViewerCountSet();
      }

      if (bitset.get(6)) {
         buddyonair.targetCount = tupleProtocol.p();
         buddyonair.markTargetCountSet();
      }

      if (bitset.get(7)) {
         buddyonair.livePlayTime = tupleProtocol.p();
         buddyonair.markLivePlayTimeSet();
      }

      if (bitset.get(8)) {
         buddyonair.screenAspectRate = tupleProtocol.r();
      }

      if (bitset.get(9)) {
         // An unknown integer yields a null onAirType.
         buddyonair.onAirType = CaptureMode.findByValue(tupleProtocol.o());
      }

      if (bitset.get(10)) {
         buddyonair.onAirUrls = new StreamExtras();
         // A fresh StreamExtras reads itself from the same protocol object, replacing any previous
         // one.
         buddyonair.onAirUrls.read(tupleProtocol);
      }

      if (bitset.get(11)) {
         buddyonair.aspectRatioOfSource = tupleProtocol.r();
      }

   }
}
