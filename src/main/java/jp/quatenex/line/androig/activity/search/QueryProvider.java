package jp.quatenex.line.androig.activity.search;

/**
 * Gives the place name a collection search runs for. While enabled it is the name the screen was
 * opened with; once the user types a query of his own it is disabled and gives null, so later
 * searches are no longer tied to that place.
 */
final class QueryProvider
{
    private boolean enabled = true;

    final String provideQuery(SearchCollectionActivity activity)
    {
        return enabled ? activity.locationName : null;
    }

    final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
