/*
 * Wraps one ServiceException in a final field read through getValue.
 */
package unnamed;

public final class ServiceExceptionHolder {
    private final ServiceException value;

    public ServiceExceptionHolder(ServiceException value) {
        this.value = value;
    }

    public final ServiceException getValue() {
        return this.value;
    }
}
