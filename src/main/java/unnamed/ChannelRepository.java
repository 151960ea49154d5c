/*
 * Persists ChannelRecord objects as channel table rows keyed by channel id, and rebuilds records,
 * ChannelInfo models and ChannelCache token holders from them. saveChannel checks whether the id
 * exists, then calls insertChannel, which issues an UPDATE, or upsertChannel, which issues an
 * INSERT. Both map record properties onto columns whose names often differ from the properties,
 * and readChannel reads the same pairing back. Most string columns pass through encryptValue and
 * decryptValue, which read the CHANNEL_ENCRYPTED setting on every call. The remaining methods
 * update, blank or delete rows by id, or query whole columns.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.model.SettingKey;

public final class ChannelRepository {

    /**
     * Passed as the key to both CryptoUtils.encrypt and CryptoUtils.decrypt.
     */
    public static final Long ENCRYPTION_KEY = 13637594L;

    private static final ChannelRepository INSTANCE = new ChannelRepository();

    private ChannelRepository() {
    }

    public static ChannelRepository getInstance() {
        return ChannelRepository.INSTANCE;
    }

    // The id and header columns are always stored in plain text.
    private static String encryptValue(final Column column, final String value, final boolean doEncrypt) {
        // A value is encrypted when doEncrypt is true or the setting is on, so doEncrypt can only
        // force encryption, never turn it off. Example: with the setting off, doEncrypt false
        // returns the value as it is, and doEncrypt true encrypts it.
        if (ChannelTable.id == column) {
            return value;
        }
        if (ChannelTable.headerType == column) {
            return value;
        }
        if (ChannelTable.headerFiles == column) {
            return value;
        }
        if (!doEncrypt && !isEncryptionEnabled()) {
            return value;
        }
        return CryptoUtils.encrypt(ChannelRepository.ENCRYPTION_KEY, value);
    }

    /**
     * Unlike encryptValue, this has no override flag. Decryption depends only on the
     * CHANNEL_ENCRYPTED setting at the time the row is read, and the same three plain columns are
     * passed through unchanged.
     */
    private static String decryptValue(final Column column, final String value) {
        if (ChannelTable.id == column) {
            return value;
        }
        if (ChannelTable.headerType == column) {
            return value;
        }
        if (ChannelTable.headerFiles == column) {
            return value;
        }
        if (!isEncryptionEnabled()) {
            return value;
        }
        return CryptoUtils.decrypt(ChannelRepository.ENCRYPTION_KEY, value);
    }

    /**
     * Null input gives null. Otherwise each comma-separated int goes through MemberType.fromValue,
     * and pieces that fail to parse or map to null are dropped. Example: 1,x,3 gives the types for
     * 1 and 3, and an empty string gives an empty set, not null.
     */
    private static final Set<MemberType> parseMemberTypes(final String csv) {
        if (csv != null) {
            Set<MemberType> memberTypes = null;

            memberTypes = new HashSet<MemberType>();
            final String[] values = csv.split("[,]");
            if (values != null) {
                for (final String element : values) {
                    try {
                        final MemberType v = MemberType.fromValue(Integer.parseInt(element));
                        if (v != null) {
                            memberTypes.add(v);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            return memberTypes;
        }
        else {
            return null;
        }
    }

    /**
     * Inverse of parseMemberTypes. Null gives null and an empty set gives an empty string.
     * Otherwise the values are joined with commas and the trailing comma is removed, so types with
     * values 1 and 3 give 1,3 or 3,1, depending on the set's iteration order.
     */
    private static final String joinMemberTypes(final Set<MemberType> memberTypes) {
        if (memberTypes != null) {
            final StringBuilder builder = new StringBuilder();
            for (final MemberType v : memberTypes) {
                if (v != null) {
                    builder.append(v.getValue()).append(",");
                }
            }
            if (builder.length() > 0) {
                builder.delete(builder.length() - 1, builder.length());
            }
            return builder.toString();
        }
        else {
            return null;
        }
    }

    /**
     * A missing setting defaults to 0, so encryption is on only when the setting is exactly 1.
     */
    private static boolean isEncryptionEnabled() {
        return SettingsStore.getInstance().getInt(SettingKey.CHANNEL_ENCRYPTED, 0) == 1;
    }

    /**
     * Builds an INSERT for a new row. The id is always written; each other column is written only
     * when its source value is non-null or non-empty, so absent values fall to the table's column
     * defaults. doEncrypt true forces encryption of the encryptable columns whatever the setting.
     * Returns what InsertQuery.insert returns.
     */
    public static long upsertChannel(final SQLiteDatabase db,
                                     final ChannelRecord channel,
                                     final boolean doEncrypt) {
        final SQLiteDatabase masterDb = ChannelDataDbHelper.getDatabase(db, 1);
        // putValue returns the query, so the id is chained straight onto the new insert.
        final InsertQuery insertQuery = ChannelTable.table.insert(masterDb).putValue(ChannelTable.id, channel.getChannelId());
        if (StringUtils.isNotEmpty(channel.getName())) {
            insertQuery.putValue(ChannelTable.name, encryptValue(ChannelTable.name, channel.getName(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.getPictureUrl())) {
            insertQuery.putValue(ChannelTable.token, encryptValue(ChannelTable.token, channel.getPictureUrl(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.getDescription())) {
            insertQuery.putValue(ChannelTable.accessToken, encryptValue(ChannelTable.accessToken, channel.getDescription(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.getExtra())) {
            insertQuery.putValue(ChannelTable.obsToken, encryptValue(ChannelTable.obsToken, channel.getExtra(), doEncrypt));
        }
        if (channel.getExpiration() != null) {
            insertQuery.putValue(ChannelTable.expireTime, channel.getExpiration());
        }
        if (channel.getLastUpdated() != null) {
            insertQuery.putValue(ChannelTable.approvedTime, channel.getLastUpdated());
        }
        if (StringUtils.isNotEmpty(channel.getPicturePath())) {
            insertQuery.putValue(ChannelTable.iconImage, encryptValue(ChannelTable.iconImage, channel.getPicturePath(), doEncrypt));
        }
        // Property and column names are crossed here: category goes to url and tag goes to
        // description. readChannel must keep the same pairing.
        if (StringUtils.isNotEmpty(channel.getCategory())) {
            insertQuery.putValue(ChannelTable.url, encryptValue(ChannelTable.url, channel.getCategory(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.getTag())) {
            insertQuery.putValue(ChannelTable.description, encryptValue(ChannelTable.description, channel.getTag(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.serializeLabels())) {
            insertQuery.putValue(ChannelTable.permissions, encryptValue(ChannelTable.permissions, channel.serializeLabels(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.serializeNotificationTypes())) {
            insertQuery.putValue(ChannelTable.configurations,
                                 encryptValue(ChannelTable.configurations, channel.serializeNotificationTypes(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.getLocale())) {
            insertQuery.putValue(ChannelTable.iconThumbnailImage,
                                 encryptValue(ChannelTable.iconThumbnailImage, channel.getLocale(), doEncrypt));
        }
        if (StringUtils.isNotEmpty(channel.getExtraInfo())) {
            insertQuery.putValue(ChannelTable.providerName, encryptValue(ChannelTable.providerName, channel.getExtraInfo(), doEncrypt));
        }
        // headerVersion is written only together with a non-empty channelKey, so the sortOrder of
        // a record without a key is not stored.
        if (StringUtils.isNotEmpty(channel.getChannelKey())) {
            insertQuery.putValue(ChannelTable.headerType, channel.getChannelKey());
            insertQuery.putValue(ChannelTable.headerVersion, channel.getSortOrder());
        }
        if (StringUtils.isNotEmpty(channel.getUrl())) {
            insertQuery.putValue(ChannelTable.headerFiles, channel.getUrl());
        }
        // Always written, so a record whose enabled flag is unset stores false.
        insertQuery.putValue(ChannelTable.lcsAllApiUsable, channel.isEnabled());
        final String joinedMemberTypes = joinMemberTypes(channel.getMemberIds());
        // An empty member-type set joins to an empty string and is skipped, leaving the column
        // unset.
        if (StringUtils.isNotEmpty(joinedMemberTypes)) {
            insertQuery.putValue(ChannelTable.allowedPermissions, joinedMemberTypes);
        }
        final String keywords = channel.serializeKeywords();
        if (!TextUtils.isEmpty(keywords)) {
            insertQuery.putValue(ChannelTable.channelDomain, encryptValue(ChannelTable.channelDomain, keywords, doEncrypt));
        }
        if (channel.getCreatedTime() != null) {
            insertQuery.putValue(ChannelTable.updateTime, channel.getCreatedTime());
        }
        return insertQuery.insert();
    }

    /**
     * Builds an UPDATE of the row with the channel's id. It uses the same column mapping as
     * upsertChannel, but with doEncrypt false, so encryption follows the setting. Columns whose
     * source is null or empty are not put, so they keep their stored values. Returns what
     * UpdateQuery.execute returns.
     */
    public static long insertChannel(final SQLiteDatabase db,
                                     final ChannelRecord channel) {
        final SQLiteDatabase masterDb = ChannelDataDbHelper.getDatabase(db, 1);
        final UpdateQuery updateQuery = ChannelTable.table.update(masterDb);
        if (StringUtils.isNotEmpty(channel.getName())) {
            updateQuery.putValue(ChannelTable.name, (Object) encryptValue(ChannelTable.name, channel.getName(), false));
        }
        if (StringUtils.isNotEmpty(channel.getPictureUrl())) {
            updateQuery.putValue(ChannelTable.token, (Object) encryptValue(ChannelTable.token, channel.getPictureUrl(), false));
        }
        if (StringUtils.isNotEmpty(channel.getDescription())) {
            updateQuery.putValue(ChannelTable.accessToken, (Object) encryptValue(ChannelTable.accessToken, channel.getDescription(), false));
        }
        if (StringUtils.isNotEmpty(channel.getExtra())) {
            updateQuery.putValue(ChannelTable.obsToken, (Object) encryptValue(ChannelTable.obsToken, channel.getExtra(), false));
        }
        if (channel.getExpiration() != null) {
            updateQuery.putValue(ChannelTable.expireTime, channel.getExpiration());
        }
        if (channel.getLastUpdated() != null) {
            updateQuery.putValue(ChannelTable.approvedTime, channel.getLastUpdated());
        }
        if (StringUtils.isNotEmpty(channel.getPicturePath())) {
            updateQuery.putValue(ChannelTable.iconImage, (Object) encryptValue(ChannelTable.iconImage, channel.getPicturePath(), false));
        }
        if (StringUtils.isNotEmpty(channel.getCategory())) {
            updateQuery.putValue(ChannelTable.url, (Object) encryptValue(ChannelTable.url, channel.getCategory(), false));
        }
        if (StringUtils.isNotEmpty(channel.getTag())) {
            updateQuery.putValue(ChannelTable.description, (Object) encryptValue(ChannelTable.description, channel.getTag(), false));
        }
        if (StringUtils.isNotEmpty(channel.serializeLabels())) {
            updateQuery.putValue(ChannelTable.permissions, (Object) encryptValue(ChannelTable.permissions, channel.serializeLabels(), false));
        }
        if (StringUtils.isNotEmpty(channel.serializeNotificationTypes())) {
            updateQuery.putValue(ChannelTable.configurations,
                                 (Object) encryptValue(ChannelTable.configurations, channel.serializeNotificationTypes(), false));
        }
        if (StringUtils.isNotEmpty(channel.getLocale())) {
            updateQuery.putValue(ChannelTable.iconThumbnailImage,
                                 (Object) encryptValue(ChannelTable.iconThumbnailImage, channel.getLocale(), false));
        }
        if (StringUtils.isNotEmpty(channel.getExtraInfo())) {
            updateQuery.putValue(ChannelTable.providerName, (Object) encryptValue(ChannelTable.providerName, channel.getExtraInfo(), false));
        }
        if (StringUtils.isNotEmpty(channel.getChannelKey())) {
            updateQuery.putValue(ChannelTable.headerType, (Object) channel.getChannelKey());
            updateQuery.putValue(ChannelTable.headerVersion, channel.getSortOrder());
        }
        if (StringUtils.isNotEmpty(channel.getUrl())) {
            updateQuery.putValue(ChannelTable.headerFiles, (Object) channel.getUrl());
        }
        // Unlike in upsertChannel, the flag is written only when set, so a record without one
        // keeps the stored value.
        if (channel.getEnabledFlag() != null) {
            updateQuery.putValue(ChannelTable.lcsAllApiUsable, channel.isEnabled());
        }
        final Set<MemberType> memberTypes = channel.getMemberIds();
        // A non-null but empty set is still written as an empty string, which clears the stored
        // types; only a null set leaves them as they are.
        if (memberTypes != null) {
            final String joinedMemberTypes = joinMemberTypes(memberTypes);
            updateQuery.putValue(ChannelTable.allowedPermissions, (Object) joinedMemberTypes);
        }
        final String keywords = channel.serializeKeywords();
        if (!TextUtils.isEmpty(keywords)) {
            updateQuery.putValue(ChannelTable.channelDomain, (Object) encryptValue(ChannelTable.channelDomain, keywords, false));
        }
        if (channel.getCreatedTime() != null) {
            updateQuery.putValue(ChannelTable.updateTime, channel.getCreatedTime());
        }
        // An id that matches no row changes nothing.
        updateQuery.where(ChannelTable.id.whereClause(), new String[]{channel.getChannelId()});
        return updateQuery.execute();
    }

    /**
     * Checks for the id first, then updates through insertChannel or inserts through upsertChannel
     * with doEncrypt false. Exceptions from the lookup propagate to the caller, while the finally
     * block still closes the cursor.
     */
    public static long saveChannel(final ChannelRecord channel) {
        final SQLiteDatabase db = ChannelDataDbHelper.getDatabase(null, 1);
        boolean exists = false;
        Cursor cursor = null;
        try {
            SelectQuery selectQuery = ChannelTable.table.select(db);
            selectQuery.addColumn(ChannelTable.id).where(ChannelTable.id.whereClause(), new String[]{channel.getChannelId()});
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                exists = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (exists) {
            return insertChannel(db, channel);
        }
        else {
            return upsertChannel(db, channel, false);
        }
    }

    /**
     * headerType is one of the plain columns, so it is written without encryption. Returns the
     * result of UpdateQuery.execute.
     */
    public static long updateHeaderType(final String channelId, final String headerType) {
        final SQLiteDatabase db = ChannelDataDbHelper.getDatabase(null, 1);
        final UpdateQuery updateQuery = ChannelTable.table.update(db);
        updateQuery.putValue(ChannelTable.headerType, (Object) headerType);
        updateQuery.where(ChannelTable.id.whereClause(), new String[]{channelId});
        return updateQuery.execute();
    }

    /**
     * Sets headerVersion and headerFiles together without touching headerType; both are stored in
     * plain form.
     */
    public static long updateHeader(final String channelId, final int headerVersion, final String headerFiles) {
        final SQLiteDatabase db = ChannelDataDbHelper.getDatabase(null, 1);
        final UpdateQuery updateQuery = ChannelTable.table.update(db);
        updateQuery.putValue(ChannelTable.headerVersion, Integer.valueOf(headerVersion));
        updateQuery.putValue(ChannelTable.headerFiles, (Object) headerFiles);
        updateQuery.where(ChannelTable.id.whereClause(), new String[]{channelId});
        return updateQuery.execute();
    }

    /**
     * Returns null for an empty id, for an id with no row, and when the query or the read throws,
     * so callers cannot tell these cases apart. Only the first row is read.
     */
    public static ChannelRecord getChannel(final SQLiteDatabase db,
                                           final String channelId) {
        if (!StringUtils.isEmpty(channelId)) {
            final SQLiteDatabase masterDb = ChannelDataDbHelper.getDatabase(db, 0);
            Cursor cursor = null;
            try {
                cursor = queryChannel(masterDb, channelId);
                if (cursor.moveToFirst()) {
                    return readChannel(cursor);
                }
            } catch (final Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Selects exactly the 21 columns that readChannel reads, so a column added to readChannel must
     * be added here as well. The caller owns the returned cursor and must close it.
     */
    public static Cursor queryChannel(final SQLiteDatabase db,
                                      final String channelId) {
        final SQLiteDatabase masterDb = ChannelDataDbHelper.getDatabase(db, 0);
        SelectQuery selectQuery = ChannelTable.table.select(masterDb);
        selectQuery.addColumn(ChannelTable.id).addColumn(ChannelTable.name).addColumn(ChannelTable.token)
                .addColumn(ChannelTable.accessToken).addColumn(ChannelTable.obsToken).addColumn(ChannelTable.expireTime)
                .addColumn(ChannelTable.approvedTime).addColumn(ChannelTable.iconImage).addColumn(ChannelTable.url)
                .addColumn(ChannelTable.description).addColumn(ChannelTable.headerType).addColumn(ChannelTable.headerVersion)
                .addColumn(ChannelTable.headerFiles).addColumn(ChannelTable.permissions).addColumn(ChannelTable.configurations)
                .addColumn(ChannelTable.iconThumbnailImage).addColumn(ChannelTable.providerName).addColumn(ChannelTable.lcsAllApiUsable)
                .addColumn(ChannelTable.allowedPermissions).addColumn(ChannelTable.channelDomain).addColumn(ChannelTable.updateTime);
        return selectQuery.where(ChannelTable.id.whereClause(), new String[]{channelId}).query();
    }

    /**
     * Reads the row at the cursor's current position and decrypts the same columns that
     * encryptValue can encrypt. The header, date, flag and member-type columns are read as stored.
     */
    public static ChannelRecord readChannel(final Cursor cursor) {
        final ChannelRecord channel = new ChannelRecord();

        channel.setChannelId(ChannelTable.id.readString(cursor));
        channel.setName(decryptValue(ChannelTable.name, ChannelTable.name.readString(cursor)));
        channel.setPictureUrl(decryptValue(ChannelTable.token, ChannelTable.token.readString(cursor)));
        channel.setDescription(decryptValue(ChannelTable.accessToken, ChannelTable.accessToken.readString(cursor)));
        channel.setExtra(decryptValue(ChannelTable.obsToken, ChannelTable.obsToken.readString(cursor)));
        channel.setExpiration(ChannelTable.expireTime.readDate(cursor));
        channel.setLastUpdated(ChannelTable.approvedTime.readDate(cursor));
        channel.setPicturePath(decryptValue(ChannelTable.iconImage, ChannelTable.iconImage.readString(cursor)));
        channel.setCategory(decryptValue(ChannelTable.url, ChannelTable.url.readString(cursor)));
        channel.setTag(decryptValue(ChannelTable.description, ChannelTable.description.readString(cursor)));
        channel.setChannelKey(ChannelTable.headerType.readString(cursor));
        channel.setSortOrder(ChannelTable.headerVersion.readInt(cursor, -1));
        channel.setUrl(ChannelTable.headerFiles.readString(cursor));

        // Labels are split on _split_ and empty pieces are dropped. When the column is empty,
        // labels stay null rather than becoming an empty list.
        final String labelString = decryptValue(ChannelTable.permissions, ChannelTable.permissions.readString(cursor));
        if (!StringUtils.isEmpty(labelString)) {
            final String[] labelArray = TextUtils.split(labelString, "_split_");
            final ArrayList<String> labels = new ArrayList<String>();
            for (final String element : labelArray) {
                if (StringUtils.isNotEmpty(element)) {
                    labels.add(element);
                }
            }
            channel.setLabels(labels);
        }
        channel.setNotificationTypesFromString(decryptValue(ChannelTable.configurations, ChannelTable.configurations.readString(cursor)));
        channel.setLocale(decryptValue(ChannelTable.iconThumbnailImage, ChannelTable.iconThumbnailImage.readString(cursor)));
        channel.setExtraInfo(decryptValue(ChannelTable.providerName, ChannelTable.providerName.readString(cursor)));
        // setEnabled takes a primitive, so every record read here has a non-null enabled flag, and
        // insertChannel will write it back.
        channel.setEnabled(ChannelTable.lcsAllApiUsable.readBooleanSafe(cursor));
        channel.setMemberIds(parseMemberTypes(ChannelTable.allowedPermissions.readString(cursor)));

        channel.setKeywordsFromString(decryptValue(ChannelTable.channelDomain, ChannelTable.channelDomain.readString(cursor)));
        channel.setCreatedTime(ChannelTable.updateTime.readDate(cursor));

        return channel;
    }

    /**
     * Returns null unless the stored row has a non-empty id, name and picturePath. Otherwise it
     * reverses populateFrom, except that extraInfo is not carried back. Each keyword becomes a new
     * ChannelMember, and a missing createdTime becomes 0.
     */
    public static ChannelInfo loadChannelModel(final String channelId) {
        ChannelInfo cand = null;

        final ChannelRecord data = getChannel(ChannelDataDbHelper.getDatabase(null, 0), channelId);
        final boolean isLoadSucceeded = (data != null &&
                                         !TextUtils.isEmpty(data.getChannelId()) && !TextUtils.isEmpty(data.getName()) &&
                                         !TextUtils.isEmpty(data.getPicturePath()));
        if (isLoadSucceeded) {
            cand = new ChannelInfo();
            cand.channelId = data.getChannelId();
            cand.name = data.getName();
            cand.category = data.getCategory();
            cand.picturePath = data.getPicturePath();
            cand.tag = data.getTag();
            cand.labels = data.getLabels();
            cand.locale = data.getLocale();
            cand.notificationTypes = data.getNotificationTypes();
            cand.enabled = data.isEnabled();
            cand.markEnabledSet();
            cand.memberIds = data.getMemberIds();
            final List<ChannelMember> members = new ArrayList<ChannelMember>();
            final List<String> keywords = data.getKeywords();
            // With no stored keywords, the model's members are left as the new ChannelInfo had
            // them.
            if (keywords != null) {
                for (final String ptn : keywords) {
                    members.add(new ChannelMember(ptn));
                }
                cand.members = members;
            }
            final Date createdTime = data.getCreatedTime();
            cand.createdTime = createdTime != null ? createdTime.getTime() : 0L;
            cand.markCreatedTimeSet();
        }

        return cand;
    }

    /**
     * Returns a cache only when the row exists, its expiration is present and not earlier than
     * now, and pictureUrl is non-empty. Example: an expiration equal to the current millisecond
     * still counts as valid, while one a millisecond earlier gives null.
     */
    public static ChannelCache getValidChannelCache(final String channelId) {
        ChannelCache cand = null;

        final ChannelRecord data = getChannel(ChannelDataDbHelper.getDatabase(null, 0), channelId);
        if (data != null) {
            // Calendar gives milliseconds, the same unit as Date.getTime, so the two can be
            // compared directly.
            final long now = Calendar.getInstance().getTimeInMillis();
            if (data.getExpiration() != null) {
                final long expire = data.getExpiration().getTime();
                if (expire >= now) {
                    if (!StringUtils.isEmpty(data.getPictureUrl())) {
                        cand = new ChannelCache();
                        // The columns map back crossed: description fills accessToken, pictureUrl
                        // fills token and extra fills obsToken, matching where upsertChannel
                        // stored them.
                        cand.accessToken = data.getDescription();
                        cand.token = data.getPictureUrl();
                        cand.obsToken = data.getExtra();
                        cand.expiration = expire;
                        cand.markExpirationSet();
                    }
                }
            }
        }

        return cand;
    }

    /**
     * Deletes the rows whose id matches and returns what DeleteQuery.execute returns.
     */
    public static long countChannel(final String channelId) {
        final SQLiteDatabase db = ChannelDataDbHelper.getDatabase(null, 1);
        DeleteQuery deleteQuery = ChannelTable.table.delete(db);
        deleteQuery.where(ChannelTable.id.whereClause(), new String[]{channelId});
        return deleteQuery.execute();
    }

    /**
     * Nulls every column except id, token, accessToken, obsToken and expireTime. The row therefore
     * remains, and getValidChannelCache can still return its tokens until they expire.
     */
    public static long clearChannelData(final String channelId) {
        final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA);
        final UpdateQuery updateQuery = ChannelTable.table.update(db);
        updateQuery.putValue(ChannelTable.name, (Object) null);
        updateQuery.putValue(ChannelTable.approvedTime, (Object) null);
        updateQuery.putValue(ChannelTable.iconImage, (Object) null);
        updateQuery.putValue(ChannelTable.url, (Object) null);
        updateQuery.putValue(ChannelTable.description, (Object) null);
        updateQuery.putValue(ChannelTable.permissions, (Object) null);
        updateQuery.putValue(ChannelTable.configurations, (Object) null);
        updateQuery.putValue(ChannelTable.iconThumbnailImage, (Object) null);
        updateQuery.putValue(ChannelTable.providerName, (Object) null);
        updateQuery.putValue(ChannelTable.headerType, (Object) null);
        updateQuery.putValue(ChannelTable.headerVersion, (Object) null);
        updateQuery.putValue(ChannelTable.headerFiles, (Object) null);
        updateQuery.putValue(ChannelTable.lcsAllApiUsable, (Object) null);
        updateQuery.putValue(ChannelTable.allowedPermissions, (Object) null);
        updateQuery.putValue(ChannelTable.channelDomain, (Object) null);
        updateQuery.putValue(ChannelTable.updateTime, (Object) null);
        updateQuery.where(ChannelTable.id.whereClause(), new String[]{channelId});
        return updateQuery.execute();
    }

    /**
     * Removes every row in the channel table, and any exception is swallowed.
     */
    public static void deleteAllChannels() {
        try {
            DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA).delete(ChannelTable.table.name, null, null);
        } catch (final Exception e) {
        }
    }

    /**
     * Selects the given columns from every row, with no WHERE clause. Values come back as stored,
     * without decryption, and the caller must close the cursor.
     */
    public static Cursor queryChannelsByFilters(final List<Column> filters) {
        final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA);
        SelectQuery selectQuery = ChannelTable.table.select(db);
        for (final Column column : filters) {
            selectQuery.addColumn(column);
        }
        return selectQuery.query();
    }

}
