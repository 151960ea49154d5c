package unnamed;

/**
 * A page of a titled shop list (an author's stickers, a shop tab): the products of the page
 * with the list's title. start is the page's offset and total the size of the whole list.
 */
public class ProductListResponse extends ProductList
{
	public String title;

	public ProductListResponse()
	{
	}

	/** The number of products on this page. */
	public int size()
	{
		return getProductsSize();
	}
}
