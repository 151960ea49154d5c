/*
 * Defines a version-check callback that receives a new-version flag and a version string together
 * in one call.
 */
package jp.quatenex.line.androig.dexinterface.lan;

public interface AppVersionCallback {

    public void onResult(boolean hasNewVersion, String newVersion);

}
