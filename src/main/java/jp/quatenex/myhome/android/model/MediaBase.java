package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * Base of the timeline models: each model says whether its parsed data is complete enough to show
 * (see unnamed.PostValidator).
 */
public abstract class MediaBase implements Validatable, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public abstract boolean isValid();
}
