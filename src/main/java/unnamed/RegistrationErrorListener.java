package unnamed;

/**
 * Gets the exception that ended a task's doWork. It is never called with null.
 */
public interface RegistrationErrorListener
{
    /**
     * @param throwable
     *            - can be org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException.
     *            - can be FileNotFoundException (profile image upload)
     */
    void onError(Exception throwable);
}
