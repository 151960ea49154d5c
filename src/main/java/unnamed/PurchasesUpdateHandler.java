/*
 * Refreshes purchases by the product type in param1: an empty type or sticker starts a sticker
 * download, theme calls the theme launcher, and other types are ignored.
 */
package unnamed;

public final class PurchasesUpdateHandler extends AbstractReceiveOperation
{
	public PurchasesUpdateHandler()
	{
		super(RequestType3.NOTIFIED_UPDATE_PURCHASES);
	}

	protected final boolean process(Operation op)
	{
		String productType = op.param1;

		if(StringUtils.isEmpty(productType) || productType.equals(ProductType.STICKER.getValue())) {

			StickerDownloader.getInstance().download(null);

		} else if (productType.equals(ProductType.THEME.getValue())) {

			ThemeLauncher.getInstance().launch();
		}

		return true;
	}
}
