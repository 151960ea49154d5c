/*
 * Call outcomes, each with a string code and a display resource id; NORMAL is given -1 instead of
 * a resource.
 */
package unnamed;

public enum CallResultType {

    NORMAL("0", -1), NO_ANSWER("1", AppResources.call_history_result_no_answer), CANCEL("2", AppResources.call_history_result_canceld);

    private String code;
    private int resourceId;

    CallResultType(String code_, int resourceId_) {
        this.code = code_;
        this.resourceId = resourceId_;
    }

    /**
     * @return the code
     */
    public final String getCode() {
        return code;
    }

    public static CallResultType fromCode(final String code_) {
        for (CallResultType type_: values()) {
            // Unknown codes map to NORMAL. A null code also gives NORMAL without throwing, because
            // equals(null) is false.
            if (type_.code.equals(code_)) {
                return type_;
            }
        }
        return NORMAL;
    }

}
