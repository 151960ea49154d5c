/*
 * Single-method callback that receives a loaded list of AdInfo items.
 */
package unnamed;

import java.util.List;

public interface AdListListener {
   void onAdsLoaded(List<AdInfo> loadedAdList);
}
