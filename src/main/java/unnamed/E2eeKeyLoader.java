package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * OnSubscribe that requests the E2EE_ENABLE setting attribute and hands the
 * result to {@link E2eeKeyCallback}. Used by {@link E2eeErrorChecks#createKeyObservable()}.
 */
final class E2eeKeyLoader implements rx.Observable.OnSubscribe {

    @Override
    public final void call(final Object callbackObject) {
        final rx.Subscriber callback = (rx.Subscriber) callbackObject;
        final Set<SettingAttribute> attributes = new HashSet<SettingAttribute>();
        attributes.add(SettingAttribute.E2EE_ENABLE);
        ServiceLocator.getNormal().getSettingsAttributes2Async(attributes, new E2eeKeyCallback(this, callback));
    }
}
