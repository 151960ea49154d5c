/*
 * Holds one pending desktop login token in static fields shared across the process, together with
 * the time it was saved and its lifetime in seconds. save and clear write all three fields
 * together under the class lock, while getToken and isValid read them without the lock.
 * getInstance returns a singleton that holds no state of its own, so the static methods carry all
 * the behaviour.
 */
package jp.quatenex.line.androig.activity.multidevice;

public class DesktopLoginSession
{
    private static String token = "";
    private static long validitySeconds = 0L;
    private static long startTimeMillis = 0L;
    private static volatile DesktopLoginSession instance = null;

    public static synchronized DesktopLoginSession getInstance()
    {
        if(instance == null)
        {
            synchronized(jp.quatenex.line.androig.activity.multidevice.DesktopLoginSession.class)
            {
                if(instance == null)
                    instance = new DesktopLoginSession();
            }
        }
        return instance;
    }

    public static boolean isValid()
    {
    	// The session is valid from a positive start time until start plus validity times 1000 ms.
    	// For example, a start of 1,000,000 with 60 s is valid before 1,060,000. A cleared session
    	// has start 0 and is never valid.
    	return startTimeMillis > 0L && System.currentTimeMillis() < startTimeMillis + 1000L * validitySeconds;
    }

    public static void save(String token, long startTimeMillis, long validitySeconds)
    {
        synchronized(jp.quatenex.line.androig.activity.multidevice.DesktopLoginSession.class)
        {
            DesktopLoginSession.token = token;
            DesktopLoginSession.startTimeMillis = startTimeMillis;
            DesktopLoginSession.validitySeconds = validitySeconds;
        }
    }

    public static String getToken()
    {
        return token;
    }

    public static void clear()
    {
        synchronized(jp.quatenex.line.androig.activity.multidevice.DesktopLoginSession.class)
        {
            token = "";
            startTimeMillis = 0L;
            validitySeconds = 0L;
        }
    }
}
