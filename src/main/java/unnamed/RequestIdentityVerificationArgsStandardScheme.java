/*
 * Writes and reads a RequestIdentityVerificationArgs as tagged Thrift fields, each value preceded
 * by a header holding its type code and field id. write always emits birthday and the three
 * boolean fields, and emits each string field only when its isSet check passes, then closes with a
 * stop marker. read loops over incoming headers until it sees that stop marker, matches each field
 * by id and expected type code, and stores the value straight into the struct's public fields. The
 * scheme holds no state of its own; everything it touches lives in the struct passed in, which
 * must be a RequestIdentityVerificationArgs because both methods cast to it.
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
 * Field-tagged encoding of RequestIdentityVerificationArgs; unknown or mistyped fields are skipped.
 */
final class RequestIdentityVerificationArgsStandardScheme extends StandardScheme {

    /**
     * Field order on the wire follows the order of the blocks below; the reader matches fields by
     * id, not by position, so reordering here would not break read.
     */
    @Override
    public final void write(TProtocol oprot, TBase base) {
        // Any other TBase passed in fails here with a ClassCastException before anything is
        // written.
        RequestIdentityVerificationArgs struct = (RequestIdentityVerificationArgs) base;
        oprot.writeStructBegin(RequestIdentityVerificationArgs.STRUCT_DESC);
        // Birthday is written unconditionally, so an args object whose birthday was never assigned
        // still sends the primitive's current value, 0 for a fresh long.
        if (true) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.BIRTHDAY_FIELD_DESC);
            oprot.writeI64(struct.birthday);
            oprot.writeFieldEnd();
        }
        // Each string field is guarded by its isSet check; a field that fails it takes no bytes at
        // all, and a reader then leaves its own copy of that field untouched.
        if (struct.isSetJobId()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.JOB_ID_FIELD_DESC);
            oprot.writeString(struct.jobId);
            oprot.writeFieldEnd();
        }
        if (struct.isSetJobName()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.JOB_NAME_FIELD_DESC);
            oprot.writeString(struct.jobName);
            oprot.writeFieldEnd();
        }
        if (struct.isSetFrontPhoto()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.FRONT_PHOTO_FIELD_DESC);
            oprot.writeString(struct.frontPhoto);
            oprot.writeFieldEnd();
        }
        if (struct.isSetBackPhoto()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.BACK_PHOTO_FIELD_DESC);
            oprot.writeString(struct.backPhoto);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPurposeCode()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.PURPOSE_CODE_FIELD_DESC);
            oprot.writeString(struct.purposeCode);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPurposeNote()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.PURPOSE_NOTE_FIELD_DESC);
            oprot.writeString(struct.purposeNote);
            oprot.writeFieldEnd();
        }
        if (struct.isSetFirstName()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.FIRST_NAME_FIELD_DESC);
            oprot.writeString(struct.firstName);
            oprot.writeFieldEnd();
        }
        if (struct.isSetLastName()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.LAST_NAME_FIELD_DESC);
            oprot.writeString(struct.lastName);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPhoneticFirstName()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.PHONETIC_FIRST_NAME_FIELD_DESC);
            oprot.writeString(struct.phoneticFirstName);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPhoneticLastName()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.PHONETIC_LAST_NAME_FIELD_DESC);
            oprot.writeString(struct.phoneticLastName);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPostalCode()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.POSTAL_CODE_FIELD_DESC);
            oprot.writeString(struct.postalCode);
            oprot.writeFieldEnd();
        }
        if (struct.isSetState()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.STATE_FIELD_DESC);
            oprot.writeString(struct.state);
            oprot.writeFieldEnd();
        }
        if (struct.isSetAddress1()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.ADDRESS1_FIELD_DESC);
            oprot.writeString(struct.address1);
            oprot.writeFieldEnd();
        }
        if (struct.isSetAddress2()) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.ADDRESS2_FIELD_DESC);
            oprot.writeString(struct.address2);
            oprot.writeFieldEnd();
        }
        // The three booleans are written unconditionally, like birthday, so a receiver always gets
        // a value for them even if the sender never set one.
        if (true) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.LINE_MONEY_TOS_FIELD_DESC);
            oprot.writeBool(struct.lineMoneyTos);
            oprot.writeFieldEnd();
        }
        if (true) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.IMPORTANT_DISPLAY_FIELD_DESC);
            oprot.writeBool(struct.importantDisplayBaseOnTheSettlementMethod);
            oprot.writeFieldEnd();
        }
        if (true) {
            oprot.writeFieldBegin(RequestIdentityVerificationArgs.LINE_CASH_TOS_FIELD_DESC);
            oprot.writeBool(struct.lineCashTos);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the read loop on the other side; without it a reader would
        // go on parsing whatever bytes follow as further field headers.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        RequestIdentityVerificationArgs struct = (RequestIdentityVerificationArgs) base;
        iprot.readStructBegin();
        while (true) {
            // Each pass reads one field header; b is the Thrift type code and c the field id.
            TField schemeField = iprot.readFieldBegin();
            // Type code 0 is Thrift's STOP, written by writeFieldStop at the end of write, so this
            // is the normal exit.
            if (schemeField.b == 0) {
                break;
            }
            // Fields may arrive in any order and any may be missing; a field that never arrives
            // keeps whatever value the struct already had.
            switch (schemeField.c) {
                // Id 4 is birthday, accepted only with type code 10, Thrift's 64-bit integer.
                case 4:
                    if (schemeField.b == 10) {
                        struct.birthday = iprot.readI64();
                        // A primitive long cannot be null, so presence is recorded in a separate
                        // flag here.
                        struct.setBirthdaySet();
                    } else {
                        // Skipping by the declared type consumes exactly that value, so the next
                        // readFieldBegin lands on the next header. For example, id 4 arriving as a
                        // string is read past and birthday stays as it was.
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                // Ids 5 through 18 are the string fields, each accepted only with type code 11,
                // Thrift's string; none of them needs a separate set flag.
                case 5:
                    if (schemeField.b == 11) {
                        struct.jobId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if (schemeField.b == 11) {
                        struct.jobName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 7:
                    if (schemeField.b == 11) {
                        struct.frontPhoto = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 8:
                    if (schemeField.b == 11) {
                        struct.backPhoto = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 9:
                    if (schemeField.b == 11) {
                        struct.purposeCode = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 10:
                    if (schemeField.b == 11) {
                        struct.purposeNote = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 11:
                    if (schemeField.b == 11) {
                        struct.firstName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 12:
                    if (schemeField.b == 11) {
                        struct.lastName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 13:
                    if (schemeField.b == 11) {
                        struct.phoneticFirstName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 14:
                    if (schemeField.b == 11) {
                        struct.phoneticLastName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 15:
                    if (schemeField.b == 11) {
                        struct.postalCode = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 16:
                    if (schemeField.b == 11) {
                        struct.state = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 17:
                    if (schemeField.b == 11) {
                        struct.address1 = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 18:
                    if (schemeField.b == 11) {
                        struct.address2 = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                // Ids 19 through 21 are the booleans, each accepted only with type code 2,
                // Thrift's bool.
                case 19:
                    if (schemeField.b == 2) {
                        struct.lineMoneyTos = iprot.readBool();
                        // As with birthday, the boolean's presence is kept in a flag because the
                        // primitive itself cannot show absence.
                        struct.setLineMoneyTosSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 20:
                    if (schemeField.b == 2) {
                        struct.importantDisplayBaseOnTheSettlementMethod = iprot.readBool();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 21:
                    if (schemeField.b == 2) {
                        struct.lineCashTos = iprot.readBool();
                        struct.setLineCashTosSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                // An id not listed above is consumed by its type and dropped, so a message from a
                // sender that knows more fields still parses.
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            // readFieldEnd is called after every field, whether it was stored or skipped, keeping
            // the protocol's field nesting balanced.
            iprot.readFieldEnd();
        }
        // Reached only after a STOP header; no required-field check runs afterwards.
        iprot.readStructEnd();
    }
}
