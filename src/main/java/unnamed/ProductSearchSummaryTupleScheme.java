/*
 * Serializes a ProductSearchSummary in Thrift's tuple form, which writes no per-field headers.
 * write records which of the ten fields are set as bits 0 through 9, emits that ten-bit set, then
 * emits only the set fields' values in the same order. read consumes the bit set and pulls the
 * values back in that order. Both sides must agree on each field's bit position and on the width
 * of 10, so a new field has to take the next position and raise the width in write and read
 * together.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Tuple encoding of ProductSearchSummary: a bit set of the fields present, then their values in field order.
 */
final class ProductSearchSummaryTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        ProductSearchSummary struct = (ProductSearchSummary) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit i stands for the i-th field in the order id, type, name, author, promotionInfo,
        // version, newFlag, priceTier, priceInLineCoin, property. For example, a summary with only
        // id and version set yields bits 0 and 5, so the output is the bit set, then a string,
        // then an i64.
        BitSet optionals = new BitSet();
        if (struct.isSetId()) {
            optionals.set(0);
        }
        if (struct.isSetType()) {
            optionals.set(1);
        }
        if (struct.isSetName()) {
            optionals.set(2);
        }
        if (struct.isSetAuthor()) {
            optionals.set(3);
        }
        if (struct.isSetPromotionInfo()) {
            optionals.set(4);
        }
        if (struct.isSetVersion()) {
            optionals.set(5);
        }
        if (struct.isSetNewFlag()) {
            optionals.set(6);
        }
        if (struct.isSetPriceTier()) {
            optionals.set(7);
        }
        if (struct.isSetPriceInLineCoin()) {
            optionals.set(8);
        }
        if (struct.isSetProperty()) {
            optionals.set(9);
        }
        oprot.writeBitSet(optionals, 10);
        if (optionals.get(0)) {
            oprot.writeString(struct.id);
        }
        if (optionals.get(1)) {
            // The enum goes out as its integer wire value: STICKER as 1 and THEME as 2.
            oprot.writeI32(struct.type.getValue());
        }
        if (optionals.get(2)) {
            oprot.writeString(struct.name);
        }
        if (optionals.get(3)) {
            oprot.writeString(struct.author);
        }
        if (optionals.get(4)) {
            // The nested struct writes itself through the same tuple protocol, so its own bytes
            // follow inline, before the next field's value.
            struct.promotionInfo.write(oprot);
        }
        if (optionals.get(5)) {
            oprot.writeI64(struct.version);
        }
        if (optionals.get(6)) {
            oprot.writeBool(struct.newFlag);
        }
        if (optionals.get(7)) {
            oprot.writeI32(struct.priceTier);
        }
        if (optionals.get(8)) {
            oprot.writeString(struct.priceInLineCoin);
        }
        if (optionals.get(9)) {
            struct.property.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        ProductSearchSummary struct = (ProductSearchSummary) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(10);
        if (incoming.get(0)) {
            struct.id = iprot.readString();
        }
        if (incoming.get(1)) {
            // findByValue returns null for an unknown wire value. For example, 2 gives THEME, but
            // 7 leaves type null even though its bit was set.
            struct.type = ProductType3.findByValue(iprot.readI32());
        }
        if (incoming.get(2)) {
            struct.name = iprot.readString();
        }
        if (incoming.get(3)) {
            struct.author = iprot.readString();
        }
        if (incoming.get(4)) {
            // A fresh PromotionInfo is created before reading, so any earlier value is replaced
            // rather than merged into.
            struct.promotionInfo = new PromotionInfo();
            struct.promotionInfo.read(iprot);
        }
        if (incoming.get(5)) {
            struct.version = iprot.readI64();
            // For the primitive fields version, newFlag and priceTier, read also records a set
            // marker through their set methods; the object fields get no such call.
            struct.setVersionIsSet();
        }
        if (incoming.get(6)) {
            struct.newFlag = iprot.readBool();
            struct.setNewFlagIsSet();
        }
        if (incoming.get(7)) {
            struct.priceTier = iprot.readI32();
            struct.setPriceTierIsSet();
        }
        if (incoming.get(8)) {
            struct.priceInLineCoin = iprot.readString();
        }
        if (incoming.get(9)) {
            struct.property = new ProductProperty();
            struct.property.read(iprot);
        }
    }
}
