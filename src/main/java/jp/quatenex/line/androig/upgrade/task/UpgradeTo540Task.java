package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.4.0: recorded in the upgrade history.
 */
public final class UpgradeTo540Task extends UpgradeStep {

    public UpgradeTo540Task() {
        super("5.4.0");
    }
}
