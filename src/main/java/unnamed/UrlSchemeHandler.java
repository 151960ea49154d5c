package unnamed;

import android.net.Uri;

import jp.quatenex.line.androig.beacon.BeaconActionRequest;

/**
 * A handler of one kind of beacon action link: the action chain asks each handler whether it takes
 * the link's uri, and the first that does handles the request and sets its result.
 */
public abstract class UrlSchemeHandler {

    public abstract boolean canHandle(Uri uri);

    public abstract void handle(BeaconActionRequest request);
}
