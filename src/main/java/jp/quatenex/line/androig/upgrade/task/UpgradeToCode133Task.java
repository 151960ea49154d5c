package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 133: recorded in the upgrade history.
 */
public final class UpgradeToCode133Task extends UpgradeStep {

    public UpgradeToCode133Task() {
        super("code 133");
    }
}
