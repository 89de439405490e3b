package ints.v.a;

/**
 * EventBus event holding one int, posted when sharing from the chapter list fails (200).
 */
public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
