package unnamed;

/**
 * A bank branch of the branch list: its id, branch code and name.
 */
public class BranchInfo {

    public String id;
    public String code;
    public String name;

    public BranchInfo() {
    }
}
