/*
 * Parses a JSON object holding a "user" object and a "contents" array into a KeepUserDTO and a
 * KeepContentDTO list, each filled through parseJson.
 */
package com.linecorp.linekeep.dto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeepContentListDTO extends BaseDTO {
    private KeepUserDTO user;
    private List<KeepContentDTO> contents;

    public KeepContentListDTO() {
        this.user = new KeepUserDTO();
        this.contents = new ArrayList<>();
    }

    @Override
    protected final void fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            new StringBuilder("KeepContentListDTO createBy : ").append(jsonObject);
            user = new KeepUserDTO();
            // A missing "user" passes null to parseJson, which does nothing, so the fresh user
            // keeps its -1 defaults.
            user.parseJson(jsonObject.optJSONObject("user"));

            contents = new ArrayList<>();
            JSONArray contentsJsonArray = jsonObject.optJSONArray("contents");
            if (contentsJsonArray != null) {
                for (int i = 0, len = contentsJsonArray.length(); i < len; i++) {
                    KeepContentDTO dto = new KeepContentDTO();
                    // A non-object element passes null, so an unparsed default KeepContentDTO is
                    // still added and the list length matches the array.
                    dto.parseJson(contentsJsonArray.optJSONObject(i));
                    contents.add(dto);
                }
            }
        }
    }

    public final KeepUserDTO getUser() {
        return user;
    }

    public final List<KeepContentDTO> getContents() {
        return contents;
    }
}
