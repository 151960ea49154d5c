/*
 * Builds a read-only response from a list of strings read by position. Indexes 0 to 2 hold a
 * header of id, name and an integer code. Indexes 3 to 7 hold title, description, url, an enabled
 * flag and an extra string. The private constructor makes parse the only way to get an instance.
 * parse reads the header first and reads the optional fields only if the header succeeds; getters
 * return whatever was set or the field defaults.
 */
package unnamed;

import java.util.List;

public final class ApiResponse2 {

    private String id = null;

    private String name = null;

    private int code = 0;

    private String title = null;

    private String description = null;

    private String url = null;

    private boolean enabled = false;

    private String extra = null;

    /**
     * This default never reaches a caller, because parse always overwrites it with the status it
     * was given.
     */
    private ResultCode2 status = ResultCode2.FAILED;

    private ApiResponse2() {
    }

    /*
     * Fields after the header are optional; a failure leaves the remaining ones unset.
     */
    public static ApiResponse2 parse(List<String> content, ResultCode2 status) {
        ApiResponse2 response = new ApiResponse2();
        response.status = status;

        // Null or empty content keeps the caller's status, with every field left at its default.
        if (content != null && !content.isEmpty()) {
            if (!response.parseHeader(content)) {
                // A header failure downgrades only SUCCESS to FAILED; any other status, such as
                // NO_AVAILABLE_USER, is kept as passed.
                response.status = status == ResultCode2.SUCCESS ? ResultCode2.FAILED : status;
            } else {
                // Fields are assigned one at a time, so a short list keeps the earlier ones. With
                // 6 entries, title, description and url are set, then get(6) throws and enabled
                // and extra keep their defaults. Boolean.valueOf is true only for "true" in any
                // case.
                try {
                    response.title = content.get(3);
                    response.description = content.get(4);
                    response.url = content.get(5);
                    response.enabled = Boolean.valueOf(content.get(6));
                    response.extra = content.get(7);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        return response;
    }

    private boolean parseHeader(List<String> content) {
        try {
            // The values go into locals first, so a non-numeric code at index 2 leaves id and name
            // null as well as code.
            String id = content.get(0);
            String name = content.get(1);
            int code = Integer.parseInt(content.get(2));

            this.id = id;
            this.name = name;
            this.code = code;

            return true;
        } catch (Exception e) {
            // ignore
        }

        return false;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getExtra() {
        return extra;
    }

    public final ResultCode2 getStatus() {
        return status;
    }
}
