/*
 * Models a two-field Thrift struct: a set of ContentType values (id 1) and an E2EEPublicKey (id
 * 2), where a null field means the field is absent. Reading and writing go through a and b. Each
 * looks up a scheme factory in SCHEME_BY_CLASS, which the static block fills with the standard and
 * tuple schemes, so the encoding follows the protocol passed in. Java serialization uses the same
 * path by wrapping the object streams in a compact protocol. Equality and ordering compare
 * presence first and then value, field by field in id order.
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
import java.util.Set;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class E2EENegotiationResult implements Serializable, Cloneable, Comparable, TBase {
   static final TStruct STRUCT_DESC = new TStruct("E2EENegotiationResult");
   /**
    * Each descriptor carries a wire name, type code and field id, and the standard scheme writes
    * it before the matching field. The id and type code here must agree with the case labels and
    * type checks in that scheme's reader.
    */
   static final TField ALLOWED_TYPES_FIELD_DESC = new TField("allowedTypes", (byte)14, (short)1);
   static final TField PUBLIC_KEY_FIELD_DESC = new TField("publicKey", (byte)12, (short)2);
   /**
    * Keyed by scheme class. If a protocol's scheme class has no entry, get returns null and the a
    * or b call throws NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_BY_CLASS = new HashMap();
   /**
    * Set once in the static block, with one entry per E2EENegotiationResultField constant, and
    * unmodifiable after that.
    */
   public static final Map<E2EENegotiationResultField, FieldMetaData> metaDataMap;
   /**
    * Null means absent: the isSet methods, isEqualTo, compareTo and both writers test for null
    * rather than a separate flag.
    */
   public Set<ContentType> allowedTypes;
   public E2EEPublicKey publicKey;

   @Override
   public int compareTo(Object o) {
      // The cast is unchecked, so a foreign argument throws ClassCastException. A subclass passes
      // the cast and is then ordered by class name.
      E2EENegotiationResult other = (E2EENegotiationResult)o;
      int lastComparison;
      if(!this.getClass().equals(other.getClass())) {
         lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
         return lastComparison;
      } else {
         // Presence is compared before value. An unset field against a set one gives
         // false.compareTo(true) = -1, so instances lacking allowedTypes sort first.
         lastComparison = Boolean.valueOf(this.isSetAllowedTypes()).compareTo(Boolean.valueOf(other.isSetAllowedTypes()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            // Values are compared only when both sides have the field, which the equal presence
            // result above guarantees.
            if(this.isSetAllowedTypes() && (lastComparison = TBaseHelper.a(this.allowedTypes, other.allowedTypes)) != 0) {
               return lastComparison;
            } else {
               lastComparison = Boolean.valueOf(this.isSetPublicKey()).compareTo(Boolean.valueOf(other.isSetPublicKey()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetPublicKey() && (lastComparison = TBaseHelper.a(this.publicKey, other.publicKey)) != 0) {
                     return lastComparison;
                  }

                  // Reached when both fields match in presence and, where present, in value.
                  return 0;
               }
            }
         }
      }
   }

   public final boolean isSetAllowedTypes() {
      return this.allowedTypes != null;
   }

   public final boolean isSetPublicKey() {
      return this.publicKey != null;
   }

   @Override
   public boolean equals(Object that) {
      // instanceof already rejects null, and subclass instances are also passed on to isEqualTo.
      return that != null && that instanceof E2EENegotiationResult?this.isEqualTo((E2EENegotiationResult)that):false;
   }

   public final boolean isEqualTo(E2EENegotiationResult that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_allowedTypes = this.isSetAllowedTypes();
         boolean that_present_allowedTypes = that.isSetAllowedTypes();
         // Two absent fields count as equal; exactly one present makes the objects unequal.
         if(this_present_allowedTypes || that_present_allowedTypes) {
            if(!this_present_allowedTypes || !that_present_allowedTypes) {
               return false;
            }

            // Set equality ignores iteration order, so two sets holding the same constants match.
            if(!this.allowedTypes.equals(that.allowedTypes)) {
               return false;
            }
         }

         boolean this_present_publicKey = this.isSetPublicKey();
         boolean that_present_publicKey = that.isSetPublicKey();
         if(this_present_publicKey || that_present_publicKey) {
            if(!this_present_publicKey || !that_present_publicKey) {
               return false;
            }

            // Uses the key's own field-wise isEqualTo rather than equals.
            if(!this.publicKey.isEqualTo(that.publicKey)) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      return 0;
   }

   // Reads this struct with the scheme registered for the protocol's scheme class.
   @Override
   public final void a(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
      ((SchemeFactory)SCHEME_BY_CLASS.get(iprot.u())).getScheme().b(iprot, this);
   }

   // Writes this struct with the scheme registered for the protocol's scheme class.
   @Override
   public final void b(TProtocol oprot) {
      ((SchemeFactory)SCHEME_BY_CLASS.get(oprot.u())).getScheme().a(oprot, this);
   }

   @Override
   public String toString() {
      // An empty instance prints E2EENegotiationResult(allowedTypes:null, publicKey:null).
      StringBuilder sb = new StringBuilder("E2EENegotiationResult(");
      sb.append("allowedTypes:");
      if(this.allowedTypes == null) {
         sb.append("null");
      } else {
         sb.append(this.allowedTypes);
      }

      sb.append(", ");
      sb.append("publicKey:");
      if(this.publicKey == null) {
         sb.append("null");
      } else {
         sb.append(this.publicKey);
      }

      sb.append(")");
      return sb.toString();
   }

   public final void validate() {
      // Key validation runs only when a key is present.
      if(this.publicKey != null) {
         E2EEPublicKey.validate();
      }

   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // Never runs; declares TException for the catch clause below.
         if(false) {
            throw (TException)null;
         }
         // Java serialization is handed to Thrift: the object stream is wrapped in a compact
         // protocol and the struct writes itself with b. Any TException surfaces as an
         // IOException.
         this.b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
      } catch (TException e) {
         throw new IOException();
      }
   }

   private void readObject(ObjectInputStream in) throws IOException {
      try {
         // Mirrors writeObject, filling this instance's fields from a compact protocol over the
         // input stream.
         this.a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
      } catch (TException e) {
         throw new IOException();
      }
   }

   static {
      // Both factories are registered when the class loads, so every later a or b call finds them.
      SCHEME_BY_CLASS.put(StandardScheme.class, new E2EENegotiationResultStandardSchemeFactory((byte)0));
      SCHEME_BY_CLASS.put(TupleScheme.class, new E2EENegotiationResultTupleSchemeFactory((byte)0));
      EnumMap tmpMap = new EnumMap(E2EENegotiationResultField.class);
      tmpMap.put(E2EENegotiationResultField.ALLOWED_TYPES, new FieldMetaData("allowedTypes", (byte)3, new SetMetaData(new EnumMetaData(ContentType.class))));
      tmpMap.put(E2EENegotiationResultField.PUBLIC_KEY, new FieldMetaData("publicKey", (byte)3, new StructMetaData(E2EEPublicKey.class)));
      // Wrapped so callers cannot change the metadata once it is published.
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.a(E2EENegotiationResult.class, metaDataMap);
   }
}
