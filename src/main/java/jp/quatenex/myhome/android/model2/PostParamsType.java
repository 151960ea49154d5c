/*
 * Which PostParams factory built the value, or UNDEFINED when neither did.
 */
package jp.quatenex.myhome.android.model2;

public enum PostParamsType {
    ERROR, POST, UNDEFINED
}
