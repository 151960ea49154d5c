/*
 * Callback that receives a single string result.
 */
package jp.quatenex.line.androig.activity.chathistory;

public interface StringCallback
{
    void onResult(String p0);
}
