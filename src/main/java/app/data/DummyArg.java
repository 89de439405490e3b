package app.data;

/** 더미 매개변수 */
public class DummyArg {
}
