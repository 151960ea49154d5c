/*
 * Maps each ContentType ordinal to a switch case number: 1 for IMAGE and 0 for every other type.
 */
package unnamed;

final class ContentTypeSwitchMap
{

	static final int[] $SwitchMap$unnamed$ContentType = new int[ContentType.values().length];

	static
	{
		try
		{
			$SwitchMap$unnamed$ContentType[ContentType.IMAGE.ordinal()] = 1;
		}
		catch(NoSuchFieldError e) { }
	}
}
