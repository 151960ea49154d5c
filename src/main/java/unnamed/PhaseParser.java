package unnamed;

import java.util.Locale;

/**
 * Reads a phase name ("real", "beta", "alpha", "rc"; any case). Anything else is the real phase.
 */
final class PhaseParser
{
    private PhaseParser()
    {
    }

    public static Phase parse(String name)
    {
        if (name != null)
        {
            try
            {
                return Phase.valueOf(name.trim().toUpperCase(Locale.US));
            }
            catch (IllegalArgumentException e)
            {
                // unknown names fall through
            }
        }
        return Phase.REAL;
    }
}
