/*
 * Holds seven optional collections of payment settings and converts them to and from Thrift
 * encodings. A field counts as set exactly when it is non-null; equals, hashCode, compareTo and
 * both encoders all branch on the isSet checks built on that rule. read and write choose the
 * Standard or Tuple scheme through the static schemes map, keyed by the scheme class the protocol
 * reports. Standard tags each field with its id and type, while Tuple sends a seven-bit presence
 * set followed by bare values in field order. Java serialization goes through the same read and
 * write, using the compact protocol.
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
 * The pay settings the server lets the client cache (PaymentSettingsCacheUtil keeps them in a
 * database and refreshes the ones whose timestamp changed): menus, help and terms pages by key,
 * url groups, terms bundles, the cards accepted and messages, and when each part last changed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AuthConfig implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization of this class goes through writeObject and readObject below, so the
    // stream carries the Thrift compact encoding rather than the default field layout.
    private static final long serialVersionUID = 1L;

    // The struct name the Standard scheme passes to writeStructBegin.
    static final TStruct STRUCT_DESC = new TStruct("AuthConfig");
    // Each descriptor pairs a field name, a type code and a field id. Standard write sends it as
    // the field header, and Standard read accepts a field only when the incoming type code equals
    // the one given here, as case 1 checks against 13 for menus.
    static final TField MENUS_FIELD_DESC = new TField("menus", (byte) 13, (short) 1);
    static final TField URLS_FIELD_DESC = new TField("urls", (byte) 13, (short) 2);
    static final TField URL_GROUPS_FIELD_DESC = new TField("urlGroups", (byte) 13, (short) 3);
    static final TField TOS_URL_BUNDLES_FIELD_DESC = new TField("tosUrlBundles", (byte) 13, (short) 4);
    // cardValidationRules is a list rather than a map, so its descriptor carries a different type
    // code from the other six fields, and read case 5 checks for that same code.
    static final TField CARD_VALIDATION_RULES_FIELD_DESC = new TField("cardValidationRules", (byte) 15, (short) 5);
    static final TField MESSAGES_FIELD_DESC = new TField("messages", (byte) 13, (short) 6);
    static final TField TIMESTAMPS_FIELD_DESC = new TField("timestamps", (byte) 13, (short) 7);

    // read and write look up the factory here on every call, and each factory builds a new scheme
    // object for each lookup.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public, so code may assign them directly. A null value is what makes a field
    // count as unset in every method below.
    public Map<MenuGroupType, List<PaymentCountrySettingMenu>> menus;
    public Map<String, AuthHelpInfo> urls;
    public Map<UrlGroupType, List<String>> urlGroups;
    public Map<TosBundleType, List<TosUrlBundle>> tosUrlBundles;
    public List<CardInfo> cardValidationRules;
    public Map<MessageKeyType, Map<String, String>> messages;
    // One Long per key. Both schemes send it with writeI64 and read it back with readI64.
    public Map<CacheableSettingType, Long> timestamps;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 7 must match the case labels in Standard read. The Tuple scheme uses id minus
         * one as the field's bit index.
         */
        MENUS((short) 1, "menus"),
        URLS((short) 2, "urls"),
        URL_GROUPS((short) 3, "urlGroups"),
        TOS_URL_BUNDLES((short) 4, "tosUrlBundles"),
        CARD_VALIDATION_RULES((short) 5, "cardValidationRules"),
        MESSAGES((short) 6, "messages"),
        TIMESTAMPS((short) 7, "timestamps");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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
        // An EnumMap iterates in _Fields declaration order, so the metadata runs from menus to
        // timestamps.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry nests MapMetaData and ListMetaData in the same way the Java generic type
        // nests, and describes enum keys with EnumMetaData naming the enum class.
        tmpMap.put(_Fields.MENUS, new FieldMetaData("menus", (byte) 3, new MapMetaData(new EnumMetaData(MenuGroupType.class), new ListMetaData(new StructMetaData(PaymentCountrySettingMenu.class)))));
        tmpMap.put(_Fields.URLS, new FieldMetaData("urls", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new StructMetaData(AuthHelpInfo.class))));
        tmpMap.put(_Fields.URL_GROUPS, new FieldMetaData("urlGroups", (byte) 3, new MapMetaData(new EnumMetaData(UrlGroupType.class), new ListMetaData(new FieldValueMetaData((byte) 11)))));
        tmpMap.put(_Fields.TOS_URL_BUNDLES, new FieldMetaData("tosUrlBundles", (byte) 3, new MapMetaData(new EnumMetaData(TosBundleType.class), new ListMetaData(new StructMetaData(TosUrlBundle.class)))));
        tmpMap.put(_Fields.CARD_VALIDATION_RULES, new FieldMetaData("cardValidationRules", (byte) 3, new ListMetaData(new StructMetaData(CardInfo.class))));
        tmpMap.put(_Fields.MESSAGES, new FieldMetaData("messages", (byte) 3, new MapMetaData(new EnumMetaData(MessageKeyType.class), new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11)))));
        tmpMap.put(_Fields.TIMESTAMPS, new FieldMetaData("timestamps", (byte) 3, new MapMetaData(new EnumMetaData(CacheableSettingType.class), new FieldValueMetaData((byte) 10))));
        // Stored as an unmodifiable view and registered under this class, so lookups by class find
        // the same map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthConfig.class, metaDataMap);
    }

    public AuthConfig() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AuthConfig(AuthConfig other) {
        if (other.menus != null) {
            this.menus = new HashMap(other.menus);
        }
        if (other.urls != null) {
            this.urls = new HashMap(other.urls);
        }
        if (other.urlGroups != null) {
            this.urlGroups = new HashMap(other.urlGroups);
        }
        if (other.tosUrlBundles != null) {
            this.tosUrlBundles = new HashMap(other.tosUrlBundles);
        }
        if (other.cardValidationRules != null) {
            this.cardValidationRules = new ArrayList(other.cardValidationRules);
        }
        if (other.messages != null) {
            this.messages = new HashMap(other.messages);
        }
        if (other.timestamps != null) {
            this.timestamps = new HashMap(other.timestamps);
        }
    }

    public AuthConfig deepCopy() {
        return new AuthConfig(this);
    }

    // Returns the held map itself, not a copy, so changes made through it change this object,
    // including its equals and hashCode results.
    public Map<MenuGroupType, List<PaymentCountrySettingMenu>> getMenus() {
        return this.menus;
    }

    // Returns this so that setters can be chained, as in new AuthConfig().setMenus(m).setUrls(u).
    // Passing null unsets the field.
    public AuthConfig setMenus(Map<MenuGroupType, List<PaymentCountrySettingMenu>> menus) {
        this.menus = menus;
        return this;
    }

    public void unsetMenus() {
        this.menus = null;
    }

    /** Whether menus holds a value. */
    public boolean isSetMenus() {
        return this.menus != null;
    }

    public void setMenusIsSet() {
        setMenusIsSet(true);
    }

    public void markMenusSet() {
        setMenusIsSet(true);
    }

    public void setMenusSet() {
        setMenusIsSet(true);
    }

    // false clears menus. true leaves the value as it is, because a field counts as set only by
    // being non-null.
    public void setMenusIsSet(boolean value) {
        if (!value) {
            this.menus = null;
        }
    }

    // Keys are plain strings here, unlike the enum keys of the other maps, and each maps to one
    // AuthHelpInfo struct.
    public Map<String, AuthHelpInfo> getUrls() {
        return this.urls;
    }

    public AuthConfig setUrls(Map<String, AuthHelpInfo> urls) {
        this.urls = urls;
        return this;
    }

    public void unsetUrls() {
        this.urls = null;
    }

    /** Whether urls holds a value. */
    public boolean isSetUrls() {
        return this.urls != null;
    }

    public void setUrlsIsSet() {
        setUrlsIsSet(true);
    }

    public void markUrlsSet() {
        setUrlsIsSet(true);
    }

    public void setUrlsSet() {
        setUrlsIsSet(true);
    }

    // Same rule as for menus: false clears urls, and true changes nothing.
    public void setUrlsIsSet(boolean value) {
        if (!value) {
            this.urls = null;
        }
    }

    public Map<UrlGroupType, List<String>> getUrlGroups() {
        return this.urlGroups;
    }

    // Stores the caller's map itself. Later changes the caller makes to it show up in this object.
    public AuthConfig setUrlGroups(Map<UrlGroupType, List<String>> urlGroups) {
        this.urlGroups = urlGroups;
        return this;
    }

    public void unsetUrlGroups() {
        this.urlGroups = null;
    }

    /** Whether urlGroups holds a value. */
    public boolean isSetUrlGroups() {
        return this.urlGroups != null;
    }

    public void setUrlGroupsIsSet() {
        setUrlGroupsIsSet(true);
    }

    public void markUrlGroupsSet() {
        setUrlGroupsIsSet(true);
    }

    public void setUrlGroupsSet() {
        setUrlGroupsIsSet(true);
    }

    // false clears urlGroups. true keeps whatever value is held.
    public void setUrlGroupsIsSet(boolean value) {
        if (!value) {
            this.urlGroups = null;
        }
    }

    public Map<TosBundleType, List<TosUrlBundle>> getTosUrlBundles() {
        return this.tosUrlBundles;
    }

    // Stores the given map as is. null makes the field unset for equals, compareTo and both
    // encoders.
    public AuthConfig setTosUrlBundles(Map<TosBundleType, List<TosUrlBundle>> tosUrlBundles) {
        this.tosUrlBundles = tosUrlBundles;
        return this;
    }

    public void unsetTosUrlBundles() {
        this.tosUrlBundles = null;
    }

    /** Whether tosUrlBundles holds a value. */
    public boolean isSetTosUrlBundles() {
        return this.tosUrlBundles != null;
    }

    public void setTosUrlBundlesIsSet() {
        setTosUrlBundlesIsSet(true);
    }

    public void markTosUrlBundlesSet() {
        setTosUrlBundlesIsSet(true);
    }

    public void setTosUrlBundlesSet() {
        setTosUrlBundlesIsSet(true);
    }

    // false clears tosUrlBundles. true keeps the current value.
    public void setTosUrlBundlesIsSet(boolean value) {
        if (!value) {
            this.tosUrlBundles = null;
        }
    }

    // The only list-typed field. The Standard scheme writes it with a list header instead of a map
    // header.
    public List<CardInfo> getCardValidationRules() {
        return this.cardValidationRules;
    }

    public AuthConfig setCardValidationRules(List<CardInfo> cardValidationRules) {
        this.cardValidationRules = cardValidationRules;
        return this;
    }

    public void unsetCardValidationRules() {
        this.cardValidationRules = null;
    }

    /** Whether cardValidationRules holds a value. */
    public boolean isSetCardValidationRules() {
        return this.cardValidationRules != null;
    }

    public void setCardValidationRulesIsSet() {
        setCardValidationRulesIsSet(true);
    }

    public void markCardValidationRulesSet() {
        setCardValidationRulesIsSet(true);
    }

    public void setCardValidationRulesSet() {
        setCardValidationRulesIsSet(true);
    }

    // false clears cardValidationRules. true keeps the current value.
    public void setCardValidationRulesIsSet(boolean value) {
        if (!value) {
            this.cardValidationRules = null;
        }
    }

    // A map of maps: each message key leads to its own string-to-string map, and both levels are
    // encoded with their own size.
    public Map<MessageKeyType, Map<String, String>> getMessages() {
        return this.messages;
    }

    public AuthConfig setMessages(Map<MessageKeyType, Map<String, String>> messages) {
        this.messages = messages;
        return this;
    }

    public void unsetMessages() {
        this.messages = null;
    }

    /** Whether messages holds a value. */
    public boolean isSetMessages() {
        return this.messages != null;
    }

    public void setMessagesIsSet() {
        setMessagesIsSet(true);
    }

    public void markMessagesSet() {
        setMessagesIsSet(true);
    }

    public void setMessagesSet() {
        setMessagesIsSet(true);
    }

    // false clears messages. true keeps the current value.
    public void setMessagesIsSet(boolean value) {
        if (!value) {
            this.messages = null;
        }
    }

    public Map<CacheableSettingType, Long> getTimestamps() {
        return this.timestamps;
    }

    // Stores the given map. Each value is a boxed Long, which the encoders unbox when they write
    // it.
    public AuthConfig setTimestamps(Map<CacheableSettingType, Long> timestamps) {
        this.timestamps = timestamps;
        return this;
    }

    public void unsetTimestamps() {
        this.timestamps = null;
    }

    /** Whether timestamps holds a value. */
    public boolean isSetTimestamps() {
        return this.timestamps != null;
    }

    public void setTimestampsIsSet() {
        setTimestampsIsSet(true);
    }

    public void markTimestampsSet() {
        setTimestampsIsSet(true);
    }

    public void setTimestampsSet() {
        setTimestampsIsSet(true);
    }

    // false clears timestamps. true keeps the current value.
    public void setTimestampsIsSet(boolean value) {
        if (!value) {
            this.timestamps = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, gives false, because instanceof is false for both.
        if (that instanceof AuthConfig) {
            return equals((AuthConfig) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AuthConfig that) {
        // The checks run in field-id order and stop at the first difference.
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a field's value is only dereferenced when it is non-null
        // on both sides.
        if (this.isSetMenus() != that.isSetMenus()) {
            return false;
        }
        if (this.isSetMenus() && !this.menus.equals(that.menus)) {
            return false;
        }
        if (this.isSetUrls() != that.isSetUrls()) {
            return false;
        }
        if (this.isSetUrls() && !this.urls.equals(that.urls)) {
            return false;
        }
        if (this.isSetUrlGroups() != that.isSetUrlGroups()) {
            return false;
        }
        if (this.isSetUrlGroups() && !this.urlGroups.equals(that.urlGroups)) {
            return false;
        }
        if (this.isSetTosUrlBundles() != that.isSetTosUrlBundles()) {
            return false;
        }
        if (this.isSetTosUrlBundles() && !this.tosUrlBundles.equals(that.tosUrlBundles)) {
            return false;
        }
        if (this.isSetCardValidationRules() != that.isSetCardValidationRules()) {
            return false;
        }
        if (this.isSetCardValidationRules() && !this.cardValidationRules.equals(that.cardValidationRules)) {
            return false;
        }
        if (this.isSetMessages() != that.isSetMessages()) {
            return false;
        }
        if (this.isSetMessages() && !this.messages.equals(that.messages)) {
            return false;
        }
        if (this.isSetTimestamps() != that.isSetTimestamps()) {
            return false;
        }
        if (this.isSetTimestamps() && !this.timestamps.equals(that.timestamps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds each presence flag, and the value only when it is present. Example: with
        // only menus set, the list is [true, menus, false, false, false, false, false, false].
        // This uses the same presence and value tests as equals, so equal objects get equal
        // hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMenus());
        if (isSetMenus()) {
            list.add(menus);
        }
        list.add(isSetUrls());
        if (isSetUrls()) {
            list.add(urls);
        }
        list.add(isSetUrlGroups());
        if (isSetUrlGroups()) {
            list.add(urlGroups);
        }
        list.add(isSetTosUrlBundles());
        if (isSetTosUrlBundles()) {
            list.add(tosUrlBundles);
        }
        list.add(isSetCardValidationRules());
        if (isSetCardValidationRules()) {
            list.add(cardValidationRules);
        }
        list.add(isSetMessages());
        if (isSetMessages()) {
            list.add(messages);
        }
        list.add(isSetTimestamps());
        if (isSetTimestamps()) {
            list.add(timestamps);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so no cast is tried on them.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AuthConfig typedOther = (AuthConfig) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an unset field sorts before a set one.
        // Example: this has no menus and other does, so the result is negative and no later field
        // is looked at.
        lastComparison = Boolean.valueOf(isSetMenus()).compareTo(typedOther.isSetMenus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenus()) {
            // The value is only compared when both sides are set. The fields go in id order, and
            // the first nonzero result decides.
            lastComparison = TBaseHelper.compareTo(this.menus, typedOther.menus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrls()).compareTo(typedOther.isSetUrls());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrls()) {
            lastComparison = TBaseHelper.compareTo(this.urls, typedOther.urls);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrlGroups()).compareTo(typedOther.isSetUrlGroups());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrlGroups()) {
            lastComparison = TBaseHelper.compareTo(this.urlGroups, typedOther.urlGroups);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTosUrlBundles()).compareTo(typedOther.isSetTosUrlBundles());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTosUrlBundles()) {
            lastComparison = TBaseHelper.compareTo(this.tosUrlBundles, typedOther.tosUrlBundles);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardValidationRules()).compareTo(typedOther.isSetCardValidationRules());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardValidationRules()) {
            lastComparison = TBaseHelper.compareTo(this.cardValidationRules, typedOther.cardValidationRules);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessages()).compareTo(typedOther.isSetMessages());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessages()) {
            lastComparison = TBaseHelper.compareTo(this.messages, typedOther.messages);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimestamps()).compareTo(typedOther.isSetTimestamps());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimestamps()) {
            lastComparison = TBaseHelper.compareTo(this.timestamps, typedOther.timestamps);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same answer as _Fields.findByThriftId, through an instance. Unknown ids give null.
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
        // The protocol's scheme class picks the encoding: the Standard scheme for field-tagged
        // protocols, or the Tuple scheme, which needs a TTupleProtocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Every field is printed, and unset ones appear as null.
        StringBuilder sb = new StringBuilder("AuthConfig(");
        sb.append("menus:").append(this.menus);
        sb.append(", urls:").append(this.urls);
        sb.append(", urlGroups:").append(this.urlGroups);
        sb.append(", tosUrlBundles:").append(this.tosUrlBundles);
        sb.append(", cardValidationRules:").append(this.cardValidationRules);
        sb.append(", messages:").append(this.messages);
        sb.append(", timestamps:").append(this.timestamps);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding of this object. A TException is
    // wrapped, because writeObject may only throw IOException.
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

    // Java serialization runs no AuthConfig constructor, so all fields start out null, and only
    // the fields present in the stream are filled in.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard scheme object on each call.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Reads field after field until the header check at the top of the loop ends it.
            // Fields with a known id and the expected type code are decoded; all other fields are
            // skipped, so fields from ids this class lacks do not break the read.
            AuthConfig struct = (AuthConfig) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MENUS
                        if (schemeField.b == 13) {
                            // The map is presized to twice its entry count, so with HashMap's
                            // default load factor of 0.75 it does not resize while being filled.
                            // Example: 10 entries give a capacity of 20.
                            TMap _h1 = iprot.readMapBegin();
                            struct.menus = new HashMap<MenuGroupType, List<PaymentCountrySettingMenu>>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                MenuGroupType _key3;
                                List<PaymentCountrySettingMenu> _val4;
                                // The i32 on the wire becomes a MenuGroupType through findByValue,
                                // and that result is used as the key as it stands.
                                _key3 = MenuGroupType.findByValue(iprot.readI32());
                                TList _h5 = iprot.readListBegin();
                                _val4 = new ArrayList<PaymentCountrySettingMenu>(_h5.b);
                                for (int _i6 = 0; _i6 < _h5.b; ++_i6) {
                                    PaymentCountrySettingMenu _e7;
                                    _e7 = new PaymentCountrySettingMenu();
                                    // Each menu struct decodes itself from the same protocol and
                                    // moves it forward past its own bytes.
                                    _e7.read(iprot);
                                    _val4.add(_e7);
                                }
                                iprot.readListEnd();
                                struct.menus.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            // A field whose type code does not match is skipped as a whole, and
                            // menus keeps the value it held before.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // URLS
                        if (schemeField.b == 13) {
                            TMap _h8 = iprot.readMapBegin();
                            // String keys are read directly, and each AuthHelpInfo value reads its
                            // own struct encoding.
                            struct.urls = new HashMap<String, AuthHelpInfo>(2 * _h8.c);
                            for (int _i9 = 0; _i9 < _h8.c; ++_i9) {
                                String _key10;
                                AuthHelpInfo _val11;
                                _key10 = iprot.readString();
                                _val11 = new AuthHelpInfo();
                                _val11.read(iprot);
                                struct.urls.put(_key10, _val11);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // URL_GROUPS
                        if (schemeField.b == 13) {
                            TMap _h12 = iprot.readMapBegin();
                            struct.urlGroups = new HashMap<UrlGroupType, List<String>>(2 * _h12.c);
                            for (int _i13 = 0; _i13 < _h12.c; ++_i13) {
                                UrlGroupType _key14;
                                List<String> _val15;
                                // Enum key from an i32, then a list of strings of the length given
                                // by the list header.
                                _key14 = UrlGroupType.findByValue(iprot.readI32());
                                TList _h16 = iprot.readListBegin();
                                _val15 = new ArrayList<String>(_h16.b);
                                for (int _i17 = 0; _i17 < _h16.b; ++_i17) {
                                    String _e18;
                                    _e18 = iprot.readString();
                                    _val15.add(_e18);
                                }
                                iprot.readListEnd();
                                struct.urlGroups.put(_key14, _val15);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // TOS_URL_BUNDLES
                        if (schemeField.b == 13) {
                            TMap _h19 = iprot.readMapBegin();
                            struct.tosUrlBundles = new HashMap<TosBundleType, List<TosUrlBundle>>(2 * _h19.c);
                            for (int _i20 = 0; _i20 < _h19.c; ++_i20) {
                                TosBundleType _key21;
                                List<TosUrlBundle> _val22;
                                // Same layout as menus: enum keys, each with a list of structs
                                // that read themselves.
                                _key21 = TosBundleType.findByValue(iprot.readI32());
                                TList _h23 = iprot.readListBegin();
                                _val22 = new ArrayList<TosUrlBundle>(_h23.b);
                                for (int _i24 = 0; _i24 < _h23.b; ++_i24) {
                                    TosUrlBundle _e25;
                                    _e25 = new TosUrlBundle();
                                    _e25.read(iprot);
                                    _val22.add(_e25);
                                }
                                iprot.readListEnd();
                                struct.tosUrlBundles.put(_key21, _val22);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CARD_VALIDATION_RULES
                        // The only case that expects a list header instead of a map header.
                        if (schemeField.b == 15) {
                            TList _h26 = iprot.readListBegin();
                            struct.cardValidationRules = new ArrayList<CardInfo>(_h26.b);
                            for (int _i27 = 0; _i27 < _h26.b; ++_i27) {
                                CardInfo _e28;
                                _e28 = new CardInfo();
                                _e28.read(iprot);
                                struct.cardValidationRules.add(_e28);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // MESSAGES
                        if (schemeField.b == 13) {
                            TMap _h29 = iprot.readMapBegin();
                            // The outer map is keyed by enum, and each value is an inner
                            // string-to-string map with its own header and end marker.
                            struct.messages = new HashMap<MessageKeyType, Map<String, String>>(2 * _h29.c);
                            for (int _i30 = 0; _i30 < _h29.c; ++_i30) {
                                MessageKeyType _key31;
                                Map<String, String> _val32;
                                _key31 = MessageKeyType.findByValue(iprot.readI32());
                                TMap _h33 = iprot.readMapBegin();
                                _val32 = new HashMap<String, String>(2 * _h33.c);
                                for (int _i34 = 0; _i34 < _h33.c; ++_i34) {
                                    String _key35;
                                    String _val36;
                                    _key35 = iprot.readString();
                                    _val36 = iprot.readString();
                                    _val32.put(_key35, _val36);
                                }
                                iprot.readMapEnd();
                                struct.messages.put(_key31, _val32);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // TIMESTAMPS
                        if (schemeField.b == 13) {
                            TMap _h37 = iprot.readMapBegin();
                            struct.timestamps = new HashMap<CacheableSettingType, Long>(2 * _h37.c);
                            for (int _i38 = 0; _i38 < _h37.c; ++_i38) {
                                CacheableSettingType _key39;
                                Long _val40;
                                _key39 = CacheableSettingType.findByValue(iprot.readI32());
                                // readI64 returns a primitive long, which is boxed to Long when it
                                // is stored.
                                _val40 = iprot.readI64();
                                struct.timestamps.put(_key39, _val40);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this class does not know are skipped by type, so the fields after
                        // them are still read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every field, including skipped ones, so the protocol stays in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Called after the struct end. It has no checks, because no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AuthConfig struct = (AuthConfig) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written. An unset field leaves no bytes at all, so the reader
            // keeps it null.
            if (struct.isSetMenus()) {
                oprot.writeFieldBegin(MENUS_FIELD_DESC);
                // The map header gives the key and value type codes and the entry count. Keys go
                // out as the enum's getValue int, which read turns back with findByValue.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 15, struct.menus.size()));
                for (Map.Entry<MenuGroupType, List<PaymentCountrySettingMenu>> _entry41 : struct.menus.entrySet()) {
                    oprot.writeI32(_entry41.getKey().getValue());
                    oprot.writeListBegin(new TList((byte) 12, _entry41.getValue().size()));
                    for (PaymentCountrySettingMenu _elem42 : _entry41.getValue()) {
                        _elem42.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetUrls()) {
                oprot.writeFieldBegin(URLS_FIELD_DESC);
                // String keys followed by struct values, each struct writing its own encoding.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, struct.urls.size()));
                for (Map.Entry<String, AuthHelpInfo> _entry43 : struct.urls.entrySet()) {
                    oprot.writeString(_entry43.getKey());
                    _entry43.getValue().write(oprot);
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetUrlGroups()) {
                oprot.writeFieldBegin(URL_GROUPS_FIELD_DESC);
                // Each entry is an enum int, then a string list with its own header.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 15, struct.urlGroups.size()));
                for (Map.Entry<UrlGroupType, List<String>> _entry44 : struct.urlGroups.entrySet()) {
                    oprot.writeI32(_entry44.getKey().getValue());
                    oprot.writeListBegin(new TList((byte) 11, _entry44.getValue().size()));
                    for (String _elem45 : _entry44.getValue()) {
                        oprot.writeString(_elem45);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetTosUrlBundles()) {
                oprot.writeFieldBegin(TOS_URL_BUNDLES_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 15, struct.tosUrlBundles.size()));
                for (Map.Entry<TosBundleType, List<TosUrlBundle>> _entry46 : struct.tosUrlBundles.entrySet()) {
                    oprot.writeI32(_entry46.getKey().getValue());
                    oprot.writeListBegin(new TList((byte) 12, _entry46.getValue().size()));
                    for (TosUrlBundle _elem47 : _entry46.getValue()) {
                        _elem47.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardValidationRules()) {
                oprot.writeFieldBegin(CARD_VALIDATION_RULES_FIELD_DESC);
                // A list header with the struct type code and the size, then each CardInfo writes
                // itself.
                oprot.writeListBegin(new TList((byte) 12, struct.cardValidationRules.size()));
                for (CardInfo _elem48 : struct.cardValidationRules) {
                    _elem48.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessages()) {
                oprot.writeFieldBegin(MESSAGES_FIELD_DESC);
                // The outer header declares map values. Each value gets its own string-to-string
                // map header and end marker.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 13, struct.messages.size()));
                for (Map.Entry<MessageKeyType, Map<String, String>> _entry49 : struct.messages.entrySet()) {
                    oprot.writeI32(_entry49.getKey().getValue());
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, _entry49.getValue().size()));
                    for (Map.Entry<String, String> _entry50 : _entry49.getValue().entrySet()) {
                        oprot.writeString(_entry50.getKey());
                        oprot.writeString(_entry50.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetTimestamps()) {
                oprot.writeFieldBegin(TIMESTAMPS_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 10, struct.timestamps.size()));
                for (Map.Entry<CacheableSettingType, Long> _entry51 : struct.timestamps.entrySet()) {
                    oprot.writeI32(_entry51.getKey().getValue());
                    // The Long is unboxed for writeI64.
                    oprot.writeI64(_entry51.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list that the Standard read loop walks through.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Hands out a new Tuple scheme object on each call.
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
            AuthConfig struct = (AuthConfig) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1. Example: only menus and timestamps set gives bits 0
            // and 6.
            BitSet optionals = new BitSet();
            if (struct.isSetMenus()) {
                optionals.set(0);
            }
            if (struct.isSetUrls()) {
                optionals.set(1);
            }
            if (struct.isSetUrlGroups()) {
                optionals.set(2);
            }
            if (struct.isSetTosUrlBundles()) {
                optionals.set(3);
            }
            if (struct.isSetCardValidationRules()) {
                optionals.set(4);
            }
            if (struct.isSetMessages()) {
                optionals.set(5);
            }
            if (struct.isSetTimestamps()) {
                optionals.set(6);
            }
            // Exactly seven bits are written, and read asks for the same count.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetMenus()) {
                // No field headers or type codes are sent. Each container is just its size as an
                // i32, followed by its elements, so the reader depends on the same order of fields
                // and nesting.
                oprot.writeI32(struct.menus.size());
                for (Map.Entry<MenuGroupType, List<PaymentCountrySettingMenu>> _entry52 : struct.menus.entrySet()) {
                    oprot.writeI32(_entry52.getKey().getValue());
                    oprot.writeI32(_entry52.getValue().size());
                    for (PaymentCountrySettingMenu _elem53 : _entry52.getValue()) {
                        _elem53.write(oprot);
                    }
                }
            }
            // Each entry is its string key, then the AuthHelpInfo struct.
            if (struct.isSetUrls()) {
                oprot.writeI32(struct.urls.size());
                for (Map.Entry<String, AuthHelpInfo> _entry54 : struct.urls.entrySet()) {
                    oprot.writeString(_entry54.getKey());
                    _entry54.getValue().write(oprot);
                }
            }
            // Each entry is an enum int, then the list size, then that many strings.
            if (struct.isSetUrlGroups()) {
                oprot.writeI32(struct.urlGroups.size());
                for (Map.Entry<UrlGroupType, List<String>> _entry55 : struct.urlGroups.entrySet()) {
                    oprot.writeI32(_entry55.getKey().getValue());
                    oprot.writeI32(_entry55.getValue().size());
                    for (String _elem56 : _entry55.getValue()) {
                        oprot.writeString(_elem56);
                    }
                }
            }
            // Each entry is an enum int, then the list size, then that many structs.
            if (struct.isSetTosUrlBundles()) {
                oprot.writeI32(struct.tosUrlBundles.size());
                for (Map.Entry<TosBundleType, List<TosUrlBundle>> _entry57 : struct.tosUrlBundles.entrySet()) {
                    oprot.writeI32(_entry57.getKey().getValue());
                    oprot.writeI32(_entry57.getValue().size());
                    for (TosUrlBundle _elem58 : _entry57.getValue()) {
                        _elem58.write(oprot);
                    }
                }
            }
            // The list size, then each CardInfo in list order.
            if (struct.isSetCardValidationRules()) {
                oprot.writeI32(struct.cardValidationRules.size());
                for (CardInfo _elem59 : struct.cardValidationRules) {
                    _elem59.write(oprot);
                }
            }
            // Each entry is an enum int, then the inner map size, then key and value strings in
            // pairs.
            if (struct.isSetMessages()) {
                oprot.writeI32(struct.messages.size());
                for (Map.Entry<MessageKeyType, Map<String, String>> _entry60 : struct.messages.entrySet()) {
                    oprot.writeI32(_entry60.getKey().getValue());
                    oprot.writeI32(_entry60.getValue().size());
                    for (Map.Entry<String, String> _entry61 : _entry60.getValue().entrySet()) {
                        oprot.writeString(_entry61.getKey());
                        oprot.writeString(_entry61.getValue());
                    }
                }
            }
            // Each entry is an enum int, then an i64.
            if (struct.isSetTimestamps()) {
                oprot.writeI32(struct.timestamps.size());
                for (Map.Entry<CacheableSettingType, Long> _entry62 : struct.timestamps.entrySet()) {
                    oprot.writeI32(_entry62.getKey().getValue());
                    oprot.writeI64(_entry62.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AuthConfig struct = (AuthConfig) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The presence bits decide which fields follow, in the same order the writer used.
            // Changing the order in one method without the other misreads every field after the
            // change.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                // Type codes are not sent in this scheme. The header is rebuilt here with the
                // field's known types and the size just read, and it then sizes the map and drives
                // the loop.
                TMap _h63 = new TMap((byte) 8, (byte) 15, iprot.readI32());
                struct.menus = new HashMap<MenuGroupType, List<PaymentCountrySettingMenu>>(2 * _h63.c);
                for (int _i64 = 0; _i64 < _h63.c; ++_i64) {
                    MenuGroupType _key65;
                    List<PaymentCountrySettingMenu> _val66;
                    _key65 = MenuGroupType.findByValue(iprot.readI32());
                    // The inner list size is read the same way, straight from the stream, with no
                    // end marker after the list.
                    TList _h67 = new TList((byte) 12, iprot.readI32());
                    _val66 = new ArrayList<PaymentCountrySettingMenu>(_h67.b);
                    for (int _i68 = 0; _i68 < _h67.b; ++_i68) {
                        PaymentCountrySettingMenu _e69;
                        _e69 = new PaymentCountrySettingMenu();
                        _e69.read(iprot);
                        _val66.add(_e69);
                    }
                    struct.menus.put(_key65, _val66);
                }
            }
            if (incoming.get(1)) {
                // The rebuilt header pairs string keys with struct values. Each AuthHelpInfo reads
                // itself.
                TMap _h70 = new TMap((byte) 11, (byte) 12, iprot.readI32());
                struct.urls = new HashMap<String, AuthHelpInfo>(2 * _h70.c);
                for (int _i71 = 0; _i71 < _h70.c; ++_i71) {
                    String _key72;
                    AuthHelpInfo _val73;
                    _key72 = iprot.readString();
                    _val73 = new AuthHelpInfo();
                    _val73.read(iprot);
                    struct.urls.put(_key72, _val73);
                }
            }
            if (incoming.get(2)) {
                TMap _h74 = new TMap((byte) 8, (byte) 15, iprot.readI32());
                struct.urlGroups = new HashMap<UrlGroupType, List<String>>(2 * _h74.c);
                for (int _i75 = 0; _i75 < _h74.c; ++_i75) {
                    UrlGroupType _key76;
                    List<String> _val77;
                    _key76 = UrlGroupType.findByValue(iprot.readI32());
                    // Each enum key is followed by its list size and then that many strings.
                    TList _h78 = new TList((byte) 11, iprot.readI32());
                    _val77 = new ArrayList<String>(_h78.b);
                    for (int _i79 = 0; _i79 < _h78.b; ++_i79) {
                        String _e80;
                        _e80 = iprot.readString();
                        _val77.add(_e80);
                    }
                    struct.urlGroups.put(_key76, _val77);
                }
            }
            if (incoming.get(3)) {
                TMap _h81 = new TMap((byte) 8, (byte) 15, iprot.readI32());
                struct.tosUrlBundles = new HashMap<TosBundleType, List<TosUrlBundle>>(2 * _h81.c);
                for (int _i82 = 0; _i82 < _h81.c; ++_i82) {
                    TosBundleType _key83;
                    List<TosUrlBundle> _val84;
                    _key83 = TosBundleType.findByValue(iprot.readI32());
                    // Each enum key is followed by its list size and then that many TosUrlBundle
                    // structs.
                    TList _h85 = new TList((byte) 12, iprot.readI32());
                    _val84 = new ArrayList<TosUrlBundle>(_h85.b);
                    for (int _i86 = 0; _i86 < _h85.b; ++_i86) {
                        TosUrlBundle _e87;
                        _e87 = new TosUrlBundle();
                        _e87.read(iprot);
                        _val84.add(_e87);
                    }
                    struct.tosUrlBundles.put(_key83, _val84);
                }
            }
            if (incoming.get(4)) {
                // The card list comes as a bare size and then the structs, with no header on the
                // wire.
                TList _h88 = new TList((byte) 12, iprot.readI32());
                struct.cardValidationRules = new ArrayList<CardInfo>(_h88.b);
                for (int _i89 = 0; _i89 < _h88.b; ++_i89) {
                    CardInfo _e90;
                    _e90 = new CardInfo();
                    _e90.read(iprot);
                    struct.cardValidationRules.add(_e90);
                }
            }
            if (incoming.get(5)) {
                TMap _h91 = new TMap((byte) 8, (byte) 13, iprot.readI32());
                struct.messages = new HashMap<MessageKeyType, Map<String, String>>(2 * _h91.c);
                for (int _i92 = 0; _i92 < _h91.c; ++_i92) {
                    MessageKeyType _key93;
                    Map<String, String> _val94;
                    _key93 = MessageKeyType.findByValue(iprot.readI32());
                    // Each inner map has its own size, read right after its enum key.
                    TMap _h95 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                    _val94 = new HashMap<String, String>(2 * _h95.c);
                    for (int _i96 = 0; _i96 < _h95.c; ++_i96) {
                        String _key97;
                        String _val98;
                        _key97 = iprot.readString();
                        _val98 = iprot.readString();
                        _val94.put(_key97, _val98);
                    }
                    struct.messages.put(_key93, _val94);
                }
            }
            if (incoming.get(6)) {
                TMap _h99 = new TMap((byte) 8, (byte) 10, iprot.readI32());
                struct.timestamps = new HashMap<CacheableSettingType, Long>(2 * _h99.c);
                for (int _i100 = 0; _i100 < _h99.c; ++_i100) {
                    CacheableSettingType _key101;
                    Long _val102;
                    _key101 = CacheableSettingType.findByValue(iprot.readI32());
                    // readI64 gives a primitive long, which is boxed when it is put into the map.
                    _val102 = iprot.readI64();
                    struct.timestamps.put(_key101, _val102);
                }
            }
        }
    }
}
