package unnamed;

import android.view.View;

/**
 * A {@link MediationAdapterSpec} that displays banner ads.
 */
@Deprecated
public interface BannerMediationAdapter<ADDITIONAL_PARAMETERS extends AdditionalParameters,
        SERVER_PARAMETERS extends ServerParameters> extends MediationAdapterSpec<ADDITIONAL_PARAMETERS,
        SERVER_PARAMETERS> {

    /**
     * Get the banner ad container view
     *
     * @return the banner view
     */
    public View getView();
}
