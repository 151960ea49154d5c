/*
 * Stores and reads content records in a local SQL database. Each content has a row in contents,
 * item rows in contentItems, a sourceInfo row, tag links in contents_tags and shared rows in tags;
 * an optional netCmdsQueue row supplies isActive. Queries are built by string concatenation, with
 * values escaped by DatabaseUtils.sqlEscapeString or passed as ? bindings. Most content loads
 * finish in loadContentsWithDetails, which runs the content query, then one item query for every
 * returned client id, then tag lookups for each content. Writes keep the tables in step: items,
 * source and tag links are written around the contents row, updateContent replaces items and links
 * only after the contents row matched, and tag rows are dropped once their last link is gone.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.util.Pair;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentSourceDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.ContentFilter;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.enums.TagSortType;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.util.ColumnDef;
import com.linecorp.linekeep.util.ServiceLocator;

import jp.quatenex.gallery.android.media.ByteFlag;
import jp.quatenex.line.androig.common.util.io.CloseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields, so no state is kept between calls. Every read and write goes through the query,
 * insert, update and delete helpers reached through KeepBaseDao, and column names come from the
 * ColumnDef constants on the DTO classes.
 */
public class KeepContentDao extends KeepBaseDao {

    /**
     * Returns the client ids of contents whose revision is at or below the given one and that
     * already have a contentId. A NULL or empty contentId gives LENGTH 0 or NULL, so such rows are
     * left out.
     */
    public final List<String> findClientIdsByRevision(long revision) {

        final String sql = "SELECT clientId FROM contents WHERE revision <= ? and LENGTH(contentId) > 0";

        return this.queryStrings(sql, new String[] { Long.toString(revision) });
    }

    /**
     * Returns client ids, read from the first selected column, of contents that are not DELETED
     * and that have at least one matching item. Because the inner join yields one row per item and
     * there is no GROUP BY, a content with several matching items appears once per item.
     */
    public final List<String> queryClientIdsByFilter(final Collection<ContentType> contentTypes, final ContentSortType sort,
                                                     final ContentFilter filter, final boolean isCheckExpired) {

        String sql = "SELECT " + quoteTable("contents") + "." + KeepContentDTO.CLIENT_ID + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.FILE_NAME)
                + " FROM " + quoteTable("contents") + " INNER JOIN " + quoteTable("contentItems") + " ON "
                + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                + quoteTable("contentItems") + "." + columnName(KeepContentDTO.CLIENT_ID) + " ";

        // netCmdsQueue is joined only when a filter is given, and filter.whereClause is appended
        // later in the same case. With a null filter, neither the join nor the clause is added.
        if (filter != null) {
            sql += "LEFT OUTER JOIN " + quoteTable("netCmdsQueue") + " ON "
                    + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                    + quoteTable("netCmdsQueue") + "." + columnName(NetCmdsQueueDTO.CLIENT_ID) + " ";
        }

        sql += "WHERE " + quoteTable("contents") + "." + columnName(KeepContentDTO.STATUS)
                + " != " + DatabaseUtils.sqlEscapeString(ContentStatus.DELETED.toString()) + " ";

        // Each type becomes an equality on the item type code, joined with OR inside parentheses
        // so it stays one term next to the other AND conditions. For example, codes 1 and 2 give
        // AND (contentItems.type = '1' OR contentItems.type = '2').
        if (!ListUtils.isEmpty(contentTypes)) {
            sql += "AND (";
            final List<String> typeClauses = new ArrayList<>(contentTypes.size());
            for (final ContentType type : contentTypes) {
                typeClauses.add(
                        quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TYPE)
                                + " = " + DatabaseUtils.sqlEscapeString(Integer.valueOf(type.code).toString()));
            }
            sql += StringUtils.join(typeClauses.toArray(), " OR ") + ") ";
        }

        if (filter != null) {
            sql += "AND " + filter.whereClause + " ";
        }

        // An expiredTime of 0 is kept as not expiring; any other value must lie after the current
        // server time. With server time 1000, items with expiredTime 0 or 1500 pass and an item
        // with 900 is dropped.
        if (isCheckExpired) {
            sql += "AND (" + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME)
                    + " = 0 OR "
                    + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME)
                    + " > " + DatabaseUtils.sqlEscapeString(Long.valueOf(KeepSessionManager.getCurrentServerTime()).toString()) + ") ";
        }

        // sort.orderByClause is appended as raw SQL with no separator added, so it must bring its
        // own leading ORDER BY.
        if (sort != null) {
            sql += sort.orderByClause;
        }


        return this.queryFirstColumn(sql);
    }

    /**
     * COUNT(DISTINCT clientId) is used because the joins can give several rows per content.
     * contentItems is joined only when types are given or expiry is checked.
     */
    public final int countContentsByFilter(final Collection<ContentType> contentTypes,
                                           final ContentFilter filter, final boolean isCheckExpired) {

        // Uses the same WHERE terms as queryClientIdsByFilter, minus ordering, so the count
        // matches the number of distinct contents that query would return.
        String sql = "SELECT COUNT(DISTINCT " + quoteTable("contents") + "." + KeepContentDTO.CLIENT_ID + ") "
                + "FROM " + quoteTable("contents") + " ";

        // The type and expiry clauses both refer to contentItems columns, so the join must be
        // present whenever either clause is added. Without it the query would name a table missing
        // from FROM.
        if (!ListUtils.isEmpty(contentTypes) || isCheckExpired) {
            sql += "INNER JOIN " + quoteTable("contentItems") + " ON "
                    + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                    + quoteTable("contentItems") + "." + columnName(KeepContentDTO.CLIENT_ID) + " ";
        }

        if (filter != null) {
            sql += "LEFT OUTER JOIN " + quoteTable("netCmdsQueue") + " ON "
                    + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                    + quoteTable("netCmdsQueue") + "." + columnName(NetCmdsQueueDTO.CLIENT_ID) + " ";
        }

        sql += "WHERE " + quoteTable("contents") + "." + columnName(KeepContentDTO.STATUS)
                + " != " + DatabaseUtils.sqlEscapeString(ContentStatus.DELETED.toString()) + " ";

        if (!ListUtils.isEmpty(contentTypes)) {
            sql += "AND (";
            final List<String> typeClauses = new ArrayList<>(contentTypes.size());
            for (final ContentType type : contentTypes) {
                typeClauses.add(
                        quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TYPE)
                                + " = " + DatabaseUtils.sqlEscapeString(Integer.valueOf(type.code).toString()));
            }
            sql += StringUtils.join(typeClauses.toArray(), " OR ") + ") ";
        }

        if (filter != null) {
            sql += "AND " + filter.whereClause + " ";
        }

        if (isCheckExpired) {
            sql += "AND (" + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME)
                    + " = 0 OR "
                    + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME)
                    + " > " + DatabaseUtils.sqlEscapeString(Long.valueOf(KeepSessionManager.getCurrentServerTime()).toString()) + ") ";
        }

        // queryRowCount receives the fully built statement with no bindings; every value is
        // already inlined as an escaped literal.
        return this.queryRowCount(sql);
    }

    /**
     * Returns at most 50 contents. pageNo is a row offset: the callers pass the count already
     * loaded. filter is dereferenced unconditionally here, so it must not be null. isActive falls
     * back to ByteFlag.TRUE when a content has no netCmdsQueue row.
     */
    public final List<KeepContentDTO> queryContentsPage(final Collection<ContentType> contentTypes, final ContentSortType sort,
                                                        final int pageNo, final ContentFilter filter, final boolean isCheckExpired) {

        // Fixed page size. The offset comes from pageNo unchanged, so callers step it by the
        // number of rows already loaded.
        final int limit = 50;

        String sql = "SELECT "
                + quoteTable("contents") + ".*, "
                + qualifiedColumn("sourceInfo", KeepContentSourceDTO.M_ID) + ", "
                + qualifiedColumn("sourceInfo", KeepContentSourceDTO.TYPE) + ", ";

        // With no type restriction, the item fileName is also selected. In both cases isActive
        // falls back to the escaped text of ByteFlag.TRUE's byte.
        if (ListUtils.isEmpty(contentTypes)) {
            sql += qualifiedColumn("contentItems", KeepContentItemDTO.FILE_NAME) + ", "
                    + "IFNULL(" + quoteTable("netCmdsQueue") + "." + columnName(NetCmdsQueueDTO.IS_ACTIVE) + ", "
                    + DatabaseUtils.sqlEscapeString(Byte.valueOf(ByteFlag.TRUE.toByte()).toString()) + ") AS " + columnName(NetCmdsQueueDTO.IS_ACTIVE) + " ";
        } else {
            sql += "IFNULL(" + quoteTable("netCmdsQueue") + "." + columnName(NetCmdsQueueDTO.IS_ACTIVE) + ", "
                    + DatabaseUtils.sqlEscapeString(Byte.valueOf(ByteFlag.TRUE.toByte()).toString()) + ") AS " + columnName(NetCmdsQueueDTO.IS_ACTIVE) + " ";
        }

        // sourceInfo and netCmdsQueue are outer-joined, so a content missing either row is still
        // returned. contentItems is inner-joined, so a content with no items is not.
        sql += "FROM " + quoteTable("contents") + " LEFT OUTER JOIN " + quoteTable("sourceInfo") + " ON "
                + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                + quoteTable("sourceInfo") + "." + columnName(KeepContentSourceDTO.CLIENT_ID) + " "
                + "INNER JOIN " + quoteTable("contentItems") + " ON "
                + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.CLIENT_ID)
                + " LEFT OUTER JOIN " + quoteTable("netCmdsQueue") + " ON "
                + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " = "
                + quoteTable("netCmdsQueue") + "." + columnName(NetCmdsQueueDTO.CLIENT_ID) + " "
                + "WHERE " + filter.whereClause + " ";

        if (!ListUtils.isEmpty(contentTypes)) {
            sql += "AND (";
            final List<String> typeClauses = new ArrayList<>(contentTypes.size());
            for (final ContentType type : contentTypes) {
                typeClauses.add(
                        quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TYPE)
                                + " = " + DatabaseUtils.sqlEscapeString(Integer.valueOf(type.code).toString()));
            }
            sql += StringUtils.join(typeClauses.toArray(), " OR ") + ") ";
        }

        if (isCheckExpired) {
            sql += "AND (" + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME)
                    + " = 0 OR "
                    + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME)
                    + " > " + DatabaseUtils.sqlEscapeString(Long.valueOf(KeepSessionManager.getCurrentServerTime()).toString()) + ") ";
        }

        // A type restriction can match several items of one content. Grouping by clientId
        // collapses them so each content fills only one of the 50 rows.
        if (!ListUtils.isEmpty(contentTypes)) {
            sql += "GROUP BY " + quoteTable("contents") + "." + columnName(KeepContentDTO.CLIENT_ID) + " ";
        }

        if (sort != null) {
            sql += sort.orderByClause + " ";
        }

        // For example, pageNo 50 gives LIMIT 50 OFFSET 50, which returns rows 51 to 100 of the
        // sorted result.
        sql += "LIMIT " + limit + " " + "OFFSET " + pageNo;

        // Passes false, so item text is cut to the short preview described in
        // loadContentsWithDetails.
        return this.loadContentsWithDetails(false, sql);
    }

    /**
     * Loads one content with its items and tags. Returns null when no content has this client id,
     * or when the load yields an empty list.
     */
    public final KeepContentDTO findContent(final boolean fetchItemPreviewText, final String clientId) {
        List<KeepContentDTO> contents = this.queryContentsByClientIds(fetchItemPreviewText, Collections.singleton(clientId));
        KeepContentDTO result = null;
        if (!ListUtils.isEmpty(contents)) {
            result = contents.get(0);
        }
        return result;
    }

    /**
     * Returns distinct tag names that contain the trimmed input anywhere, limited to tags of the
     * given target type. A null or empty tag returns null rather than an empty list.
     */
    public final List<String> searchTagNames(final String tag, final TargetType targetType) {
        if (tag == null || tag.isEmpty()) {
            return null;
        }

        final String sql = "SELECT `tags`.`tag` FROM `tags` WHERE (`tag` LIKE ?) AND (`type` IN(?)) "
                + "COLLATE NOCASE "
                + "GROUP BY `tags`.`tag` ";

        // Build parameters
        List<String> bindings = new ArrayList<>();
        // The wildcards on both sides make this a substring match. For example, " trip " becomes
        // %trip%.
        bindings.add("%" + tag.trim() + "%");
        // The type is bound as the decimal text of its code and compared through IN with a single
        // value.
        bindings.add(Integer.toString(targetType.code));

        return this.queryStrings(sql, bindings.toArray(new String[bindings.size()]));
    }

    /**
     * Returns client ids of contents whose item fileName or text contains the keyword. The search
     * can be narrowed by item type and widened or narrowed by tag names matched against sourceInfo
     * mId. Results are paged with limit and offset.
     */
    public final List<String> searchClientIds(final String keyword, final Collection<ContentType> contentTypes,
                                              final Collection<String> tagNames, final int limit, final int offset) {
        // An empty or null keyword gives an empty list, unlike searchTagNames, which returns null.
        if (keyword == null || keyword.isEmpty()) {
            return new ArrayList<>();
        }

        final String keywordQuery = "%" + keyword.trim() + "%";

        final boolean isNeedTagSearch = !ListUtils.isEmpty(tagNames);
        // Tag names are not bound as parameters. They are turned into a quoted list by joinQuoted
        // and formatted straight into the IN clause.
        final String subQueryTagNames = isNeedTagSearch ? this.joinQuoted(tagNames) : null;

        final boolean isNeedContentTypeSearch = !ListUtils.isEmpty(contentTypes);
        final String subQueryContentTypes;
        if (isNeedContentTypeSearch) {
            final List<String> values = new ArrayList<>();
            for (final ContentType contentType : contentTypes) {
                // Type codes become strings so that joinQuoted can quote them like the tag names.
                // For example, codes 1 and 3 become the values '1' and '3' in the IN list.
                values.add(contentType.code + "");
            }
            subQueryContentTypes = this.joinQuoted(values);
        } else {
            subQueryContentTypes = null;
        }

        final String sql;
        final List<String> bindings = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        // clientId is taken from sourceInfo through a LEFT JOIN. An item whose content has no
        // sourceInfo row therefore yields a NULL client id, which is grouped into a single row.
        sb.append("SELECT `sourceInfo`.`clientId` FROM `contentItems` ")
          .append("LEFT JOIN `sourceInfo` ON `contentItems`.`clientId`=`sourceInfo`.`clientId` ");

        if (!isNeedTagSearch && !isNeedContentTypeSearch) {
            sb.append("WHERE (`fileName` LIKE ?) OR (`text` LIKE ?) ");
            bindings.add(keywordQuery);
            bindings.add(keywordQuery);
        } else if (!isNeedTagSearch) {
            String sTmp = "WHERE (`contentItems`.`type` IN (%s)) AND "
                          + "((`fileName` LIKE ?) OR (`text` LIKE ?)) ";
            sb.append(String.format(sTmp, subQueryContentTypes));
            bindings.add(keywordQuery);
            bindings.add(keywordQuery);
        } else if (!isNeedContentTypeSearch) {
            String sTmp = "WHERE (`mId` IN (%s)) OR (`fileName` LIKE ?) OR (`text` LIKE ?) ";
            sb.append(String.format(sTmp, subQueryTagNames));
            bindings.add(keywordQuery);
            bindings.add(keywordQuery);
        } else {
            String sTmp = "WHERE (`contentItems`.`type` IN (%s)) AND ((`mId` IN (%s)) OR "
                          + "(`fileName` LIKE ?) OR (`text` LIKE ?)) ";
            sb.append(String.format(sTmp, subQueryContentTypes, subQueryTagNames));
            bindings.add(keywordQuery);
            bindings.add(keywordQuery);
        }

        // Every branch binds the keyword twice. limit and offset follow as the last two bindings,
        // matching the order of the ? marks.
        sb.append("COLLATE NOCASE ")
          .append("GROUP BY `sourceInfo`.`clientId` ").append("LIMIT ? OFFSET ?");
        bindings.add(Integer.toString(limit));
        bindings.add(Integer.toString(offset));
        sql = sb.toString();

        Object[] objects = bindings.toArray();
        String[] temp = new String[objects.length];
        // Copies the Object array element by element into a String array for queryStrings. Every
        // element is a String, so the casts hold.
        for (int i = 0; i < objects.length; i += 1) {
          temp[i] = (String) objects[i];
        }

        return this.queryStrings(sql, temp);
    }

    /**
     * GROUP BY mId returns one sourceInfo row for each distinct mId, so several contents from the
     * same source collapse into one row.
     */
    public final List<KeepContentSourceDTO> listSourceInfos() {

        return this.queryDtos(
                "SELECT * FROM " + quoteTable("sourceInfo") + " GROUP BY " + columnName(KeepContentSourceDTO.M_ID),
                KeepContentSourceDTO.class);
    }

    /**
     * Loads contents by client id, with no ordering. isActive falls back to '1' when no
     * netCmdsQueue row exists, and the flag controls whether item text is loaded in full.
     */
    public final List<KeepContentDTO> queryContentsByClientIds(final boolean fetchItemPreviewText, final Set<String> clientIds) {

        // Client ids are quoted by quoteAll and inlined into the IN list. For example, {a, b}
        // becomes IN ('a','b').
        return this.loadContentsWithDetails(
                fetchItemPreviewText,
                String.format(
                        "SELECT `contents`.*, `sourceInfo`.`mId` AS mId, `sourceInfo`.`type` AS type, "
                                + "IFNULL(`netCmdsQueue`.`isActive`, '1') AS `isActive` "
                                + "FROM `contents` LEFT OUTER JOIN `sourceInfo` ON `contents`.`clientId` = `sourceInfo`.`clientId` "
                                + "LEFT OUTER JOIN `netCmdsQueue` ON `contents`.`clientId` = `netCmdsQueue`.`clientId` "
                                + "WHERE `contents`.`clientId` IN (%s)",
                        StringUtils.join(quoteAll(clientIds), ",")));
    }

    /**
     * Same query as queryContentsByClientIds, with full item text and newest modifiedTime first.
     */
    public final List<KeepContentDTO> queryContentsOrdered(final Set<String> clientIds) {

        final boolean fetchItemPreviewText = true;
        // The ORDER BY text is appended after String.format has filled in the IN list, so the
        // client ids cannot affect the ordering text.
        final String sql = String.format(
                "SELECT `contents`.*, `sourceInfo`.`mId` AS mId, `sourceInfo`.`type` AS type, "
                        + "IFNULL(`netCmdsQueue`.`isActive`, '1') AS `isActive` "
                        + "FROM `contents` LEFT OUTER JOIN `sourceInfo` ON `contents`.`clientId` = `sourceInfo`.`clientId` "
                        + "LEFT OUTER JOIN `netCmdsQueue` ON `contents`.`clientId` = `netCmdsQueue`.`clientId` "
                        + "WHERE `contents`.`clientId` IN (%s)",
                StringUtils.join(quoteAll(clientIds), ",")) + "ORDER BY `contents`.`modifiedTime` DESC";

        return this.loadContentsWithDetails(fetchItemPreviewText, sql);

    }

    /**
     * Returns each tag name of the given type paired with its link count. Links to contents whose
     * status is one of the three listed codes are left out. targetType is unboxed by
     * Integer.toString, so it must not be null.
     */
    public final List<Pair<KeepTagDTO, Integer>> queryTagCounts(TagSortType type, final Integer targetType) {

        List<String> args = new ArrayList<>();

        String orderClause = buildTagOrderClause(type);
        args.add(Integer.toString(targetType));

        // The subquery collects the client ids of contents with the excluded statuses. Links to
        // those contents are removed before COUNT(*) is taken for each tag name.
        String sql =  "SELECT COUNT(*), `tags`.* FROM `tags` "
                + "LEFT JOIN `contents_tags` ON `contents_tags`.`tagId`=`tags`.`tagId`"
                + "WHERE (`tags`.`type` IN(?)) "
                + "AND (`contents_tags`.`clientId` NOT IN "
                + "(SELECT `contents_tags`.`clientId` FROM `contents_tags` LEFT JOIN `contents` ON `contents`.`clientId` = `contents_tags`.`clientId` "
                + "WHERE `contents`.`status` IN ('-1002','-1003','-1004'))) "
                + "GROUP BY `tags`.`tag` " + orderClause;

        return this.queryTagPairs(sql, args.toArray(new String[args.size()]));
    }

    /**
     * Returns tags of the given type whose name contains the trimmed text, each with its link
     * count. Because the filter is on contents_tags.tagId, only tags with at least one link
     * appear.
     */
    public final List<Pair<KeepTagDTO, Integer>> queryTagCountsByName(final String tag, TagSortType type, final int limit, TargetType targetType) {

        List<String> args = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT COUNT(*), `tags`.* FROM `tags` ")
            .append("LEFT JOIN `contents_tags` ON `contents_tags`.`tagId`=`tags`.`tagId` ")
            .append("WHERE `contents_tags`.`tagId` IN ")
            .append("(SELECT `tags`.`tagId` FROM `tags` WHERE ((`tags`.`tag` LIKE ?) AND (`tags`.`type` IN (?)))) ")
            .append("GROUP BY `tags`.`tag` ");
        // tag must not be null because trim is called on it. The wildcards make this a substring
        // match, as in searchTagNames.
        args.add("%" + tag.trim() + "%");
        args.add(Integer.toString(targetType.code));

        sb.append(buildTagOrderClause(type));
        // A limit of 0 or less returns every match. A positive limit always starts at offset 0.
        if (limit > 0) {
            sb.append("LIMIT ? OFFSET ?");
            args.add(Integer.toString(limit));
            args.add(Integer.toString(0));
        }

        return this.queryTagPairs(sb.toString(), args.toArray(new String[args.size()]));
    }

    /**
     * Shared ORDER BY builder for the tag count queries. COUNT(*) here refers to the aggregate of
     * the grouped query it is appended to. A null type throws when the switch reads it, and any
     * value besides the two listed sorts alphabetically.
     */
    private static String buildTagOrderClause(TagSortType type) {
        switch (type) {
          case BY_TAG_COUNT_DESC:
            return "ORDER BY COUNT(*) DESC, `tags`.`createdTime` DESC, `tags`.`tag` ASC ";
          case BY_TAG_CREATED_TIME:
            return "ORDER BY `tags`.`createdTime` DESC, COUNT(*) DESC, `tags`.`tag` ASC ";
          default:
            return "ORDER BY `tags`.`tag` ASC ";
        }
    }

    /**
     * Reads rows whose first column is a count and whose remaining columns are tag columns.
     */
    private List<Pair<KeepTagDTO, Integer>> queryTagPairs(String sql, String[] values) {
        Cursor cursor = null;
        List<Pair<KeepTagDTO, Integer>> result = new ArrayList<>();

        try {
            cursor = this.queryCursor(sql, values);
            while (cursor.moveToNext()) {
                // Column 0 is the COUNT(*) value that both tag count queries select first.
                int count = cursor.getInt(0);

                KeepTagDTO dto = new KeepTagDTO();
                // loadFromCursor reads the tag fields from the same cursor row that the count came
                // from.
                dto.loadFromCursor(cursor);
                result.add(new Pair<>(dto, count));
            }

        } catch (Exception e) {
            // Any failure while querying or reading discards the partial list, so callers receive
            // null. The cursor is still closed in finally.
            result = null;
        } finally {
            CloseUtils.close(cursor);
        }

        return result;
    }

    /**
     * Builds a map from client id to count from rows shaped (COUNT, clientId). Returns null if the
     * query or reading fails.
     */
    private Map<String, Integer> queryCountsByClientId(final String sql) {
        Map<String, Integer> result = new HashMap<>();
        Cursor cursor = null;

        try {
            cursor = this.queryCursor(sql, null);
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                // A repeated client id overwrites the earlier entry. The GROUP BY in the caller's
                // query gives one row per client id.
                String clientId = cursor.getString(1);
                result.put(clientId, count);
            }
        } catch (Exception e) {
            result = null;
        } finally {
            CloseUtils.close(cursor);
        }

        return result;
    }

    /**
     * Returns up to 10 distinct tag names of the given type, most recently created first.
     */
    public final List<String> listRecentTags(final TargetType targetType) {
        final String sql = "SELECT `tags`.`tag` FROM `tags` WHERE (`tags`.`type` IN (?)) "
                           + "GROUP BY `tags`.`tag` "
                           + "ORDER BY `tags`.`createdTime` DESC "
                           + "LIMIT ? OFFSET ?";

        // Build parameters
        List<String> bindings = new ArrayList<>();
        bindings.add(Integer.toString(targetType.code));
        bindings.add(Integer.toString(10));
        bindings.add(Integer.toString(0));
        String[] aBindings = bindings.toArray(new String[bindings.size()]);

        // Limit is 10
        return this.queryStrings(sql, aBindings);
    }

    /**
     * Counts links to the tag with this exact trimmed name, across all tag types. Links whose
     * content has one of the three listed statuses are left out.
     */
    public final int countContentsByTag(String tag) {

        // After the LEFT JOIN, a link with no contents row has a NULL status. NOT IN then yields
        // NULL for it, so such links are not counted either.
        final String sql = "SELECT COUNT(*) FROM `contents_tags` LEFT JOIN `contents` ON `contents`.`clientId` = `contents_tags`.`clientId` "
                + "WHERE (`contents`.`status` NOT IN ('-1002','-1003','-1004')) "
                + "AND (`contents_tags`.`tagId` IN (SELECT `tags`.`tagId` FROM `tags` WHERE (`tags`.`tag` IN (?))))";
        return this.queryCount(sql, new String[] { tag.trim() });
    }

    /**
     * Returns distinct client ids linked to the exact tag name and type, paged when limit is
     * positive. Unlike countContentsByTag, the name is not trimmed.
     */
    public final List<String> queryClientIdsByTag(String tagName, int limit, int offset, TargetType targetType) {

        List<String> args = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `contents_tags`.`clientId` FROM `contents_tags` ")
            .append("LEFT JOIN `tags` ON `tags`.`tagId`=`contents_tags`.`tagId` ")
            .append("WHERE (`tags`.`tag` IN (?)) AND (`tags`.`type` IN(?)) ");
        args.add(tagName);
        args.add(Integer.toString(targetType.code));

        sb.append("GROUP BY `contents_tags`.`clientId` ");

        sb.append("ORDER BY `tags`.`createdTime` DESC ");

        // A limit of 0 or less leaves out LIMIT and OFFSET, so offset is ignored and every linked
        // client id is returned.
        if (limit > 0) {
            sb.append("LIMIT ? OFFSET ?");
            args.add(Integer.toString(limit));
            args.add(Integer.toString(offset));
        }

        return this.queryStrings(sb.toString(), args.toArray(new String[args.size()]));
    }

    /**
     * Runs the given content query, then attaches items and tags to the loaded DTOs. The boolean
     * decides whether item text is read in full or cut short. The returned list comes from the
     * first query; the merges modify the DTOs held in contentsMap.
     */
    private List<KeepContentDTO> loadContentsWithDetails(boolean debug, final String sql) {

        HashMap<String, KeepContentDTO> contentsMap = new HashMap<>();
        // ContentDtoCollector fills contentsMap while collecting rows. Its keys are then used
        // below as the client ids to load items and tags for.
        List<KeepContentDTO> contentResult = this.queryWithCollector(sql, KeepContentDTO.class, new ContentDtoCollector(this, contentsMap));
        // keySet is a live view of contentsMap, and it feeds the item query's IN list.
        Set<String> clientIds = contentsMap.keySet();

        String sSpecialColumn1 = "SELECT " + quoteTable("contentItems") + "."+ columnName(KeepContentItemDTO.SEQ)
                + ", " + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.CLIENT_ID)
                + ", " + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.SIZE)
                + ", " + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TITLE) + ", ";

        String sSpecialColumn2;

        // Without full text only the first 200 characters of the item text are loaded
        if (debug) {
            sSpecialColumn2 = sSpecialColumn1 + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TEXT) + ", ";
        } else {
            sSpecialColumn2 = sSpecialColumn1
                    + "substr(" + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TEXT)
                    + ", 0, 200) AS " + columnName(KeepContentItemDTO.TEXT) + ", ";
        }

        // A single query fetches the items of every loaded content, ordered by SEQ. Each content's
        // items are therefore merged in insertion order.
        final String sql2 = sSpecialColumn2
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.TYPE) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.STATUS) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.LOCAL_SOURCE_URI) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.THUMBNAIL_URI) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXTRAS) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.OID) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.SID) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.EXPIRED_TIME) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.FILE_NAME) + ", "
                + quoteTable("contentItems") + "." + columnName(KeepContentItemDTO.OBS_OBJECT_INFO)
                + " FROM contentItems"
                + " WHERE " + KeepContentItemDTO.CLIENT_ID + " IN (" + StringUtils.join(quoteAll(clientIds), ",") + ") "
                + "ORDER BY " + KeepContentItemDTO.SEQ + " ASC";

        // ContentTypeMapper turns each row into an item, and ContentItemMerger attaches it to the
        // matching content in contentsMap.
        this.queryWithMapper(sql2, new KeepContentItemDTO().getColumns(), new ContentTypeMapper(this),
                new ContentItemMerger(this, contentsMap));

        // Caches tag DTOs by tag id for this call. A tag shared by many contents is fetched from
        // tags only once.
        final Map<String, KeepTagDTO> lastTags = new HashMap<>();
        final List<KeepTagDTO> tags = new ArrayList<>();

        // The tags list is reused for every content and cleared before each one is collected.
        for (final String clientId : contentsMap.keySet()) {
            tags.clear();
            final List<String> tagIds = this.queryStrings("SELECT `contents_tags`.`tagId` FROM `contents_tags` "
                            + "WHERE (`contents_tags`.`clientId` IN (?)) "
                            + "GROUP BY `contents_tags`.`tagId` "
                            + "ORDER BY `contents_tags`.`rowId` ASC",
                    new String[] { clientId });

            for (final String tagId : tagIds) {
                // On a cache hit the stored DTO is reused and the tags query is skipped.
                if (lastTags.containsKey(tagId)) {
                    tags.add(lastTags.get(tagId));
                    continue;
                }

                final List<KeepTagDTO> tagRows = this.queryDtos(
                        String.format("SELECT * FROM `tags` LEFT JOIN `contents_tags` "
                                + "ON `tags`.`tagId`=`contents_tags`.`tagId` "
                                + "WHERE `tags`.`tagId` IN (%s) "
                                + "GROUP BY `tags`.`tagId` "
                                + "ORDER BY `contents_tags`.`rowId` ASC ", DatabaseUtils.sqlEscapeString(tagId)),
                        KeepTagDTO.class);

                for (final KeepTagDTO tagDto : tagRows) {
                    tags.add(tagDto);
                    lastTags.put(tagId, tagDto);
                }
            }
            // Tag ids are gathered in contents_tags rowId order, so tags are given to each content
            // in the order they were linked.
            contentsMap.get(clientId).replaceTags(tags);
        }
        return contentResult;
    }

    /**
     * Sets the status on every item row of the content, not on the contents row. Returns the
     * number of item rows changed.
     */
    public final int updateItemStatus(final String clientId, final ContentStatus status) {
        final ContentValues values = new ContentValues();
        // The STATUS column name from KeepContentDTO is used on contentItems, so both tables must
        // name their status column the same way.
        values.put(KeepContentDTO.STATUS.toString(), status.code);
        return this.updateRows("contentItems", values, this.columnName(KeepContentDTO.CLIENT_ID) + " = " + DatabaseUtils.sqlEscapeString(clientId.toString()));
    }

    /**
     * Writes a new content in a fixed order: items first, then the sourceInfo row, then tag links,
     * and finally the contents row. Returns the row id from the final contents insert.
     */
    public final long insertContent(final KeepContentDTO keepContentDTO) {

        // Each item is inserted with the source type, which insertContentItem passes on to
        // thumbnail creation. getSource must therefore be non-null here.
        for (KeepContentItemDTO item : keepContentDTO.getContents()) {
            this.insertContentItem(item, keepContentDTO.getSource().getType());
        }

        final KeepContentSourceDTO source = keepContentDTO.getSource();
        final ContentValues sourceValues = new ContentValues();
        sourceValues.put(KeepContentSourceDTO.CLIENT_ID.toString(), source.getClientId());
        sourceValues.put(KeepContentSourceDTO.M_ID.toString(), source.getMId());
        sourceValues.put(KeepContentSourceDTO.TYPE.toString(), source.getType().name);
        this.insertRow("sourceInfo", sourceValues);

        // linkTag creates or reuses each tag row by name and type before linking it to this client
        // id.
        for (KeepTagDTO tag : keepContentDTO.getAllTags()) {
            this.linkTag(tag, keepContentDTO.getClientId());
        }

        final ContentValues values = new ContentValues();
        values.put(KeepContentDTO.SERVICE_TYPE.toString(), keepContentDTO.getServiceType().code);
        values.put(KeepContentDTO.CONTENT_ID.toString(), keepContentDTO.getContentId());
        values.put(KeepContentDTO.CLIENT_ID.toString(), keepContentDTO.getClientId());
        values.put(KeepContentDTO.CREATED_TIME.toString(), keepContentDTO.getCreatedTime());
        values.put(KeepContentDTO.MODIFIED_TIME.toString(), keepContentDTO.getModifiedTime());
        values.put(KeepContentDTO.REVISION.toString(), keepContentDTO.getRevision());
        values.put(KeepContentDTO.STATUS.toString(), keepContentDTO.getStatus().code);
        values.put(KeepContentDTO.TOTAL_SIZE.toString(), keepContentDTO.getTotalSize());

        return this.insertRow("contents", values);
    }

    /**
     * Inserts one item row, stores the new row id in the DTO as seq, and for IMAGE and VIDEO items
     * tries to build a thumbnail. Returns the row id from the insert.
     */
    private long insertContentItem(final KeepContentItemDTO keepContentItemDTO, final KeepEntrySource keepEntrySource) {

        final long result = this.insertRow("contentItems", toItemValues(keepContentItemDTO));
        // The DTO's seq is set from the insert's row id, so the in-memory item matches its row
        // before any later update by seq.
        keepContentItemDTO.setSeq(result);

        // Only image and video items get a thumbnail. Other types keep whatever thumbnail URI they
        // were inserted with.
        if (ContentType.IMAGE == keepContentItemDTO.getType() || ContentType.VIDEO == keepContentItemDTO.getType()) {
            ServiceLocator.getInstance().register(ThumbnailManager.class);
            final File makeThumbnail = ThumbnailManager.makeThumbnail(keepContentItemDTO, keepEntrySource);
            if (makeThumbnail != null) {
                keepContentItemDTO.setThumbnailUri(Uri.fromFile(makeThumbnail));
                // The row was written before the thumbnail existed, so it is rewritten by seq with
                // the new file URI. A null file leaves the row unchanged.
                this.updateContentItem(result, keepContentItemDTO);
            }
        }

        return result;
    }

    /**
     * Links one tag to one content. Returns the result of linkTagToClients.
     */
    public final long linkTag(final KeepTagDTO keepTagDTO, final String clientId) {
        return this.linkTagToClients(keepTagDTO, Collections.singleton(clientId));
    }

    /**
     * Ensures the tag row exists, then adds a contents_tags row for each client not yet linked to
     * the tag. Returns the row id of the last link inserted, 0 when every client was already
     * linked, or the upsert result when it was not positive.
     */
    private long linkTagToClients(final KeepTagDTO keepTagDTO, final Collection<String> clientIds) {
        long linkResult = 0L;
        // upsertTag also writes the tag id from the database back into keepTagDTO, so the link
        // rows below use the stored tag id.
        final long tagResult = this.upsertTag(keepTagDTO);
        if (tagResult > 0L) {
            List<String> targetClientIds = new ArrayList<>(clientIds);
            List<String> linkedClientIds = this.queryStrings(
                    "SELECT `contents_tags`.`clientId` FROM `contents_tags` "
                            + "WHERE (`contents_tags`.`tagId` IN (?)) ",
                    new String[] { keepTagDTO.getTagId() });
            // Removes clients already linked to this tag so that no duplicate contents_tags rows
            // are inserted. Duplicates in the input collection are not removed.
            targetClientIds.removeAll(linkedClientIds);
            for (String clientId : targetClientIds) {
                final ContentValues contentValues = new ContentValues();
                contentValues.put("clientId", clientId);
                contentValues.put("tagId", keepTagDTO.getTagId());
                linkResult = this.insertRow("contents_tags", contentValues);
            }
        } else {
            // A non-positive upsert result is returned unchanged, and no links are attempted.
            linkResult = tagResult;
        }
        return linkResult;
    }

    /**
     * Finds a tag by type and exact name. If none exists, inserts it, generating a random UUID as
     * tag id when the DTO's id is empty; getTagId must not be null. If one exists, copies its id
     * into the DTO. Returns the insert row id, the update count, or 1 when nothing changed.
     */
    private long upsertTag(KeepTagDTO keepTagDTO) {
        List<String> bindings = new ArrayList<>();
        bindings.add(keepTagDTO.getTagType().toString());
        bindings.add(keepTagDTO.getTag());
        // The type is bound as getTagType().toString(), while the insert below stores
        // getTagType().code. The lookup matches only when those two forms agree.
        KeepTagDTO dto = this.queryDto("SELECT `tags`.* FROM `tags` WHERE ((`tags`.`type`=?) AND (`tags`.`tag`=?))",
                bindings.toArray(new String[bindings.size()]), KeepTagDTO.class);

        long result = 0L;

        if (dto == null) {
            if (keepTagDTO.getTagId().isEmpty()) {
                keepTagDTO.setTagId(java.util.UUID.randomUUID().toString());
            }

            final ContentValues contentValues = new ContentValues();
            contentValues.put(KeepTagDTO.TAG_ID.toString(), keepTagDTO.getTagId());
            contentValues.put(KeepTagDTO.TAG.toString(), keepTagDTO.getTag());
            contentValues.put(KeepTagDTO.TYPE.toString(), keepTagDTO.getTagType().code);
            contentValues.put(KeepTagDTO.CREATED_TIME.toString(), keepTagDTO.getCreatedTime());
            contentValues.put(KeepTagDTO.EXTRAS.toString(), keepTagDTO.getExtras().toString());
            result = this.insertRow("tags", contentValues);
        } else {
            final long keepTagDTOCreateTime = keepTagDTO.getCreatedTime();
            keepTagDTO.setTagId(dto.getTagId());
            // The created time only moves forward. For example, stored 100 and incoming 200
            // updates the row to 200, while stored 300 and incoming 200 leaves it alone and
            // returns 1.
            if (dto.getCreatedTime() < keepTagDTOCreateTime) {
                keepTagDTO.setCreatedTime(keepTagDTOCreateTime);
                final ContentValues value = new ContentValues();
                value.put(KeepTagDTO.CREATED_TIME.toString(), keepTagDTO.getCreatedTime());
                result = this.updateRows("tags", value,
                        this.columnName(KeepTagDTO.TAG_ID) + " = " + DatabaseUtils.sqlEscapeString(keepTagDTO.getTagId().toString()));
            } else {
                // Returning 1 lets linkTagToClients treat an existing, unchanged tag as success
                // and go on to link it.
                result = 1L;
            }
        }

        return result;
    }

    /**
     * Links one tag to many contents and skips any content that already has 10 or more tags of
     * type '0'. If no link is inserted and the tag has no links at all, the tag row is deleted.
     * Returns the row id of the last link inserted, or 0.
     */
    public final long linkTagWithCleanup(final KeepTagDTO keepTagDTO, final Collection<String> clientIds) {

        long linkTagResult = 0L;
        // The upsert result is ignored. Only the tag id it writes back into keepTagDTO is used.
        this.upsertTag(keepTagDTO);

        final List<String> targetClientIds = new ArrayList<>(clientIds);
        final List<String> linkedClientIds = this.queryStrings(
                "SELECT `contents_tags`.`clientId` FROM `contents_tags` "
                        + "WHERE (`contents_tags`.`tagId` IN (?)) ",
                new String[] { keepTagDTO.getTagId() });
        // Counts are taken for every requested client before already-linked clients are removed.
        // Clients with no type '0' tags are absent from the map and are never skipped.
        final Map<String, Integer> linkedCountByClientIdMap = this.queryCountsByClientId(
                String.format(
                        "SELECT COUNT(*), `contents_tags`.`clientId` FROM `contents_tags` "
                                + "LEFT JOIN `tags` ON `contents_tags`.`tagId`=`tags`.`tagId` "
                                + "WHERE (`contents_tags`.`clientId` IN (%s) "
                                + "AND (`tags`.`type` IN ('0'))) "
                                + "GROUP BY `contents_tags`.`clientId` ",
                        StringUtils.join(quoteAll(targetClientIds), ",")));

        targetClientIds.removeAll(linkedClientIds);

        for (String clientId : targetClientIds) {
            // For example, a client with 10 type '0' tags is skipped, while a client with 3 is
            // linked.
            if (linkedCountByClientIdMap.containsKey(clientId) && linkedCountByClientIdMap.get(clientId) >= 10) {
                continue;
            }

            final ContentValues contentValues = new ContentValues();
            contentValues.put("clientId", clientId);
            contentValues.put("tagId", keepTagDTO.getTagId());

            linkTagResult = this.insertRow("contents_tags", contentValues);
        }

        // When nothing new was linked, a freshly inserted tag could be left with no links. This
        // check deletes the tag only when no contents_tags row refers to it.
        if (linkTagResult <= 0L) {
            final int cnt = this.queryCount(
                    "SELECT COUNT(*) FROM `contents_tags` WHERE (`contents_tags`.`tagId`=?) LIMIT 1",
                    new String[] { keepTagDTO.getTagId() });
            if (cnt <= 0) {
                this.deleteRows("tags", "(`tags`.`tagId`=" + DatabaseUtils.sqlEscapeString(keepTagDTO.getTagId()) + ")");
            }
        }

        return linkTagResult;
    }

    /**
     * Maps an item DTO to column values for insert or update. SEQ is not included, so the key of
     * an existing row is never overwritten. Sid, local source URI, thumbnail URI, extras and
     * obsObjectInfo are all dereferenced, so none of them may be null.
     */
    private static ContentValues toItemValues(KeepContentItemDTO dto) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(KeepContentItemDTO.CLIENT_ID.toString(), dto.getClientId());
        contentValues.put(KeepContentItemDTO.SIZE.toString(), dto.getSize());
        contentValues.put(KeepContentItemDTO.TITLE.toString(), dto.getTitle());
        contentValues.put(KeepContentItemDTO.TEXT.toString(), dto.getText());
        contentValues.put(KeepContentItemDTO.TYPE.toString(), dto.getType().code);
        contentValues.put(KeepContentItemDTO.STATUS.toString(), dto.getStatus().code);
        contentValues.put(KeepContentItemDTO.OID.toString(), dto.getOid());
        contentValues.put(KeepContentItemDTO.SID.toString(), dto.getSid().value);
        contentValues.put(KeepContentItemDTO.EXPIRED_TIME.toString(), dto.getExpiredTime());
        contentValues.put(KeepContentItemDTO.FILE_NAME.toString(), dto.getFileName());
        contentValues.put(KeepContentItemDTO.LOCAL_SOURCE_URI.toString(), dto.getLocalSourceUri().toString());
        contentValues.put(KeepContentItemDTO.THUMBNAIL_URI.toString(), dto.getThumbnailUri().toString());
        contentValues.put(KeepContentItemDTO.EXTRAS.toString(), dto.getExtras().toString());
        contentValues.put(KeepContentItemDTO.OBS_OBJECT_INFO.toString(), dto.getObsObjectInfo().toString());
        return contentValues;
    }

    /**
     * Rewrites the contents row for clientId, then replaces its items and tag links and updates
     * its sourceInfo row. Returns the number of contents rows updated.
     */
    public final int updateContent(final String clientId, KeepContentDTO keepContentDTO) {

        ContentValues contentValues = new ContentValues();
        contentValues.put(KeepContentDTO.REVISION.toString(), keepContentDTO.getRevision());
        contentValues.put(KeepContentDTO.CLIENT_ID.toString(), keepContentDTO.getClientId());
        contentValues.put(KeepContentDTO.CONTENT_ID.toString(), keepContentDTO.getContentId());
        contentValues.put(KeepContentDTO.SERVICE_TYPE.toString(), keepContentDTO.getServiceType().code);
        contentValues.put(KeepContentDTO.STATUS.toString(), keepContentDTO.getStatus().code);
        contentValues.put(KeepContentDTO.CREATED_TIME.toString(), keepContentDTO.getCreatedTime());
        contentValues.put(KeepContentDTO.MODIFIED_TIME.toString(), keepContentDTO.getModifiedTime());
        contentValues.put(KeepContentDTO.TOTAL_SIZE.toString(), keepContentDTO.getTotalSize());

        // CLIENT_ID is also written from the DTO, so a DTO with a different client id changes the
        // row's key while the later steps still use the clientId argument.
        int result = this.updateRows("contents", contentValues,
                this.columnName(KeepContentDTO.CLIENT_ID) + " = " + DatabaseUtils.sqlEscapeString(clientId.toString()));

        // The dependent tables are touched only when a contents row matched, so an unknown
        // clientId leaves items, tags and source as they were.
        if (result > 0) {
            // Items are deleted and reinserted rather than updated, so each item gets a new seq
            // from its fresh row id.
            deleteContentItems(Collections.singletonList(clientId));

            for (KeepContentItemDTO item : keepContentDTO.getContents()) {
                this.insertContentItem(item, keepContentDTO.getSource().getType());
            }

            // deleteContentTags may delete tag rows that only this content used. linkTag then
            // recreates them from the DTO under the same names.
            deleteContentTags(Collections.singletonList(clientId));
            for (KeepTagDTO tag : keepContentDTO.getAllTags()) {
                this.linkTag(tag, clientId);
            }

            // sourceInfo is updated, not inserted, so a content without an existing sourceInfo row
            // still has none afterwards.
            KeepContentSourceDTO source = keepContentDTO.getSource();
            ContentValues v = new ContentValues();
            v.put(KeepContentSourceDTO.CLIENT_ID.toString(), clientId);
            v.put(KeepContentSourceDTO.M_ID.toString(), source.getMId());
            v.put(KeepContentSourceDTO.TYPE.toString(), source.getType().name);
            this.updateRows("sourceInfo", v,
                    this.columnName(KeepContentSourceDTO.CLIENT_ID) + " = " + DatabaseUtils.sqlEscapeString(clientId.toString()));
        }

        return result;
    }

    /**
     * Sets one integer column on the contents row of clientId. Returns the number of rows changed,
     * which is 0 for an unknown client id.
     */
    public final int updateContentInt(final ColumnDef columnDef, final int value, final String clientId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(columnDef.toString(), value);
        return this.updateContentById(contentValues, clientId);
    }

    public final int updateContentLong(final ColumnDef columnDef, final long value, final String clientId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(columnDef.toString(), value);
        return this.updateContentById(contentValues, clientId);
    }

    /**
     * Shared by the int and long setters. clientId must be non-null because toString is called on
     * it.
     */
    private int updateContentById(ContentValues contentValues, String clientId) {
        return this.updateRows("contents", contentValues,
                this.columnName(KeepContentDTO.CLIENT_ID) + " = " + DatabaseUtils.sqlEscapeString(clientId.toString()));
    }

    /**
     * Rewrites every column that toItemValues produces for the item row with this seq. This is how
     * insertContentItem stores the thumbnail URI after the row exists.
     */
    public final int updateContentItem(final long seq, KeepContentItemDTO keepContentItemDTO) {
        return this.updateRows("contentItems",
                toItemValues(keepContentItemDTO),
                this.columnName(KeepContentItemDTO.SEQ) + " = " + DatabaseUtils.sqlEscapeString(Long.valueOf(seq).toString()));
    }

    /**
     * Links each tag to all of the given contents through linkTagToClients. Always returns -1,
     * whatever the individual link results were.
     */
    public final long linkTags(Collection<String> clientIds, List<KeepTagDTO> tags) {

        for (KeepTagDTO tag : tags) {
            this.linkTagToClients(tag, clientIds);
        }
        return -1L;
    }

    /**
     * Sets one text column on every item row of the content. Returns the number of item rows
     * changed.
     */
    public final int updateContentItemString(final ColumnDef columnDef, final String value, final String clientId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(columnDef.toString(), value);
        return this.updateRows("contentItems", contentValues,
                this.columnName(KeepContentItemDTO.CLIENT_ID) + " = " + DatabaseUtils.sqlEscapeString(clientId.toString()));
    }

    /**
     * Deletes one content and everything attached to it. Returns the number of contents rows
     * removed.
     */
    public final int deleteContent(final String clientId) {
        return this.deleteContents(Collections.singleton(clientId));
    }

    /**
     * Items, tag links and sourceInfo rows are removed before the contents rows. Tags left with no
     * links are deleted along the way. The returned count covers only the contents table.
     */
    public final int deleteContents(final Collection<String> clientIds) {

        this.deleteContentItems(clientIds);
        this.deleteContentTags(clientIds);
        this.deleteRows("sourceInfo", clientIdCondition(clientIds));
        return this.deleteRows("contents", clientIdCondition(clientIds));
    }

    private int deleteContentItems(final Collection<String> clientIds) {
        return this.deleteRows("contentItems", clientIdCondition(clientIds));
    }

    /**
     * Deletes all tag links of the given contents, then deletes any tag that no longer has a link
     * anywhere. Returns the number of links removed.
     */
    public final int deleteContentTags(final Collection<String> clientIds) {

        // Find associated tags
        final List<String> tagIds = this.queryFirstColumn(
                String.format("SELECT `contents_tags`.`tagId` FROM `contents_tags` "
                                + "WHERE (`contents_tags`.`clientId` IN (%s)) ",
                        StringUtils.join(quoteAll(clientIds), ",")));

        // The tag ids were read before this delete, because afterwards the links that name them
        // are gone.
        final int contentTagCount = this.deleteRows("contents_tags", clientIdCondition(clientIds));

        // When no links were deleted, no tag can have lost its last link, so the orphan check is
        // skipped.
        if (contentTagCount > 0) {
            // Find tags still in use
            final List<String> tagIds2 = this.queryFirstColumn(
                    String.format("SELECT `contents_tags`.`tagId` FROM `contents_tags` WHERE (`contents_tags`.`tagId` IN (%s)) "
                            + "GROUP BY `contents_tags`.`tagId`", StringUtils.join(quoteAll(tagIds), ",")));

            // Delete orphan tags
            tagIds.removeAll(tagIds2);
            // For example, if the removed links pointed to tags A and B and only B is still linked
            // elsewhere, A's row is deleted and B's is kept.
            for (String tagId : tagIds) {
                this.deleteRows("tags", "(`tags`.`tagId`=" + DatabaseUtils.sqlEscapeString(tagId) + ")");
            }
        }

        return contentTagCount;
    }

    /**
     * Builds a WHERE condition on clientId that is shared by the contents, contentItems,
     * sourceInfo and contents_tags deletes. Those tables must therefore use the same column name.
     * A single id gives clientId = 'a', and {a, b} gives clientId IN ('a','b').
     */
    private static String clientIdCondition(final Collection<String> clientIds) {
        final int size = ListUtils.size(clientIds);
        final String column = columnName(KeepContentSourceDTO.CLIENT_ID);
        String condition;
        // The single-id case reads the only element through toArray, because a Collection has no
        // indexed get.
        if (size == 1) {
            condition = column + " = " + DatabaseUtils.sqlEscapeString(clientIds.toArray()[0].toString());
        } else {
            condition = column + " IN (";
            final List<String> list = new ArrayList<String>(clientIds.size());
            for (final String clientId : clientIds) {
                list.add(DatabaseUtils.sqlEscapeString(clientId.toString()));
            }
            condition += StringUtils.join(list.toArray(), ",");
            condition += ')';
        }
        return condition;
    }

}
