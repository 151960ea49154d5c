package jp.quatenex.line.androig.activity.shake;

/**
 * Why a shake search failed, for the cases the screen answers with its own dialog.
 */
final class ShakeException extends Exception
{
    private static final long serialVersionUID = 1L;

    enum ErrorType
    {
        /** No location fix arrived in time. */
        TIMEOUT_SEARCH_LOCATION,
        /** Location services are off. */
        LOCATION_PROVIDER_NOT_AVAILABLE,
        /** No network connection. */
        NO_NETWORK,
        /** The server refused or failed the search. */
        SERVER_ERROR
    }

    final ErrorType errorType;

    ShakeException(ErrorType errorType)
    {
        super(errorType.name());
        this.errorType = errorType;
    }

    ShakeException(ErrorType errorType, Throwable cause)
    {
        super(errorType.name(), cause);
        this.errorType = errorType;
    }
}
