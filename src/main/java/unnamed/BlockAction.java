/*
 * Maps each contact block action to its API path; for example, BLOCK gives
 * "/mapi/v24/contact/block/add".
 */
package unnamed;

public enum BlockAction
{
    BLOCK("/block/add"),

    UNBLOCK("/release/add");

    private String path;

    private BlockAction(String path)
    {
        this.path = path;
    }

    final String getPath()
    {
        // The stored suffix is joined onto a fixed prefix, so each constant keeps only the part
        // after "contact".
        return "/mapi/v24/contact" + this.path;
    }
}
