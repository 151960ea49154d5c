/*
 * Load states of a preview; the retry handler counts FAIL.
 */
package jp.quatenex.line.androig.activity.shop.theme;

enum LoadState
{
  LOADING, COMPLETE, FAIL;
}
