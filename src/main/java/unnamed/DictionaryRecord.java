package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What is stored for one auto-suggest dictionary: its language and version, the latest ones the
 * server named, its keywords and whether it is the contact index.
 */
public final class DictionaryRecord {

    private String language;
    private long version;
    private String latestLanguage;
    private long latestVersion = -1L;
    private List<String> keywords = new ArrayList<String>();
    private boolean contactIndex;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /** The latest language, or null when none was recorded. */
    public String getLatestLanguage() {
        return latestLanguage;
    }

    public void setLatestLanguage(String latestLanguage) {
        this.latestLanguage = latestLanguage;
    }

    /** The latest version, -1 when none was recorded. */
    public long getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(long latestVersion) {
        this.latestVersion = latestVersion;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords != null ? keywords : new ArrayList<String>();
    }

    public boolean isContactIndex() {
        return contactIndex;
    }

    public void setContactIndex(boolean contactIndex) {
        this.contactIndex = contactIndex;
    }
}
