/*
 * Maps each PopJumpEnum constant, by its ordinal, to a case number from 1 to 5, so code can switch
 * on these small integers.
 */
package app.ui.listener2;

import com.norvetec.baodian.constants.PopJumpEnum;

public class PopJumpEnumSwitchMap {
  /**
   * Sized to the enum's constant count. Any constant not assigned below keeps the value 0.
   */
  public static final int[] $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum = new int[PopJumpEnum.values().length];

  static {
    // Each assignment is wrapped on its own. If a constant is missing from the enum at run time,
    // the NoSuchFieldError is swallowed and the other entries are still set.
    try {
      $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_SHOW_IMG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_OUT_URL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_QQ_GROUP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_CALL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
