package unnamed;

/**
 * A named group of log tags (API, DAO, UI...).
 */
public final class LogCategory
{
    private final String name;

    public LogCategory(String name)
    {
        this.name = name;
    }

    public final String getName()
    {
        return name;
    }

    @Override
    public final String toString()
    {
        return name;
    }
}
