/*
 * Holds the four arguments of getPopularBuddyBanner: country, language and bannerType as strings,
 * and applicationType as an ApplicationType enum. Each is optional and counts as unset when null.
 * Accessors, equals, hashCode and compareTo all take the fields in id order 1 to 4, testing set
 * state before any value. read and write choose through the schemes map between two encodings. The
 * field-tagged one writes each non-null field under its header. The tuple one writes a 4-bit
 * presence set and then the present values in the same order. Java serialization uses that write
 * and read over a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The arguments of getPopularBuddyBanner, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetPopularBuddyBannerArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getPopularBuddyBanner_args");
    // Header for country, with type code 11 and id 1. The standard reader reads a string for id 1
    // only when the incoming b is also 11.
    static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 1);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 2);
    // applicationType goes on the wire as a 32-bit integer under type code 8, carrying the enum's
    // getValue.
    static final TField APPLICATION_TYPE_FIELD_DESC = new TField("applicationType", (byte) 8, (short) 3);
    // bannerType is carried as a string under id 4, like country and language.
    static final TField BANNER_TYPE_FIELD_DESC = new TField("bannerType", (byte) 11, (short) 4);

    // read and write need a protocol whose getScheme returns one of these two registered classes.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For all four fields, null means unset; no separate flags are kept.
    public String country;
    public String language;
    public ApplicationType applicationType;
    public String bannerType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        COUNTRY((short) 1, "country"),
        LANGUAGE((short) 2, "language"),
        APPLICATION_TYPE((short) 3, "applicationType"),
        BANNER_TYPE((short) 4, "bannerType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The enum field is described by EnumMetaData over ApplicationType, not by a plain value
        // type like the three strings.
        tmpMap.put(_Fields.APPLICATION_TYPE, new FieldMetaData("applicationType", (byte) 3, new EnumMetaData(ApplicationType.class)));
        tmpMap.put(_Fields.BANNER_TYPE, new FieldMetaData("bannerType", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetPopularBuddyBannerArgs.class, metaDataMap);
    }

    public GetPopularBuddyBannerArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetPopularBuddyBannerArgs(GetPopularBuddyBannerArgs other) {
        // Strings are immutable and applicationType is an enum constant, so copying references is
        // enough to keep the copy and the original apart.
        this.country = other.country;
        this.language = other.language;
        this.applicationType = other.applicationType;
        this.bannerType = other.bannerType;
    }

    public GetPopularBuddyBannerArgs deepCopy() {
        return new GetPopularBuddyBannerArgs(this);
    }

    public String getCountry() {
        return this.country;
    }

    public GetPopularBuddyBannerArgs setCountry(String country) {
        // Returns this so setters can be chained; passing null leaves country unset.
        this.country = country;
        return this;
    }

    public void unsetCountry() {
        this.country = null;
    }

    /** Whether country holds a value. */
    public boolean isSetCountry() {
        return this.country != null;
    }

    public void setCountryIsSet() {
        // Passing true to setCountryIsSet does nothing, because set state is the null test. This
        // alias and the two below only pass true. The same holds for the other three fields.
        setCountryIsSet(true);
    }

    public void markCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountryIsSet(boolean value) {
        // Only false has an effect: it clears country to null.
        if (!value) {
            this.country = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public GetPopularBuddyBannerArgs setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    /** Whether language holds a value. */
    public boolean isSetLanguage() {
        return this.language != null;
    }

    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public ApplicationType getApplicationType() {
        return this.applicationType;
    }

    public GetPopularBuddyBannerArgs setApplicationType(ApplicationType applicationType) {
        // Passing null here makes isSetApplicationType report false.
        this.applicationType = applicationType;
        return this;
    }

    public void unsetApplicationType() {
        this.applicationType = null;
    }

    /** Whether applicationType holds a value. */
    public boolean isSetApplicationType() {
        return this.applicationType != null;
    }

    public void setApplicationTypeIsSet() {
        setApplicationTypeIsSet(true);
    }

    public void markApplicationTypeSet() {
        setApplicationTypeIsSet(true);
    }

    public void setApplicationTypeSet() {
        setApplicationTypeIsSet(true);
    }

    public void setApplicationTypeIsSet(boolean value) {
        if (!value) {
            this.applicationType = null;
        }
    }

    public String getBannerType() {
        return this.bannerType;
    }

    public GetPopularBuddyBannerArgs setBannerType(String bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    public void unsetBannerType() {
        this.bannerType = null;
    }

    /** Whether bannerType holds a value. */
    public boolean isSetBannerType() {
        return this.bannerType != null;
    }

    public void setBannerTypeIsSet() {
        setBannerTypeIsSet(true);
    }

    public void markBannerTypeSet() {
        setBannerTypeIsSet(true);
    }

    public void setBannerTypeSet() {
        setBannerTypeIsSet(true);
    }

    public void setBannerTypeIsSet(boolean value) {
        if (!value) {
            this.bannerType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetPopularBuddyBannerArgs) {
            return equals((GetPopularBuddyBannerArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetPopularBuddyBannerArgs that) {
        if (that == null) {
            return false;
        }
        // Set flags are compared before values, so String.equals on country runs only when both
        // are non-null. The same pattern follows for each field.
        if (this.isSetCountry() != that.isSetCountry()) {
            return false;
        }
        if (this.isSetCountry() && !this.country.equals(that.country)) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetApplicationType() != that.isSetApplicationType()) {
            return false;
        }
        // Enum values are compared with equals, which for enum constants is identity.
        if (this.isSetApplicationType() && !this.applicationType.equals(that.applicationType)) {
            return false;
        }
        if (this.isSetBannerType() != that.isSetBannerType()) {
            return false;
        }
        if (this.isSetBannerType() && !this.bannerType.equals(that.bannerType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field adds its set flag, then its value only when set, in id order.
        list.add(isSetCountry());
        if (isSetCountry()) {
            list.add(country);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetApplicationType());
        if (isSetApplicationType()) {
            // The enum contributes its getValue integer rather than the constant. For example,
            // with only applicationType set to a constant whose value is v, the list is [false,
            // false, true, v, false].
            list.add(applicationType.getValue());
        }
        list.add(isSetBannerType());
        if (isSetBannerType()) {
            list.add(bannerType);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null, since its class is read first. Objects of other classes order by
        // fully qualified class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetPopularBuddyBannerArgs typedOther = (GetPopularBuddyBannerArgs) other;
        int lastComparison;
        // false sorts before true, so an argument set without country orders before one with it,
        // whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetCountry()).compareTo(typedOther.isSetCountry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountry()) {
            lastComparison = TBaseHelper.compareTo(this.country, typedOther.country);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, typedOther.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // applicationType is reached only when country and language both tie.
        lastComparison = Boolean.valueOf(isSetApplicationType()).compareTo(typedOther.isSetApplicationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetApplicationType()) {
            // The enum is passed as a Comparable, so ordering follows its compareTo rather than
            // getValue.
            lastComparison = TBaseHelper.compareTo((Comparable) this.applicationType, (Comparable) typedOther.applicationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBannerType()).compareTo(typedOther.isSetBannerType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBannerType()) {
            lastComparison = TBaseHelper.compareTo(this.bannerType, typedOther.bannerType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Linear search over the four constants; for example, id 0 or id 5 returns null.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's getScheme result picks the standard or tuple scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetPopularBuddyBannerArgs(");
        // Unset fields print as null, because values are appended directly.
        sb.append("country:").append(this.country);
        sb.append(", language:").append(this.language);
        sb.append(", applicationType:").append(this.applicationType);
        sb.append(", bannerType:").append(this.bannerType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Java serialization goes through the Thrift write over a compact protocol; a
            // TException comes back wrapped in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads what writeObject produced, using the same compact encoding.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            GetPopularBuddyBannerArgs struct = (GetPopularBuddyBannerArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 ends the loop; any other header is followed by a value.
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against ids 1 to 4. A match whose b differs from the expected code
                // is skipped, and that field keeps its earlier value.
                switch (schemeField.c) {
                    case 1: // COUNTRY
                        if (schemeField.b == 11) {
                            struct.country = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // APPLICATION_TYPE
                        if (schemeField.b == 8) {
                            // The integer is mapped through ApplicationType.findByValue and stored
                            // as returned; if that result is null, the field counts as unset.
                            struct.applicationType = ApplicationType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // BANNER_TYPE
                        if (schemeField.b == 11) {
                            struct.bannerType = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 4 are skipped with their values, keeping the stream aligned
                    // on the next header.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the struct end; no field is required, so nothing is rejected.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetPopularBuddyBannerArgs struct = (GetPopularBuddyBannerArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null field is omitted, so the standard reader leaves that field untouched.
            if (struct.isSetCountry()) {
                oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
                oprot.writeString(struct.country);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetApplicationType()) {
                oprot.writeFieldBegin(APPLICATION_TYPE_FIELD_DESC);
                // The enum is written as its getValue integer, which the reader turns back into a
                // constant with findByValue.
                oprot.writeI32(struct.applicationType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetBannerType()) {
                oprot.writeFieldBegin(BANNER_TYPE_FIELD_DESC);
                oprot.writeString(struct.bannerType);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop; the struct end follows it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            GetPopularBuddyBannerArgs struct = (GetPopularBuddyBannerArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for ids 1 to 4. With country and bannerType set, the set is {0,
            // 3}, written at width 4 and followed by the two strings in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetCountry()) {
                optionals.set(0);
            }
            if (struct.isSetLanguage()) {
                optionals.set(1);
            }
            if (struct.isSetApplicationType()) {
                optionals.set(2);
            }
            if (struct.isSetBannerType()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            // Values follow in bit order, which the reader relies on because tuple values carry no
            // headers.
            if (struct.isSetCountry()) {
                oprot.writeString(struct.country);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetApplicationType()) {
                oprot.writeI32(struct.applicationType.getValue());
            }
            if (struct.isSetBannerType()) {
                oprot.writeString(struct.bannerType);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetPopularBuddyBannerArgs struct = (GetPopularBuddyBannerArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Width 4 must match the writer. Values are consumed in bit order, and a field whose
            // bit is clear is left as it was.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.country = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(2)) {
                // As in the standard reader, the result of findByValue is stored directly, so a
                // null result leaves the field unset.
                struct.applicationType = ApplicationType.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.bannerType = iprot.readString();
            }
        }
    }
}
