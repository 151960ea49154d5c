/*
 * Identifies one page request of a named product listing for the AsyncLoader and carries the
 * listener to notify. Equality and hash use the name, the index and the locale string captured at
 * construction. The timestamp passed to LoadRequest and the listener take no part, so two requests
 * that differ only in those are the same key.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.util.DateUtil;
import unnamed.LoadRequest;

final class ProductLoadKey extends LoadRequest
{
    final String locale;
    final String name;
    final int index;
    final StickerListCallback listener;

    public ProductLoadKey(String name, long timestamp, int index, StickerListCallback listener) {
        super(timestamp);
        this.name = name;
        this.index = index;
        // Captured once per key; keys built with different strings here never compare equal.
        this.locale = DateUtil.nowString();
        this.listener = listener;
    }
    

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        // The three fields combine as ((31 + nameHash) * 31 + index) * 31 + localeHash, matching
        // the fields compared in equals.
        result = prime * result + index;
        result = prime * result + ((locale == null) ? 0 : locale.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ProductLoadKey other = (ProductLoadKey) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (index != other.index)
            return false;
        if (locale == null) {
            if (other.locale != null)
                return false;
        } else if (!locale.equals(other.locale))
            return false;
        return true;
    }
}
