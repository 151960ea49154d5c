/*
 * Holds six optional values (four strings and two booleans) and converts them to and from Apache
 * Thrift protocols, in a field-tagged form and a compact bit-set form. A string counts as present
 * when it is non-null. Each boolean has its own presence flag, which its setter raises and its
 * unset method clears. equals, hashCode, compareTo and both encoders consult only present values,
 * so a boolean left behind a cleared flag never affects them. read and write pick an encoder by
 * looking up the protocol's scheme class in a static map, and Java serialization is routed through
 * the compact protocol.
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
 * A help, terms or service page of the pay settings, as PageMapJson stores it: its url, title and
 * labels, whether it has to be read to the end (mustScroll) and whether it has to be accepted.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AuthHelpInfo implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed so Java-serialized instances stay readable; the serialized form is the compact
    // Thrift encoding produced by writeObject, not the default field layout.
    private static final long serialVersionUID = 1L;

    // Descriptors handed to the protocol by Standard.write. Each id here must match the _Fields
    // constant and the case in Standard.read with the same name, or a written field is read back
    // into the wrong place or skipped.
    static final TStruct STRUCT_DESC = new TStruct("AuthHelpInfo");
    static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 1);
    static final TField MUST_SCROLL_FIELD_DESC = new TField("mustScroll", (byte) 2, (short) 2);
    static final TField PAGE_TITLE_FIELD_DESC = new TField("pageTitle", (byte) 11, (short) 3);
    static final TField LABEL_FIELD_DESC = new TField("label", (byte) 11, (short) 4);
    static final TField LABEL_JOIN_FIELD_DESC = new TField("labelJoin", (byte) 11, (short) 5);
    static final TField ACCEPTANCE_REQUIRED_FIELD_DESC = new TField("acceptanceRequired", (byte) 2, (short) 6);

    // Shared by every instance and filled once at class load. read and write look up the factory
    // by the scheme class the protocol reports, so only the standard and tuple schemes registered
    // here can be served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The four string fields use null to mean "not set"; they have no separate flag, so storing
    // null is the same as unsetting.
    public String url;
    public boolean mustScroll;
    public String pageTitle;
    public String label;
    public String labelJoin;
    public boolean acceptanceRequired;
    // Presence flags for the two booleans, which cannot be null. A boolean is written, compared
    // and hashed only while its flag is true.
    private boolean __isset_mustScroll;
    private boolean __isset_acceptanceRequired;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        URL((short) 1, "url"),
        MUST_SCROLL((short) 2, "mustScroll"),
        PAGE_TITLE((short) 3, "pageTitle"),
        LABEL((short) 4, "label"),
        LABEL_JOIN((short) 5, "labelJoin"),
        ACCEPTANCE_REQUIRED((short) 6, "acceptanceRequired");

        /**
         * Must equal the id in the matching FIELD_DESC, because findByThriftId and fieldForId
         * resolve ids through it.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; any id outside 1 to 6 yields null rather than an
            // exception.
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
        // An EnumMap keeps entries in declaration order. The finished map is wrapped read-only and
        // then registered for this class through FieldMetaData.addStructMetaDataMap.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MUST_SCROLL, new FieldMetaData("mustScroll", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PAGE_TITLE, new FieldMetaData("pageTitle", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LABEL, new FieldMetaData("label", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LABEL_JOIN, new FieldMetaData("labelJoin", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCEPTANCE_REQUIRED, new FieldMetaData("acceptanceRequired", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthHelpInfo.class, metaDataMap);
    }

    public AuthHelpInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AuthHelpInfo(AuthHelpInfo other) {
        // Strings are immutable, so sharing the references is enough. The two presence flags are
        // copied with their values so that an unset boolean stays unset in the copy.
        this.url = other.url;
        this.mustScroll = other.mustScroll;
        this.__isset_mustScroll = other.__isset_mustScroll;
        this.pageTitle = other.pageTitle;
        this.label = other.label;
        this.labelJoin = other.labelJoin;
        this.acceptanceRequired = other.acceptanceRequired;
        this.__isset_acceptanceRequired = other.__isset_acceptanceRequired;
    }

    // Delegates to the copy constructor; every field is a string or a primitive, so the copy
    // shares nothing that can be changed through the original.
    public AuthHelpInfo deepCopy() {
        return new AuthHelpInfo(this);
    }

    public String getUrl() {
        return this.url;
    }

    // Returns this so calls can be chained; passing null leaves url unset, exactly as unsetUrl
    // does.
    public AuthHelpInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public void unsetUrl() {
        this.url = null;
    }

    /** Whether url holds a value. */
    public boolean isSetUrl() {
        return this.url != null;
    }

    public void setUrlIsSet() {
        setUrlIsSet(true);
    }

    public void markUrlSet() {
        setUrlIsSet(true);
    }

    public void setUrlSet() {
        setUrlIsSet(true);
    }

    // Only false has an effect, and it clears url. True does nothing, because a string counts as
    // set only while it is non-null; setUrlIsSet(), markUrlSet and setUrlSet therefore leave the
    // object unchanged.
    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public boolean isMustScroll() {
        return this.mustScroll;
    }

    // Raises the flag as well, so setMustScroll(false) is still written and compared as an
    // explicit false rather than treated as absent.
    public AuthHelpInfo setMustScroll(boolean mustScroll) {
        this.mustScroll = mustScroll;
        this.__isset_mustScroll = true;
        return this;
    }

    // Leaves the stored value in place and only hides it from equals, hashCode, compareTo and both
    // writers; toString still prints it.
    public void unsetMustScroll() {
        this.__isset_mustScroll = false;
    }

    /** Whether mustScroll holds a value. */
    public boolean isSetMustScroll() {
        return this.__isset_mustScroll;
    }

    public void setMustScrollIsSet() {
        setMustScrollIsSet(true);
    }

    // Unlike setMustScroll(boolean), this only raises the flag and keeps whatever value the field
    // already holds, which is false on a new instance.
    public void setMustScroll() {
        setMustScrollIsSet(true);
    }

    public void markMustScrollSet() {
        setMustScrollIsSet(true);
    }

    public void setMustScrollSet() {
        setMustScrollIsSet(true);
    }

    // Both readers call this after assigning a decoded value, since the boolean itself cannot
    // record presence.
    public void setMustScrollIsSet(boolean value) {
        this.__isset_mustScroll = value;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public AuthHelpInfo setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        return this;
    }

    public void unsetPageTitle() {
        this.pageTitle = null;
    }

    /** Whether pageTitle holds a value. */
    public boolean isSetPageTitle() {
        return this.pageTitle != null;
    }

    public void setPageTitleIsSet() {
        setPageTitleIsSet(true);
    }

    public void markPageTitleSet() {
        setPageTitleIsSet(true);
    }

    public void setPageTitleSet() {
        setPageTitleIsSet(true);
    }

    // As with url, only false changes anything, clearing the title; true has no effect.
    public void setPageTitleIsSet(boolean value) {
        if (!value) {
            this.pageTitle = null;
        }
    }

    public String getLabel() {
        return this.label;
    }

    public AuthHelpInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public void unsetLabel() {
        this.label = null;
    }

    /** Whether label holds a value. */
    public boolean isSetLabel() {
        return this.label != null;
    }

    public void setLabelIsSet() {
        setLabelIsSet(true);
    }

    public void markLabelSet() {
        setLabelIsSet(true);
    }

    public void setLabelSet() {
        setLabelIsSet(true);
    }

    // Only false clears label; true changes nothing.
    public void setLabelIsSet(boolean value) {
        if (!value) {
            this.label = null;
        }
    }

    public String getLabelJoin() {
        return this.labelJoin;
    }

    public AuthHelpInfo setLabelJoin(String labelJoin) {
        this.labelJoin = labelJoin;
        return this;
    }

    public void unsetLabelJoin() {
        this.labelJoin = null;
    }

    /** Whether labelJoin holds a value. */
    public boolean isSetLabelJoin() {
        return this.labelJoin != null;
    }

    public void setLabelJoinIsSet() {
        setLabelJoinIsSet(true);
    }

    public void markLabelJoinSet() {
        setLabelJoinIsSet(true);
    }

    public void setLabelJoinSet() {
        setLabelJoinIsSet(true);
    }

    // Only false clears labelJoin; true changes nothing.
    public void setLabelJoinIsSet(boolean value) {
        if (!value) {
            this.labelJoin = null;
        }
    }

    public boolean isAcceptanceRequired() {
        return this.acceptanceRequired;
    }

    // Like setMustScroll, a false argument still counts as present and is written.
    public AuthHelpInfo setAcceptanceRequired(boolean acceptanceRequired) {
        this.acceptanceRequired = acceptanceRequired;
        this.__isset_acceptanceRequired = true;
        return this;
    }

    // The value stays in the field; only the flag is lowered, so writers and comparisons then
    // ignore it.
    public void unsetAcceptanceRequired() {
        this.__isset_acceptanceRequired = false;
    }

    /** Whether acceptanceRequired holds a value. */
    public boolean isSetAcceptanceRequired() {
        return this.__isset_acceptanceRequired;
    }

    public void setAcceptanceRequiredIsSet() {
        setAcceptanceRequiredIsSet(true);
    }

    // Marks the current value, false by default, as present without changing it.
    public void setAcceptanceRequired() {
        setAcceptanceRequiredIsSet(true);
    }

    public void markAcceptanceRequiredSet() {
        setAcceptanceRequiredIsSet(true);
    }

    public void setAcceptanceRequiredSet() {
        setAcceptanceRequiredIsSet(true);
    }

    public void setAcceptanceRequiredIsSet(boolean value) {
        this.__isset_acceptanceRequired = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an AuthHelpInfo, including null, is unequal.
        if (that instanceof AuthHelpInfo) {
            return equals((AuthHelpInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AuthHelpInfo that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before the value, so an unset string is never dereferenced. For
        // example, a null url on one side and "a" on the other returns false here.
        if (this.isSetUrl() != that.isSetUrl()) {
            return false;
        }
        if (this.isSetUrl() && !this.url.equals(that.url)) {
            return false;
        }
        if (this.isSetMustScroll() != that.isSetMustScroll()) {
            return false;
        }
        // For the booleans both flags are true at this point, so the raw values are compared
        // directly; values left behind cleared flags never matter.
        if (this.isSetMustScroll() && this.mustScroll != that.mustScroll) {
            return false;
        }
        if (this.isSetPageTitle() != that.isSetPageTitle()) {
            return false;
        }
        if (this.isSetPageTitle() && !this.pageTitle.equals(that.pageTitle)) {
            return false;
        }
        if (this.isSetLabel() != that.isSetLabel()) {
            return false;
        }
        if (this.isSetLabel() && !this.label.equals(that.label)) {
            return false;
        }
        if (this.isSetLabelJoin() != that.isSetLabelJoin()) {
            return false;
        }
        if (this.isSetLabelJoin() && !this.labelJoin.equals(that.labelJoin)) {
            return false;
        }
        if (this.isSetAcceptanceRequired() != that.isSetAcceptanceRequired()) {
            return false;
        }
        if (this.isSetAcceptanceRequired() && this.acceptanceRequired != that.acceptanceRequired) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same presence flags and present values that equals checks, so equal instances
        // hash alike. An instance with only mustScroll set to false hashes [false, true, false,
        // false, false, false, false], which differs from a fresh instance's six falses.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetUrl());
        if (isSetUrl()) {
            list.add(url);
        }
        list.add(isSetMustScroll());
        if (isSetMustScroll()) {
            list.add(mustScroll);
        }
        list.add(isSetPageTitle());
        if (isSetPageTitle()) {
            list.add(pageTitle);
        }
        list.add(isSetLabel());
        if (isSetLabel()) {
            list.add(label);
        }
        list.add(isSetLabelJoin());
        if (isSetLabelJoin()) {
            list.add(labelJoin);
        }
        list.add(isSetAcceptanceRequired());
        if (isSetAcceptanceRequired()) {
            list.add(acceptanceRequired);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name. A null other throws
        // NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AuthHelpInfo typedOther = (AuthHelpInfo) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance lacking a field sorts before one
        // that has it, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetUrl()).compareTo(typedOther.isSetUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared through TBaseHelper only when both sides have the field, since the
        // presence check above has already returned in every other case.
        if (isSetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, typedOther.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMustScroll()).compareTo(typedOther.isSetMustScroll());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMustScroll()) {
            lastComparison = TBaseHelper.compareTo(this.mustScroll, typedOther.mustScroll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageTitle()).compareTo(typedOther.isSetPageTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageTitle()) {
            lastComparison = TBaseHelper.compareTo(this.pageTitle, typedOther.pageTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLabel()).compareTo(typedOther.isSetLabel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLabel()) {
            lastComparison = TBaseHelper.compareTo(this.label, typedOther.label);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLabelJoin()).compareTo(typedOther.isSetLabelJoin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLabelJoin()) {
            lastComparison = TBaseHelper.compareTo(this.labelJoin, typedOther.labelJoin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcceptanceRequired()).compareTo(typedOther.isSetAcceptanceRequired());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcceptanceRequired()) {
            lastComparison = TBaseHelper.compareTo(this.acceptanceRequired, typedOther.acceptanceRequired);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in presence and value, which agrees with equals.
        return 0;
    }

    // The same lookup as _Fields.findByThriftId, reachable through an instance; unknown ids give
    // null.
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
        // The protocol reports which scheme class it uses. The registered factory builds a fresh
        // Standard or Tuple encoder, which fills this object's fields.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Mirrors read: the encoder is chosen by the protocol's scheme class, and it writes this
        // object.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field regardless of presence: unset strings appear as null, and unset
        // booleans appear as whatever value they hold.
        StringBuilder sb = new StringBuilder("AuthHelpInfo(");
        sb.append("url:").append(this.url);
        sb.append(", mustScroll:").append(this.mustScroll);
        sb.append(", pageTitle:").append(this.pageTitle);
        sb.append(", label:").append(this.label);
        sb.append(", labelJoin:").append(this.labelJoin);
        sb.append(", acceptanceRequired:").append(this.acceptanceRequired);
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
            // Java serialization goes through the compact protocol over the object stream. A
            // TException is rethrown as IOException, the only checked exception writeObject may
            // throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Decodes into the object being deserialized; fields absent from the stream keep their
            // defaults of null or false, with their flags down.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new encoder on each call, so no state is carried between reads or writes.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            AuthHelpInfo struct = (AuthHelpInfo) base;
            // Reads one field header per turn until the stop marker that the writing side's
            // writeFieldStop produced ends the loop at the break below.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // URL
                        // The string is taken only when the header carries the same code 11 that
                        // URL_FIELD_DESC declares. Any other code is skipped whole, so the stream
                        // stays aligned for the next header.
                        if (schemeField.b == 11) {
                            struct.url = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MUST_SCROLL
                        if (schemeField.b == 2) {
                            // The flag is raised because the boolean has no null state to mark
                            // that it arrived.
                            struct.mustScroll = iprot.readBool();
                            struct.setMustScrollIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PAGE_TITLE
                        if (schemeField.b == 11) {
                            struct.pageTitle = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LABEL
                        if (schemeField.b == 11) {
                            struct.label = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LABEL_JOIN
                        if (schemeField.b == 11) {
                            struct.labelJoin = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // ACCEPTANCE_REQUIRED
                        if (schemeField.b == 2) {
                            struct.acceptanceRequired = iprot.readBool();
                            struct.setAcceptanceRequiredIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Headers with ids this class does not know are skipped, so data carrying
                    // extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Fields that do not appear in the stream are left untouched, so reading into a
                // reused object keeps its earlier values for those fields.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate requires nothing, so decoding never fails on missing fields.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AuthHelpInfo struct = (AuthHelpInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are emitted. A null string or a boolean with a cleared flag
            // leaves no trace, and a reader then sees that field as unset.
            if (struct.isSetUrl()) {
                oprot.writeFieldBegin(URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMustScroll()) {
                oprot.writeFieldBegin(MUST_SCROLL_FIELD_DESC);
                oprot.writeBool(struct.mustScroll);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPageTitle()) {
                oprot.writeFieldBegin(PAGE_TITLE_FIELD_DESC);
                oprot.writeString(struct.pageTitle);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLabel()) {
                oprot.writeFieldBegin(LABEL_FIELD_DESC);
                oprot.writeString(struct.label);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLabelJoin()) {
                oprot.writeFieldBegin(LABEL_JOIN_FIELD_DESC);
                oprot.writeString(struct.labelJoin);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAcceptanceRequired()) {
                oprot.writeFieldBegin(ACCEPTANCE_REQUIRED_FIELD_DESC);
                oprot.writeBool(struct.acceptanceRequired);
                oprot.writeFieldEnd();
            }
            // The stop marker that ends the field loop in Standard.read; without it the reader
            // would run into whatever follows in the stream.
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
            AuthHelpInfo struct = (AuthHelpInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in declaration order, from url at 0 to
            // acceptanceRequired at 5. With only url and acceptanceRequired set, bits 0 and 5 are
            // raised, followed by one string and one boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetUrl()) {
                optionals.set(0);
            }
            if (struct.isSetMustScroll()) {
                optionals.set(1);
            }
            if (struct.isSetPageTitle()) {
                optionals.set(2);
            }
            if (struct.isSetLabel()) {
                optionals.set(3);
            }
            if (struct.isSetLabelJoin()) {
                optionals.set(4);
            }
            if (struct.isSetAcceptanceRequired()) {
                optionals.set(5);
            }
            // Six bits, one per field; Tuple.read must ask for the same count.
            oprot.writeBitSet(optionals, 6);
            // Values follow in bit order with no field ids or type codes, so both sides must agree
            // on the field list and its order.
            if (struct.isSetUrl()) {
                oprot.writeString(struct.url);
            }
            if (struct.isSetMustScroll()) {
                oprot.writeBool(struct.mustScroll);
            }
            if (struct.isSetPageTitle()) {
                oprot.writeString(struct.pageTitle);
            }
            if (struct.isSetLabel()) {
                oprot.writeString(struct.label);
            }
            if (struct.isSetLabelJoin()) {
                oprot.writeString(struct.labelJoin);
            }
            if (struct.isSetAcceptanceRequired()) {
                oprot.writeBool(struct.acceptanceRequired);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AuthHelpInfo struct = (AuthHelpInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same six bits that Tuple.write sent before any value.
            BitSet incoming = iprot.readBitSet(6);
            // Each value is read only when its bit is set, in the order write emitted them; a
            // clear bit leaves that field as it was.
            if (incoming.get(0)) {
                struct.url = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.mustScroll = iprot.readBool();
                struct.setMustScrollIsSet(true);
            }
            if (incoming.get(2)) {
                struct.pageTitle = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.label = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.labelJoin = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.acceptanceRequired = iprot.readBool();
                struct.setAcceptanceRequiredIsSet(true);
            }
        }
    }
}
