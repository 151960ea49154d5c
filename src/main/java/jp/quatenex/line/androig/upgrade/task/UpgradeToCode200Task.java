package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 200: recorded in the upgrade history.
 */
public final class UpgradeToCode200Task extends UpgradeStep {

    public UpgradeToCode200Task() {
        super("code 200");
    }
}
