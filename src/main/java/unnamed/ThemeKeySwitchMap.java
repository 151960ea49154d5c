/*
 * Builds a table, once, when the class is first initialized. The table turns a ThemeKey constant
 * into a fixed number from 1 to 106. Callers index the array with a constant's ordinal() and read
 * back the number this file gave that constant's name. The static block fills one slot per listed
 * name, each inside its own try, so a name the run-time ThemeKey lacks leaves its slot at 0 and
 * the rest still run. Any constant not listed, or not found, therefore reads 0, a value no listed
 * name ever gets.
 */
package unnamed;

import jp.quatenex.line.androig.common.theme.ThemeKey;

 /**
  * Holds only static state, and nothing shown here reads an instance. Because the class is
  * package-private, only classes in package unnamed can reach the table directly.
  */
 final class ThemeKeySwitchMap {
  /**
   * The size comes from values().length of the ThemeKey loaded at run time, so every ordinal of
   * that enum is a valid index and no lookup can go out of bounds. For example, with 120 constants
   * the array has 120 slots, of which at most 106 become nonzero. Java zero-fills a new int array,
   * and that is what makes 0 the "no entry" answer. final fixes only the reference: the slots stay
   * writable by any code in the package.
   */
  static final int[] $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey = new int[ThemeKey.values().length];

  static {
    // Each entry has its own try so that one failed lookup cannot skip the entries after it. If
    // the ThemeKey loaded at run time no longer declares a constant, reading it throws
    // NoSuchFieldError here. The empty catch swallows the error and the slot stays 0.
    try {
      // The number is tied to the name, not the position, because ordinal() is read during
      // initialization. If ThemeKey's constants are reordered, this 1 lands in a different slot,
      // but CHATHISTORY_VIEW_COMMON still maps to 1.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_VIEW_COMMON.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    // The JVM runs this block once, under its class-initialization lock. A thread that reads the
    // array after initialization therefore sees every slot already filled, and the shown code
    // never rebuilds the table.
    try {
      // Values follow this block's textual order (1, 2, 3 and so on), not the enum's ordinals.
      // This entry gets 2 whatever ordinal CHATHISTORY_BALLOON_SEND has.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_BALLOON_SEND.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // Worked trace: if CHATHISTORY_BALLOON_RECV has ordinal 5, this stores 3 in slot 5. A later
      // read of table[CHATHISTORY_BALLOON_RECV.ordinal()] then yields 3.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_BALLOON_RECV.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_BALLOON_TEXT_SEND.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_BALLOON_TEXT_RECV.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // Each number from 1 to 106 is used exactly once in this block. Reusing a value would make
      // two names indistinguishable to any reader of the table.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_BALLOON_MOVIE_DEFAULT_SEND.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_BALLOON_MOVIE_DEFAULT_RECV.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // Send and receive variants of one message kind often get neighbouring numbers, here 8 and
      // 9. The table itself never links them, so code that treats both alike must test both
      // values.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_TEXT_SEND_MSG.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_TEXT_RECV_MSG.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // CHATHISTORY_RICH_RECV_MSG gets the even number 10 and has no listed send partner, which
      // shifts the pairing after it. Parity of the result therefore says nothing about send versus
      // receive.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_RICH_RECV_MSG.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GROUPCALL_RECV_MSG.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GROUPBOARD_SEND_MSG.ordinal()] = 12;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GROUPBOARD_RECV_MSG.ordinal()] = 13;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_VOICE_SEND_MSG.ordinal()] = 14;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_VOICE_RECV_MSG.ordinal()] = 15;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_VOIP_SEND_MSG.ordinal()] = 16;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_VOIP_RECV_MSG.ordinal()] = 17;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_CONTACT_SEND_MSG.ordinal()] = 18;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_CONTACT_RECV_MSG.ordinal()] = 19;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_FILE_SEND_MSG.ordinal()] = 20;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_FILE_RECV_MSG.ordinal()] = 21;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_LINK_SEND_MSG.ordinal()] = 22;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_LINK_RECV_MSG.ordinal()] = 23;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GIFT_SEND_MSG.ordinal()] = 24;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GIFT_RECV_MSG.ordinal()] = 25;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // Only NoSuchFieldError is caught. Any other error raised from ThemeKey, such as a failure
      // in its own static initializer, escapes this block. The first use of this class then fails
      // with that error, and later uses fail with NoClassDefFoundError.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_COMMON.ordinal()] = 26;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_INPUT.ordinal()] = 27;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_INPUT_SEND_SELECT.ordinal()] = 28;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_INPUT_VOICE.ordinal()] = 29;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_OPTION_ITEM.ordinal()] = 30;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_OPTION_ITEM_IMAGE.ordinal()] = 31;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_OPTION_ITEM_VOIP_VOICE.ordinal()] = 32;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_OPTION_ITEM_VOIP_VOICE_IMAGE.ordinal()] = 33;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_OPTION_ITEM_VOIP_VIDEO.ordinal()] = 34;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_OPTION_ITEM_VOIP_VIDEO_IMAGE.ordinal()] = 35;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // The ATTACH names hold 36 to 38. A range test like 36..38 on a result would cover all three
      // only while no entry is inserted among them, because numbers come purely from position in
      // this block.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_ATTACH_HEADER.ordinal()] = 36;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_ATTACH_ITEM.ordinal()] = 37;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_ATTACH_ITEM_IMAGE.ordinal()] = 38;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_ONAIR.ordinal()] = 39;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GROUPCALL.ordinal()] = 40;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GROUPCALL_LAYER.ordinal()] = 41;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_GROUPCALL_BUTTON.ordinal()] = 42;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_SPAMMER.ordinal()] = 43;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_MEMBERLIST_AREA.ordinal()] = 44;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // SPLASH is where the CHATHISTORY names end. The count carries on at 45 instead of
      // restarting, so values stay unique across the whole table.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SPLASH.ordinal()] = 45;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.BOTTOM_BUTTON_COMMON.ordinal()] = 46;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR.ordinal()] = 47;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR_ITEM.ordinal()] = 48;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR_ITEM_FRIEND.ordinal()] = 49;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR_ITEM_TALK.ordinal()] = 50;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR_ITEM_TIMELINE.ordinal()] = 51;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR_ITEM_CALL.ordinal()] = 52;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MAIN_TAB_BAR_ITEM_MORE.ordinal()] = 53;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.NOTI_CENTER.ordinal()] = 54;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // NOTI_CENTER2 gets 55, one above NOTI_CENTER's 54. The digit in the name plays no part in
      // the value.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.NOTI_CENTER2.ordinal()] = 55;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.GROUP_DASHBOARD.ordinal()] = 56;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_BAR.ordinal()] = 57;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // ZERO_COMMON maps to 58, not 0. A 0 from the table always means no entry, never this
      // constant.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.ZERO_COMMON.ordinal()] = 58;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.LIST_COMMON.ordinal()] = 59;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.FRIENDLIST_COMMON.ordinal()] = 60;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // FRIENDLIST_ITEM_COMON, like the ADD_FRINED_ names below, must match ThemeKey's spelling
      // exactly. Building this class needs the name to exist. If ThemeKey renames it and this
      // class is not rebuilt, the lookup lands in the catch and the slot stays 0.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.FRIENDLIST_ITEM_COMON.ordinal()] = 61;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.FRIENDLIST_ITEM.ordinal()] = 62;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.FRIENDLIST_ITEM_MINE.ordinal()] = 63;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.FRIENDLIST_CATEGORY.ordinal()] = 64;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CALLLIST_ITEM.ordinal()] = 65;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.ADD_FRIEND_INVITE_ITEM.ordinal()] = 66;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // The ADD_FRINED_TAB names do not form one range. ADDGROUP and AUTOADDFRIEND get 67 and 68,
      // while ITEM and ICON come later at 73 and 74.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.ADD_FRINED_TAB_ADDGROUP.ordinal()] = 67;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.ADD_FRINED_TAB_AUTOADDFRIEND.ordinal()] = 68;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MOREMENU_VIEW.ordinal()] = 69;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MOREMENU_ITEM.ordinal()] = 70;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MOREMENU_ITEM_LOWER.ordinal()] = 71;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MOREMENU_TOPBANNER_ITEM.ordinal()] = 72;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.ADD_FRINED_TAB_ITEM.ordinal()] = 73;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.ADD_FRINED_TAB_ICON.ordinal()] = 74;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // CHAT_LIST_ITEM gets 75 as the next number in sequence. Nothing in the table groups it with
      // FRIENDLIST_ITEM or CALLLIST_ITEM, whose numbers differ.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHAT_LIST_ITEM.ordinal()] = 75;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.GROUP_DETAIL_INFO.ordinal()] = 76;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.GROUP_DETAIL_INVITE_ITEM.ordinal()] = 77;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SELECT_CHAT_TAB.ordinal()] = 78;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SELECT_CHAT_BOTTOM.ordinal()] = 79;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // COMMON_BOTTOM_BUTTON (80) and BOTTOM_BUTTON_COMMON (46) are separate constants with
      // separate numbers. A check for one does not match the other.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.COMMON_BOTTOM_BUTTON.ordinal()] = 80;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_PRIVATECHAT_VIEW_COMMON.ordinal()] = 81;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // The PRIVATECHAT names hold 81 to 84. They are numbered apart from CHATHISTORY_VIEW_COMMON
      // (1) and CHATHISTORY_COMMON (26) even though the names share words.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_PRIVATECHAT_BANNER_ITEMS.ordinal()] = 82;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_PRIVATECHAT_BALLOON_RECEIVE_TEXT.ordinal()] = 83;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_PRIVATECHAT_COMMON.ordinal()] = 84;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.NOTIFICATION_POPUP.ordinal()] = 85;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.INVITE_MEMBER_TAB_ITEM.ordinal()] = 86;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.MULTI_USER_SELECT.ordinal()] = 87;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // CHATHISTORY_MUSIC_SEND_MSG and _RECV_MSG come at 88 and 89, far from the other CHATHISTORY
      // message entries. Their numbers sit where they appear in this block, not beside their kind.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_MUSIC_SEND_MSG.ordinal()] = 88;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.CHATHISTORY_MUSIC_RECV_MSG.ordinal()] = 89;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // The value stored for SEARCH_CHAT_HIGHLIGHT_COLOR is the number 90, like every other entry.
      // The table holds no colour or resource value.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_CHAT_HIGHLIGHT_COLOR.ordinal()] = 90;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.PROFILE_THUMBNAIL.ordinal()] = 91;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_YP_ADDRESS_ROW.ordinal()] = 92;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_YP_COLLECTION_ROW.ordinal()] = 93;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_COLLECTION_CATEGORY_ROW.ordinal()] = 94;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_SEEMORE_ROW.ordinal()] = 95;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // The SEARCH_ row entries from 92 to 106 are consecutive only because of their order here.
      // Moving one line would renumber every entry after it.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_STICKER_ROW.ordinal()] = 96;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_MESSAGE_LOAD_ROW.ordinal()] = 97;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_FUNCTION_ROW.ordinal()] = 98;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_LINE_SERVICE_ROW.ordinal()] = 99;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_POPULAR_CATEGORY_ROW.ordinal()] = 100;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_RECENT_WORDS_ROW.ordinal()] = 101;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_LOCATION_BASED_ROW.ordinal()] = 102;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // SEARCH_EMPTY_VIEW is an ordinary entry with value 103. Its name gives it no special
      // meaning in the table, where "empty" is only ever the 0 of an unmapped slot.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_EMPTY_VIEW.ordinal()] = 103;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_RECENT_OPTION_VIEW.ordinal()] = 104;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_SHORTCUT_BUTTONS.ordinal()] = 105;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      // This is the last entry, at 106. A new one belongs after it with 107, in its own try/catch
      // like the others, so that a missing constant cannot skip it or be skipped.
      $SwitchMap$jp$naver$line$androig$common$theme$ThemeKey[ThemeKey.SEARCH_SHORTCUT_ROW.ordinal()] = 106;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
