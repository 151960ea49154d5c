/*
 * Checked exception with no members beyond those it inherits.
 */
package unnamed;

public final class UnknownE2eeException extends Exception
{
}
