/*
 * Represents a three-part version number parsed from a dotted string, with a single numeric code
 * derived from its parts. getCurrent parses the application's version name and falls back to 0.0.1
 * when that fails. Ordering compares major, then minor, then patch. Equality and hashing use the
 * same three fields.
 */
package jp.quatenex.line.androig.model;

import java.util.StringTokenizer;

import jp.quatenex.line.androig.LineApplication;

public final class Version implements Comparable
{
    public final int major;
    public final int minor;
    public final int patch;
    /**
     * Derived as major*10000 + minor*100 + patch; for example, 2.5.1 gives 20501.
     */
    public final long code;

    @Override
    public final int compareTo(Object obj)
    {
        // A non-Version argument causes ClassCastException, and null reaches compareWith and
        // throws NullPointerException.
        return compareWith((Version)obj);
    }

    private Version(int majorVersion, int minorVersion, int patchVersion)
    {
        major = majorVersion;
        minor = minorVersion;
        patch = patchVersion;
        code = (majorVersion * 10000L) + (minorVersion * 100L) + patchVersion;
    }

    public static Version getCurrent()
    {
        Version version = parse("0.0.1");
        try
        {
            // Any exception from reading or parsing the name, such as a non-numeric part, keeps
            // the 0.0.1 fallback.
            version = parse(LineApplication.getVersionName());
        }
        catch(Exception e){}
        return version;
    }

    public static Version parse(String versionString)
    {
        if (versionString == null)
        {
            throw new NullPointerException("version");
        }
        int majorVersion;
        int minorVersion;
        int patchVersion;
        StringTokenizer tokenizer = new StringTokenizer(versionString, ".");
        String versionKeys[] = new String[tokenizer.countTokens()];
        int versionIndex;
        for(versionIndex = 0; versionIndex < versionKeys.length; versionIndex++)
        {
            versionKeys[versionIndex] = tokenizer.nextToken();
        }

        if (versionKeys.length > 0)
        {
            // A non-numeric part throws NumberFormatException out of parse.
            majorVersion = Integer.parseInt(versionKeys[0]);
        } else {
            // A string with no tokens, such as "" or ".", gives major -1 with minor and patch 0.
            majorVersion = -1;
        }
        if (1 < versionKeys.length)
        {
            minorVersion = Integer.parseInt(versionKeys[1]);
        } else {
            // A missing minor or patch defaults to 0, so "2" parses as 2.0.0, and toString prints
            // it that way.
            minorVersion = 0;
        }
        if (2 < versionKeys.length)
        {
            patchVersion = Integer.parseInt(versionKeys[2]);
        } else {
            patchVersion = 0;
        }

        return new Version(majorVersion, minorVersion, patchVersion);
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = false;
        if (obj instanceof Version)
        {
            Version versionObject = (Version)obj;
            if (versionObject != null)
            {
                boolean flag1;
                if (major == versionObject.major)
                {
                    flag1 = true;
                } else {
                    flag1 = false;
                }
                if (flag1)
                {
                    if (minor == versionObject.minor)
                    {
                        flag1 = true;
                    } else {
                        flag1 = false;
                    }
                }
                if (flag1)
                {
                    if (patch == versionObject.patch)
                    {
                        flag = true;
                    } else {
                        flag = false;
                    }
                } else {
                    flag = flag1;
                }
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Equal versions share all three fields and so get equal hashes.
        return ((major >>> 17) + minor >>> 17) + patch;
    }

    @Override
    public final String toString()
    {
        return major + "." + minor + "." + patch;
    }

    public final int compareWith(Version that)
    {
        if (that == null)
        {
            throw new NullPointerException("other");
        }
        // Returns only -1, 0 or 1, and each later field is checked only while result is still 0;
        // for example, 1.10.0 against 1.9.5 is decided on minor and gives 1.
        int result = 0;
        if (major < that.major)
        {
            result = -1;
        }
        if (result == 0 && major > that.major)
        {
            result = 1;
        }
        if (result == 0 && minor < that.minor)
        {
            result = -1;
        }
        if (result == 0 && minor > that.minor)
        {
            result = 1;
        }
        if (result == 0 && patch < that.patch)
        {
            result = -1;
        }
        if (result == 0 && patch > that.patch)
        {
            result = 1;
        }
        return result;
    }
}
