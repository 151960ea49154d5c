/*
 * Request holding a base string and two lists, passed to the parent with a fixed second argument
 * of 0; the lists are stored exactly as given.
 */
package unnamed;

import java.util.List;

public final class ListPairRequest extends BaseRequest {
    public final List<HlsStreamInfo> primaryList;
    public final List<SecondaryItem> secondaryList;

    public ListPairRequest(String base, List<HlsStreamInfo> primaryList, List<SecondaryItem> secondaryList) {
        super(base, 0);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
