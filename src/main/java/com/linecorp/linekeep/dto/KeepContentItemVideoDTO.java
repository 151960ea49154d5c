/*
 * Video variant of the content item, adding playtime, original time, width and height that it
 * mirrors into the base extras JSON. Setters and fromJson rebuild extras from the fields, and
 * setExtras reads the fields back. When the share model carries a local copy, the item is passed
 * to VideoSizeUtil.loadVideoInfo. Its width and height are then scaled to fit a 640 by 360 box
 * with the aspect ratio kept.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.text.TextUtils;

import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.util.VideoSizeUtil;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepContentItemVideoDTO extends KeepContentItemDTO {
    private long playtime;
    private long originalTime;
    private int width;
    private int height;

    public KeepContentItemVideoDTO() {
        this.setType(ContentType.VIDEO);
    }

    @Override
    public final void applyShareModel(final KeepContentShareModel shareModel) {
        super.applyShareModel(shareModel);
        OBSCopyInfo obsCopyInfo = shareModel.getObsCopyInfo();
        // Measuring and scaling happen only when copy info names a local path.
        if (null != obsCopyInfo && !TextUtils.isEmpty(obsCopyInfo.localPath)) {
            VideoSizeUtil.loadVideoInfo(this);

            // Skipping zero sizes avoids dividing by zero.
            if (this.width != 0 && this.height != 0) {
                float widthScale = 640.0F / this.width;
                float heightScale = 360.0F / this.height;
                float result;

                // The smaller factor wins so both sides fit the box. For example, 1280x1080 gives
                // factors 0.5 and 0.333 and becomes 426x360. Small videos are scaled up as well:
                // 320x180 gives 2.0 for both and becomes 640x360.
                if (heightScale < widthScale) {
                    result = heightScale;
                } else {
                    result = widthScale;
                }

                this.setWidth((int) (this.width * result));
                this.setHeight((int) (this.height * result));
            }
        }
    }

    /**
     * Video keys are read from the same JSON the base parsed, and extras is then rebuilt from
     * them.
     */
    @Override
    protected final void fromJson(final JSONObject jsonObject) {
        super.fromJson(jsonObject);
        this.readVideoInfo(jsonObject);
        this.updateExtras();
    }

    public final long getPlaytime() {
        return this.playtime;
    }

    public final void setPlaytime(final long playtime) {
        this.playtime = playtime;
        this.updateExtras();
    }

    public final long getOriginalTime() {
        return this.originalTime;
    }

    public final void setOriginalTime(final long originalTime) {
        this.originalTime = originalTime;
        this.updateExtras();
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(final int width) {
        this.width = width;
        this.updateExtras();
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(final int height) {
        this.height = height;
        this.updateExtras();
    }

    /**
     * Replaces extras with only the four video keys, through the base setter so the fields are not
     * reread.
     */
    @Override
    public final void updateExtras() {
        super.setExtras(this.putVideoInfo(new JSONObject()));
    }

    @Override
    public final JSONObject toJson() {
        return putVideoInfo(super.toJson());
    }

    private JSONObject putVideoInfo(final JSONObject destObj) {
        try {
            destObj.putOpt("width", this.width);
            destObj.putOpt("height", this.height);
            destObj.putOpt("playtime", this.playtime);
            destObj.putOpt("originalTime", this.originalTime);

        } catch (final JSONException e) {
        }

        return destObj;
    }

    /**
     * Fields are reloaded from the new extras, and missing keys read as 0.
     */
    @Override
    public final void setExtras(final JSONObject extras) {
        super.setExtras(extras);
        this.readVideoInfo(extras);
    }

    private void readVideoInfo(final JSONObject imageInfoSrc) {
        this.width = imageInfoSrc.optInt("width");
        this.height = imageInfoSrc.optInt("height");
        this.playtime = imageInfoSrc.optLong("playtime");
        this.originalTime = imageInfoSrc.optLong("originalTime");
    }

    /**
     * The base stores the extras column without calling setExtras, so the fields are read here.
     * Extras is then rebuilt, which drops any keys other than the four video ones.
     */
    @Override
    public final void loadFromCursor(final Cursor cursor) {
        super.loadFromCursor(cursor);

        final JSONObject imageInfoSrc = super.getExtras();
        if (null != imageInfoSrc) {
            this.readVideoInfo(imageInfoSrc);
            this.updateExtras();
        }
    }
}
