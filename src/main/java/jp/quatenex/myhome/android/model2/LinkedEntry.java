package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * An additional content that links to an entry of another service (e.g. a music track): its id,
 * type and the regions it is available in, on top of the image/text card.
 */
public class LinkedEntry extends PostImage implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String linkedId;
    public String type;
    public List<String> regions = Collections.emptyList();
}
