/*
 * Lookup table from each PopJumpEnum ordinal to a case number from 1 to 11, so a switch over
 * PopJumpEnum can branch on a plain int. The array is sized from values() and filled once in the
 * static initializer, when the class is first used.
 */
package app.ui.listener2;

import com.norvetec.baodian.constants.PopJumpEnum;

public final class PopJumpSwitchMap {
    // Maps each PopJumpEnum constant's ordinal to its switch case index
    public static final int[] $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum = new int[PopJumpEnum.values().length];

    static {
        // Entries are indexed by ordinal, so reordering the enum keeps them correct. For example,
        // JUMP_OUT_URL maps to 7 whatever its ordinal is. Any constant not listed keeps the
        // default 0, which matches no case.
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_ONLY_SHOW_IMG.ordinal()] = 1;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_SHOW_IMG.ordinal()] = 2;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_OUT_URL.ordinal()] = 3;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_QQ_GROUP.ordinal()] = 4;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY.ordinal()] = 5;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_CALL.ordinal()] = 6;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_OUT_URL.ordinal()] = 7;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_OUT_QQ_GROUP.ordinal()] = 8;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_ACTIVITY.ordinal()] = 9;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_OUT_CALL.ordinal()] = 10;
        $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_INTERACTIVITY_URL.ordinal()] = 11;
    }
}
