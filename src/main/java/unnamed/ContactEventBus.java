package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Where operations fetched from the server go: enqueue queues a batch, flush has an
 * OperationWorker handle the queue on a background thread (one worker at a time; a flush during
 * a run buys one more pass), and each handled operation is delivered, when the worker flushes the
 * eventManager, to the listeners registered for its type. A listener registered without types
 * receives every operation. register/addListener and unregister/removeListener are the same
 * calls.
 */
public final class ContactEventBus {
    private static final ContactEventBus INSTANCE = new ContactEventBus();

    /** Told how the processing of the queue goes. */
    public interface StatusListener {
        void onOperationDone(Operation operation);

        void onOperationError(Operation operation, OpError error);

        /** The queue is empty and the worker stopped. */
        void onDrained();
    }

    /** Collects handled operations and delivers them to the bus listeners on flush. */
    public final class Dispatcher {
        private final List<Operation> handled = new ArrayList<Operation>();

        public void handle(Operation operation) {
            if (operation != null) {
                synchronized (this.handled) {
                    this.handled.add(operation);
                }
            }
        }

        /** The operations handled since the last flush, without removing them. */
        public List<Operation> peek() {
            synchronized (this.handled) {
                return new ArrayList<Operation>(this.handled);
            }
        }

        public void flush() {
            List<Operation> batch;
            synchronized (this.handled) {
                batch = new ArrayList<Operation>(this.handled);
                this.handled.clear();
            }
            for (Operation operation : batch) {
                dispatch(operation);
            }
        }
    }

    /** Listener to its types; null types mean all. Insertion order is the delivery order. */
    private final Map<ContactChangeListener, Set<RequestType3>> listeners = new LinkedHashMap<ContactChangeListener, Set<RequestType3>>();

    final ConcurrentLinkedQueue<List<Operation>> operationQueue = new ConcurrentLinkedQueue<List<Operation>>();
    final Dispatcher eventManager = new Dispatcher();
    /** A flush was asked for while the worker ran. */
    final AtomicBoolean flushPending = new AtomicBoolean(false);
    /** The worker runs. */
    final AtomicBoolean busy = new AtomicBoolean(false);
    volatile StatusListener statusListener;

    private ContactEventBus() {
    }

    public static ContactEventBus getInstance() {
        return INSTANCE;
    }

    /** Registering again replaces the listener's types. */
    public void register(ContactChangeListener listener, RequestType3... types) {
        if (listener == null) {
            return;
        }
        Set<RequestType3> set = null;
        if (types != null && types.length > 0) {
            set = EnumSet.noneOf(RequestType3.class);
            set.addAll(Arrays.asList(types));
        }
        synchronized (this.listeners) {
            this.listeners.put(listener, set);
        }
    }

    public void addListener(ContactChangeListener listener, RequestType3... types) {
        register(listener, types);
    }

    public void unregister(ContactChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public void removeListener(ContactChangeListener listener) {
        unregister(listener);
    }

    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    /** Queues a fetched batch; flush starts its handling. */
    public void enqueue(List<Operation> operations) {
        if (operations != null && !operations.isEmpty()) {
            this.operationQueue.add(new ArrayList<Operation>(operations));
        }
    }

    /** Starts the worker, or, while it runs, has it make one more pass. */
    public void flush() {
        if (this.busy.compareAndSet(false, true)) {
            ThreadPools.getBackgroundExecutor().execute(new OperationWorker(this));
        } else {
            this.flushPending.set(true);
        }
    }

    /** New operations may be fetched: nothing is queued and no worker runs. */
    public boolean canFetch() {
        return !this.busy.get() && this.operationQueue.isEmpty();
    }

    /** Delivers the operation to every listener registered for its type. */
    public void dispatch(Operation operation) {
        if (operation == null) {
            return;
        }
        List<ContactChangeListener> targets = new ArrayList<ContactChangeListener>();
        synchronized (this.listeners) {
            for (Map.Entry<ContactChangeListener, Set<RequestType3>> e : this.listeners.entrySet()) {
                if (e.getValue() == null || e.getValue().contains(operation.type)) {
                    targets.add(e.getKey());
                }
            }
        }
        for (ContactChangeListener listener : targets) {
            listener.postOperation(operation);
        }
    }
}
