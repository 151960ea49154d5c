/*
 * Holds a table from each SnsIdType ordinal to a fixed case number from 1 to 4, and constants not
 * listed keep 0. Each assignment sits in its own try, so a missing enum constant leaves only its
 * own slot at 0.
 */
package unnamed;

final class SnsTypeSwitchMap
{
    static final int $SwitchMap$unnamed$SnsIdType[];
    static
    {
        $SwitchMap$unnamed$SnsIdType = new int[SnsIdType.values().length];
        try
        {
            $SwitchMap$unnamed$SnsIdType[SnsIdType.FACEBOOK.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror2) { }
        try
        {
            $SwitchMap$unnamed$SnsIdType[SnsIdType.RENREN.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror1) { }
        try
        {
            $SwitchMap$unnamed$SnsIdType[SnsIdType.SINA.ordinal()] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$SnsIdType[SnsIdType.FEIXIN.ordinal()] = 4;
        }
        catch(NoSuchFieldError _ex) { }
    }
}
