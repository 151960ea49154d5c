package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 190: recorded in the upgrade history.
 */
public final class UpgradeToCode190Task extends UpgradeStep {

    public UpgradeToCode190Task() {
        super("code 190");
    }
}
