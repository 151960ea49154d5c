package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands operations received from the server to the listeners registered for their types. A
 * listener registered without types receives every operation. register/addListener and
 * unregister/removeListener are the same calls.
 */
public final class ContactEventBus {
    private static final ContactEventBus INSTANCE = new ContactEventBus();

    /** Listener to its types; null types mean all. Insertion order is the delivery order. */
    private final Map<ContactChangeListener, Set<RequestType3>> listeners = new LinkedHashMap<ContactChangeListener, Set<RequestType3>>();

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

    public void dispatch(List<Operation> operations) {
        if (operations == null) {
            return;
        }
        for (Operation operation : operations) {
            dispatch(operation);
        }
    }
}
