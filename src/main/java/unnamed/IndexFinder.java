/*
 * Declares one method that maps a character sequence and an index to an int.
 */
package unnamed;

interface IndexFinder
{
  public abstract int findIndex(CharSequence sequence, int index);
}
