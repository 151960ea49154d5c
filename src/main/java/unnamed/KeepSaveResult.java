/*
 * Maps integer result codes onto constants that each carry a string resource id, resolves an
 * unknown code to the zero-valued fallback, and passes the resolved string with the constant's
 * name to a format helper.
 */
package unnamed;

enum KeepSaveResult
{
    SAVED_TO_KEEP(30000, ResourceIds2.keep_toast_save_done),
    MOVE_TO_KEEP(30001, ResourceIds2.keep_error_upload_fullstorage_guide_gotokeep),
    INSUFFICIENT_SPACE_IN_KEEP(30002, ResourceIds2.keep_error_upload_fullstorage_guide),
    KEEP_MESSAGE_NOT_DEFINED(0, 0);

    final int code;
    public final int messageResId;

    private KeepSaveResult(final int keepManagerUploadResult, final int resourceIdOfMessage)
    {
        code = keepManagerUploadResult;
        messageResId = resourceIdOfMessage;
    }

    /**
     * A linear scan over values(); a code matching no constant, such as 12345, yields
     * KEEP_MESSAGE_NOT_DEFINED, as does 0.
     */
    static KeepSaveResult fromCode(final int keepManagerUploadResult)
    {
        final KeepSaveResult[] values = KeepSaveResult.values();
        final int length = values.length;
        for (int i = 0; i < length; i++)
        {
            final KeepSaveResult result = values[i];
            if (result.code == keepManagerUploadResult)
            {
                return result;
            }
        }
        return KEEP_MESSAGE_NOT_DEFINED;
    }

    final String getMessage()
    {
        // Any exception thrown while looking up or formatting the message yields an empty string
        // instead of propagating.
        try
        {
            String s = KeepSessionManager.getApplication().getString(messageResId);
            return StringUtils.format(s, name()).toString();
        }
        catch (final Exception localException)
        {
        	return "";
        }
    }
}
