package jp.quatenex.line.androig.service.push;

/**
 * 푸시 토큰 등록 진행 상태.
 */
enum RegisterStatus {
   /**
    * 초기 상태
    */
   READY,
   
   /**
    * 등록 요청상태
    */
   ON_PROGRESS,
   
   /**
    * 응답이 실패한 상태
    */
   COMPLETE_FAIL,
   
   /**
    * 모두 응답받은 상태
    */
   COMPLETE_SUCCESS;
}
