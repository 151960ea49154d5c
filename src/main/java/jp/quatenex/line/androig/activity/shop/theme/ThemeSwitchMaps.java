/*
 * Three lookup tables that turn enum ordinals into switch case numbers: one for ShopErrorCode, one
 * for ListLoadState and one for ShowcaseType. Each table has the length of its enum, and unlisted
 * constants stay 0. Each entry is set in its own try, so a constant absent at run time skips only
 * that entry.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.activity.shop.sticker.ListLoadState;

import unnamed.ShopErrorCode;
import unnamed.ShowcaseType;

final class ThemeSwitchMaps
{
  static final int[] $SwitchMap$unnamed$ShopErrorCode = new int[ShopErrorCode.values().length];
  static final int[] $SwitchMap$jp$naver$line$androig$activity$shop$sticker$ListLoadState;
  static final int[] $SwitchMap$unnamed$ShowcaseType;

  static
  {
    try
    {
      // Only maintenance mode gets a case; all other error codes map to 0.
      $SwitchMap$unnamed$ShopErrorCode[ShopErrorCode.SERVICE_IN_MAINTENANCE_MODE.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    $SwitchMap$jp$naver$line$androig$activity$shop$sticker$ListLoadState = new int[ListLoadState.values().length];
    try
    {
      $SwitchMap$jp$naver$line$androig$activity$shop$sticker$ListLoadState[ListLoadState.READY.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$jp$naver$line$androig$activity$shop$sticker$ListLoadState[ListLoadState.LOADING.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$jp$naver$line$androig$activity$shop$sticker$ListLoadState[ListLoadState.FAIL.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ShowcaseType = new int[ShowcaseType.values().length];
    try
    {
      // This table numbers ShowcaseType in a different order from ShowcaseSwitchMap, so the two
      // tables cannot be swapped for each other.
      $SwitchMap$unnamed$ShowcaseType[ShowcaseType.NEW_RELEASE.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$unnamed$ShowcaseType[ShowcaseType.EVENT.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$unnamed$ShowcaseType[ShowcaseType.POPULAR.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
  }
}
