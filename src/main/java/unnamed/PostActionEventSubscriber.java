/*
 * Receives PostActionEvent through the rxeventbus with SubscriberType.MAIN. It looks up the post's
 * list position through the ItemPositionProvider, then sends the post's sync data, the position
 * and the event type on to a MyHomeManager call.
 */
package unnamed;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

public final class PostActionEventSubscriber {
    private ItemPositionProvider resolver;

    public PostActionEventSubscriber(ItemPositionProvider resolver) {
        this.resolver = resolver;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onEvent(PostActionEvent event) {
        // The position is looked up before the switch, so the lookup also runs for types that are
        // ignored.
        int position = this.resolver.getPosition(event.getPost());
        switch (event.getType()) {
            // Types 0 and 1 mark the post read or unread; type 2 sets a flag with the event's
            // Boolean.
            case 0:
                MyHomeManager.getInstance().markRead(event.getPost().syncData, position);
                return;
            case 1:
                MyHomeManager.getInstance().markUnread(event.getPost().syncData, position);
                return;
            case 2:
                // getValue may be null if the event was built without a value.
                MyHomeManager.getInstance().setFlag(event.getPost().syncData, position, event.getValue());
                return;
            // Types 3 to 7 report ad events; types 3 and 4 pass no option and no value.
            case 3:
                MyHomeManager.getInstance().setFlagWithOptions(event.getPost().syncData, position, AdEventType.TrueView, null, null);
                return;
            case 4:
                MyHomeManager.getInstance().setFlagWithOptions(event.getPost().syncData, position, AdEventType.VideoPlayFinish, null, null);
                return;
            // Types 5, 6 and 7 all report ActionAfterVideoPlay and differ only in the FlagOptions
            // value, each passing the event's Boolean. Any other type does nothing.
            case 5:
                MyHomeManager.getInstance().setFlagWithOptions(event.getPost().syncData, position, AdEventType.ActionAfterVideoPlay, FlagOptions.ActionAfterPlayFinish, event.getValue());
                return;
            case 6:
                MyHomeManager.getInstance().setFlagWithOptions(event.getPost().syncData, position, AdEventType.ActionAfterVideoPlay, FlagOptions.ActionOnTimeline, event.getValue());
                return;
            case 7:
                MyHomeManager.getInstance().setFlagWithOptions(event.getPost().syncData, position, AdEventType.ActionAfterVideoPlay, FlagOptions.ActionWhilePlaying, event.getValue());
            default:
                return;
        }
    }
}
