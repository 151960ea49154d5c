/*
 * Checked exception that the user lookup returns for the NOT_FOUND or ILLEGAL_ARGUMENT service
 * codes.
 */
package jp.quatenex.line.androig.activity.addfriend;

final class UserNotFoundException extends Exception
{

    private static final long serialVersionUID = 1L;

    UserNotFoundException()
    {
    }
}
