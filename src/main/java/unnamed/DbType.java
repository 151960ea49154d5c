/*
 * Lists each database the app opens, with its file name, schema version, preference key and
 * whether it is primary.
 */
package unnamed;

public enum DbType {
    MAIN                ("naver_line",          99, "db.main",          true  ),
    PRIVATE_CHAT        ("naver_line_private_chat",        1, "db.privatechat",    false ),
    PUSH_HISTORY        ("naver_line_push_history",        1, "db.pushhistory",    false ),
    GENERAL_KV          ("line_general_key_value",           2, "db.generalkv",      false ),
    AUTO_SUGGEST        ("as_dic",          13, "db.autosuggest",   false ),
    READ_NOTIFICATION   ("read_notification",   1, "db.readnotification",   false ),
    E2EE_KEY_STORE      ("e2ee",            1, "db.e2ee",           false ),
    CALL_HISTORY        ("call_history",    2, "db.callhistory",    false ),
    CHANNEL_DATA        ("channel",                     1, "db.channel",        false ),
    ;

    public final String dbName;
    /**
     * Passed to the helper as the schema version; raising it triggers onUpgrade, and lowering it
     * makes onDowngrade throw.
     */
    public final int dbVersion;
    /**
     * Used as the tag in error logs written by DbHelper.reindexAndVacuum.
     */
    public final String prefKey;
    /**
     * Only MAIN is primary, so onConfigure enables secure_delete for that database alone.
     */
    public final boolean isPrimary;

    private DbType(String dbName, int dbVersion, String prefKey, boolean isPrimary) {
        this.dbName = dbName;
        this.dbVersion = dbVersion;
        this.prefKey = prefKey;
        this.isPrimary = isPrimary;
    }
}
