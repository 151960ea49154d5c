/*
 * Empty marker interface shared by the three bounds-reporting container layouts.
 */
package jp.quatenex.line.androig.customview.ime;

public abstract interface KeyboardRecognizable
{
}
