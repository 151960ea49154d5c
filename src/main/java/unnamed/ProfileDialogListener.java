package unnamed;

/**
 * Hears the outcome of an action taken from a profile or group dialog (add friend, join group...);
 * the dialogs deliver it as a tagged result or error.
 */
public interface ProfileDialogListener extends ResultListener
{
}
