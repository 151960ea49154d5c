package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 212: recorded in the upgrade history.
 */
public final class UpgradeToCode212Task extends UpgradeStep {

    public UpgradeToCode212Task() {
        super("code 212");
    }
}
