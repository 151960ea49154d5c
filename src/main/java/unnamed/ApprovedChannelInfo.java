package unnamed;

/**
 * One approved channel of the getApprovedChannels reply, as the reply's schemes read and write
 * it: the struct ChannelApprovedListCallback reads as ApprovedChannel (its id and approval time).
 */
public class ApprovedChannelInfo extends ApprovedChannel {

    private static final long serialVersionUID = 1L;
}
