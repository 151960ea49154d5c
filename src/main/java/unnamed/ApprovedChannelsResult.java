package unnamed;

import java.util.List;

/**
 * What ChannelApprovedListCallback reads of the getApprovedChannels reply, which
 * ApprovedChannelInfosRequest (this class's subclass, the struct on the wire) fills: the channels
 * the account approved.
 */
public class ApprovedChannelsResult {

    public List<ApprovedChannel> channels;
}
