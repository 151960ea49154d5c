/*
 * Two flow values; PayListParser.parseFlow maps strings onto them, falling back to UNKNOWN.
 */
package unnamed;

public enum FlowType {
    FLOW,
    UNKNOWN;

    private FlowType() {
    }
}
