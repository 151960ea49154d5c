/*
 * Holds a group call route, a token plus two HostInfo hosts, and moves it through Thrift protocols
 * and Java serialization. read and write look up a scheme factory in the static schemes map by the
 * protocol's scheme class, and the Standard scheme writes each non-null field under its descriptor
 * and reads fields back by id. writeObject and readObject send Java serialization through the same
 * write and read over a compact protocol. A null field is treated as absent throughout: it is not
 * written, it sorts first, and it equals another null.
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
 * A Thrift struct; its fields are the ones AcquireGroupCallRouteResult, PaidCallServiceClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupCallRoute implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed so that streams made by Java serialization keep loading into this class; the
    // stream body itself is the Thrift encoding produced by writeObject.
    private static final long serialVersionUID = 1L;

    // The Standard writer passes these to writeStructBegin and writeFieldBegin. Each short must
    // equal the _Fields id and the case label the reader switches on, or a written field comes
    // back skipped.
    static final TStruct STRUCT_DESC = new TStruct("GroupCallRoute");
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 1);
    static final TField CSCF_HOST_FIELD_DESC = new TField("cscfHost", (byte) 12, (short) 2);
    static final TField MIX_HOST_FIELD_DESC = new TField("mixHost", (byte) 12, (short) 3);

    // Keyed by scheme class: read and write call getScheme() on the protocol and use the result as
    // the key. StandardScheme.class yields Standard and TupleScheme.class yields Tuple; any other
    // class finds no entry, and the call then fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TOKEN((short) 1, "token"),
        CSCF_HOST((short) 2, "cscfHost"),
        MIX_HOST((short) 3, "mixHost");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan in declaration order. For example, id 2 stops at CSCF_HOST on the
            // second step, while id 4 passes all three constants.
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
        // Built as an EnumMap keyed by _Fields, wrapped read-only before it is published, then
        // handed with this class to FieldMetaData.addStructMetaDataMap.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GroupCallRoute.class, metaDataMap);
    }

    /** The call's token, and the hosts of the call server (CSCF) and of the mixer. */
    public String token;
    public HostInfo cscfHost;
    public HostInfo mixHost;

    public GroupCallRoute() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GroupCallRoute(GroupCallRoute other) {
        // The token string is shared, which is harmless since strings are immutable. Each host
        // goes through the HostInfo copy constructor, and a null host stays null instead of being
        // copied.
        this.token = other.token;
        this.cscfHost = other.cscfHost != null ? new HostInfo(other.cscfHost) : null;
        this.mixHost = other.mixHost != null ? new HostInfo(other.mixHost) : null;
    }

    public GroupCallRoute deepCopy() {
        return new GroupCallRoute(this);
    }

    @Override
    public boolean equals(Object that) {
        // Null or any other type is unequal; a GroupCallRoute goes to the typed overload.
        if (that instanceof GroupCallRoute) {
            return equals((GroupCallRoute) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GroupCallRoute that) {
        if (that == null) {
            return false;
        }
        // Objects.equals lets two null fields match and hands non-null hosts to HostInfo.equals.
        return java.util.Objects.equals(token, that.token) && java.util.Objects.equals(cscfHost, that.cscfHost)
                && java.util.Objects.equals(mixHost, that.mixHost);
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name alone, whatever its contents. A null
        // argument throws a NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GroupCallRoute typedOther = (GroupCallRoute) other;
        int lastComparison;
        // Fields decide in the order token, cscfHost, mixHost. The first non-zero result is
        // returned, and later fields are consulted only on a tie.
        lastComparison = compareField(token, typedOther.token);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = compareField(cscfHost, typedOther.cscfHost);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return compareField(mixHost, typedOther.mixHost);
    }

    // Null sorts before any value and two nulls tie. For example, compareField(null, "a") is -1
    // and compareField("a", null) is 1; otherwise the first value's own compareTo decides.
    private static int compareField(Object a, Object b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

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
        // Creates a new scheme object for each call. Fields found in the input overwrite this
        // object's, and fields absent from the input keep their old values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupCallRoute(");
        // Null fields print as null; hosts print through HostInfo.toString.
        sb.append("token:").append(token).append(", cscfHost:").append(cscfHost).append(", mixHost:").append(mixHost);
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
            // The Thrift write runs over a compact protocol wrapped around the object stream.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Rethrown as IOException, the only checked type writeObject may throw.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact encoding that writeObject produced. Since no default field
            // data is read, only the fields present in that encoding are set.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a fresh Standard for each read or write, so no scheme state carries over between
    // calls.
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
            GroupCallRoute struct = (GroupCallRoute) base;
            // Fields are handled one per pass in whatever order they arrive, and each pass is
            // closed by readFieldEnd. The loop's only normal exit is the break below.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Cases 1 to 3 are the ids of TOKEN, CSCF_HOST and MIX_HOST. Each case takes the
                // field only when b equals the code its descriptor was built with (11 for the
                // token, 12 for the hosts); otherwise it passes b to TProtocolUtil.skip.
                switch (schemeField.c) {
                    case 1: // TOKEN
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CSCF_HOST
                        if (schemeField.b == 12) {
                            // A new HostInfo is created before reading, so a host this object
                            // already held is replaced, not merged into.
                            struct.cscfHost = new HostInfo();
                            struct.cscfHost.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MIX_HOST
                        if (schemeField.b == 12) {
                            struct.mixHost = new HostInfo();
                            struct.mixHost.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not know are skipped, so input carrying extra fields
                    // still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GroupCallRoute struct = (GroupCallRoute) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null field is left out, so a reader sees it as absent and keeps whatever it held.
            if (struct.token != null) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            // HostInfo.write nests the host's own struct inside this field.
            if (struct.cscfHost != null) {
                oprot.writeFieldBegin(CSCF_HOST_FIELD_DESC);
                struct.cscfHost.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.mixHost != null) {
                oprot.writeFieldBegin(MIX_HOST_FIELD_DESC);
                struct.mixHost.write(oprot);
                oprot.writeFieldEnd();
            }
            // The reader's loop has no other normal exit, so this marker must follow the last
            // field.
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
            GroupCallRoute struct = (GroupCallRoute) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            oprot.writeBitSet(optionals, 0);
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GroupCallRoute struct = (GroupCallRoute) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(0);
        }
    }
}
