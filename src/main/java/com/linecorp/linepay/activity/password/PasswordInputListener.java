package com.linecorp.linepay.activity.password;

/**
 * Receives keypad input one digit at a time, or a request to clear everything.
 */
public interface PasswordInputListener
{
    /**
     * 全部削除
     */
    void onClear();

    /**
     * 数字が追加されたとき
     * @param digit 追加された数字
     */
    void onDigit(int digit);
}
