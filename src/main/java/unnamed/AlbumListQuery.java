/*
 * Builds the query string for an album list request from the stored ids and type plus the owner's
 * home id, then appends the owner's source type parameter. For lastId 10, lastModifiedId 0 and
 * type "a" it begins "?lastId=10&lastModifiedId=0&type=a&homeId=".
 */
package unnamed;

final class AlbumListQuery implements QueryStringable {
    final AlbumApiClient owner;
    final long lastId;
    final long lastModifiedId;
    final String type;
    
    AlbumListQuery(AlbumApiClient owner, long lastId, long lastModifiedId, String type) {
        this.owner = owner;
        this.lastId = lastId;
        this.lastModifiedId = lastModifiedId;
        this.type = type;
    }
    
    @Override
    public final String getQueryString() {
        return String.format("?lastId=%s&lastModifiedId=%s&type=%s&homeId=%s", Long.toString(this.lastId), Long.toString(this.lastModifiedId), this.type, this.owner.params.homeId) + this.owner.getSourceTypeParam();
    }
}
