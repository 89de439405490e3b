/*
 * Maps PopJumpEnum ordinals to switch case numbers 1 to 6 so a switch can dispatch on plain ints.
 * Each slot is filled in its own try block, so a constant missing from the enum at run time only
 * drops its own NoSuchFieldError and the other entries are still set. Constants not listed keep 0,
 * which matches no case.
 */
package app.ui.callback2;

import com.norvetec.baodian.constants.PopJumpEnum;

public class PopJumpSwitchMap {
    // PopJumpEnum 序号到 switch 分支的映射
    public static final int[] $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum = new int[PopJumpEnum.values().length];

    static {
        try {
            $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_ONLY_SHOW_IMG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_SHOW_IMG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_OUT_URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_QQ_GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$PopJumpEnum[PopJumpEnum.JUMP_BTN_CALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
