/*
 * Key for a single product request, identified by product type, id, name and a long field.
 */
package unnamed;

public class ItemKey extends BaseKey
{
    protected final String id;
    protected final String name;
    protected final long extra;

    public ItemKey(ProductType gfnKey, String id, String name)
    {
        super(gfnKey);
        this.id    = id;
        this.name  = name;
        // Both constructors leave extra at 0, so it never separates two keys built here.
        this.extra = 0L;
    }

    public ItemKey(ProductType gfnKey, String id)
    {
        // The name defaults to null, so ItemKey(t, id) equals ItemKey(t, id, null).
        this(gfnKey, id, null);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ItemKey))
        {
            return false;
        }
        ItemKey other = (ItemKey) obj;
        if (gfnKey == null)
        {
            if (other.gfnKey != null)
            {
                return false;
            }
        }
        else if (!gfnKey.equals(other.gfnKey))
        {
            return false;
        }

        // A null id matches only another null id; the name below follows the same rule.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }

        if (name == null)
        {
            if (other.name != null)
            {
                return false;
            }
        }
        else if (!name.equals(other.name))
        {
            return false;
        }

        if (extra != other.extra)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 31 + ((gfnKey == null) ? 0 : gfnKey.hashCode());
        hashCode = (31 * hashCode);
        hashCode += ((id == null) ? 0: id.hashCode());
        hashCode = (31 * hashCode);
        hashCode += ((name == null) ? 0 : name.hashCode());
        hashCode = (31 * hashCode);
        // Long.hashCode XORs the high and low halves of extra, so 0 adds 0; with all fields null
        // the result runs 31, 961, 29791, 923521.
        hashCode += Long.valueOf(extra).hashCode();
        return hashCode;
    }
}
