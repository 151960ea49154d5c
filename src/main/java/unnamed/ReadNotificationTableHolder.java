/*
 * Keeps a reference to the read_notification_meta table scheme and nothing else.
 */
package unnamed;

final class ReadNotificationTableHolder {
    private final TableScheme meta = ReadNotificationMetaTable.table;
}
