/*
 * Three chat types with the fixed integer codes 1 to 3, indexed by code in a SparseArray filled
 * when the class loads.
 */
package unnamed;

import android.util.SparseArray;

public enum ChatType3 {
	SINGLE(1),
    ROOM(2),
    GROUP(3);
	
	private final int code;
	
	ChatType3(final int code) {
		this.code = code;
	}
	
	private static final SparseArray<ChatType3> codeMap = new SparseArray(values().length);

	static {
    	for (final ChatType3 ct : values()) {
    		codeMap.put(ct.code, ct);
    	}
    }
    
	public final int getCode() {
		return code;
	}
}
