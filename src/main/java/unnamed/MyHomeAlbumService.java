/*
 * Supplies the service type and request headers for album API calls. Each constructor reads the
 * channel token from the session once, so an existing instance does not see later changes to it.
 * addServiceHeaders writes the headers onto an HTTP request and adds the album header only when an
 * album id is set. addHeaders puts the same common headers into a map, without the album header.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

import org.apache.http.client.methods.HttpUriRequest;

public final class MyHomeAlbumService implements ApiServiceType {
    
    public String homeId = null;
    public String token = null;
    public String albumId = null;
    
    public MyHomeAlbumService() {
        this.token = CafeSessionHelper.getHomeText();
        this.homeId = CafeSessionHelper.getCafeId();
    }
    
    public MyHomeAlbumService(String homeId) {
        this.token = CafeSessionHelper.getHomeText();
        // An empty or null home id falls back to the session's cafe id.
        if (TextUtils.isEmpty(homeId)) {
            this.homeId = CafeSessionHelper.getCafeId();
        } else {
            this.homeId = homeId;
        }
    }
    
    public MyHomeAlbumService(String homeId, String albumId) {
        this.token = CafeSessionHelper.getHomeText();
        // Here the home id is used as given, even when it is null or empty; there is no fallback.
        this.homeId = homeId;
        this.albumId = albumId;
    }
    
    @Override
    public final String getServiceType() {
        // Returns the name of the configured environment constant.
        return CacheConfig.environment.name();
    }
    
    @Override
    public final void addServiceHeaders(HttpUriRequest req) {
        new StringBuilder("[AlbumServiceType] addServiceHeader : homeId=").append(this.homeId);
        DebugLog.log();
        req.addHeader("X-Line-ChannelToken", this.token);
        req.addHeader("User-Agent", CafeSessionHelper.getUserAgentName());
        req.addHeader("X-Line-Mid", CafeSessionHelper.getManager().getMid());
        req.addHeader("x-lal", AppIdentity.getLalValue());
        req.addHeader("x-lsr", AccountSession.getInstance().getRegionCode());
        
        // Only the two-argument constructor sets albumId; other instances send no album header.
        if (this.albumId != null) {
            req.addHeader("X-Line-Album", this.albumId);
        }
    }
    
    @Override
    public final void addHeaders(HashMap<String, String> map) {
        new StringBuilder("[CafeServiceType] addHeaderMap : homeId=").append(this.homeId);
        DebugLog.log();
        map.put("X-Line-ChannelToken", this.token);
        map.put("User-Agent", CafeSessionHelper.getUserAgentName());
        map.put("X-Line-Mid", CafeSessionHelper.getManager().getMid());
        map.put("x-lal", AppIdentity.getLalValue());
        map.put("x-lsr", AccountSession.getInstance().getRegionCode());
    }
    
    @Override
    public final AdTypeKeys getHomeType() {
        return AdTypeKeys.MYHOME;
    }
}
