/*
 * Thrift union holding one of three struct arms, sticker, theme or sticon, with field ids 1 to 3
 * resolved through ProductPropertyField. The overridden hooks readValue, readValueById,
 * writeValue, writeValueForSerialization and getFieldDesc supply the arm-specific steps for the
 * TUnion base. The static block registers field metadata for the class. Ordering and equality look
 * at which arm is set and then its value. The flags field sits beside the union and plays no part
 * in Thrift encoding, Java serialization, comparison or equality.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ProductProperty extends TUnion {
  /**
   * Descriptors for the three arms: type code 12 is Thrift's struct type, and ids 1, 2 and 3 match
   * ProductPropertyField.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ProductProperty");
  private static final org.apache.thrift.protocol.TField STICKER_PROPERTY_FIELD_DESC = new org.apache.thrift.protocol.TField("stickerProperty", (byte) 12, (short) 1);
  private static final org.apache.thrift.protocol.TField THEME_PROPERTY_FIELD_DESC = new org.apache.thrift.protocol.TField("themeProperty", (byte) 12, (short) 2);
  private static final org.apache.thrift.protocol.TField STICON_PROPERTY_FIELD_DESC = new org.apache.thrift.protocol.TField("sticonProperty", (byte) 12, (short) 3);
  public static final Map<ProductPropertyField, FieldMetaData> metaDataMap;

  static {
    Map tmpMap = new EnumMap(ProductPropertyField.class);
    // Requirement code 2 is Thrift's optional, and each arm's value is described as a struct of
    // its own class.
    tmpMap.put(ProductPropertyField.STICKER_PROPERTY, new FieldMetaData("stickerProperty", (byte) 2,
        new StructMetaData(StickerProperty.class)));
    tmpMap.put(ProductPropertyField.THEME_PROPERTY, new FieldMetaData("themeProperty", (byte) 2,
        new StructMetaData(ThemeProperty.class)));
    tmpMap.put(ProductPropertyField.STICON_PROPERTY, new FieldMetaData("sticonProperty", (byte) 2,
        new StructMetaData(SticonProperty.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift metadata lookups by class can find it.
    FieldMetaData.addStructMetaDataMap(ProductProperty.class, metaDataMap);
  }

  /** Display flags given to this property by the list it came in; none of the arms carries them. */
  private ProductFlags flags;

  /** The display flags, or null when the list gave none. */
  public ProductFlags getFlags() {
    return flags;
  }

  /**
   * Kept in memory only: no hook below writes it, and the Java serialization hooks never call
   * defaultWriteObject, so a deserialized copy has null flags.
   */
  public void setFlags(ProductFlags flags) {
    this.flags = flags;
  }

  public StickerProperty getStickerProperty() {
    // Throws when another arm, or none, is set; with none set, getFieldDescriptor receives null
    // and its switch throws NullPointerException before this message is built.
    if (getSetField() != ProductPropertyField.STICKER_PROPERTY) {
      throw new RuntimeException(
          "Cannot get field 'stickerProperty' because union is currently set to " + getFieldDescriptor(
              (ProductPropertyField) getSetField()).a);
    }
    return (StickerProperty) getFieldValue();
  }

  @Override
  protected final org.apache.thrift.protocol.TField getFieldDesc(TFieldIdEnum setField) {
    return getFieldDescriptor((ProductPropertyField) setField);
  }

  @Override
  protected final TFieldIdEnum fieldForId(short fieldId) {
    return ProductPropertyField.getByThriftId(fieldId);
  }

  @Override
  public int compareTo(Object other) {
    ProductProperty otherUnion = (ProductProperty) other;
    // Orders first by which arm is set, in enum order STICKER_PROPERTY, THEME_PROPERTY,
    // STICON_PROPERTY, so a sticker union sorts before a theme one whatever their values; only
    // unions on the same arm go on to compare values.
    int lastComparison = TBaseHelper.compareTo((Comparable) this.getSetField(), (Comparable) otherUnion.getSetField());
    if (lastComparison == 0) {
      return TBaseHelper.compareTo(getFieldValue(), otherUnion.getFieldValue());
    }
    return lastComparison;
  }

  @Override
  protected final Object readValue(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TField field) throws org.apache.thrift.protocol.TProtocolException {
    Object result = null;
    // An id this union doesn't know gives null here, so the value is skipped and null returned
    // instead of failing.
    ProductPropertyField setField = ProductPropertyField.findByThriftId(field.c);
    if (setField != null) {
      switch (setField) {
        case STICKER_PROPERTY:
          // The arm is read only when the header matches this arm's descriptor; otherwise the
          // value is skipped to keep the stream in step, and the result is null.
          if (field.b == STICKER_PROPERTY_FIELD_DESC.b) {
            StickerProperty stickerProperty = new StickerProperty();
            stickerProperty.a(iprot);
            result = stickerProperty;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.b);
            result = null;
          }
          break;
        case THEME_PROPERTY:
          if (field.b == THEME_PROPERTY_FIELD_DESC.b) {
            ThemeProperty themeProperty = new ThemeProperty();
            themeProperty.a(iprot);
            result = themeProperty;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.b);
            result = null;
          }
          break;
        case STICON_PROPERTY:
          if (field.b == STICON_PROPERTY_FIELD_DESC.b) {
            SticonProperty sticonProperty = new SticonProperty();
            sticonProperty.a(iprot);
            result = sticonProperty;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.b);
            result = null;
          }
          break;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.b);
    }
    return result;
  }

  @Override
  protected final void writeValue(org.apache.thrift.protocol.TProtocol oprot) {
    // Writes only the set arm's struct; if getSetField() returns null, the switch throws
    // NullPointerException.
    switch ((ProductPropertyField) getSetField()) {
      case STICKER_PROPERTY:
        ((StickerProperty) getFieldValue()).b(oprot);
        return;
      case THEME_PROPERTY:
        ((ThemeProperty) getFieldValue()).b(oprot);
        return;
      case STICON_PROPERTY:
        ((SticonProperty) getFieldValue()).b(oprot);
        return;
      default:
        throw new IllegalStateException(
            "Cannot write union with unknown field " + getSetField());
    }
  }

  @Override
  protected final Object readValueById(org.apache.thrift.protocol.TProtocol iprot, short fieldId) throws org.apache.thrift.protocol.TProtocolException {
    Object result;
    ProductPropertyField setField = ProductPropertyField.findByThriftId(fieldId);
    if (setField == null) {
      throw new org.apache.thrift.protocol.TProtocolException(
          "Couldn't find a field with field id " + fieldId, (byte) 0);
    }
    switch (setField) {
      case STICKER_PROPERTY:
        StickerProperty stickerProperty = new StickerProperty();
        stickerProperty.a(iprot);
        result = stickerProperty;
        break;
      case THEME_PROPERTY:
        ThemeProperty themeProperty = new ThemeProperty();
        themeProperty.a(iprot);
        result = themeProperty;
        break;
      case STICON_PROPERTY:
        SticonProperty sticonProperty = new SticonProperty();
        sticonProperty.a(iprot);
        result = sticonProperty;
        break;
      default:
        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }
    return result;
  }

  @Override
  protected final void writeValueForSerialization(org.apache.thrift.protocol.TProtocol oprot) {
    switch ((ProductPropertyField) getSetField()) {
      case STICKER_PROPERTY:
        ((StickerProperty) getFieldValue()).b(oprot);
        return;
      case THEME_PROPERTY:
        ((ThemeProperty) getFieldValue()).b(oprot);
        return;
      case STICON_PROPERTY:
        ((SticonProperty) getFieldValue()).b(oprot);
        return;
      default:
        throw new IllegalStateException(
            "Cannot write union with unknown field " + getSetField());
    }
  }

  /**
   * Maps an arm to its descriptor; a null argument makes the switch throw NullPointerException.
   */
  private static org.apache.thrift.protocol.TField getFieldDescriptor(ProductPropertyField setField) {
    switch (setField) {
      case STICKER_PROPERTY:
        return STICKER_PROPERTY_FIELD_DESC;
      case THEME_PROPERTY:
        return THEME_PROPERTY_FIELD_DESC;
      case STICON_PROPERTY:
        return STICON_PROPERTY_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected final org.apache.thrift.protocol.TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof is false for null, so null never equals a union.
    if (other instanceof ProductProperty) {
      return isEqualTo((ProductProperty) other);
    }
    return false;
  }

  public final boolean isEqualTo(ProductProperty other) {
    // Requires the same arm and equal values; flags is not compared, so two unions differing only
    // in flags are equal.
    return other != null && this.getSetField() == other.getSetField() && this.getFieldValue().equals(
        other.getFieldValue());
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with equals, since equal objects share it, but places every instance
    // in the same hash bucket.
    return 0;
  }

  /**
   * Java serialization is routed through a compact-protocol wrapper around the stream, without
   * default field writing, and a TException comes out as the IOException this hook may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      if (false) { // keeps the TException handler valid for the compiler
        throw (TException) null;
      }
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the state is rebuilt from the compact-protocol data alone, and a
   * TException surfaces as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
