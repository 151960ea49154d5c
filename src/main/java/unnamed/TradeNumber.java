/*
 * Reads and writes a trade number in Thrift's field-tagged form, filling and reading fields it
 * inherits from ChargeConfirmInfo, and orders trade numbers by date then code. read takes strings
 * for ids 1 to 7 and a long for id 8, turning the seventh into a new Amount whose value and text
 * are the same string. write emits each non-null string, then the date every time, then the stop
 * marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A trade number as the server sends it (requestTradeNumber, listTradeNumbers): what the user
 * needs to finish a charge at an ATM or a convenience store, so it is read straight into the
 * fields of ChargeConfirmInfo, which the charge screens show. The amount is sent as its decimal
 * text, which is also the text shown.
 */
public class TradeNumber extends ChargeConfirmInfo implements TBase, Comparable {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TradeNumber");
    static final TField CODE_FIELD_DESC = new TField("code", (byte) 11, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField NUMBER_FIELD_DESC = new TField("number", (byte) 11, (short) 3);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 4);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 5);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 6);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 7);
    static final TField DATE_FIELD_DESC = new TField("date", (byte) 10, (short) 8);

    /** Field by field; unknown or mistyped fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            // Only a b of 11 with a c from 1 to 7 is read as a string, and a c of 8 only with a b
            // of 10 as a long; any other pair, such as c 3 with b 10, is skipped, leaving that
            // field as it was.
            if (field.b == 11 && field.c >= 1 && field.c <= 7) {
                String value = iprot.readString();
                switch (field.c) {
                    case 1: code = value; break;
                    case 2: name = value; break;
                    case 3: number = value; break;
                    case 4: title = value; break;
                    case 5: description = value; break;
                    case 6: memo = value; break;
                    // Only a c of 7 reaches here; a string "1500" gives a fresh Amount with value
                    // "1500" and text "1500", replacing any earlier amount.
                    default:
                        amount = new Amount();
                        amount.value = value;
                        amount.text = value;
                }
            } else if (field.c == 8 && field.b == 10) {
                date = iprot.readI64();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        writeString(oprot, CODE_FIELD_DESC, code);
        writeString(oprot, NAME_FIELD_DESC, name);
        writeString(oprot, NUMBER_FIELD_DESC, number);
        writeString(oprot, TITLE_FIELD_DESC, title);
        writeString(oprot, DESCRIPTION_FIELD_DESC, description);
        writeString(oprot, MEMO_FIELD_DESC, memo);
        // Only amount.value goes out, so a text that differs from the value is not sent; a null
        // amount leaves field 7 out entirely.
        writeString(oprot, AMOUNT_FIELD_DESC, amount != null ? amount.value : null);
        // The date is written even when it was never read, in which case it goes out as 0.
        oprot.writeFieldBegin(DATE_FIELD_DESC);
        oprot.writeI64(date);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private static void writeString(TProtocol oprot, TField field, String value) {
        if (value != null) {
            oprot.writeFieldBegin(field);
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    /** By deadline, then by code (a missing code first). */
    @Override
    public int compareTo(Object other) {
        TradeNumber that = (TradeNumber) other;
        if (date != that.date) {
            // Compared rather than subtracted, so far-apart long dates cannot overflow an int
            // result: dates 5 and 9 give -1.
            return date < that.date ? -1 : 1;
        }
        if (code == null || that.code == null) {
            // A null code sorts first: null against "A" gives -1, two nulls give 0; a
            // non-TradeNumber argument fails at the cast above.
            return code == null ? (that.code == null ? 0 : -1) : 1;
        }
        return code.compareTo(that.code);
    }

    @Override
    public String toString() {
        return "TradeNumber(code:" + code + ", date:" + date + ")";
    }
}
