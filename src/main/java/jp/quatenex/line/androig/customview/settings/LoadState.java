/*
 * A plain enum of three load states with no fields or methods.
 */
package jp.quatenex.line.androig.customview.settings;

public enum LoadState
{
    LOADING, COMPLETE, RETRY;
}
