/*
 * Carries the getServerTime outcome. success is a primitive long and cannot be null, so its
 * presence is kept in bit 0 of __isset_bitfield. isSetSuccess reads that bit and setSuccessIsSet
 * sets it, while error counts as present whenever it is non-null. compareTo uses both presence
 * tests, but equals compares success by value alone. read and write dispatch through
 * schemeFactories keyed by protocol.u().
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

/**
 * Result struct for getServerTime. Success (id 0) is TCompactProtocol long, and e (id 1) is a ServiceException.
 */
public class GetServerTimeResult implements Serializable, Cloneable, Comparable, TBase {
   static final TStruct STRUCT_DESC = new TStruct("getServerTime_result");
   static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)10, (short)0);
   static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
   public ServiceException error;
   public long success;
   /**
    * Bit 0 records whether success holds a real value, so a success of 0 with the bit clear counts
    * as unset.
    */
   private byte __isset_bitfield = 0;
   public static final Map<GetServerTimeResultField, FieldMetaData> metaDataMap;
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();


   /**
    * For example, if this has the success bit set and other does not, true against false gives 1
    * before any value is compared. A null argument throws at getClass.
    */
   @Override
   public int compareTo(Object o) {
      GetServerTimeResult other = (GetServerTimeResult)o;
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         boolean successSet = this.isSetSuccess();
         result = Boolean.valueOf(successSet).compareTo(Boolean.valueOf(other.isSetSuccess()));
         if(result == 0) {
            int fieldResult;
            if(this.isSetSuccess()) {
               fieldResult = TBaseHelper.compareTo(this.success, other.success);
               result = fieldResult;
               if(fieldResult != 0) {
                  return result;
               }
            }

            boolean errorSet = this.isSetError();
            result = Boolean.valueOf(errorSet).compareTo(Boolean.valueOf(other.isSetError()));
            if(result == 0) {
               if(this.isSetError()) {
                  fieldResult = TBaseHelper.compareTo(this.error, other.error);
                  result = fieldResult;
                  if(fieldResult != 0) {
                     return result;
                  }
               }
            }
         }
      }

      return result;
   }

   private void readObject(ObjectInputStream stream) throws IOException {
      try {
         // Field initializers do not run during Java deserialization, so the flag byte is cleared
         // explicitly before the stream fills the fields.
         this.__isset_bitfield = (byte)0;
         TCompactProtocol protocol = new TCompactProtocol(new TIOStreamTransport(stream), (byte)0);
         this.read(protocol);
      } catch (TException e) {
         throw new IOException();
      }
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         // keeps the TException handler reachable for the compiler
         if(false) {
            throw (TException)null;
         }
         this.write(new TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      } catch (TException e) {
         throw new IOException();
      }
   }

   /**
    * success is compared as a raw long without checking the isset bit, so an unset 0 equals a set
    * 0. error must be null on both sides or equal by equals. A null argument or another type gives
    * false.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(o != null && o instanceof GetServerTimeResult) {
         GetServerTimeResult other = (GetServerTimeResult)o;
         if(other != null) {
            long thisSuccess = this.success;
            long otherSuccess = other.success;
            if(thisSuccess == otherSuccess) {
               result = this.isSetError();
               boolean otherError = other.isSetError();
               if(result || otherError) {
                  if(result && otherError) {
                     if(!this.error.equals(other.error)) {
                        result = false;
                        return result;
                     }
                  } else {
                     result = false;
                     return result;
                  }
               }

               result = true;
               return result;
            }
         }
      }

      result = false;
      return result;
   }

   /**
    * Returns the constant 0 for every instance, which keeps it consistent with equals.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   public final boolean isSetError() {
      boolean isSet;
      if(this.error != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   /**
    * success is primitive, so presence comes from the bit at position 0 rather than from a null
    * check.
    */
   public final boolean isSetSuccess() {
      return EncodingUtils2.testBit(this.__isset_bitfield, 0);
   }

   /**
    * ORs in 1, the position-0 bit that isSetSuccess tests; for example, a flag byte of 0 becomes
    * 1. Assigning success directly does not set this bit, so isSetSuccess and compareTo will not
    * see the value unless this is also called.
    */
   public final void setSuccessIsSet() {
      this.__isset_bitfield |= 1;
   }

   @Override
   public final void read(TProtocol protocol) throws TProtocolException {
      schemeFactories.get(protocol.u()).getScheme().read(protocol, this);
   }

   /**
    * Prints success even when it is unset, so a fresh instance shows
    * getServerTime_result(success:0, e:null).
    */
   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("getServerTime_result(")).append("success:");
      long successValue = this.success;
      builder.append(successValue);
      builder.append(", ").append("e:");
      if(this.error == null) {
         builder.append("null");
      } else {
         builder.append(this.error);
      }

      builder.append(")");
      return builder.toString();
   }

   /**
    * Empty, so nothing is checked for either field.
    */
   public static void validate() {}

   @Override
   public final void write(TProtocol protocol) {
      schemeFactories.get(protocol.u()).getScheme().write(protocol, this);
   }

   static {
      schemeFactories.put(StandardScheme.class, new GetServerTimeResultStandardSchemeFactory((byte)0));
      schemeFactories.put(TupleScheme.class, new GetServerTimeResultTupleSchemeFactory((byte)0));
      EnumMap<GetServerTimeResultField, FieldMetaData> fieldMap = new EnumMap<>(GetServerTimeResultField.class);
      // The success metadata carries the typedef name Timestamp alongside type code 10.
      fieldMap.put(GetServerTimeResultField.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)10, "Timestamp")));
      fieldMap.put(GetServerTimeResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      FieldMetaData.addStructMetaDataMap(GetServerTimeResult.class, metaDataMap);
   }
}
