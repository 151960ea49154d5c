/*
 * Anchor choice per axis; the builder skips any axis left null.
 */
package jp.quatenex.line.androig.freecall.view;

public enum AnchorMode
{
  PARENT_CENTER, USE_OWN_VALUE, USE_EXPLICIT_VALUE;
}
