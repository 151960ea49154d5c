package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes values of type T and publishes what each turns into (type R) to its subscribers, in the
 * order they subscribed.
 */
public abstract class EventSubject<T, R> {

    /** Hears each published value. */
    public interface Subscriber<R> {
        void onEvent(R event);
    }

    private final List<Subscriber<? super R>> subscribers = new CopyOnWriteArrayList<Subscriber<? super R>>();

    public final void subscribe(Subscriber<? super R> subscriber) {
        this.subscribers.add(subscriber);
    }

    public final void unsubscribe(Subscriber<? super R> subscriber) {
        this.subscribers.remove(subscriber);
    }

    /** Converts the value for the subscribers; null publishes nothing. */
    protected abstract R convert(T value);

    public final void onNext(T value) {
        R event = convert(value);
        if (event == null) {
            return;
        }
        for (Subscriber<? super R> subscriber : this.subscribers) {
            subscriber.onEvent(event);
        }
    }
}
