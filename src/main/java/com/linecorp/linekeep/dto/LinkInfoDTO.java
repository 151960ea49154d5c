/*
 * Holds link metadata parsed from JSON, mapping snake_case keys such as "line_title" onto fields;
 * only summary, title and image have getters.
 */
package com.linecorp.linekeep.dto;

import org.json.JSONObject;

public class LinkInfoDTO extends BaseDTO {
    private String summary;
    private String lineTitle;
    private String lineMessage;
    private String title;
    private String lineImageSource;
    private String updated;
    private String lineId;
    private String domain;
    private String image;
    private String redirected;
    private String url;
    private String imageSource;

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImage() {
        return image;
    }

    @Override
    protected final void fromJson(JSONObject jsonObject) {
        summary = jsonObject.optString("summary");
        lineTitle = jsonObject.optString("line_title");
        lineMessage = jsonObject.optString("line_message");
        title = jsonObject.optString("title");
        lineImageSource = jsonObject.optString("line_image_source");
        updated = jsonObject.optString("updated");
        lineId = jsonObject.optString("line_id");
        domain = jsonObject.optString("domain");
        image = jsonObject.optString("image");
        redirected = jsonObject.optString("redirected");
        url = jsonObject.optString("url");
        imageSource = jsonObject.optString("image_source");
    }
}
