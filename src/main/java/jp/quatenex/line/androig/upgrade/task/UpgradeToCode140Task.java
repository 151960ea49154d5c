package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 140: recorded in the upgrade history.
 */
public final class UpgradeToCode140Task extends UpgradeStep {

    public UpgradeToCode140Task() {
        super("code 140");
    }
}
