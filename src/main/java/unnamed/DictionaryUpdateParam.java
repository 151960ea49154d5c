package unnamed;

import java.nio.ByteBuffer;

/**
 * What an auto-suggest dictionary update loads: the dictionary key and language, the version held
 * and the one asked for, the update type, whether it is the contact index, and image tag data.
 */
public class DictionaryUpdateParam {

    public String dictionaryKey;
    public String language;
    public long version;
    public long requestVersion;
    public UpdateType2 updateType;
    public boolean contactIndex;
    public ByteBuffer imageTagData;

    public DictionaryUpdateParam() {
    }
}
