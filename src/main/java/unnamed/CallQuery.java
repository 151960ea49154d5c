package unnamed;

/**
 * Filters of a call history query: a call type code, record ids, and a row limit (0 or less for
 * none). Unset filters match everything.
 */
final class CallQuery {
    String typeCode;
    int[] ids;
    int limit;

    CallQuery() {
    }
}
