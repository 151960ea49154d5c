/*
 * Runs on its own thread and drains the dispatcher's queue, passing each record taken from it to
 * the dispatcher's deliver method until the thread is interrupted.
 */
package com.linecorp.trackingservice.android;

import unnamed.EventRecord;

final class EventDispatchWorker implements Runnable {
    final EventDispatcher dispatcher;

    EventDispatchWorker(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        while (!Thread.interrupted()) {
            try {
                EventRecord ev = this.dispatcher.queue.take();
                dispatcher.deliver(ev);
            } catch (InterruptedException e) {
                // take() waits while the queue is empty, and an interrupt during that wait ends
                // the worker here.
                break;
            }
        }
    }
}
