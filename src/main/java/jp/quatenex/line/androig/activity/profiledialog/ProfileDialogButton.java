/*
 * Action buttons of the profile dialog; views carry these as tags that click handlers and
 * analytics switch on.
 */
package jp.quatenex.line.androig.activity.profiledialog;

enum ProfileDialogButton {

    ADD_FRIEND,

    TALK_SINGLE,

    TALK_GROUP,

    GROUP_ALBUM,

    GROUP_NOTE,

    BLOCK,

    BLOCK_RECOMMEND,

    UNBLOCK,

    UNBLOCK_RECOMMEND,

    CANCEL_GROUP_INVITATION,

    VOIP_VOICE,

    VOIP_VIDEO,

    EDIT_PROFILE,

    UNBLOCK_ADD,

    MY_HOME,

    RECOMMEND,

    KEEP
}
