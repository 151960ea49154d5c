/*
 * Holds one entry for SerializableObjectCache: the key and an optional directory name, both passed
 * through TextNormalizer (a blank directory becomes ""), the value, and a global flag that this
 * constructor sets to false.
 */
package unnamed;

final class CacheEntry3
{
    final Object value;
    final String key;
    final String dirName;
    final boolean global;
    
    CacheEntry3(final String dirName, final String key, final Object value) {
        super();
        this.dirName = (StringUtils.isEmpty(dirName) ? "" : TextNormalizer.normalize(dirName));
        this.key = TextNormalizer.normalize(key);
        this.global = false;
        this.value = value;
    }
}
