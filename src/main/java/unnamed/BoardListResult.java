/*
 * Holds the boards list of a board list reply and gives it the Thrift struct methods: equality,
 * ordering, copying, and reading and writing through a field-tagged standard scheme or a tuple
 * scheme, picked by the protocol's scheme class. The field enum and the metadata map are empty, so
 * neither scheme reads or writes boards; equals is the only struct method that looks at it. Java
 * serialization uses the same read and write with a compact protocol.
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
 * The reply to a board list request ("/board/list", read from JSON): the boards it lists.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BoardListResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("BoardListResult");

    // Maps a protocol's scheme class to a factory. read and write look up the caller's scheme here
    // and get a new scheme object for each call, so only StandardScheme and TupleScheme protocols
    // are served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * No constants are declared, so findByThriftId and fieldForId give null for every id.
         */
        ;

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
        // It is wrapped unmodifiable and registered for the class while empty, because no field
        // has metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BoardListResult.class, metaDataMap);
    }

    /** The boards of the list, as the "/board/list" reply (JSON) names them. */
    private List<Notice> boards;

    public BoardListResult() {
    }

    // The held list itself, not a copy; it stays null until something assigns it.
    public List<Notice> getBoards() {
        return boards;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BoardListResult(BoardListResult other) {
    }

    public BoardListResult deepCopy() {
        return new BoardListResult(this);
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types fail the instanceof check and give false.
        if (that instanceof BoardListResult) {
            return equals((BoardListResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BoardListResult that) {
        if (that == null) {
            return false;
        }
        // Null-safe: two null lists are equal, a null and a non-null list are not, and otherwise
        // List.equals compares the elements in order.
        if (boards == null ? that.boards != null : !boards.equals(that.boards)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No field goes into the list, so every instance hashes to 1, the hash of an empty List;
        // equal instances still hash alike.
        List<Object> list = new ArrayList<Object>();
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by their class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        BoardListResult typedOther = (BoardListResult) other;
        int lastComparison;
        // Nothing is compared, so any two instances of this class compare as 0.
        return 0;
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
        // The scheme comes from the protocol's scheme class; see schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BoardListResult(");
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct through write with a compact protocol over the object
    // stream and turns a TException into an IOException; readObject does the same in reverse.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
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
            BoardListResult struct = (BoardListResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    // With no cases, every incoming field is skipped, so reading leaves boards as
                    // it was.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, because no field is required; it runs after reading and
            // before writing.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            BoardListResult struct = (BoardListResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only the stop marker goes between the struct's begin and end, so the encoding is an
            // empty struct whatever boards holds.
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
            BoardListResult struct = (BoardListResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // A bit set of width 0: there are no optional fields to flag, and no values follow it.
            oprot.writeBitSet(optionals, 0);
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BoardListResult struct = (BoardListResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the matching bit set of width 0 and nothing after it, so the struct does not
            // change.
            BitSet incoming = iprot.readBitSet(0);
        }
    }
}
