/*
 * Holds the single roomId string argument of the getRoom call and moves it through Thrift
 * protocols. Both read and write look up a SchemeFactory in schemeFactories using the value of
 * protocol.u() as the key. If that key is neither StandardScheme.class nor TupleScheme.class, get
 * returns null and the call throws NullPointerException. Java serialization uses the same path by
 * wrapping the object stream in a TCompactProtocol. A null roomId counts as unset, and that one
 * test drives equals, compareTo, toString and whether the schemes emit the field.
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

public class GetRoomArgs implements Serializable, Cloneable, Comparable, TBase {
   static final TStruct STRUCT_DESC = new TStruct("getRoom_args");
   /**
    * Id 2 and type code 11 are the same pair that GetRoomArgsStandardScheme.read accepts for
    * roomId, and the same id that GetRoomArgsField gives ROOM_ID.
    */
   static final TField ROOM_ID_FIELD_DESC = new TField("roomId", (byte)11, (short)2);
   /**
    * Public and mutable; null means unset, and both schemes assign it directly while decoding.
    */
   public String roomId;
   /**
    * Assigned once in the static block, wrapped unmodifiable, and registered with FieldMetaData
    * under this class.
    */
   public static final Map<GetRoomArgsField, FieldMetaData> metaDataMap;
   /**
    * Filled in the static block, so it is ready before any instance can call read or write; the
    * keys are the two scheme base classes.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();


   /**
    * Different classes are ordered by class name. Within this class an unset roomId sorts before a
    * set one, then set values compare by roomId. A null argument throws from getClass, and TCompactProtocol
    * foreign one throws from the cast.
    */
   @Override
   public int compareTo(Object o) {
      GetRoomArgs other = (GetRoomArgs)o;
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         boolean isSet = this.isSetRoomId();
         result = Boolean.valueOf(isSet).compareTo(Boolean.valueOf(other.isSetRoomId()));
         if(result == 0) {
            result = 0;
            // The presence flags tied, so a true isSetRoomId here means both roomIds are non-null
            // before their values are compared.
            if(this.isSetRoomId()) {
               int fieldResult = TBaseHelper.compareTo(this.roomId, other.roomId);
               result = fieldResult;
               if(fieldResult != 0) {
                  return result;
               }
            }
         }
      }

      return result;
   }

   /**
    * Java deserialization hook: decodes the Thrift fields from the object stream, and any
    * TException from read surfaces to ObjectInputStream as an IOException.
    */
   private void readObject(ObjectInputStream stream) throws IOException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      } catch (TException e) {
         throw new IOException();
      }
   }

   /**
    * Mirrors readObject, so a round trip through ObjectOutputStream and ObjectInputStream carries
    * only roomId.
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
    * Equal when both roomIds are null or both are equal strings. For example, "a" against null
    * gives false and null against null gives true. A null argument or any non-GetRoomArgs argument
    * gives false.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(o != null && o instanceof GetRoomArgs) {
         GetRoomArgs other = (GetRoomArgs)o;
         if(other != null) {
            boolean thisSet = this.isSetRoomId();
            boolean otherSet = other.isSetRoomId();
            if(thisSet || otherSet) {
               if(thisSet && otherSet) {
                  if(!this.roomId.equals(other.roomId)) {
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
    * Returns the constant 0 for every instance, which stays consistent with equals whatever roomId
    * holds.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   /**
    * The only presence test is a non-null check, so an empty string still counts as set.
    */
   public final boolean isSetRoomId() {
      boolean isSet;
      if(this.roomId != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   @Override
   public final void read(TProtocol protocol) throws TProtocolException {
      // The factory builds a fresh scheme object on every call, so schemes keep no state between
      // reads.
      schemeFactories.get(protocol.u()).getScheme().read(protocol, this);
   }

   /**
    * Prints the literal text null for an unset roomId, giving getRoom_args(roomId:null).
    */
   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("getRoom_args(")).append("roomId:");
      if(this.roomId == null) {
         builder.append("null");
      } else {
         builder.append(this.roomId);
      }

      return builder.append(")").toString();
   }

   /**
    * There are no required fields to check, but the standard scheme still calls this on both its
    * read and write paths.
    */
   public static void validate() {}

   @Override
   public final void write(TProtocol protocol) {
      schemeFactories.get(protocol.u()).getScheme().write(protocol, this);
   }

   static {
      schemeFactories.put(StandardScheme.class, new GetRoomArgsStandardSchemeFactory((byte)0));
      schemeFactories.put(TupleScheme.class, new GetRoomArgsTupleSchemeFactory((byte)0));
      // The EnumMap is keyed by GetRoomArgsField, so metaDataMap has exactly one entry, for
      // ROOM_ID.
      EnumMap<GetRoomArgsField, FieldMetaData> fieldMap = new EnumMap<>(GetRoomArgsField.class);
      fieldMap.put(GetRoomArgsField.ROOM_ID, new FieldMetaData("roomId", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      FieldMetaData.addStructMetaDataMap(GetRoomArgs.class, metaDataMap);
   }
}
