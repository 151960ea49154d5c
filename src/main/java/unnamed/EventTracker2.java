/*
 * Sends a CallsTrackingEvent's three strings to the analytics provider from AccessFacade; it does
 * nothing when no provider is set and discards AnalyticsException.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.AccessProvider;

public final class EventTracker2 {

	public static void track(CallsTrackingEvent event) {
		try {
			AccessProvider provider = AccessFacade.getProvider();
			if (provider != null) {
				provider.sendAnalyticsEvent(event.getCategory(),
						event.getSection(), event.getAction());
			}

		} catch (AnalyticsException e) {

		}
	}
}
