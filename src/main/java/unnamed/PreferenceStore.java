/*
 * Opens the SharedPreferences file named by a PreferenceName through the application context.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.SparseArray;

public final class PreferenceStore
{
  private static SparseArray<Object> cache = new SparseArray<>();

  public static final SharedPreferences getPreferences(PreferenceName preferencesName)
  {
    SharedPreferences localSharedPreferences = null;
    // Any exception is swallowed and null is returned, so callers must handle null.
    try
    {
      localSharedPreferences = AppContextProvider.getContext().getSharedPreferences(preferencesName.preferenceName, 0);
    }
    catch (Exception localException)
    {
    }
    return localSharedPreferences;
  }
}
