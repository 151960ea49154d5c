/*
 * Wraps the Keep REST API. Most public methods build an https URL ending in
 * api/v24/keep/<endpoint> through buildApiUri and send it through the one KeepHttpClient field.
 * Reads go as GETs and are parsed into DTOs, either by requestDto through getJson or by parseJson
 * on a fresh DTO. Writes turn a KeepContentDTO into a JSON body with one of the to*Payload
 * builders and POST it through postJson, returning the raw JSONObject, except delete, which parses
 * the reply into a KeepUserDTO. The class keeps no state beyond the client, so calls need no
 * particular order.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.linekeep.dto.BaseDTO;
import com.linecorp.linekeep.dto.JsonSerializable;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentListDTO;
import com.linecorp.linekeep.dto.KeepSizeDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.dto.LinkInfoDTO;
import com.linecorp.linekeep.enums.ServiceType;
import com.linecorp.linekeep.util.KeepComponent;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeepApiClient implements KeepComponent {
    private KeepHttpClient httpClient = new KeepHttpClient();

    /**
     * Asks fetch.json for the contents between two revisions, capped at 50 per call, and parses
     * the reply into a KeepContentListDTO.
     */
    public final KeepContentListDTO fetchRevisions(long startRevision, long endRevision) {
        return this.getJson(buildApiUri("fetch.json").appendQueryParameter("startRevision", Long.toString(startRevision)).appendQueryParameter("endRevision", Long.toString(endRevision)).appendQueryParameter("limit", Long.toString(50L)).build(), KeepContentListDTO.class);
    }

    /**
     * Like fetchRevisions, but sends one starting revision to sync.json, still capped at 50 per
     * call.
     */
    public final KeepContentListDTO syncRevisions(long revision) {
        return this.getJson(buildApiUri("sync.json").appendQueryParameter("revision", Long.toString(revision)).appendQueryParameter("limit", Long.toString(50L)).build(), KeepContentListDTO.class);
    }

    public final KeepSizeDTO fetchSize() {
        return this.getJson(buildApiUri("size.json").build(), KeepSizeDTO.class);
    }

    public final JSONObject createContent(KeepContentDTO keepContentDTO) {
        Uri build = buildApiUri("create.json").build();
        // toCreatePayload may write a new client id into the caller's DTO, so after this call the
        // DTO holds the same id that was sent.
        JSONObject createPayload = toCreatePayload(keepContentDTO);
        new StringBuilder("create request payload : ").append(createPayload);
        return this.postJson(build.toString(), createPayload.toString());
    }

    /**
     * updateType CONTENT_TAG sends the full update payload: contents, tags, source and revision.
     * force is always false.
     */
    public final JSONObject updateContentTags(KeepContentDTO keepContentDTO) {
        return this.postJson(buildApiUri("update.json").appendQueryParameter("force", "false").appendQueryParameter("updateType", "CONTENT_TAG").build().toString(), toUpdatePayload(keepContentDTO).toString());
    }

    /**
     * updateType TAG sends only the content id, tags and revision, built by toTagPayload.
     */
    public final JSONObject updateTags(KeepContentDTO keepContentDTO) {
        return this.postJson(buildApiUri("update.json").appendQueryParameter("force", "false").appendQueryParameter("updateType", "TAG").build().toString(), toTagPayload(keepContentDTO).toString());
    }

    public final KeepUserDTO deleteContent(String str) {
        // The delete payload takes a set of ids, so the single id is wrapped in a one-element set.
        HashSet hashSet = new HashSet();
        hashSet.add(str);
        JSONObject postJson = this.postJson(buildApiUri("delete.json").build().toString(), toDeletePayload(hashSet).toString());
        KeepUserDTO keepUserDTO = new KeepUserDTO();
        // Unlike initUser, the whole reply is parsed as the user, not a nested "user" object.
        keepUserDTO.parseJson(postJson);
        return keepUserDTO;
    }

    public final KeepUserDTO initUser() {
        Uri build = buildApiUri("init.json").build();
        // Skips getJson and reads the raw JSON, because the user fields sit under the "user" key
        // of the reply.
        JSONObject response = this.httpClient.requestJson(new HttpGet(build.toString()));
        KeepUserDTO keepUserDTO = new KeepUserDTO();
        keepUserDTO.parseJson(response.optJSONObject("user"));
        return keepUserDTO;
    }

    public final KeepContentDTO getContent(String str) {
        Uri build = buildApiUri("get.json").appendQueryParameter("contentId", str).build();
        JSONObject response = this.httpClient.requestJson(new HttpGet(build.toString()));
        KeepContentDTO keepContentDTO = new KeepContentDTO();
        keepContentDTO.parseJson(response);
        return keepContentDTO;
    }

    public final LinkInfoDTO getScrapContent(String str) {
        // The URL is used as given, not built by buildApiUri, and the request goes with the SCRAP
        // key instead of KEEP.
        HttpGet httpGet = new HttpGet(str);
        return (LinkInfoDTO) this.httpClient.requestDto(httpGet, AdTypeKeys.SCRAP, LinkInfoDTO.class);
    }

    /**
     * Shared GET path for endpoints whose whole reply maps onto one DTO class; requests go with
     * the KEEP key.
     */
    private <T extends BaseDTO> T getJson(Uri uri, Class<T> cls) {
        HttpGet httpGet = new HttpGet(uri.toString());
        return (T) this.httpClient.requestDto(httpGet, AdTypeKeys.KEEP, cls);
    }

    /**
     * Sends the body string as a UTF-8 entity on a POST and returns the parsed JSON reply.
     */
    private JSONObject postJson(String str, String str2) {
        HttpPost httpPost = new HttpPost(str);
        try {
            httpPost.setEntity(new StringEntity(str2, "UTF-8"));
        } catch (java.nio.charset.UnsupportedCharsetException e) {
        }
        return this.httpClient.requestJson(httpPost);
    }

    private static Uri.Builder buildApiUri(String str) {
        // A Keep API server named by the server settings (a host, or a URL with its scheme) comes
        // before the build phase's host.
        String server = KeepSessionManager.getKeepAccess().getKeepApiServerUrl();
        Uri.Builder authority = !TextUtils.isEmpty(server) ? Uri.parse(server.contains("://") ? server : "https://" + server).buildUpon() : new Uri.Builder().scheme("https").authority(KeepSessionManager.getApiAuthority());
        // The segments are appended after any path already in the configured server URL. For
        // example, "fetch.json" ends the URL with /api/v24/keep/fetch.json.
        return authority.appendPath("api").appendPath("v24").appendPath("keep").appendPath(str);
    }

    private static JSONObject toCreatePayload(KeepContentDTO contentDTO) {
        JSONObject jSONObject = new JSONObject();
        try {
            // An empty client id is replaced by a generated one before it is put into the payload.
            if (TextUtils.isEmpty(contentDTO.getClientId())) {
                contentDTO.setClientId(KeepContentDTO.generateClientId());
            }
            jSONObject.putOpt("clientId", contentDTO.getClientId());
            JSONArray jSONArray = new JSONArray();
            for (KeepContentItemDTO keepContentItemDTO : contentDTO.getContents()) {
                jSONArray.put(keepContentItemDTO.toJson());
            }
            jSONObject.putOpt("contentData", jSONArray);
            jSONObject.putOpt("source", contentDTO.getSource().toJson());
            // tagInfos is left out when there are no tags. The update and tag payloads always send
            // the array, even when it is empty.
            if (!ListUtils.isEmpty(contentDTO.getAllTags())) {
                JSONArray jSONArray2 = new JSONArray();
                for (KeepTagDTO keepTagDTO : contentDTO.getAllTags()) {
                    jSONArray2.put(keepTagDTO.toJson());
                }
                jSONObject.putOpt("tagInfos", jSONArray2);
            }
            // serviceType is always KEEP. A JSONException in any put is swallowed, so the object
            // returned may hold only the fields put before it.
            jSONObject.putOpt("serviceType", ServiceType.KEEP.name());
        } catch (JSONException e) {
        }
        return jSONObject;
    }

    /**
     * The update payload carries the content id, all tags, the content items, the source and the
     * revision the change is based on.
     */
    private static JSONObject toUpdatePayload(KeepContentDTO contentDTO) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("contentId", contentDTO.getContentId());
            JSONArray jSONArray = new JSONArray();
            for (KeepContentItemDTO keepContentItemDTO : contentDTO.getContents()) {
                jSONArray.put(keepContentItemDTO.toJson());
            }
            JSONArray jSONArray2 = new JSONArray();
            for (KeepTagDTO keepTagDTO : contentDTO.getAllTags()) {
                jSONArray2.put(keepTagDTO.toJson());
            }
            jSONObject.putOpt("tagInfos", jSONArray2);
            jSONObject.putOpt("contentData", jSONArray);
            jSONObject.putOpt("source", contentDTO.getSource().toJson());
            jSONObject.putOpt("revision", contentDTO.getRevision());
        } catch (JSONException e) {
        }
        return jSONObject;
    }

    /**
     * Carries only the content id, the tags and the revision, for tag-only updates.
     */
    private static JSONObject toTagPayload(KeepContentDTO contentDTO) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("contentId", contentDTO.getContentId());
            JSONArray jSONArray = new JSONArray();
            for (KeepTagDTO keepTagDTO : contentDTO.getAllTags()) {
                jSONArray.put(keepTagDTO.toJson());
            }
            jSONObject.putOpt("tagInfos", jSONArray);
            jSONObject.putOpt("revision", contentDTO.getRevision());
        } catch (JSONException e) {
        }
        return jSONObject;
    }

    /**
     * Builds {"contentIds": [...]} from the ids in the set.
     */
    private static JSONObject toDeletePayload(Set<String> set) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("contentIds", toJsonArray(set));
        } catch (JSONException e) {
        }
        return jSONObject;
    }

    private static JSONArray toJsonArray(Collection<?> collection) {
        JSONArray jSONArray = new JSONArray();
        for (Object next : collection) {
            // JsonSerializable elements go in as their JSON text strings, not as nested objects.
            // Any other element goes in as its toString(), so String ids are sent unchanged.
            jSONArray.put(next instanceof JsonSerializable ? ((JsonSerializable) next).toJson().toString() : next.toString());
        }
        return jSONArray;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
