package jp.quatenex.line.androig.service.push;

/**
 * 푸시 토큰 서버 등록 가능 상태.
 */
enum RegisterCheckState {
   /**
    * 초기, 미체크상태
    */
   NOT_CHECKED,
   
   /**
    * 등록 가능한 상태
    */
   OK,
   
   /**
    * LINE 등록이 안된 상태
    */
   UNABLE_LINE_REGISTER_YET,
   
   /**
    * DB업그레이드 중인 경우
    */
   UNABLE_ON_UPGRADE,
   
   /**
    * 네트워크 연결이 되어있지 않은 경우
    */
   UNABLE_NETWORK_NOT_CONNECTED;
}
