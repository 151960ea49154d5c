/*
 * Table that turns each ShowcaseType ordinal into a case number from 1 to 3 for switching on the
 * enum; other types stay 0. Each entry is set in its own try, so a constant absent at run time
 * leaves the other entries intact.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.ShowcaseType;

final class ShowcaseSwitchMap
{
  static final int[] $SwitchMap$unnamed$ShowcaseType = new int[ShowcaseType.values().length];

  static
  {
    try
    {
      $SwitchMap$unnamed$ShowcaseType[ShowcaseType.EVENT.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$unnamed$ShowcaseType[ShowcaseType.POPULAR.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$unnamed$ShowcaseType[ShowcaseType.NEW_RELEASE.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
  }
}
