package com.linecorp.linekeep.ui.main;

import unnamed.ResourceIds2;

/**
 * Each action carries a title resource and a button resource. NOT_SELECTED uses 0 for both, and 0
 * is never a valid resource id.
 */
public enum ActionType {
    /** 아직 선택되지 않음 */
    NOT_SELECTED(0, 0), /** 선택된 아이템 채팅보내기 */
    SEND_TO_CHATROOM(ResourceIds2.keep_list_more_share_to_chatroom, ResourceIds2.keep_btn_send),
    /** 선택된 아이템 내부저장 */
    SAVE_TO_DEVICE(ResourceIds2.keep_save_to_device_title, ResourceIds2.keep_save_to_device_action), /** 선택된 아이템 타임라인 포스팅 */
    SHARE_ON_TIMELINE(ResourceIds2.keep_list_more_share_to_post, ResourceIds2.keep_btn_send), /** 선택된 아이템들 삭제 */
    DELETE(ResourceIds2.keep_btn_delete, ResourceIds2.keep_btn_delete), /** 선택된 아이템들 태그달기 */
    ADD_TAG(ResourceIds2.keep_tag_addtag, ResourceIds2.keep_tag_addtag);
    final public int titleRes;
    final public int buttonRes;

    ActionType(int titleRes, int buttonRes) {
        this.titleRes = titleRes;
        this.buttonRes = buttonRes;
    }
}
