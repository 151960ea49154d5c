package unnamed;

import jp.quatenex.line.androig.beacon.BeaconActionRequest;

/**
 * Posted (sticky) when a chain of beacon actions ends, to close the screens of the chain that
 * handle the given request (the same request, or a copy for the same URI).
 */
public final class BeaconActionChainFinishRequest {
    private final BeaconActionRequest target;

    public BeaconActionChainFinishRequest(BeaconActionRequest target) {
        this.target = target;
    }

    public final BeaconActionRequest getTarget() {
        return target;
    }

    public final boolean targets(BeaconActionRequest request) {
        if (request == null || target == null) {
            return false;
        }
        return request == target || (request.getUri() != null && request.getUri().equals(target.getUri()));
    }
}
