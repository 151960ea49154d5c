/*
 * Argument struct for getServerTime, which carries no fields. Reading and writing still go through
 * the scheme looked up by protocol.u(), and Java serialization goes through TCompactProtocol. The
 * encoded form is therefore only the struct framing. Every instance equals every other, sorts as
 * equal and hashes to 0.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetServerTimeArgs implements Serializable, Cloneable, Comparable, TBase {
   static final TStruct STRUCT_DESC = new TStruct("getServerTime_args");
   public static final Map<GetServerTimeArgsField, FieldMetaData> metaDataMap;
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();


   /**
    * Different classes are ordered by class name, and two GetServerTimeArgs always give 0. A null
    * argument passes the cast and then throws NullPointerException at getClass.
    */
   @Override
   public int compareTo(Object o) {
      GetServerTimeArgs other = (GetServerTimeArgs)o;
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         result = 0;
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
    * Every GetServerTimeArgs equals every other; a null argument or another type gives false.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(o != null && o instanceof GetServerTimeArgs) {
         GetServerTimeArgs other = (GetServerTimeArgs)o;
         if(other != null) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public final void read(TProtocol protocol) throws TProtocolException {
      schemeFactories.get(protocol.u()).getScheme().read(protocol, this);
   }

   /**
    * Always produces the fixed text getServerTime_args().
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("getServerTime_args(");
      builder.append(")");
      return builder.toString();
   }

   /**
    * Empty because there are no fields, but the standard scheme still calls it on both paths.
    */
   public static void validate() {}

   @Override
   public final void write(TProtocol protocol) {
      schemeFactories.get(protocol.u()).getScheme().write(protocol, this);
   }

   static {
      schemeFactories.put(StandardScheme.class, new GetServerTimeArgsStandardSchemeFactory((byte)0));
      schemeFactories.put(TupleScheme.class, new GetServerTimeArgsTupleSchemeFactory((byte)0));
      EnumMap<GetServerTimeArgsField, FieldMetaData> fieldMap = new EnumMap<>(GetServerTimeArgsField.class);
      // The map is empty because GetServerTimeArgsField has no constants, yet it is still
      // registered with FieldMetaData.
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      FieldMetaData.addStructMetaDataMap(GetServerTimeArgs.class, metaDataMap);
   }
}
