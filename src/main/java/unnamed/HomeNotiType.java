/*
 * Notification kinds whose key string is sent as notiType when settings are updated.
 */
package unnamed;

public enum HomeNotiType {
    WHOLE("WHOLE"),
    NOTE_POST("NOTE_POST"),
    NOTE_CMTLIKE("NOTE_CMTLIKE");
    
    public final String key;

    private HomeNotiType(String str) {
        this.key = str;
    }
}
