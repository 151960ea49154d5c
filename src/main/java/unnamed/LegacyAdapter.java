/*
 * Deprecated marker interface that adds nothing to MediationAdapterSpec beyond its two type
 * parameters.
 */
package unnamed;

@Deprecated
public abstract interface LegacyAdapter<ADDITIONAL_PARAMETERS extends AdditionalParameters, SERVER_PARAMETERS extends ServerParameters>
  extends MediationAdapterSpec<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS>
{
}
