/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding, with the cipher text carried as
 * unwrapped Base64; both directions build their Cipher the same way from the key.
 */
package cn.qualelor.cartoon.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES/ECB/PKCS5Padding keyed by the md5 of the key, cipher text in Base64
public class CryptAES
{
    private static Cipher cipher(int mode, String key) throws Exception
    {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key bytes are the UTF-8 of the 32-character hex md5 of the key string, so any key
        // gives 32 bytes, an AES-256 key.
        cipher.init(mode, new SecretKeySpec(EncryptMD5.md5(key).getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    public static String AES_Encrypt(String key, String data) throws Exception
    {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String AES_Decrypt(String key, String data) throws Exception
    {
        byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
