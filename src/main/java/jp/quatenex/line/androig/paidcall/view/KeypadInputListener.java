package jp.quatenex.line.androig.paidcall.view;

/**
 * Told about each key typed on the dial pad ("0"-"9", "*", "#").
 */
public interface KeypadInputListener {

    void onKeyInput(String key);
}
