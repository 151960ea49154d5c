/*
 * Converts a category list loaded by StickerCategoryLoadTask into ShopSticker entries and stores
 * them under the shop-category list type. On a null list it copies the task's last error into the
 * inherited exception field and reports the result as not handled.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductCategory;

final class StickerCategoryLoadCallback extends ResultDelegate
{
    final StickerCategoryLoadTask task;

    StickerCategoryLoadCallback(StickerCategoryLoadTask task)
    {
        this.task = task;
    }

    @Override
    public final boolean handleResult(Object obj)
    {
        boolean result = false;
        try
        {
            List list = (List)obj;
            if(list != null)
            {
                ArrayList<ShopSticker> result1 = new ArrayList<ShopSticker>();
                for(ProductCategory category : (List<ProductCategory>)list)
                    result1.add(new ShopSticker(category));
                super.store(StickerListType.SHOP_CATEGORY, result1, false, null);
                result = true;
            } else
            {
                // A null list means fetchCategories failed, so lastError holds the exception it
                // caught.
                exception = task.lastError;
                result = false;
            }
        }
        catch(ClassCastException e)
        {
            // An unexpected result type counts as not handled
        }
        return result;
    }
}
