package jp.quatenex.line.androig.activity.addfriend;

/**
 * Search failure in the add-friend search: No account matches the searched ID or number.
 */
public class SearchNotFoundException extends Exception
{
    public SearchNotFoundException()
    {
        super();
    }

    public SearchNotFoundException(String message)
    {
        super(message);
    }
}
