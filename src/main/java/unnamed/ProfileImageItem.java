/*
 * One default profile image entry. buildPath joins the object storage base URL with serviceCode,
 * sid, oid and tid, and buildFileName names the local thumbnail after oid.
 */
package unnamed;

public final class ProfileImageItem {
    public int index;
    public String oid;
    public String serviceCode;
    public String sid;
    public String tid;

    public final String buildPath() {
        StringBuilder sb = new StringBuilder(128);
        AppEndpoints.getInstance();
        // For example, serviceCode a, sid b, oid c and tid d give <base>/r/a/b/c/d.
        sb.append(AppEndpoints.getObsUrl()).append("/r/").append(this.serviceCode).append('/').append(this.sid).append('/').append(this.oid).append('/').append(this.tid);
        return sb.toString();
    }

    public final String buildFileName() {
        return "groupprofile_thumbnail_" + this.oid + ".png";
    }
}
