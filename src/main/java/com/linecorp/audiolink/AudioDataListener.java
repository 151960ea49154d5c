/*
 * Single-method callback interface whose implementer is passed a byte array.
 */
package com.linecorp.audiolink;

/**
 * AudioLink
 *
 * 音声通信で取得したデータを受け取る
 */
public interface AudioDataListener {
    void onData(byte[] audioBuff);
}
