/*
 * Identifies a present request by product type, the item's product id and price info, a template
 * key and a template id. It also builds the request parts GiftManager sends: getItemName and
 * getItemInfo read from the wrapped item and return null when there is none, and toTemplateParams
 * turns the template id into a parameter map. equals and hashCode look at the item only through
 * its product id and price info, so two wrappers with the same product and price give equal keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PresentKey extends BaseKey
{
    protected final String templateKey;
    
    protected final int templateId;
    
    final ProductDetailWrapper item;

    public PresentKey(ProductType gfnKey, ProductDetailWrapper item, String templateKey, int templateId)
    {
        super(gfnKey);
        this.item = item;
        this.templateKey = templateKey;
        this.templateId = templateId;
    }

    public final String getItemName()
    {
        return (item != null) ? item.getProductId() : null;
    }
    
    public final PriceInfo getItemInfo() {
        return (item != null) ? item.getPriceInfo() : null;
    }

    public final Map<String, String> toTemplateParams()
    {
        Map<String, String> ret = new HashMap<String, String>();
        
        // Zero or negative ids add no entry: templateId 7 gives {presentMessageTemplateId=7},
        // while templateId 0 gives an empty map.
        if (templateId > 0)
        {
            ret.put("presentMessageTemplateId", String.valueOf(templateId));
        }
        
        return ret;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof PresentKey))
        {
            return false;
        }

        PresentKey other = (PresentKey)obj;
        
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

        // Two null items count as equal; one null item and one non-null item do not.
        if (item == null)
        {
            if (other.item != null)
            {
                return false;
            }
        }
        else if (other.item == null)
        {
            return false;
        }
        else
        {
            if (item.getProductId() == null)
            {
                if (other.item.getProductId() != null)
                {
                    return false;
                }
            }
            else if (!item.getProductId().equals(other.item.getProductId()))
            {
                return false;
            }
            
            // Price info is compared with its own equals, so two items with the same product id at
            // different prices make different keys.
            if (item.getPriceInfo() == null)
            {
                if (other.item.getPriceInfo() != null)
                {
                    return false;
                }
            }
            else if (!item.getPriceInfo().equals(other.item.getPriceInfo()))
            {
                return false;
            }
        }

        if (templateKey == null)
        {
            if (other.templateKey != null)
            {
                return false;
            }
        }
        else if (!templateKey.equals(other.templateKey))
        {
            return false;
        }

        if (templateId != other.templateId)
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = 0;
        
        result = (gfnKey == null) ? 0 : gfnKey.hashCode();
        // Here 31 is added instead of multiplied in; with every field null or zero the result runs
        // 0, 31, 961, 29791, 923521, 28629151.
        result = result + 31;
        result = result * 31 + ((item == null || item.getProductId() == null) ? 0 : item.getProductId().hashCode());
        result = result * 31 + ((item == null || item.getPriceInfo() == null) ? 0 : item.getPriceInfo().hashCode());
        result = result * 31 + ((templateKey != null) ? templateKey.hashCode() : 0);
        result = result * 31 + templateId;
        
        return result;
    }
}
