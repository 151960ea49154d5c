/*
 * Raised when the server rejects a post with the deleted-privacy-group code. It carries the group
 * ids taken from the response's result object.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeletedGroupException extends ApiException {
    private static final long serialVersionUID = 2567398555654142035L;

    /**
     * Stays null when no result object was given, so getDeletedGids can return null.
     */
    private Long[] deletedGids;

    public DeletedGroupException(final int code, final String message, final JSONObject result) {
        super(code, message);
        if (result != null) {            
            try {
                // A missing deletedGids key or any element that is not a number lands in the
                // catch.
                final JSONArray array = result.getJSONArray("deletedGids");
                deletedGids = new Long[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    deletedGids[i] = array.getLong(i);
                }
            } catch (final Exception e) {
                LogTags.apiTag.error(e);
                deletedGids = new Long[0];
            }
        }
    }

    public final Long[] getDeletedGids() {
        return deletedGids;
    }

    /**
     * Matches only code 604.
     */
    public static boolean isDeletedGroupError(final int code) {
        return code == ResponseCode.POST_CREATED_FAILE_BY_DELETE_PRIVACY_GROUP.code;
    }
}
