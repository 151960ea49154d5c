/*
 * Maps server task types to job objects in JobScheduler through one static register call; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The jobs JobScheduler runs when the server reports their items; registered at the app's
 * foreground start.
 */
public final class UniversalJobs {
    private UniversalJobs() {
    }

    /**
     * Each call creates new job instances; three search task types share DataSyncJob with a
     * different GeneralKey each, and the two notification types get separate NoticenterUpdateJob
     * instances.
     */
    public static void register() {
        JobScheduler scheduler = JobScheduler.getInstance();
        scheduler.registerJob(TaskType.OFFICIAL_ACCOUNT_NEW, new AddFriendCheckJob());
        scheduler.registerJob(TaskType.SEARCH_POPULAR_CATEGORY, new DataSyncJob(GeneralKey.SEARCH_POPULAR_CATEGORY_RESERVED));
        scheduler.registerJob(TaskType.SEARCH_POPULAR_KEYWORD, new DataSyncJob(GeneralKey.SEARCH_POPULAR_KEYWORD_RESERVED));
        scheduler.registerJob(TaskType.SEARCH_NOTICE, new DataSyncJob(GeneralKey.SEARCH_SEARCH_HINT_RESERVED));
        scheduler.registerJob(TaskType.EXTENDED_PROFILE, new MainServiceCheckJob());
        scheduler.registerJob(TaskType.MORETAB_REFRESH, new MoreMenuRefreshJob());
        scheduler.registerJob(TaskType.NOTIFICATION_ITEM_EXIST, new NoticenterUpdateJob());
        scheduler.registerJob(TaskType.NOTIFICATION_ITEM_CHANGED, new NoticenterUpdateJob());
        scheduler.registerJob(TaskType.TIMELINE_BUDDYGROUP_CHANGED, new PrivacyGroupCheckJob());
    }
}
