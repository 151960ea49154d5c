/*
 * Represents a button's action as a TUnion over three payload structs: add-friend, install-app or
 * jump-URL data, whose branches are the ButtonActionField ids 1 to 3. The two readers look up an
 * incoming field id, build the matching struct and call its a(iprot). The two writers switch on c
 * and call b(oprot) on b, cast to that branch's struct. The descriptors, metaDataMap and
 * getFieldDesc tie each constant to its wire name and id, and Java serialization reuses the same
 * read and write paths over TCompactProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ButtonAction extends TUnion {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ButtonActionData");
    /**
     * Ids 1, 2 and 3 here match the thriftId of ADD_FRIEND_DATA, INSTALL_APP_DATA and
     * JUMP_URL_DATA. The b value of these descriptors is what the header-based reader compares
     * field.b against.
     */
    private static final org.apache.thrift.protocol.TField ADD_FRIEND_FIELD_DESC = new org.apache.thrift.protocol.TField("addFriendData",
            (byte)12, (short)1);
    private static final org.apache.thrift.protocol.TField INSTALL_APP_FIELD_DESC = new org.apache.thrift.protocol.TField("installAppData",
            (byte)12, (short)2);
    private static final org.apache.thrift.protocol.TField JUMP_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("jumpUrlData",
            (byte)12, (short)3);

    /**
     * Built as an EnumMap, so entries iterate in ButtonActionField declaration order. It is then
     * wrapped read-only and passed with the class to FieldMetaData.a, so callers cannot add or
     * remove entries.
     */
    public static final Map<ButtonActionField, FieldMetaData> metaDataMap;
    static {
        Map<ButtonActionField, FieldMetaData> tmpMap = new EnumMap<>(ButtonActionField.class);
        tmpMap.put(ButtonActionField.ADD_FRIEND_DATA, new FieldMetaData("addFriendData", (byte)2,
                new StructMetaData(AddFriendData.class)));
        tmpMap.put(ButtonActionField.INSTALL_APP_DATA, new FieldMetaData("installAppData", (byte)2,
                new StructMetaData(InstallAppData.class)));
        tmpMap.put(ButtonActionField.JUMP_URL_DATA, new FieldMetaData("jumpUrlData", (byte)2,
                new StructMetaData(JumpUrlData.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(
                ButtonAction.class, metaDataMap);
    }

    /**
     * The cast throws ClassCastException for an TFieldIdEnum that is not a ButtonActionField.
     */
    @Override
    protected final org.apache.thrift.protocol.TField a(TFieldIdEnum setField) {
        return getFieldDesc((ButtonActionField)setField);
    }

    @Override
    protected final TFieldIdEnum a(short fieldId) {
        // Unlike fromThriftId, an id other than 1, 2 or 3 throws IllegalArgumentException here
        // instead of yielding null.
        return ButtonActionField.fromThriftIdOrThrow(fieldId);
    }

    @Override
    public int compareTo(Object o) {
        // A non-ButtonAction argument fails this cast with ClassCastException.
        ButtonAction other = (ButtonAction) o;
        // Ordering first uses TBaseHelper.a on the two i() results, and only when that gives 0
        // does it fall back to TBaseHelper.a on the two j() results.
        int lastComparison = TBaseHelper.a((Comparable) i(), (Comparable) other.i());
        return lastComparison == 0 ? TBaseHelper.a(j(), other.j()) : lastComparison;
    }

    @Override
    protected final Object a(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TField field) throws org.apache.thrift.protocol.TProtocolException {
        Object value = null;
        // field.c is looked up as a ButtonActionField id. An id outside 1 to 3 gives null, which
        // sends the whole field to TProtocolUtil.a in the else branch and leaves value null.
        ButtonActionField setField = ButtonActionField.fromThriftId(field.c);
        if (setField != null) {
            switch (setField) {
                case ADD_FRIEND_DATA:
                    // A struct is built only when field.b equals the descriptor's b. On a mismatch
                    // the field goes to TProtocolUtil.a, value stays null, and this method returns
                    // null for the branch.
                    if (field.b == ADD_FRIEND_FIELD_DESC.b) {
                        AddFriendData addFriendData = new AddFriendData();
                        value = addFriendData;
                        addFriendData.a(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                    }
                    break;
                case INSTALL_APP_DATA:
                    if (field.b == INSTALL_APP_FIELD_DESC.b) {
                        InstallAppData installAppData = new InstallAppData();
                        value = installAppData;
                        installAppData.a(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                    }
                    break;
                case JUMP_URL_DATA:
                    if (field.b == JUMP_URL_FIELD_DESC.b) {
                        JumpUrlData jumpUrlData = new JumpUrlData();
                        value = jumpUrlData;
                        jumpUrlData.a(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
                    }
                    break;
                default:
                    // Reachable only if a constant is added to ButtonActionField without a
                    // matching case here, since each of the three existing constants has one.
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }
        } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, field.b);
        }
        return value;
    }

    @Override
    protected final void c(org.apache.thrift.protocol.TProtocol oprot) {
        // If c holds a TFieldIdEnum of another type, the cast throws ClassCastException, and a
        // null c makes the switch throw NullPointerException. Each branch casts b to its own
        // struct class, so b must be of that class.
        switch ((ButtonActionField) c) {
            case ADD_FRIEND_DATA:
                AddFriendData addFriendData = (AddFriendData) b;
                addFriendData.b(oprot);
                return;
            case INSTALL_APP_DATA:
                InstallAppData installAppData = (InstallAppData) b;
                installAppData.b(oprot);
                return;
            case JUMP_URL_DATA:
                JumpUrlData jumpUrlData = (JumpUrlData) b;
                jumpUrlData.b(oprot);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + c);
        }
    }

    @Override
    protected final Object a(org.apache.thrift.protocol.TProtocol iprot, short fieldID) throws org.apache.thrift.protocol.TProtocolException {
        // Given only an id, this reader builds and reads the struct for ids 1 to 3 without the
        // field.b check that the header-based reader makes.
        ButtonActionField setField = ButtonActionField.fromThriftId(fieldID);
        if (setField != null) {
            switch (setField) {
                case ADD_FRIEND_DATA:
                    AddFriendData addFriendData = new AddFriendData();
                    Object value = addFriendData;
                    addFriendData.a(iprot);
                    return value;
                case INSTALL_APP_DATA:
                    InstallAppData installAppData = new InstallAppData();
                    value = installAppData;
                    installAppData.a(iprot);
                    return value;
                case JUMP_URL_DATA:
                    JumpUrlData jumpUrlData = new JumpUrlData();
                    value = jumpUrlData;
                    jumpUrlData.a(iprot);
                    return value;
                default:
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }
        }
        // An unknown id throws TProtocolException here, whereas the header-based reader returns
        // null for it.
        throw new org.apache.thrift.protocol.TProtocolException("Couldn't find a field with field id " + fieldID, (byte) 0);
    }

    @Override
    protected final void d(org.apache.thrift.protocol.TProtocol oprot) {
        // Same dispatch and cast rules as c. Both methods write b through the branch struct's
        // b(oprot).
        switch ((ButtonActionField) c) {
            case ADD_FRIEND_DATA:
                AddFriendData addFriendData = (AddFriendData) b;
                addFriendData.b(oprot);
                return;
            case INSTALL_APP_DATA:
                InstallAppData installAppData = (InstallAppData) b;
                installAppData.b(oprot);
                return;
            case JUMP_URL_DATA:
                JumpUrlData jumpUrlData = (JumpUrlData) b;
                jumpUrlData.b(oprot);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + c);
        }
    }

    private static org.apache.thrift.protocol.TField getFieldDesc(ButtonActionField setField) {
        // A null setField makes this switch throw NullPointerException. The default branch is
        // reachable only through a ButtonActionField constant that has no case here.
        switch (setField) {
            case ADD_FRIEND_DATA:
                return ADD_FRIEND_FIELD_DESC;
            case INSTALL_APP_DATA:
                return INSTALL_APP_FIELD_DESC;
            case JUMP_URL_DATA:
                return JUMP_URL_FIELD_DESC;
            default:
                throw new IllegalArgumentException("Unknown field id " + setField);
        }
    }

    @Override
    protected final org.apache.thrift.protocol.TStruct a() {
        return STRUCT_DESC;
    }

    public final AddFriendData getAddFriendData() {
        // Throws unless i() is ADD_FRIEND_DATA. The message appends getFieldDesc(...).a for the
        // current branch, and getFieldDesc throws NullPointerException when i() returns null.
        if (i() != ButtonActionField.ADD_FRIEND_DATA) {
            throw new RuntimeException(
                    "Cannot get field 'addFriendData' because union is currently set to " +
                            getFieldDesc((ButtonActionField) i()).a);
        } else {
            return (AddFriendData) j();
        }
    }

    public final InstallAppData getInstallAppData() {
        if (i() != ButtonActionField.INSTALL_APP_DATA) {
            throw new RuntimeException(
                    "Cannot get field 'installAppData' because union is currently set to " +
                            getFieldDesc((ButtonActionField) i()).a);
        } else {
            return (InstallAppData) j();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ButtonAction)    {
            return valueEquals((ButtonAction) other);
        } else {
            return false;
        }
    }

    public final boolean valueEquals(ButtonAction other) {
        // Requires the identical i() object and equal j() values. j().equals throws
        // NullPointerException if j() returns null on this side.
        return other != null && i() == other.i() && j().equals(other.j());
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // branch or value.
        return 0;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // Keeps the catch clause below valid when the write path declares no checked exception.
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            // Java serialization goes through a and b over a TIOStreamTransport-wrapped stream. An TException failure
            // surfaces as IOException.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
