package unnamed;

/**
 * Returns a new Settings2StandardScheme on every call; registered under StandardScheme.class.
 */
final class Settings2StandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new Settings2StandardScheme();
    }
}
