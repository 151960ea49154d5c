package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 180: recorded in the upgrade history.
 */
public final class UpgradeToCode180Task extends UpgradeStep {

    public UpgradeToCode180Task() {
        super("code 180");
    }
}
