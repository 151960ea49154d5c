/*
 * Holds a country's payment settings and moves them through Thrift: a map of tos entries, several
 * text fields and a list of payment URL prefixes. read and write look up the protocol's scheme
 * class in SCHEME_FACTORIES and hand the work to the scheme that factory returns, so the encoding
 * itself lives in those scheme classes. For every field, present means non-null, and this rule
 * drives compareTo, isEqualTo and the isSet methods alike. Java serialization goes through the
 * same write and read by wrapping the object streams in a compact Thrift protocol. The static
 * block registers the two schemes and publishes field metadata.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TCompactProtocol;

public class PaymentCountrySettingUrlInfo implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Names the struct for protocols that write struct headers.
   */
  static final TStruct STRUCT_DESC = new TStruct("PaymentCountrySettingUrlInfo");
  /**
   * Wire types are Thrift's: 13 is TCompactProtocol map, 11 is a string and 15 is a list.
   */
  static final TField TOS_FIELD_DESC = new TField("tos", (byte)13, (short)1);
  /**
   * Each descriptor carries a field's name, wire type and id. Ids 1 to 7 run in the same order
   * that the comparison, equality and string methods walk the fields.
   */
  static final TField BASIC_POLICY_ON_ANTI_SOCIAL_FORCES_FIELD_DESC = new TField("basicPolicyOnAntiSocialForces", (byte)11, (short)2);
  static final TField ERROR_FIELD_DESC = new TField("error", (byte)11, (short)3);
  static final TField CONVENIENCE_STORE_CHARGING_HELP_FIELD_DESC = new TField("convenienceStoreChargingHelp", (byte)11, (short)4);
  static final TField ATM_CHARGING_HELP_FIELD_DESC = new TField("atmChargingHelp", (byte)11, (short)5);
  static final TField LINE_PAY_HELP_FIELD_DESC = new TField("linePayHelp", (byte)11, (short)6);
  static final TField PAYMENT_URL_PREFIXES_FIELD_DESC = new TField("paymentUrlPrefixes", (byte)15, (short)7);
  /**
   * Keyed by scheme class. Only the two entries added in the static block exist, so a protocol
   * reporting any other scheme class finds no factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
  public Map<TosKey, TosValue> tos;
  public String basicPolicyOnAntiSocialForces;
  public String error;
  public String convenienceStoreChargingHelp;
  public String atmChargingHelp;
  public String linePayHelp;
  /**
   * Starts as an empty list, so a newly constructed instance reports this field as set while the
   * other fields start null and unset. Deserialization does not run this initializer.
   */
  public List<String> paymentUrlPrefixes = new ArrayList<>();
  /**
   * A read-only view of per-field metadata, filled and registered with FieldMetaData in the static
   * block.
   */
  public static final Map<PaymentCountrySettingUrlInfoField, FieldMetaData> METADATA_MAP;

  /**
   * Orders first by class name when the runtime classes differ, then field by field in id order.
   * For each field presence is compared first, then value, and the first non-zero result is
   * returned.
   */
  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException for an argument of any unrelated type, so the class-name
    // branch is reached only when a subclass is involved.
    PaymentCountrySettingUrlInfo typedOther = (PaymentCountrySettingUrlInfo)other;
    int lastComparison;
    if(!this.getClass().equals(typedOther.getClass())) {
      return this.getClass().getName().compareTo(typedOther.getClass().getName());
    } else {
      // Boolean ordering puts false before true, so an unset field sorts before a set one. With
      // tos set here and absent in the other, the result is 1.
      lastComparison = Boolean.valueOf(this.isSetTos()).compareTo(Boolean.valueOf(typedOther.isSetTos()));
      if(lastComparison == 0) {
        if(this.isSetTos()) {
          // TBaseHelper.compareTo handles the map, string and list cases. Its result is returned
          // only when non-zero; otherwise the next field decides.
          lastComparison = TBaseHelper.compareTo(this.tos, typedOther.tos);
          if(lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetBasicPolicyOnAntiSocialForces()).compareTo(Boolean.valueOf(typedOther.isSetBasicPolicyOnAntiSocialForces()));
        if(lastComparison == 0) {
          if(this.isSetBasicPolicyOnAntiSocialForces()) {
            lastComparison = TBaseHelper.compareTo(this.basicPolicyOnAntiSocialForces, typedOther.basicPolicyOnAntiSocialForces);
            if(lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
          if(lastComparison == 0) {
            if(this.isSetError()) {
              lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
              if(lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetConvenienceStoreChargingHelp()).compareTo(Boolean.valueOf(typedOther.isSetConvenienceStoreChargingHelp()));
            if(lastComparison == 0) {
              if(this.isSetConvenienceStoreChargingHelp()) {
                lastComparison = TBaseHelper.compareTo(this.convenienceStoreChargingHelp, typedOther.convenienceStoreChargingHelp);
                if(lastComparison != 0) {
                  return lastComparison;
                }
              }

              lastComparison = Boolean.valueOf(this.isSetAtmChargingHelp()).compareTo(Boolean.valueOf(typedOther.isSetAtmChargingHelp()));
              if(lastComparison == 0) {
                if(this.isSetAtmChargingHelp()) {
                  lastComparison = TBaseHelper.compareTo(this.atmChargingHelp, typedOther.atmChargingHelp);
                  if(lastComparison != 0) {
                    return lastComparison;
                  }
                }

                lastComparison = Boolean.valueOf(this.isSetLinePayHelp()).compareTo(Boolean.valueOf(typedOther.isSetLinePayHelp()));
                if(lastComparison == 0) {
                  if(this.isSetLinePayHelp()) {
                    lastComparison = TBaseHelper.compareTo(this.linePayHelp, typedOther.linePayHelp);
                    if(lastComparison != 0) {
                      return lastComparison;
                    }
                  }

                  lastComparison = Boolean.valueOf(this.isSetPaymentUrlPrefixes()).compareTo(Boolean.valueOf(typedOther.isSetPaymentUrlPrefixes()));
                  if(lastComparison == 0) {
                    if(this.isSetPaymentUrlPrefixes()) {
                      lastComparison = TBaseHelper.compareTo(this.paymentUrlPrefixes, typedOther.paymentUrlPrefixes);
                      if(lastComparison != 0) {
                        return lastComparison;
                      }
                    }

                    // Reached only when every field ties, so the instances compare as 0.
                    lastComparison = 0;
                  }
                }
              }
            }
          }
        }
      }

      return lastComparison;
    }
  }

  /**
   * Every isSet method tests only for null, so an empty string or an empty collection counts as
   * set.
   */
  public final boolean isSetTos() {
    return this.tos != null;
  }

  public final boolean isSetBasicPolicyOnAntiSocialForces() {
    return this.basicPolicyOnAntiSocialForces != null;
  }

  public final boolean isSetError() {
    return this.error != null;
  }

  public final boolean isSetConvenienceStoreChargingHelp() {
    return this.convenienceStoreChargingHelp != null;
  }

  public final boolean isSetAtmChargingHelp() {
    return this.atmChargingHelp != null;
  }

  public final boolean isSetLinePayHelp() {
    return this.linePayHelp != null;
  }

  /**
   * True by default because of the field initializer, until something assigns null.
   */
  public final boolean isSetPaymentUrlPrefixes() {
    return this.paymentUrlPrefixes != null;
  }

  /**
   * Accepts any instance of this class or a subclass and defers to isEqualTo; null and other types
   * give false.
   */
  @Override
  public boolean equals(Object that) {
    return that != null && that instanceof PaymentCountrySettingUrlInfo?this.isEqualTo((PaymentCountrySettingUrlInfo)that):false;
  }

  /**
   * Two instances are equal when, for each field, both are absent or both are present with equal
   * values. The first field that differs ends the walk with false.
   */
  public final boolean isEqualTo(PaymentCountrySettingUrlInfo that) {
    if(that == null) {
      return false;
    } else {
      boolean this_present_tos = this.isSetTos();
      boolean that_present_tos = that.isSetTos();
      if(!this_present_tos && !that_present_tos || this_present_tos && that_present_tos && this.tos.equals(that.tos)) {
        boolean this_present_basicPolicyOnAntiSocialForces = this.isSetBasicPolicyOnAntiSocialForces();
        boolean that_present_basicPolicyOnAntiSocialForces = that.isSetBasicPolicyOnAntiSocialForces();
        if(!this_present_basicPolicyOnAntiSocialForces && !that_present_basicPolicyOnAntiSocialForces || this_present_basicPolicyOnAntiSocialForces && that_present_basicPolicyOnAntiSocialForces && this.basicPolicyOnAntiSocialForces.equals(that.basicPolicyOnAntiSocialForces)) {
          boolean this_present_error = this.isSetError();
          boolean that_present_error = that.isSetError();
          if(!this_present_error && !that_present_error || this_present_error && that_present_error && this.error.equals(that.error)) {
            boolean this_present_convenienceStoreChargingHelp = this.isSetConvenienceStoreChargingHelp();
            boolean that_present_convenienceStoreChargingHelp = that.isSetConvenienceStoreChargingHelp();
            if(!this_present_convenienceStoreChargingHelp && !that_present_convenienceStoreChargingHelp || this_present_convenienceStoreChargingHelp && that_present_convenienceStoreChargingHelp && this.convenienceStoreChargingHelp.equals(that.convenienceStoreChargingHelp)) {
              boolean this_present_atmChargingHelp = this.isSetAtmChargingHelp();
              boolean that_present_atmChargingHelp = that.isSetAtmChargingHelp();
              if(!this_present_atmChargingHelp && !that_present_atmChargingHelp || this_present_atmChargingHelp && that_present_atmChargingHelp && this.atmChargingHelp.equals(that.atmChargingHelp)) {
                boolean this_present_linePayHelp = this.isSetLinePayHelp();
                boolean that_present_linePayHelp = that.isSetLinePayHelp();
                if(!this_present_linePayHelp && !that_present_linePayHelp || this_present_linePayHelp && that_present_linePayHelp && this.linePayHelp.equals(that.linePayHelp)) {
                  boolean this_present_paymentUrlPrefixes = this.isSetPaymentUrlPrefixes();
                  boolean that_present_paymentUrlPrefixes = that.isSetPaymentUrlPrefixes();
                  // The last field decides the result directly: both absent gives true, exactly
                  // one absent gives false, and otherwise list equality decides.
                  return !this_present_paymentUrlPrefixes && !that_present_paymentUrlPrefixes?true:(!this_present_paymentUrlPrefixes?false:(!that_present_paymentUrlPrefixes?false:this.paymentUrlPrefixes.equals(that.paymentUrlPrefixes)));
                } else {
                  return false;
                }
              } else {
                return false;
              }
            } else {
              return false;
            }
          } else {
            return false;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  }

  /**
   * Returns the same value for every instance, which keeps it consistent with equals, since equal
   * objects then hash alike.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Dispatches on the scheme class the protocol reports. A class missing from SCHEME_FACTORIES
   * makes get return null, and the call then throws NullPointerException.
   */
  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Mirrors read: the same lookup picks the factory, and the scheme it returns writes this object.
   */
  @Override
  public final void write(TProtocol oprot) {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists every field in id order as name:value pairs separated by commas, with null for absent
   * fields. A default instance gives PaymentCountrySettingUrlInfo(tos:null,
   * basicPolicyOnAntiSocialForces:null, ..., paymentUrlPrefixes:[]).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PaymentCountrySettingUrlInfo(");
    sb.append("tos:");
    if(this.tos == null) {
      sb.append("null");
    } else {
      sb.append(this.tos);
    }

    sb.append(", ");
    sb.append("basicPolicyOnAntiSocialForces:");
    if(this.basicPolicyOnAntiSocialForces == null) {
      sb.append("null");
    } else {
      sb.append(this.basicPolicyOnAntiSocialForces);
    }

    sb.append(", ");
    sb.append("error:");
    if(this.error == null) {
      sb.append("null");
    } else {
      sb.append(this.error);
    }

    sb.append(", ");
    sb.append("convenienceStoreChargingHelp:");
    if(this.convenienceStoreChargingHelp == null) {
      sb.append("null");
    } else {
      sb.append(this.convenienceStoreChargingHelp);
    }

    sb.append(", ");
    sb.append("atmChargingHelp:");
    if(this.atmChargingHelp == null) {
      sb.append("null");
    } else {
      sb.append(this.atmChargingHelp);
    }

    sb.append(", ");
    sb.append("linePayHelp:");
    if(this.linePayHelp == null) {
      sb.append("null");
    } else {
      sb.append(this.linePayHelp);
    }

    sb.append(", ");
    sb.append("paymentUrlPrefixes:");
    if(this.paymentUrlPrefixes == null) {
      sb.append("null");
    } else {
      sb.append(this.paymentUrlPrefixes);
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so every combination of set and unset fields passes.
   */
  public static void validate() {

  }

  /**
   * Java serialization hook. The object stream is wrapped as a Thrift transport and the whole
   * struct goes through write, so the serialized form is the compact Thrift encoding rather than
   * default field-by-field serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // nothing below declares TException; this keeps the catch clause legal
      if(false) {
        throw (TException) null;
      }
      this.write(new TCompactProtocol(new TIOStreamTransport(out), (byte)0));
    } catch (TException e) {
      // Wrapping keeps to the IOException contract that writeObject declares.
      throw new IOException(e);
    }
  }

  /**
   * Java deserialization skips this class's field initializers, so every field, paymentUrlPrefixes
   * included, is null until read fills it from the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      this.read(new TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Static initialisation runs in source order, so SCHEME_FACTORIES above already exists here.
    // These two keys are the only scheme classes that read and write can serve.
    SCHEME_FACTORIES.put(StandardScheme.class, new PaymentCountrySettingUrlInfoStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new PaymentCountrySettingUrlInfoTupleSchemeFactory((byte)0));
    // EnumMap keeps entries in the enum's declaration order, and the raw type lets the
    // FieldMetaData values go in without casts.
    Map tmpMap = new EnumMap(PaymentCountrySettingUrlInfoField.class);
    // Requirement code 3 is Thrift's default requirement, neither required nor optional. tos is
    // described as a map from the TosKey enum to TosValue structs.
    tmpMap.put(PaymentCountrySettingUrlInfoField.TOS, new FieldMetaData("tos", (byte)3, new MapMetaData(new EnumMetaData(TosKey.class), new StructMetaData(TosValue.class))));
    tmpMap.put(PaymentCountrySettingUrlInfoField.BASIC_POLICY_ON_ANTI_SOCIAL_FORCES, new FieldMetaData("basicPolicyOnAntiSocialForces", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(PaymentCountrySettingUrlInfoField.ERROR, new FieldMetaData("error", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(PaymentCountrySettingUrlInfoField.CONVENIENCE_STORE_CHARGING_HELP, new FieldMetaData("convenienceStoreChargingHelp", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(PaymentCountrySettingUrlInfoField.ATM_CHARGING_HELP, new FieldMetaData("atmChargingHelp", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(PaymentCountrySettingUrlInfoField.LINE_PAY_HELP, new FieldMetaData("linePayHelp", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(PaymentCountrySettingUrlInfoField.PAYMENT_URL_PREFIXES, new FieldMetaData("paymentUrlPrefixes", (byte)3, new ListMetaData(new FieldValueMetaData((byte)11))));
    // The unmodifiable wrapper stops callers from changing the metadata through METADATA_MAP.
    // Registration then makes it available from FieldMetaData by class.
    METADATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PaymentCountrySettingUrlInfo.class, METADATA_MAP);
  }
}
