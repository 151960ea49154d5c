/*
 * Pairs a fragment class name with the fragment created or restored for that tab; the fragment
 * stays null until then.
 */
package jp.quatenex.line.androig.activity.main;

import android.support.v4.app.Fragment;

public final class MainTabHolder
{

    public String className;
    public Fragment fragment;

    public MainTabHolder(String s)
    {
        className = s;
    }
}
