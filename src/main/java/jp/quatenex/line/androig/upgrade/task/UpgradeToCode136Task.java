package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 136: recorded in the upgrade history.
 */
public final class UpgradeToCode136Task extends UpgradeStep {

    public UpgradeToCode136Task() {
        super("code 136");
    }
}
