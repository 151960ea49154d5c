package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One usage event being put together: its code and parameters. send() hands it to EventTracker.
 * put, addParam, param and putParam are the same call under the names callers use.
 */
public final class EventBuilder {
    private final EventCode code;
    private final Map<ParamKey, String> params = new LinkedHashMap<ParamKey, String>();
    /** Set by send and cleared by a new parameter, so an unchanged event goes out once. */
    private boolean sent;

    public EventBuilder(EventCode code) {
        this.code = code;
    }

    public final EventCode getCode() {
        return this.code;
    }

    public final Map<ParamKey, String> getParams() {
        return Collections.unmodifiableMap(this.params);
    }

    /** A null value removes the parameter. */
    public final EventBuilder put(ParamKey key, String value) {
        this.sent = false;
        if (value == null) {
            this.params.remove(key);
        } else {
            this.params.put(key, value);
        }
        return this;
    }

    public final EventBuilder addParam(ParamKey key, String value) {
        return put(key, value);
    }

    public final EventBuilder param(ParamKey key, String value) {
        return put(key, value);
    }

    public final EventBuilder putParam(ParamKey key, String value) {
        return put(key, value);
    }

    public final void send() {
        if (this.sent) {
            return;
        }
        this.sent = true;
        EventTracker.getInstance().record(this);
    }
}
