/*
 * Per-account feature data built by create from an AccountSettingsData. It copies detail and
 * settings, then regroups permission lists into sorted sets per PermissionKind and group items
 * into PaymentItem lists per group key. Both maps stay null until their first entry, which is why
 * hasPermission and getItems check for null. getKey builds a new PaymentKey from feature and
 * accountId on each call, the key type PayStateCache stores entries under.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

public final class PaymentAccountInfo implements Serializable {
    final PayFlowType feature;
    final FeatureDetail detail;
    final FeatureSettings settings;
    private final String accountId;
    Map<PermissionKind, Set<String>> permissions;
    Map<String, List<PaymentItem>> itemsByKey;

    private PaymentAccountInfo(PayFlowType feature, String accountId, FeatureDetail detail, FeatureSettings settings) {
        this.feature = feature;
        this.accountId = accountId;
        this.detail = detail;
        this.settings = settings;
    }

    public static PaymentAccountInfo create(PayFlowType feature, String accountId, AccountSettingsData defaultData) {
        PaymentAccountInfo info = new PaymentAccountInfo(feature, accountId, FeatureDetail.of(defaultData.detail), defaultData.settings);
        if(defaultData.permissions != null) {
            // Each permission's list is copied into a TreeSet, so duplicates collapse and order
            // becomes sorted: ["b","a","a"] becomes {a, b}.
            Iterator permission = defaultData.permissions.entrySet().iterator();

            while(permission.hasNext()) {
                Entry e = (Entry)permission.next();
                Iterator cards = ((List)e.getValue()).iterator();

                while(cards.hasNext()) {
                    String card = (String)cards.next();
                    PermissionKind which = (PermissionKind)e.getKey();
                    if(info.permissions == null) {
                        info.permissions = new HashMap();
                    }

                    if(info.permissions.get(which) == null) {
                        info.permissions.put(which, new TreeSet());
                    }

                    ((Set)info.permissions.get(which)).add(card);
                }
            }
        }

        // Items from groups that share a key are appended to one list in iteration order. For
        // example, two groups both keyed "x" with two items each give a four-item list under "x".
        if(defaultData.groups != null) {
            Iterator groups = defaultData.groups.iterator();

            while(groups.hasNext()) {
                PermissionGroup group = (PermissionGroup)groups.next();
                String key = group.key;
                Iterator items = group.items.iterator();

                while(items.hasNext()) {
                    PermissionItem item = (PermissionItem)items.next();
                    PaymentItem p = new PaymentItem(item.id, item.name, item.label, item.description, item.value, item.enabled);
                    if(info.itemsByKey == null) {
                        info.itemsByKey = new HashMap();
                    }

                    if(info.itemsByKey.get(key) == null) {
                        info.itemsByKey.put(key, new ArrayList());
                    }

                    ((List)info.itemsByKey.get(key)).add(p);
                }
            }
        }

        return info;
    }

    public final PaymentKey getKey() {
        return new PaymentKey(this.feature, this.accountId);
    }

    public final FeatureSettings getSettings() {
        return this.settings;
    }

    public final boolean hasPermission(PermissionKind permission, String item) {
        // Returns false rather than throwing when no permissions were loaded or none exist for
        // that kind.
        return this.permissions != null && this.permissions.get(permission) != null?((Set)this.permissions.get(permission)).contains(item):false;
    }

    public final List<PaymentItem> getItems(String item) {
        // Returns null, not an empty list, when no groups were loaded or the key has no items.
        return this.itemsByKey == null?null:(this.itemsByKey.get(item) == null?null:(List)this.itemsByKey.get(item));
    }
}
