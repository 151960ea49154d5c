/*
 * Contract for DTOs that write their own fields into a new JSONObject.
 */
package com.linecorp.linekeep.dto;

import org.json.JSONObject;

public interface JsonSerializable {

    JSONObject toJson();
}
