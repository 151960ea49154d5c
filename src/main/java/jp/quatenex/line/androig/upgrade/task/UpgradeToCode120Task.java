package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 120: recorded in the upgrade history.
 */
public final class UpgradeToCode120Task extends UpgradeStep {

    public UpgradeToCode120Task() {
        super("code 120");
    }
}
