/*
 * Holds the argument struct for the getBalance call, whose single field is a nested request struct
 * with field id 1. Encoding is handed, through a registry keyed by scheme class, to either a
 * standard or a tuple scheme. Java serialization goes through the same path using the compact
 * protocol. Ordering, equality and text output all treat an unset (null) request as a distinct
 * state.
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

public class GetBalanceArgs implements Serializable, Cloneable, Comparable, TBase {
   static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getBalance_args");
   static final org.apache.thrift.protocol.TField REQUEST_FIELD_DESC = new org.apache.thrift.protocol.TField("request", (byte)12, (short)1);
   /**
    * Maps each scheme class to its factory. The static block fills it before any read or write can
    * run.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public Request request;
   public static final Map<GetBalanceArgsField, FieldMetaData> metaDataMap;

   static {
      schemes.put(StandardScheme.class, new GetBalanceArgsStandardSchemeFactory((byte)0));
      schemes.put(TupleScheme.class, new GetBalanceArgsTupleSchemeFactory((byte)0));
      EnumMap fieldMetaData = new EnumMap(GetBalanceArgsField.class);
      fieldMetaData.put(GetBalanceArgsField.REQUEST, new FieldMetaData("request", (byte)3, new StructMetaData(Request.class)));
      metaDataMap = Collections.unmodifiableMap(fieldMetaData);
      // Publishes the read-only field metadata globally under this class.
      FieldMetaData.addStructMetaDataMap(GetBalanceArgs.class, metaDataMap);
   }

   public int compareTo(Object object) {
      GetBalanceArgs other = (GetBalanceArgs)object;
      int result;
      // Objects of different classes are ordered by class name before any field is looked at.
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Presence is compared first, so an unset request sorts before a set one: false compared
         // to true gives -1.
         result = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
         if(result == 0) {
            if(this.isSetRequest()) {
               result = TBaseHelper.compareTo(this.request, other.request);
               if(result != 0) {
                  return result;
               }
            }

            result = 0;
         }
      }

      return result;
   }

   public final boolean isSetRequest() {
      return this.request != null;
   }

   public boolean equals(Object object) {
      boolean result = false;
      if(object != null && object instanceof GetBalanceArgs) {
         GetBalanceArgs other = (GetBalanceArgs)object;
         if(other != null) {
            boolean thisSet = this.isSetRequest();
            boolean otherSet = other.isSetRequest();
            // Two unset requests count as equal, while a set request and an unset one never do.
            if(!thisSet && !otherSet || thisSet && otherSet && this.request.equals(other.request)) {
               result = true;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Looks up the factory for the protocol's scheme class and lets a new scheme fill in this
    * object.
    */
   public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
      ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
   }

   public final void write(org.apache.thrift.protocol.TProtocol protocol) {
      ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
   }

   public String toString() {
      // Renders, for example, getBalance_args(request:null) when no request is set.
      StringBuilder builder = new StringBuilder("getBalance_args(");
      builder.append("request:");
      if(this.request == null) {
         builder.append("null");
      } else {
         builder.append(this.request);
      }

      builder.append(")");
      return builder.toString();
   }

   public final void validate() {
      if(this.request != null) {
         Request.validate();
      }

   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // keeps the TException handler reachable for the compiler
         if(false) {
            throw (TException)null;
         }

         // Java serialization writes this object's Thrift compact encoding into the stream instead
         // of its fields directly.
         this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
      } catch (TException ex) {
         throw new IOException();
      }
   }

   private void readObject(ObjectInputStream in) throws IOException {
      try {
         // Reading mirrors writeObject, so both must use the same protocol.
         this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
      } catch (TException ex) {
         throw new IOException();
      }
   }
}
