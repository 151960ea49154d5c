package unnamed;

/**
 * AdVideoScrollController maps these values to PostActionEvent codes 4, 5 and 7, in that order.
 */
public enum VideoEventType {
    VIDEO_PLAY_FINISH, // 동영상 재생 완료
    ACTION_BUTTON_AT_FINISH_PAGE, // 파이널 페이지에서 버튼 클릭
    ACTION_BUTTON_WHILE_PLAYING,; // 동영상 재생 중 버튼 클릭
}
