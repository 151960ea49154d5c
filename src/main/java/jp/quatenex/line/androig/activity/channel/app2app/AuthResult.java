/*
 * Statuses returned to the calling app; code is the number that finishWithResult writes into the
 * status parameter of the result URI.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

enum AuthResult
{
    SUCCESS(0), 
    CANCEL(1), 
    AUTHENTICATIONI_FAILED(2), 
    CONNECTION_ERROR(3), 
    ILLEGAL_ARGUMENT(4), 
    INTERNAL_ERROR(5), 
    UNKNOWN_ERROR(6);
    
    int code;
    
    private AuthResult(final int code)
    {
        this.code = code;
    }
}
