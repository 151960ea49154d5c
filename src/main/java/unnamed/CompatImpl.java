package unnamed;

/**
 * The per-SDK-level implementation behind CompatWrapper: creates the platform object and sets its
 * values (the int setters are index, flags, count, offset, level, width and height, in the order
 * CompatWrapper names them A to G). Levels without the platform object ignore every call.
 */
interface CompatImpl
{
    Object getValue();

    void setFlag(Object target, boolean value);

    void setIntA(Object target, int value);

    void setIntB(Object target, int value);

    void setIntC(Object target, int value);

    void setIntD(Object target, int value);

    void setIntE(Object target, int value);

    void setIntF(Object target, int value);

    void setIntG(Object target, int value);
}
