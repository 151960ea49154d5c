/*
 * Lookup table for switch statements over ProductType. STICKER maps to 1, THEME maps to 2 and
 * other ordinals map to 0. A constant missing at run time leaves its slot at 0.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.ProductType;

final class ShopSwitchMap
{
  static final int[] $SwitchMap$unnamed$ProductType = new int[ProductType.values().length];
  
  static
  {
    try
    {
      $SwitchMap$unnamed$ProductType[ProductType.STICKER.ordinal()] = 1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$unnamed$ProductType[ProductType.THEME.ordinal()] = 2;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
