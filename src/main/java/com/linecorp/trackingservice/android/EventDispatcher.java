package com.linecorp.trackingservice.android;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.EventRecord;

/**
 * Takes tracking events from the app without blocking and hands them, one by one on its own
 * thread, to the EventDeliverer. At most 1000 events wait; more are refused.
 */
final class EventDispatcher
{
    private static final int CAPACITY = 1000;

    final BlockingQueue<EventRecord> queue = new LinkedBlockingQueue<EventRecord>(CAPACITY);
    private final EventDeliverer deliverer;
    private Thread worker;

    EventDispatcher(EventDeliverer deliverer)
    {
        this.deliverer = deliverer;
    }

    /** Queues the event; throws when the queue is full. */
    final void offer(EventRecord event)
    {
        if (!queue.offer(event)) {
            throw new IllegalStateException("tracking queue is full");
        }
    }

    /** Called on the worker thread for each queued event. */
    final void deliver(EventRecord event)
    {
        deliverer.add(event);
    }

    final synchronized void start()
    {
        if (worker != null && worker.isAlive()) {
            return;
        }
        worker = new Thread(new EventDispatchWorker(this), "tracking-dispatcher");
        worker.setDaemon(true);
        worker.start();
    }

    /** Stops the worker and hands the events still queued to the deliverer, for its last batch. */
    final synchronized void stop()
    {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        for (EventRecord event; (event = queue.poll()) != null;) {
            deliverer.add(event);
        }
    }
}
