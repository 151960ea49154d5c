package unnamed;

public enum ActionType3
{
    NONE(1001), 
    DEFAULT(1002), 
    DOWNLOAD(1003), 
    GAME(1004), 
    WATCH(1005);
    
    private int code;
    
    private ActionType3(final int code) {
        this.code = code;
    }
    
    public final int getCode() {
        return this.code;
    }
}
