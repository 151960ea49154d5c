/*
 * Pulls settings attributes from the normal service and applies them locally through
 * SyncTargetUtil, either for a chosen set of flags or for every attribute. syncTargets folds the
 * flags into one bitmask, then either fetches synchronously or hands off to SettingsSyncCallback.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.apache.thrift.protocol.TProtocolException;

public final class SettingsSync
{
    static String tag;
    
    static {
        SettingsSync.tag = "SettingsBO";
    }
    
    public static void syncTargets(final SettingFlag[] array, final boolean b, final SettingsSyncListener listener) throws TProtocolException, ServiceException, TApplicationException {
        // Null or empty targets do nothing, but in async mode the listener is still called with
        // null so it is not left waiting.
        if (array == null || array.length == 0) {
            if (b && listener != null) {
                new IllegalArgumentException("targets is empty");
                listener.onSyncComplete(null);
            }
            return;
        }
        int n = 0;
        // Flags are combined with OR, so duplicates add nothing; for example, bits 1 and 4 give
        // the mask 5.
        for (final SettingFlag ent : array) {
            n |= ent.getBits();
        }
        if (b) {
            ServiceLocator.getNormal().getSettingsAttributesAsync(n, new SettingsSyncCallback(array, listener));
        }
        else {
            // Blocking path: service exceptions propagate to the caller, and the listener is never
            // called.
            SyncTargetUtil.applyFlags(ServiceLocator.getNormal().getSettingsAttributes(n), Arrays.asList(array));
        }
    }
    
    public static void updateAllTargets() {
        final Settings2 settings = ServiceLocator.getNormal().getSettings();
        final HashSet<SettingAttribute> set = new HashSet<>();
        Collections.addAll(set, SettingAttribute.values());
        SyncTargetUtil.applyAttributes(settings, set);
    }
}
