package com.linecorp.linekeep.dto;

import org.json.JSONObject;

/**
 * Storage use of the account as the size API reports it. -1 marks a size the answer did not hold.
 */
public class KeepSizeDTO extends BaseDTO {
    private long maxSize = -1;
    private long usedSize = -1;

    @Override
    protected final void fromJson(JSONObject jsonObject) {
        this.maxSize = jsonObject.optLong("maxSize", -1);
        this.usedSize = jsonObject.optLong("usedSize", -1);
    }

    public final long getMaxSize() {
        return maxSize;
    }

    public final long getUsedSize() {
        return usedSize;
    }
}
