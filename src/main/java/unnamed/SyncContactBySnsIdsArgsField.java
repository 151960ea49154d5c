/*
 * Lists the two fields of SyncContactBySnsIdsArgs with their wire ids and names. These are the ids
 * that the descriptors and the standard scheme's reader use.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * SyncContactBySnsIdsArgsが持つフィールドのThrift識別子と名前を提供する列挙型。
 */
public enum SyncContactBySnsIdsArgsField implements TFieldIdEnum
{
  REQ_SEQ((short) 1, "reqSeq"),
  
  MODIFICATIONS((short) 2, "modifications");
  
  /**
   * Index from wire name to constant, filled for every constant by the static block.
   */
  private static final Map<
                          String,
                          SyncContactBySnsIdsArgsField
                      > BY_NAME = new HashMap<
                          String,
                          SyncContactBySnsIdsArgsField
                      >();

  /** フィールドのThrift識別子 */
  private final short thriftCode;
  
  /** フィールドの名前 */
  private final String fieldName;
  
  static
  {
    // Each constant's fieldName becomes a key; the names are distinct, so no entry is overwritten.
    for (SyncContactBySnsIdsArgsField field : EnumSet.allOf(
        SyncContactBySnsIdsArgsField.class
    ))
    {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  /**
   * 列挙型を表すインスタンスを生成します。
   *
   * @param thriftCode フィールドのThrift識別子
   * @param fieldName フィールドの名前
   */
  SyncContactBySnsIdsArgsField(
      short thriftCode,
      String fieldName
  ) {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }
  
  /**
   * フィールドのThrift識別子を返します。
   * 
   * @return thriftCode
   */
  @Override
  public final short getThriftFieldId()
  {
    return thriftCode;
  }
}
