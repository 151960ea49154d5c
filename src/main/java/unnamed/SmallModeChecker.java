/*
 * Tells whether the image size from AccessFacade is ImageSize.SMALL.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ImageSize;

public final class SmallModeChecker
{
    public static boolean isSmallMode()
    {
        return AccessFacade.getImageSize() == ImageSize.SMALL;
    }
}
