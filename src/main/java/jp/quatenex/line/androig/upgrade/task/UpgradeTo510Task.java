package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version 5.1.0: recorded in the upgrade history.
 */
public final class UpgradeTo510Task extends UpgradeStep {

    public UpgradeTo510Task() {
        super("5.1.0");
    }
}
