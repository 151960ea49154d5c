/*
 * Fills two arrays once, when the class loads, indexed by enum ordinal; each listed constant gets
 * a fixed case number starting at 1, so a switch can branch on that number instead of the ordinal.
 * Constants not listed here keep the array default of 0, which matches no numbered case.
 */
package com.linecorp.linepay.activity.password;

import unnamed.AdditionalAuthType;
import unnamed.AuthProcessType;

// Ordinal lookup tables for switches over the auth type enums
final class AuthTypeSwitchMap {
    
    static final int[] $SwitchMap$unnamed$AdditionalAuthType = new int[AdditionalAuthType.values().length];
    static final int[] $SwitchMap$unnamed$AuthProcessType;
    
    static {
        // Each assignment sits in its own try, so a constant absent from the enum at run time only
        // leaves its own slot at 0 and does not stop the rest of the table from filling.
        try
        {
            $SwitchMap$unnamed$AdditionalAuthType[AdditionalAuthType.BANK_DEPOSIT.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$unnamed$AdditionalAuthType[AdditionalAuthType.CREDIT_CARD.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$unnamed$AdditionalAuthType[AdditionalAuthType.BALANCE.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$unnamed$AdditionalAuthType[AdditionalAuthType.INDIVIDUAL_INFO.ordinal()] = 4;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$unnamed$AdditionalAuthType[AdditionalAuthType.REFERENCE_NO.ordinal()] = 5;
        }
        catch(NoSuchFieldError e) { }
        // Sized from AuthProcessType.values() so that every ordinal has a slot; PASSWORD maps to 1
        // and CARRY_FORWARD to 2.
        $SwitchMap$unnamed$AuthProcessType = new int[AuthProcessType.values().length];
        try
        {
            $SwitchMap$unnamed$AuthProcessType[AuthProcessType.PASSWORD.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$unnamed$AuthProcessType[AuthProcessType.CARRY_FORWARD.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) { }
    }
}
