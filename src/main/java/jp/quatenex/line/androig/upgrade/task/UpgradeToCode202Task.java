package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 202: recorded in the upgrade history.
 */
public final class UpgradeToCode202Task extends UpgradeStep {

    public UpgradeToCode202Task() {
        super("code 202");
    }
}
