/*
 * Gson type token that captures List<MoretabRecommendAccount>, so cached JSON can be read back as
 * a list with the right element type.
 */
package unnamed;

import java.util.List;

final class BuddyRecommendationListType extends com.google.gson.reflect.TypeToken<List<MoretabRecommendAccount>>
{

    BuddyRecommendationListType(BuddyRecommendationLoader loader)
    {
        super();
        this.loader = loader;
    }

    final BuddyRecommendationLoader loader;
}
