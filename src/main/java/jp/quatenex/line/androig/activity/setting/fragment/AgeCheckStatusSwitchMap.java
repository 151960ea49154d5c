/*
 * Builds a table from each AgeType constant's ordinal to a case number from 1 to 5, used to switch
 * on an age check status. The array is sized from AgeType.values(), so a constant not named here
 * keeps 0.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.AgeType;

final class AgeCheckStatusSwitchMap
{
    static final int[] $SwitchMap$unnamed$AgeType = new int[AgeType.values().length];

    static
    {
        // Each assignment has its own try. If one constant is missing at run time, its
        // NoSuchFieldError skips only that entry and the rest still get filled.
        try
        {
            $SwitchMap$unnamed$AgeType[ AgeType.UNDER18.ordinal() ] = 1;
        }
        catch ( NoSuchFieldError localNoSuchFieldError1 )
        {
        }
        try
        {
            $SwitchMap$unnamed$AgeType[ AgeType.OVER18.ordinal() ] = 2;
        }
        catch ( NoSuchFieldError localNoSuchFieldError2 )
        {
        }
        try
        {
            $SwitchMap$unnamed$AgeType[ AgeType.NOT_YET_CHECKED.ordinal() ] = 3;
        }
        catch ( NoSuchFieldError localNoSuchFieldError3 )
        {
        }
        try
        {
            $SwitchMap$unnamed$AgeType[ AgeType.SKIPPED.ordinal() ] = 4;
        }
        catch ( NoSuchFieldError localNoSuchFieldError4 )
        {
        }
        try
        {
            $SwitchMap$unnamed$AgeType[ AgeType.UNKNOWN.ordinal() ] = 5;
        }
        catch ( NoSuchFieldError localNoSuchFieldError5 )
        {
        }
    }
}
