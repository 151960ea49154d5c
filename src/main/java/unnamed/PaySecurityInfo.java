package unnamed;

import java.io.Serializable;

/**
 * What the pay settings screen keeps about its security menu: the page its security item opens,
 * and whether the menu must be loaded again (set after the security settings changed).
 */
public class PaySecurityInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The page the security menu item opens; null hides nothing but opens nothing. */
    public String url;
    public boolean needsRefresh;
}
