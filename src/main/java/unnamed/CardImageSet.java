package unnamed;

/*
 - GLOBAL_MAIN: 해외BI
 - MAIN : 메인
 - REGISTER : 등록BI
 */
public enum CardImageSet {
    GLOBAL_MAIN, MAIN, REGISTER;
}
