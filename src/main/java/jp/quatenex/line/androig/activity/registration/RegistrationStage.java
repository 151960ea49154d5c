/*
 * Lists the sign-up stages with the integer codes RegistrationSession saves; fromCode maps a saved
 * code back and returns FIRST for any code that matches no stage.
 */
package jp.quatenex.line.androig.activity.registration;

public enum RegistrationStage {
    FIRST(0),
    INPUTTING_PHONE_NUMBER(1),
    INPUTTING_ACCOUNT(2),
    SHOWING_AGREEMENT(3),
    SHOWING_AGREEMENT_AUTH_SNS(4),
    INPUTING_PIN(5),
    INPUTING_MIGRATION_PINCODE(6),
    INPUTING_MIGRATION_SECURITYCENTER(7),
    CONFIRMING_NEW_ACCOUNT(8),
    /**
     * Code 9 belongs to no stage, so fromCode(9) passes the range check, finds no match in the
     * search and returns FIRST.
     */
    CONFIRMING_NOT_YET_REGISTERED(10),
    SETTING_ADD_FRIENDS(11),
    CHECKING_AU_SMARTPASS(12),
    CHECKING_AGE(13),
    INPUTTING_PROFILE(14),
    REGISTERING_DEVICE(15),
    SYNCHRONIZING(16),
    PHONE_VERIFICATION_AGAIN(17),
    COMPLETE(18);

    private final int stepCode;
    
    private RegistrationStage(int stepCode) {
        this.stepCode = stepCode;
    }

    public static RegistrationStage fromCode(int code)
    {
        // Codes outside 0 to 18, such as -1 or 19, return FIRST without searching.
        if ((code < FIRST.stepCode) || (code > COMPLETE.stepCode))
            return FIRST;

        RegistrationStage regstage[] = values();
        int i = regstage.length;
        for (int j = 0; j < i; j++) {
            RegistrationStage candidate = regstage[j];
            if (((RegistrationStage) candidate).stepCode == code)
                return candidate;
        }
        return FIRST;
    }

    public final int getCode() {
        return this.stepCode;
    }

}
