/*
 * Field-id enum for GetSuggestIncrementsArgs with the single constant REVISIONS, named revisions.
 * The constructor takes only a name and assigns id 2, matching REVISIONS_FIELD_DESC, and the
 * static block builds BY_NAME from every constant keyed by field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSuggestIncrementsArgsField implements TFieldIdEnum {
    REVISIONS("revisions");

    private static final Map<String, GetSuggestIncrementsArgsField> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap();
        Iterator it = EnumSet.allOf(GetSuggestIncrementsArgsField.class).iterator();
        while (it.hasNext()) {
            GetSuggestIncrementsArgsField field = (GetSuggestIncrementsArgsField) it.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    private GetSuggestIncrementsArgsField(String fieldName) {
        this.thriftId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

}
