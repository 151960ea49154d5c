/*
 * Carries the outcome of getRoom: a ChatRoom2 success value and a ServiceException stored in error
 * but named e on the wire. Each is treated as unset when null. A scheme is chosen from
 * schemeFactories by protocol.u(), and Java serialization goes through TCompactProtocol. compareTo
 * and equals both look at success first and error second. Nothing in the class stops both fields
 * from being set at once.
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

public class GetRoomResult implements Serializable, Cloneable, Comparable, TBase {
   static final TStruct STRUCT_DESC = new TStruct("getRoom_result");
   /**
    * Ids 0 and 1 and type code 12 are the same values GetRoomResultStandardScheme.read checks
    * before building each nested object.
    */
   static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
   static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
   /**
    * Sent under the name e with id 1; null means unset.
    */
   public ServiceException error;
   /**
    * Null means unset; validate checks it only when it is non-null.
    */
   public ChatRoom2 success;
   public static final Map<GetRoomResultField, FieldMetaData> metaDataMap;
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();


   /**
    * A null argument throws NullPointerException at getClass, and a non-GetRoomResult throws
    * ClassCastException at the cast. For example, if this has success set and other does not, true
    * against false gives 1 and error is never looked at.
    */
   @Override
   public int compareTo(Object o) {
      GetRoomResult other = (GetRoomResult)o;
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

            // Reached only when the success fields tie, either because neither is set or because
            // their values compared equal.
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

   /**
    * Any TException from read surfaces to ObjectInputStream as an IOException.
    */
   private void readObject(ObjectInputStream stream) throws IOException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      } catch (TException e) {
         throw new IOException();
      }
   }

   /**
    * Mirrors readObject, so Java serialization carries only success and e.
    */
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
    * Each field pair must be both null or both equal by equals. For example, the same success on
    * both sides but error set on only one side gives false. A null argument or another type gives
    * false.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(o != null && o instanceof GetRoomResult) {
         GetRoomResult other = (GetRoomResult)o;
         if(other != null) {
            boolean thisSuccess = this.isSetSuccess();
            boolean otherSuccess = other.isSetSuccess();
            if(thisSuccess || otherSuccess) {
               if(thisSuccess && otherSuccess) {
                  if(!this.success.equals(other.success)) {
                     result = false;
                     return result;
                  }
               } else {
                  result = false;
                  return result;
               }
            }

            boolean thisError = this.isSetError();
            boolean otherError = other.isSetError();
            if(thisError || otherError) {
               if(thisError && otherError) {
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

   /**
    * Only a null check; the content of the ServiceException is never examined.
    */
   public final boolean isSetError() {
      boolean isSet;
      if(this.error != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean isSetSuccess() {
      boolean isSet;
      if(this.success != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   @Override
   public final void read(TProtocol protocol) throws TProtocolException {
      schemeFactories.get(protocol.u()).getScheme().read(protocol, this);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("getRoom_result(")).append("success:");
      if(this.success == null) {
         builder.append("null");
      } else {
         builder.append(this.success);
      }

      builder.append(", ").append("e:");
      if(this.error == null) {
         builder.append("null");
      } else {
         builder.append(this.error);
      }

      return builder.append(")").toString();
   }

   /**
    * Calls ChatRoom2.validate only when success is present, and never checks error. The standard
    * scheme calls this after reading and before writing.
    */
   public final void validate() {
      if(this.success != null) {
         ChatRoom2.validate();
      }

   }

   @Override
   public final void write(TProtocol protocol) {
      schemeFactories.get(protocol.u()).getScheme().write(protocol, this);
   }

   static {
      schemeFactories.put(StandardScheme.class, new GetRoomResultStandardSchemeFactory((byte)0));
      schemeFactories.put(TupleScheme.class, new GetRoomResultTupleSchemeFactory((byte)0));
      // An EnumMap keeps the metadata in the enum's declaration order, so success comes before e.
      EnumMap<GetRoomResultField, FieldMetaData> fieldMap = new EnumMap<>(GetRoomResultField.class);
      fieldMap.put(GetRoomResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(ChatRoom2.class)));
      fieldMap.put(GetRoomResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      FieldMetaData.addStructMetaDataMap(GetRoomResult.class, metaDataMap);
   }
}
