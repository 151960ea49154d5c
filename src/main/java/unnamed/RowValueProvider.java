/*
 * Declares four lookups, each taking a string key and returning a ChatHistory; three also take a
 * default.
 */
package unnamed;

public interface RowValueProvider
{
    @Deprecated
    ChatHistory get(String value);

    ChatHistory getInt(String value, int defaultValue);

    ChatHistory getLong(String colName, long defaultValue);

    ChatHistory getLongOrDefault(String value, long defaultValue);
}
