package jp.quatenex.line.androig.activity.addfriend;

/**
 * Search failure in the add-friend search: The searched account may not be found by this search (ID search turned off or age restricted).
 */
public class SearchRestrictedException extends Exception
{
    public SearchRestrictedException()
    {
        super();
    }

    public SearchRestrictedException(String message)
    {
        super(message);
    }
}
