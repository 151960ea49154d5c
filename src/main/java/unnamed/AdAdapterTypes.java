/*
 * Deprecated contract that reports the runtime classes of an adapter's additional and server
 * parameter types.
 */
package unnamed;

@Deprecated
public interface AdAdapterTypes<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters> {
    Class<ADDITIONAL_PARAMETERS> additionalParametersClass();

    Class<SERVER_PARAMETERS> serverParametersClass();
}
