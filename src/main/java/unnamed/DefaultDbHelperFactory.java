/*
 * Maps each DbType to its concrete DbHelper subclass. Each helper is constructed with the
 * application from ApplicationHolder as its context, plus the type's file name and schema version.
 * DatabaseManager holds one instance of this factory and calls createHelper the first time each
 * type is requested.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;

public final class DefaultDbHelperFactory implements DbHelperFactory {
    /**
     * DatabaseManager, in the same package, builds its factory with this constructor.
     */
    protected DefaultDbHelperFactory(){}

    @Override
    public final DbHelper createHelper(DbType type) {
        DbHelper helper;
        // The application object serves as the Context for each helper built here.
        LineApplication baseApplication = ApplicationHolder.getApplication();
        String dbName = type.dbName;
        switch (type) {
        case MAIN:
            helper = new MainDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case PRIVATE_CHAT:
            helper = new PrivateChatDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case PUSH_HISTORY:
            helper = new PushHistoryDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case GENERAL_KV:
            helper = new GeneralKeyValueDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case AUTO_SUGGEST:
            helper = new AutoSuggestDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case READ_NOTIFICATION:
            helper = new ReadNotificationDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case E2EE_KEY_STORE:
            helper = new E2eeDatabaseHelper(baseApplication, dbName, type.dbVersion);
            break;
        case CALL_HISTORY:
            helper = new CallHistoryDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        case CHANNEL_DATA:
            helper = new ChannelDataDbHelper(baseApplication, dbName, type.dbVersion);
            break;
        // A type without a case throws IllegalArgumentException instead of returning null.
        default:
            throw new IllegalArgumentException("Invalid DbType : " + type);
        }
        return helper;
    }
}
