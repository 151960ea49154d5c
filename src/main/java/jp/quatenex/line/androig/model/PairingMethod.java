/*
 * Names three pairing methods, QR code, BLE and ultrasonic, with no behavior attached.
 */
package jp.quatenex.line.androig.model;

public enum PairingMethod {
    QR_CODE, 
    BLE, 
    ULTRASONIC;
}
