package jp.quatenex.myhome.android.model2;

import java.util.List;

import unnamed.PostValidator;
import unnamed.StringUtils;

/**
 * Post image that points at stored media through a service name and namespace.
 */
public final class ObsMediaInfo extends PostImage {
    private static final long serialVersionUID = -1768792746;

    public String serviceName;
    public String obsNamespace;
    public List<String> itemIds;
    public String caption;

    public ObsMediaInfo() {
    }

    /**
     * Validity needs a non-empty service name and namespace plus an image type; itemIds and
     * caption are not checked.
     */
    @Override
    public final boolean isValid() {
        return StringUtils.isNotEmpty(serviceName)
               && StringUtils.isNotEmpty(obsNamespace)
               && PostValidator.isPresent(imageType);
    }

}
