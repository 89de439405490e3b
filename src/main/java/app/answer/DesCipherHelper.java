package app.answer;

/**
 * Callers hand it question text that the server marked as encoded. Decoding is deliberately not
 * provided here: the text is passed on unchanged.
 */
public class DesCipherHelper {

    public String decrypt(String text) {
        return text;
    }
}
