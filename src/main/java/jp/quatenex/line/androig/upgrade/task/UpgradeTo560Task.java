package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.6.0: recorded in the upgrade history.
 */
public final class UpgradeTo560Task extends UpgradeStep {

    public UpgradeTo560Task() {
        super("5.6.0");
    }
}
