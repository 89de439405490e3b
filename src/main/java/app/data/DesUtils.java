/*
 * Converts strings to and from Base64 text with DES, building the key from the KEY constant on
 * every call. Both directions catch any exception, print it and return the input unchanged, so a
 * failed call returns its own argument.
 */
package app.data;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
    public static final String KEY = "DES_KEY_PLACEHOLDER";
    public static String encrypt(String paramString) {
        try {
            // DESKeySpec reads the first 8 bytes of the key bytes and throws if there are fewer.
            DESKeySpec localDESKeySpec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
            SecretKey localSecretKey = SecretKeyFactory.getInstance("DES").generateSecret(localDESKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 1 is Cipher.ENCRYPT_MODE; in decrypt, mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(1, localSecretKey);
            byte[] reByte = cipher.doFinal(paramString.getBytes(StandardCharsets.UTF_8));
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            return Base64.encodeToString(reByte, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return paramString;
    }

    public static String decrypt(String paramString) {
        try {
            DESKeySpec localDESKeySpec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
            SecretKey localSecretKey = SecretKeyFactory.getInstance("DES").generateSecret(localDESKeySpec);
            byte[] arrayOfByte = Base64.decode(paramString, 0);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, localSecretKey);
            byte[] reByte = cipher.doFinal(arrayOfByte);
            // The plaintext bytes are decoded with the platform default charset, while encrypt
            // encodes them with UTF-8.
            return new String(reByte);
        }catch (Exception e){
            e.printStackTrace();
        }
        return paramString;
    }



}
