/*
 * Ordered steps of the registration data sync. Each percent is that step's progress ceiling:
 * SyncDataTask ticks up toward it during the step and reaches it when the step ends.
 */
package unnamed;

public enum SyncStep
{
    STARTED(0),SYNC_PROFILE(3),SET_ID_FOR_NEW_NAVER_USER(5),SYNC_SETTINGS(9),SAVE_ID_TO_REG_SESSION(11),SAVE_SNS_ACCOUNT_INFO(13),SYNC_PRIVACY_SETTINGS(15),
    UPDATE_SETTINGS_OF_ALLOW_SEARCH_BY_USER(17),SYNC_DEFAULT_STICKER(27),SYNC_DEFAULT_STICON(28),UPDATE_CARRIER_DEPENDENT_SETTINGS(31),
    INIT_LOCALIZATION_SETTINGS(40),SYNC_CONTACTS(99),FINISHED(100);
    
    int percent;

    private SyncStep(int percent)
    {
        this.percent = percent;
    }
}
