/*
 * Replaces the Base64 stage with CryptAES keyed by the caller's key, carrying raw bytes through
 * ISO-8859-1 strings, which map every byte 0–255 to one char and back.
 */
package cn.qualelor.cartoon.common;

import java.nio.charset.StandardCharsets;

public class EncryptMD5CustomAES extends EncryptMD5Custom
{
    @Override
    protected String customEncode(byte[] value, String key)
    {
        try
        {
            return CryptAES.AES_Encrypt(key, new String(value, StandardCharsets.ISO_8859_1));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] customDecode(String value, String key)
    {
        try
        {
            return CryptAES.AES_Decrypt(key, value).getBytes(StandardCharsets.ISO_8859_1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A decrypt failure gives an empty array, so decode ends with an empty string, while
            // an encrypt failure is rethrown.
            return new byte[0];
        }
    }
}
