package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 150: recorded in the upgrade history.
 */
public final class UpgradeToCode150Task extends UpgradeStep {

    public UpgradeToCode150Task() {
        super("code 150");
    }
}
