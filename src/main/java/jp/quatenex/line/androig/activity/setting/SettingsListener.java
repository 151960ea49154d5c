package jp.quatenex.line.androig.activity.setting;

/**
 * Told about the rows of a settings list; the list of connected apps needs nothing beyond
 * knowing its owner, so there are no methods to implement.
 */
public interface SettingsListener
{
}
