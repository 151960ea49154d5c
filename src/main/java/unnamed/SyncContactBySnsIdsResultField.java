/*
 * Lists the two fields of SyncContactBySnsIdsResult with their wire ids and names, id 0 for the
 * success list and id 1 for the error. These ids must agree with the descriptors and with the
 * standard scheme's case labels.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * SyncContactBySnsIdsResultが持つフィールドのThrift識別子と名前を提供する列挙型。
 */
public enum SyncContactBySnsIdsResultField implements TFieldIdEnum
{
  SUCCESS((short) 0, "success"),
  
  E((short) 1, "e");
  
  /**
   * Index from name to constant, built by the static block from every constant.
   */
  private static final Map<
                          String,
                          SyncContactBySnsIdsResultField
                      > BY_NAME = new HashMap<
                          String,
                          SyncContactBySnsIdsResultField
                      >();

  /** フィールドのThrift識別子 */
  private final short thriftCode;
  
  /** フィールドの名前 */
  private final String fieldName;
  
  static
  {
    // Iterates all constants in declaration order, so a new constant is indexed automatically.
    for (SyncContactBySnsIdsResultField field : EnumSet.allOf(
        SyncContactBySnsIdsResultField.class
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
  SyncContactBySnsIdsResultField(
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
