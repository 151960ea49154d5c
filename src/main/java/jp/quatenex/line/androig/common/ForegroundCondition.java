/*
 * Gates foreground reports: ForegroundMonitor requires isEligible, and isBlocking skips its
 * keyguard wait.
 */
package jp.quatenex.line.androig.common;

public interface ForegroundCondition
{
    boolean isEligible();
    
    boolean isBlocking();
}
