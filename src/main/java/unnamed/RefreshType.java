/*
 * Codes repeat: ENTIRE and UPDATE both give "g", and PULLDOWN and FULLFETCH both give "p".
 */
package unnamed;

public enum RefreshType {
    ENTIRE("g"), UPDATE("g"), PULLDOWN("p"), RECOVERY("r"), FULLFETCH("p");
    
    public String code = null;
    
    private RefreshType(String code) {
        this.code = code;
    }
}
