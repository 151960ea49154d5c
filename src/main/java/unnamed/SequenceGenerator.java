/*
 * Hands out request sequence numbers that keep rising across restarts, writing to
 * SharedPreferences only on first use, at every 1000th value and on wrap.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import jp.quatenex.line.androig.ApplicationHolder;

public class SequenceGenerator
{
  /**
   * -1 means nothing has been loaded yet in this process.
   */
  private static int reqSeq = -1;

  private SequenceGenerator()
  {
  }

  public static int nextRequestSeq()
  {
    // The class lock serializes callers, so two concurrent calls never share a value before a
    // wrap.
    synchronized (SequenceGenerator.class)
    {
      if (reqSeq <= 0)
      {
        // the value is stored only every 1000 steps, so resume 1000 above the stored one
        SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication());
        // With nothing stored the default 1 gives a first value of 1001; a stored 5000 resumes at
        // 6000, which is written back at once.
        int i = localSharedPreferences.getInt("reqSeq", 1);
        reqSeq = i + 1000;
        localSharedPreferences.edit().putInt("reqSeq", reqSeq).commit();
      }
      else if (++reqSeq % 1000 == 0)
      {
        // Saved when the value reaches a multiple of 1000, e.g. 7000, so resuming at the stored
        // value plus 1000 lands above any number handed out since.
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication()).edit().putInt("reqSeq", reqSeq).commit();
      }
      // The cap is 1000 below Integer.MAX_VALUE, the room the +1000 resume needs; above it the
      // counter and its stored copy restart at 1.
      if (reqSeq > 2147482647)
      {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication()).edit().putInt("reqSeq", 1).commit();
        reqSeq = 1;
      }
      return reqSeq;
    }
  }
}
