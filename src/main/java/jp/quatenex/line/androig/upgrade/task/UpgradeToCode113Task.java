package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 113: recorded in the upgrade history.
 */
public final class UpgradeToCode113Task extends UpgradeStep {

    public UpgradeToCode113Task() {
        super("code 113");
    }
}
