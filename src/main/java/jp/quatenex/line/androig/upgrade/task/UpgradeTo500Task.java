package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.0.0: recorded in the upgrade history.
 */
public final class UpgradeTo500Task extends UpgradeStep {

    public UpgradeTo500Task() {
        super("5.0.0");
    }
}
