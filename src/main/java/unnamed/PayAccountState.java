/*
 * Serializable copy of an AccountInfo's fields, taken at construction; a null AccountInfo leaves
 * every field null.
 */
package unnamed;

import java.io.Serializable;

public final class PayAccountState implements Serializable {
    private static final long serialVersionUID = -9104738010733919386L;
    public String name;
    public String id;
    public String alias;
    public String token;
    public String number;
    public String code;
    public String label;
    public CardBrandType limit;
    public String region;
    public AccountStatus status;
    public String memo;

    public PayAccountState(AccountInfo info) {
        if(info != null) {
            this.name = info.name;
            this.id = info.id;
            this.alias = info.alias;
            this.token = info.token;
            this.number = info.number;
            this.status = info.status;
            this.label = info.label;
            this.code = info.code;
            this.region = info.region;
            this.memo = info.memo;
            // Unlike the other fields, limit is not copied directly: it is looked up through
            // CardBrandType.findByValue, so it holds a CardBrandType rather than the raw
            // info.limit.
            this.limit = CardBrandType.findByValue(info.limit);
        }

    }
}
