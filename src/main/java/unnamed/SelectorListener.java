/*
 * Holds the ConnectionSelector that registers it with SettingsManager.
 */
package unnamed;

final class SelectorListener
    implements SettingsListener
{

    SelectorListener(ConnectionSelector connectionselector)
    {
        manager = connectionselector;
    }

    final ConnectionSelector manager;
}
