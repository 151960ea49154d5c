/*
 * Raw SQL for the tag tables: statements to drop and create the tags and contents_tags tables and
 * their indexes, plus trigger text.
 */
package com.linecorp.linekeep.dto;

public final class KeepSchema {

    /**
     * IF EXISTS lets these drops run whether or not the objects are present, so a reset can run
     * before anything was created.
     */
    public static String dropTagsTable = "DROP TABLE IF EXISTS `tags`";
    public static String dropContentsTagsTable = "DROP TABLE IF EXISTS `contents_tags`";
    public static String dropTagsIndex = "DROP INDEX IF EXISTS `tags_idx_tagId`";
    public static String dropContentsTagsIndex = "DROP INDEX IF EXISTS `contents_tags_idx_tagId`";
    public static String createContentsTagsTable =
            "CREATE TABLE IF NOT EXISTS `contents_tags`(clientId TEXT, contentId TEXT, tagId TEXT, extras TEXT)";
    public static String createContentsTagsIndex =
            "CREATE INDEX IF NOT EXISTS `contents_tags_idx_tagId` ON `tags` (tag)";
    /**
     * Same column set as KeepTagDTO's ColumnDefs, with tagId as the primary key.
     */
    public static String createTagsTable =
            "CREATE TABLE IF NOT EXISTS `tags`(tagId TEXT PRIMARY KEY, tag TEXT, type INTEGER, createdTime INTEGER, extras TEXT)";
    public static String createTagsIndex =
            "CREATE INDEX IF NOT EXISTS `tags_idx_tagId` ON `tags` (tagId)";

    public static String updateTagsTrigger =
            "CREATE TRIGGER if not exists update_tags AFTER UPDATE OF tag ON ";
    public static String deleteContentsTagsTrigger =
            "CREATE TRIGGER if not exists delete_contents_tags AFTER DELETE ON " +
                    "contents_tags BEGIN DELETE FROM tags where END";

}
