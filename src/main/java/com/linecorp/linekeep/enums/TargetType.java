/*
 * Kinds of target, each with a numeric code. The code and the chat access type can both be mapped
 * to a constant.
 */
package com.linecorp.linekeep.enums;

import jp.quatenex.line.androig.common.access.keep.ChatType;

public enum TargetType {
	TAG_TEXT(0),
	MID(100),
	CHATID_SINGLE(110),
	CHATID_ROOM(111),
	CHATID_GROUP(112),
	UNKNOWN(-1);
	
	public final int code;
	
	private TargetType(int code) {
		this.code = code;
	}
			
	public static TargetType fromCode(int code) {
		for(TargetType type: values()) {
			if(type.code == code) {
				return type;
			}
		}
		return UNKNOWN;
	}
	
	/**
	 * SINGLE, ROOM and GROUP map to the three CHATID constants, and any other chat type yields
	 * UNKNOWN. A null argument throws NullPointerException at the switch.
	 */
	public static TargetType fromAccessType(ChatType accesstype) {
		TargetType result = UNKNOWN;
		switch (accesstype) {
			case SINGLE:
				result = CHATID_SINGLE;
				break;
			case ROOM:
				result = CHATID_ROOM;
				break;
			case GROUP:
				result = CHATID_GROUP;
				break;
		}
		return result;
	}
	
	@Override
	public final String toString() {
		return Integer.toString(code);
	}
}
