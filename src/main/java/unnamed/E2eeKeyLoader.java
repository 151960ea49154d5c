package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * RxAction that requests the E2EE_ENABLE setting attribute and hands the
 * result to {@link E2eeKeyCallback}. Used by {@link E2eeErrorChecks#createKeyObservable()}.
 */
final class E2eeKeyLoader implements RxAction {

    @Override
    public final void call(final Object callbackObject) {
        final NotificationObserver callback = (NotificationObserver) callbackObject;
        final Set<SettingAttribute> attributes = new HashSet<SettingAttribute>();
        attributes.add(SettingAttribute.E2EE_ENABLE);
        ServiceLocator.getNormal().getSettingsAttributes2Async(attributes, new E2eeKeyCallback(this, callback));
    }
}
