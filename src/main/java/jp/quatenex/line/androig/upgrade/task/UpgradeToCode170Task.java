package jp.quatenex.line.androig.upgrade.task;

/**
 * The upgrade step to version code 170: recorded in the upgrade history.
 */
public final class UpgradeToCode170Task extends UpgradeStep {

    public UpgradeToCode170Task() {
        super("code 170");
    }
}
