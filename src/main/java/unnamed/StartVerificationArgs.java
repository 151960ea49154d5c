/*
 * Carries the ten arguments of startVerification: strings, a RequestContext enum sent on the wire
 * as its int value, and the structs Region and VerificationOptions. Every field is an object
 * reference and counts as present only when it is non-null. The accessors, equals, hashCode,
 * compareTo and both writers test presence through the isSet methods. read and write pick a scheme
 * from the static schemes map by the protocol's scheme class. Standard tags each present field
 * with its id, ends with a stop marker and skips unknown ids on read, while Tuple writes a ten-bit
 * presence mask and then the present values in id order.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The arguments of startVerification, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StartVerificationArgs implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization writes Thrift bytes through writeObject, so the stream depends on the
    // field ids below and not on the Java field layout.
    private static final long serialVersionUID = 1L;

    // Used only by Standard.write to open the struct.
    static final TStruct STRUCT_DESC = new TStruct("startVerification_args");
    // The ids run from 1 to 10 and must match _Fields, the case labels in Standard.read and the
    // Tuple bit positions, where each bit is the id minus one. For example, phoneNumber with id 1
    // uses bit 0.
    static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 1);
    // requestContext is the only field given 8 here, while strings are given 11 and structs 12.
    // Standard.read checks for these same values before decoding each field.
    static final TField REQUEST_CONTEXT_FIELD_DESC = new TField("requestContext", (byte) 8, (short) 2);
    static final TField COUNTRY_CODE_FIELD_DESC = new TField("countryCode", (byte) 11, (short) 3);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 4);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 12, (short) 5);
    static final TField APP_VERSION_FIELD_DESC = new TField("appVersion", (byte) 11, (short) 6);
    static final TField RESERVED_FIELD_DESC = new TField("reserved", (byte) 11, (short) 7);
    static final TField DEVICE_NAME_FIELD_DESC = new TField("deviceName", (byte) 11, (short) 8);
    static final TField OPTIONS_FIELD_DESC = new TField("options", (byte) 12, (short) 9);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 10);

    // read and write key into this map with the protocol's getScheme() result. A class other than
    // the two keys gives null, and the call then fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory returns a new scheme object per call, so no state is shared between calls.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // All ten fields are public and a null value means unset, so assigning null directly has the
    // same effect as the unset methods.
    public String phoneNumber;
    // Sent as getValue() by both writers and turned back into a constant through
    // RequestContext.findByValue on read.
    public RequestContext requestContext;
    public String countryCode;
    public String language;
    public Region region;
    public String appVersion;
    public String reserved;
    public String deviceName;
    public VerificationOptions options;
    public String locale;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids start at 1, and the declaration order here matches the order both encodings use.
         */
        PHONE_NUMBER((short) 1, "phoneNumber"),
        REQUEST_CONTEXT((short) 2, "requestContext"),
        COUNTRY_CODE((short) 3, "countryCode"),
        LANGUAGE((short) 4, "language"),
        REGION((short) 5, "region"),
        APP_VERSION((short) 6, "appVersion"),
        RESERVED((short) 7, "reserved"),
        DEVICE_NAME((short) 8, "deviceName"),
        OPTIONS((short) 9, "options"),
        LOCALE((short) 10, "locale");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the ten constants: id 10 gives LOCALE, and ids 0 or 11 give null.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Strings are registered with the same value metadata, requestContext with EnumMetaData,
        // and region and options with StructMetaData. The EnumMap keeps declaration order, and the
        // result is wrapped read-only before FieldMetaData registers it under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REQUEST_CONTEXT, new FieldMetaData("requestContext", (byte) 3, new EnumMetaData(RequestContext.class)));
        tmpMap.put(_Fields.COUNTRY_CODE, new FieldMetaData("countryCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new StructMetaData(Region.class)));
        tmpMap.put(_Fields.APP_VERSION, new FieldMetaData("appVersion", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RESERVED, new FieldMetaData("reserved", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEVICE_NAME, new FieldMetaData("deviceName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte) 3, new StructMetaData(VerificationOptions.class)));
        tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(StartVerificationArgs.class, metaDataMap);
    }

    public StartVerificationArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public StartVerificationArgs(StartVerificationArgs other) {
        // Each field is assigned by reference. Strings are immutable and enum constants are
        // singletons, so sharing those changes nothing, but region and options become the very
        // objects held by other.
        this.phoneNumber = other.phoneNumber;
        this.requestContext = other.requestContext;
        this.countryCode = other.countryCode;
        this.language = other.language;
        this.region = other.region;
        this.appVersion = other.appVersion;
        this.reserved = other.reserved;
        this.deviceName = other.deviceName;
        this.options = other.options;
        this.locale = other.locale;
    }

    public StartVerificationArgs deepCopy() {
        // The copy goes exactly as deep as the copy constructor, so region and options remain
        // shared with the source.
        return new StartVerificationArgs(this);
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    // Each setter returns this for chaining, for example new
    // StartVerificationArgs().setPhoneNumber(p).setLocale(l), and passing null unsets the field.
    public StartVerificationArgs setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    // Setting the field to null is all that unsetting means, because presence is the non-null
    // reference.
    public void unsetPhoneNumber() {
        this.phoneNumber = null;
    }

    /** Whether phoneNumber holds a value. */
    public boolean isSetPhoneNumber() {
        return this.phoneNumber != null;
    }

    // This and the next two methods pass true to setPhoneNumberIsSet, which leaves phoneNumber
    // unchanged.
    public void setPhoneNumberIsSet() {
        setPhoneNumberIsSet(true);
    }

    public void markPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    public void setPhoneNumberSet() {
        setPhoneNumberIsSet(true);
    }

    // With no presence flag, true cannot make a null field present; only false acts, and it clears
    // phoneNumber.
    public void setPhoneNumberIsSet(boolean value) {
        if (!value) {
            this.phoneNumber = null;
        }
    }

    public RequestContext getRequestContext() {
        return this.requestContext;
    }

    // Accepts any constant or null; null leaves requestContext unset, so it is left out of both
    // encodings.
    public StartVerificationArgs setRequestContext(RequestContext requestContext) {
        this.requestContext = requestContext;
        return this;
    }

    public void unsetRequestContext() {
        this.requestContext = null;
    }

    /** Whether requestContext holds a value. */
    public boolean isSetRequestContext() {
        return this.requestContext != null;
    }

    // These three pass true, which leaves requestContext as it is.
    public void setRequestContextIsSet() {
        setRequestContextIsSet(true);
    }

    public void markRequestContextSet() {
        setRequestContextIsSet(true);
    }

    public void setRequestContextSet() {
        setRequestContextIsSet(true);
    }

    // Only false changes anything, and it clears requestContext.
    public void setRequestContextIsSet(boolean value) {
        if (!value) {
            this.requestContext = null;
        }
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    // countryCode is stored as given, with no check on its form or length.
    public StartVerificationArgs setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public void unsetCountryCode() {
        this.countryCode = null;
    }

    /** Whether countryCode holds a value. */
    public boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    // Passing true, as these three do, leaves countryCode unchanged.
    public void setCountryCodeIsSet() {
        setCountryCodeIsSet(true);
    }

    public void markCountryCodeSet() {
        setCountryCodeIsSet(true);
    }

    public void setCountryCodeSet() {
        setCountryCodeIsSet(true);
    }

    // false clears countryCode; true is ignored.
    public void setCountryCodeIsSet(boolean value) {
        if (!value) {
            this.countryCode = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    // language is stored as given; it travels as a plain string with no validation here.
    public StartVerificationArgs setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    /** Whether language holds a value. */
    public boolean isSetLanguage() {
        return this.language != null;
    }

    // These three calls pass true and so have no effect on language.
    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    // false clears language; true is ignored.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public Region getRegion() {
        return this.region;
    }

    // Stores the caller's Region by reference without copying it, so later changes to that object
    // show up when this struct is written.
    public StartVerificationArgs setRegion(Region region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        return this.region != null;
    }

    // Passing true leaves region unchanged.
    public void setRegionIsSet() {
        setRegionIsSet(true);
    }

    public void markRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionSet() {
        setRegionIsSet(true);
    }

    // false clears region; true is ignored.
    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    // appVersion is stored as given, and null unsets it.
    public StartVerificationArgs setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    /** Whether appVersion holds a value. */
    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    // These three pass true and leave appVersion unchanged.
    public void setAppVersionIsSet() {
        setAppVersionIsSet(true);
    }

    public void markAppVersionSet() {
        setAppVersionIsSet(true);
    }

    public void setAppVersionSet() {
        setAppVersionIsSet(true);
    }

    // false clears appVersion; true is ignored.
    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }

    public String getReserved() {
        return this.reserved;
    }

    // reserved is handled like the other string fields: encoded when non-null, skipped when null.
    public StartVerificationArgs setReserved(String reserved) {
        this.reserved = reserved;
        return this;
    }

    public void unsetReserved() {
        this.reserved = null;
    }

    /** Whether reserved holds a value. */
    public boolean isSetReserved() {
        return this.reserved != null;
    }

    // Passing true leaves reserved unchanged.
    public void setReservedIsSet() {
        setReservedIsSet(true);
    }

    public void markReservedSet() {
        setReservedIsSet(true);
    }

    public void setReservedSet() {
        setReservedIsSet(true);
    }

    // false clears reserved; true is ignored.
    public void setReservedIsSet(boolean value) {
        if (!value) {
            this.reserved = null;
        }
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    // deviceName is stored as given, and null unsets it.
    public StartVerificationArgs setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public void unsetDeviceName() {
        this.deviceName = null;
    }

    /** Whether deviceName holds a value. */
    public boolean isSetDeviceName() {
        return this.deviceName != null;
    }

    // These three pass true and leave deviceName unchanged.
    public void setDeviceNameIsSet() {
        setDeviceNameIsSet(true);
    }

    public void markDeviceNameSet() {
        setDeviceNameIsSet(true);
    }

    public void setDeviceNameSet() {
        setDeviceNameIsSet(true);
    }

    // false clears deviceName; true is ignored.
    public void setDeviceNameIsSet(boolean value) {
        if (!value) {
            this.deviceName = null;
        }
    }

    public VerificationOptions getOptions() {
        return this.options;
    }

    // Stores the caller's VerificationOptions by reference, so later changes to that object are
    // seen when this struct is written.
    public StartVerificationArgs setOptions(VerificationOptions options) {
        this.options = options;
        return this;
    }

    public void unsetOptions() {
        this.options = null;
    }

    /** Whether options holds a value. */
    public boolean isSetOptions() {
        return this.options != null;
    }

    // Passing true leaves options unchanged.
    public void setOptionsIsSet() {
        setOptionsIsSet(true);
    }

    public void markOptionsSet() {
        setOptionsIsSet(true);
    }

    public void setOptionsSet() {
        setOptionsIsSet(true);
    }

    // false clears options; true is ignored.
    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    public String getLocale() {
        return this.locale;
    }

    // locale is the last field, with id 10 and Tuple bit 9.
    public StartVerificationArgs setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public void unsetLocale() {
        this.locale = null;
    }

    /** Whether locale holds a value. */
    public boolean isSetLocale() {
        return this.locale != null;
    }

    // These three pass true and leave locale unchanged.
    public void setLocaleIsSet() {
        setLocaleIsSet(true);
    }

    public void markLocaleSet() {
        setLocaleIsSet(true);
    }

    public void setLocaleSet() {
        setLocaleIsSet(true);
    }

    // false clears locale; true is ignored.
    public void setLocaleIsSet(boolean value) {
        if (!value) {
            this.locale = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // instanceof is false for null and for other classes, so both give false.
        if (that instanceof StartVerificationArgs) {
            return equals((StartVerificationArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(StartVerificationArgs that) {
        // Fields are checked in id order, presence before value, so a value's equals is only
        // called when both sides hold a non-null value.
        if (that == null) {
            return false;
        }
        if (this.isSetPhoneNumber() != that.isSetPhoneNumber()) {
            return false;
        }
        if (this.isSetPhoneNumber() && !this.phoneNumber.equals(that.phoneNumber)) {
            return false;
        }
        if (this.isSetRequestContext() != that.isSetRequestContext()) {
            return false;
        }
        // Compares the enum constants; two structs holding the same constant are equal.
        if (this.isSetRequestContext() && !this.requestContext.equals(that.requestContext)) {
            return false;
        }
        if (this.isSetCountryCode() != that.isSetCountryCode()) {
            return false;
        }
        if (this.isSetCountryCode() && !this.countryCode.equals(that.countryCode)) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        // Equality of region and options comes from the equals of Region and VerificationOptions.
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetAppVersion() != that.isSetAppVersion()) {
            return false;
        }
        if (this.isSetAppVersion() && !this.appVersion.equals(that.appVersion)) {
            return false;
        }
        if (this.isSetReserved() != that.isSetReserved()) {
            return false;
        }
        if (this.isSetReserved() && !this.reserved.equals(that.reserved)) {
            return false;
        }
        if (this.isSetDeviceName() != that.isSetDeviceName()) {
            return false;
        }
        if (this.isSetDeviceName() && !this.deviceName.equals(that.deviceName)) {
            return false;
        }
        if (this.isSetOptions() != that.isSetOptions()) {
            return false;
        }
        if (this.isSetOptions() && !this.options.equals(that.options)) {
            return false;
        }
        if (this.isSetLocale() != that.isSetLocale()) {
            return false;
        }
        if (this.isSetLocale() && !this.locale.equals(that.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list mirrors equals, with a presence flag per field followed by the value when set.
        // For example, a struct with only phoneNumber "x" set yields true, "x" and nine false
        // entries, eleven in all, which List.hashCode combines.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPhoneNumber());
        if (isSetPhoneNumber()) {
            list.add(phoneNumber);
        }
        list.add(isSetRequestContext());
        if (isSetRequestContext()) {
            // requestContext adds its int value rather than the constant. Equal constants give
            // equal ints, so this stays consistent with equals.
            list.add(requestContext.getValue());
        }
        list.add(isSetCountryCode());
        if (isSetCountryCode()) {
            list.add(countryCode);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        list.add(isSetAppVersion());
        if (isSetAppVersion()) {
            list.add(appVersion);
        }
        list.add(isSetReserved());
        if (isSetReserved()) {
            list.add(reserved);
        }
        list.add(isSetDeviceName());
        if (isSetDeviceName()) {
            list.add(deviceName);
        }
        list.add(isSetOptions());
        if (isSetOptions()) {
            list.add(options);
        }
        list.add(isSetLocale());
        if (isSetLocale()) {
            list.add(locale);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, and passing null throws a
        // NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        StartVerificationArgs typedOther = (StartVerificationArgs) other;
        int lastComparison;
        // Fields are compared in id order, and the first difference in presence or value decides.
        // An unset field sorts before a set one because Boolean false precedes true.
        lastComparison = Boolean.valueOf(isSetPhoneNumber()).compareTo(typedOther.isSetPhoneNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhoneNumber()) {
            // Strings go through TBaseHelper.compareTo directly.
            lastComparison = TBaseHelper.compareTo(this.phoneNumber, typedOther.phoneNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRequestContext()).compareTo(typedOther.isSetRequestContext());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequestContext()) {
            // The enum and the two struct fields are cast to Comparable to reach the Comparable
            // form of TBaseHelper.compareTo.
            lastComparison = TBaseHelper.compareTo((Comparable) this.requestContext, (Comparable) typedOther.requestContext);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryCode()).compareTo(typedOther.isSetCountryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.countryCode, typedOther.countryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, typedOther.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.region, (Comparable) typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(typedOther.isSetAppVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppVersion()) {
            lastComparison = TBaseHelper.compareTo(this.appVersion, typedOther.appVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReserved()).compareTo(typedOther.isSetReserved());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReserved()) {
            lastComparison = TBaseHelper.compareTo(this.reserved, typedOther.reserved);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceName()).compareTo(typedOther.isSetDeviceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceName()) {
            lastComparison = TBaseHelper.compareTo(this.deviceName, typedOther.deviceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOptions()).compareTo(typedOther.isSetOptions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOptions()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.options, (Comparable) typedOther.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocale()).compareTo(typedOther.isSetLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocale()) {
            lastComparison = TBaseHelper.compareTo(this.locale, typedOther.locale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reaching here means every field matched in presence and in value.
        return 0;
    }

    // Gives the same result as _Fields.findByThriftId, returning null for an unknown id.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The scheme is chosen on each call from the protocol's scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, and region and options print through their own toString.
        StringBuilder sb = new StringBuilder("StartVerificationArgs(");
        sb.append("phoneNumber:").append(this.phoneNumber);
        sb.append(", requestContext:").append(this.requestContext);
        sb.append(", countryCode:").append(this.countryCode);
        sb.append(", language:").append(this.language);
        sb.append(", region:").append(this.region);
        sb.append(", appVersion:").append(this.appVersion);
        sb.append(", reserved:").append(this.reserved);
        sb.append(", deviceName:").append(this.deviceName);
        sb.append(", options:").append(this.options);
        sb.append(", locale:").append(this.locale);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // A Java serialization hook that writes Thrift compact bytes over the object stream and wraps
    // a TException in an IOException. TCompactProtocol reports the standard scheme, so Standard
    // encodes.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Reads the compact bytes back into this object, and fields absent from the stream stay null.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Standard is created for each lookup.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Reads field headers until one whose b is 0 and dispatches on c against the ids 1 to
            // 10.
            StartVerificationArgs struct = (StartVerificationArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // This exit depends on the writer's closing writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PHONE_NUMBER
                        // Each string field is read only when b equals the value its descriptor
                        // declares; otherwise the value is skipped and the field keeps its prior
                        // content.
                        if (schemeField.b == 11) {
                            struct.phoneNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REQUEST_CONTEXT
                        if (schemeField.b == 8) {
                            // The wire carries an int, which RequestContext.findByValue turns back
                            // into a constant.
                            struct.requestContext = RequestContext.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // COUNTRY_CODE
                        if (schemeField.b == 11) {
                            struct.countryCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // REGION
                        // A new Region is created and reads itself from the same protocol, so
                        // nested fields are consumed before the next header.
                        if (schemeField.b == 12) {
                            struct.region = new Region();
                            struct.region.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // APP_VERSION
                        if (schemeField.b == 11) {
                            struct.appVersion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // RESERVED
                        if (schemeField.b == 11) {
                            struct.reserved = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // DEVICE_NAME
                        if (schemeField.b == 11) {
                            struct.deviceName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // OPTIONS
                        if (schemeField.b == 12) {
                            // options is decoded the same way as region, into a new
                            // VerificationOptions.
                            struct.options = new VerificationOptions();
                            struct.options.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // LOCALE
                        if (schemeField.b == 11) {
                            struct.locale = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are consumed and dropped, so arguments from a sender with
                        // more fields still read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs after every read and before every write, and it currently checks
            // nothing.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            StartVerificationArgs struct = (StartVerificationArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order from 1 to 10, each framed by a field header
            // and end.
            if (struct.isSetPhoneNumber()) {
                oprot.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
                oprot.writeString(struct.phoneNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRequestContext()) {
                oprot.writeFieldBegin(REQUEST_CONTEXT_FIELD_DESC);
                // requestContext goes out as its int value, matching the readI32 in read.
                oprot.writeI32(struct.requestContext.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountryCode()) {
                oprot.writeFieldBegin(COUNTRY_CODE_FIELD_DESC);
                oprot.writeString(struct.countryCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                // region writes its own struct encoding inside this field's frame.
                struct.region.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAppVersion()) {
                oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReserved()) {
                oprot.writeFieldBegin(RESERVED_FIELD_DESC);
                oprot.writeString(struct.reserved);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceName()) {
                oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.deviceName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOptions()) {
                oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
                struct.options.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocale()) {
                oprot.writeFieldBegin(LOCALE_FIELD_DESC);
                oprot.writeString(struct.locale);
                oprot.writeFieldEnd();
            }
            // This marker is what stops Standard.read's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            // The cast to TTupleProtocol below throws a ClassCastException for any other protocol.
            StartVerificationArgs struct = (StartVerificationArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1. For example, with phoneNumber, language and
            // options set, bits 0, 3 and 8 are on, followed by the phone string, the language
            // string and the options struct.
            BitSet optionals = new BitSet();
            if (struct.isSetPhoneNumber()) {
                optionals.set(0);
            }
            if (struct.isSetRequestContext()) {
                optionals.set(1);
            }
            if (struct.isSetCountryCode()) {
                optionals.set(2);
            }
            if (struct.isSetLanguage()) {
                optionals.set(3);
            }
            if (struct.isSetRegion()) {
                optionals.set(4);
            }
            if (struct.isSetAppVersion()) {
                optionals.set(5);
            }
            if (struct.isSetReserved()) {
                optionals.set(6);
            }
            if (struct.isSetDeviceName()) {
                optionals.set(7);
            }
            if (struct.isSetOptions()) {
                optionals.set(8);
            }
            if (struct.isSetLocale()) {
                optionals.set(9);
            }
            // The width 10 must equal the readBitSet(10) in read, or every value that follows
            // would be misread.
            oprot.writeBitSet(optionals, 10);
            // Values follow in bit order, which is exactly the order read consumes them.
            if (struct.isSetPhoneNumber()) {
                oprot.writeString(struct.phoneNumber);
            }
            if (struct.isSetRequestContext()) {
                // requestContext is written as an int here too.
                oprot.writeI32(struct.requestContext.getValue());
            }
            if (struct.isSetCountryCode()) {
                oprot.writeString(struct.countryCode);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetRegion()) {
                struct.region.write(oprot);
            }
            if (struct.isSetAppVersion()) {
                oprot.writeString(struct.appVersion);
            }
            if (struct.isSetReserved()) {
                oprot.writeString(struct.reserved);
            }
            if (struct.isSetDeviceName()) {
                oprot.writeString(struct.deviceName);
            }
            if (struct.isSetOptions()) {
                struct.options.write(oprot);
            }
            if (struct.isSetLocale()) {
                oprot.writeString(struct.locale);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            StartVerificationArgs struct = (StartVerificationArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear keep whatever value the struct already held, so reading
            // into a reused struct leaves stale fields.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                struct.phoneNumber = iprot.readString();
            }
            if (incoming.get(1)) {
                // The int read here is mapped back to a constant by RequestContext.findByValue.
                struct.requestContext = RequestContext.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.countryCode = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(4)) {
                // region is created fresh and reads its own tuple encoding from the same protocol.
                struct.region = new Region();
                struct.region.read(iprot);
            }
            if (incoming.get(5)) {
                struct.appVersion = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.reserved = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.deviceName = iprot.readString();
            }
            if (incoming.get(8)) {
                // options is decoded like region, into a new VerificationOptions.
                struct.options = new VerificationOptions();
                struct.options.read(iprot);
            }
            if (incoming.get(9)) {
                // locale is the last value, matching bit 9 and the final write in write.
                struct.locale = iprot.readString();
            }
        }
    }
}
