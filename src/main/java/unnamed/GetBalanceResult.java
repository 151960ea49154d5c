/*
 * Holds the reply of the getBalance call: a balance under field id 0 or an error-info struct under
 * field id 1. Encoding goes through a registry that picks a standard or a tuple scheme by the
 * protocol's scheme class, and Java serialization reuses this path through the compact protocol.
 * compareTo, equals and toString look at success before the error and treat null as unset.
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

public class GetBalanceResult implements Serializable, Cloneable, Comparable, TBase {
   static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getBalance_result");
   /**
    * Id 0 carries the normal return value and is kept apart from the error's id 1.
    */
   static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)12, (short)0);
   static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
   /**
    * The static block fills this with one factory per supported scheme class, and read and write
    * look up their scheme here.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public Balance success;
   public ErrorInfo exception;
   public static final Map<GetBalanceResultField, FieldMetaData> metaDataMap;

   static {
      schemes.put(StandardScheme.class, new GetBalanceResultStandardSchemeFactory((byte)0));
      schemes.put(TupleScheme.class, new GetBalanceResultTupleSchemeFactory((byte)0));
      EnumMap fieldMetaData = new EnumMap(GetBalanceResultField.class);
      fieldMetaData.put(GetBalanceResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(Balance.class)));
      // The error field's metadata records only a struct type code, not the struct's class.
      fieldMetaData.put(GetBalanceResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
      metaDataMap = Collections.unmodifiableMap(fieldMetaData);
      FieldMetaData.addStructMetaDataMap(GetBalanceResult.class, metaDataMap);
   }

   public int compareTo(Object object) {
      GetBalanceResult other = (GetBalanceResult)object;
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Compares the presence of success first, then its value, then the presence and value of
         // the error, and the first nonzero result decides. So a result holding a balance sorts
         // after one without, since true compared to false gives 1.
         result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         if(result == 0) {
            if(this.isSetSuccess()) {
               result = TBaseHelper.compareTo(this.success, other.success);
               if(result != 0) {
                  return result;
               }
            }

            result = Boolean.valueOf(this.isSetException()).compareTo(Boolean.valueOf(other.isSetException()));
            if(result == 0) {
               if(this.isSetException()) {
                  result = TBaseHelper.compareTo(this.exception, other.exception);
                  if(result != 0) {
                     return result;
                  }
               }

               result = 0;
            }
         }
      }

      return result;
   }

   public final boolean isSetSuccess() {
      return this.success != null;
   }

   public final boolean isSetException() {
      return this.exception != null;
   }

   public boolean equals(Object object) {
      boolean result = false;
      if(object != null && object instanceof GetBalanceResult) {
         GetBalanceResult other = (GetBalanceResult)object;
         if(other != null) {
            boolean thisSet = this.isSetSuccess();
            boolean otherSet = other.isSetSuccess();
            // Each field must be unset on both sides, or set on both sides and equal. The error is
            // checked only when success matched.
            if(!thisSet && !otherSet || thisSet && otherSet && this.success.isEqual(other.success)) {
               thisSet = this.isSetException();
               otherSet = other.isSetException();
               if(!thisSet && !otherSet || thisSet && otherSet && this.exception.isEqual(other.exception)) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Hands this object to a new scheme from the factory registered for the protocol's scheme
    * class.
    */
   public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
      ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
   }

   public final void write(org.apache.thrift.protocol.TProtocol protocol) {
      ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
   }

   public String toString() {
      // Gives, for example, getBalance_result(success:null, e:null) when neither field is set.
      StringBuilder builder = new StringBuilder("getBalance_result(");
      builder.append("success:");
      if(this.success == null) {
         builder.append("null");
      } else {
         builder.append(this.success);
      }

      builder.append(", ");
      builder.append("e:");
      if(this.exception == null) {
         builder.append("null");
      } else {
         builder.append(this.exception);
      }

      builder.append(")");
      return builder.toString();
   }

   /**
    * Only the balance is validated here, not the error struct.
    */
   public final void validate() {
      if(this.success != null) {
         this.success.validate();
      }

   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // keeps the TException handler reachable for the compiler
         if(false) {
            throw (TException)null;
         }

         // Serialization stores this object's Thrift compact encoding in the stream, and any
         // Thrift failure surfaces as an IOException.
         this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
      } catch (TException ex) {
         throw new IOException();
      }
   }

   private void readObject(ObjectInputStream in) throws IOException {
      try {
         // Must read with the same protocol that writeObject used.
         this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
      } catch (TException ex) {
         throw new IOException();
      }
   }
}
