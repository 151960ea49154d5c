package com.linecorp.linepay;

/**
 * Marks a pay screen that the pay password lock covers: DialogHelper reports it to the
 * PasswordLockManager when it resumes.
 */
public interface PasswordLockable
{
}
