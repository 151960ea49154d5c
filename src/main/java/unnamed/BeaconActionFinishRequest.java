package unnamed;

import jp.quatenex.line.androig.beacon.BeaconActionRequest;

/**
 * Posted (sticky) to close the screen that is handling a beacon action request. The screen
 * closes when the request is its own: the same request, or one for the same URI (a screen holds
 * a copy of the request that came through its intent).
 */
public final class BeaconActionFinishRequest {
    private final BeaconActionRequest target;

    public BeaconActionFinishRequest(BeaconActionRequest target) {
        this.target = target;
    }

    public final BeaconActionRequest getTarget() {
        return target;
    }

    public final boolean matches(BeaconActionRequest request) {
        if (request == null || target == null) {
            return false;
        }
        return request == target || (request.getUri() != null && request.getUri().equals(target.getUri()));
    }
}
