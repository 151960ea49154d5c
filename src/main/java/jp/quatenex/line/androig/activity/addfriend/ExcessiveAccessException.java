/*
 * Checked exception that the user lookup returns when the service reports EXCESSIVE_ACCESS.
 */
package jp.quatenex.line.androig.activity.addfriend;

final class ExcessiveAccessException extends Exception
{

    private static final long serialVersionUID = 1L;

    ExcessiveAccessException()
    {
    }
}
