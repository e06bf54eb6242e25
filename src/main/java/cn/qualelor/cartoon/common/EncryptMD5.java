/*
 * Reversibly scrambles a string using a random per-call key and an optional shared key, then
 * renders the bytes as Base64. encode runs the stages randomEncode, randomEncodeEnd, passportKey
 * and customEncode in that order, and decode undoes them in reverse. Subclasses replace the middle
 * and last stages, so each pair of stages must stay exact inverses. The static md5 helper returns
 * a lowercase hex digest and is also used by the signing code.
 */
package cn.qualelor.cartoon.common;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class EncryptMD5
{
    /**
     * Exclusive bound for Random.nextInt; with the +1 in encode, the random seed ranges from 1 to
     * 32000.
     */
    protected int randMax = 32000;

    public EncryptMD5()
    {
    }

    public String encode(String data, String key)
    {
        if (TextUtils.isEmpty(data)) return "";
        // The random number is not sent separately: its md5 hex bytes are interleaved into the
        // output, which is how decode recovers it.
        String randomKey = String.valueOf((new Random()).nextInt(randMax) + 1);
        String encryptKey = EncryptMD5.md5(randomKey);
        byte[] temp = randomEncode(data, encryptKey);
        temp = randomEncodeEnd(temp);
        // The shared-key XOR runs after the swap stage, so decode must XOR first and swap second.
        temp = passportKey(temp, key);
        return customEncode(temp, key);
    }

    public String decode(String data, String key)
    {
        if (TextUtils.isEmpty(data)) return "";
        byte[] bytes = customDecode(data, key);
        bytes = passportKey(bytes, key);
        bytes = randomDecodeEnd(bytes);
        return randomDecode(bytes);
    }

    protected byte[] randomEncode(String string, String encryptKey)
    {
        byte[] chars = string.getBytes();
        byte[] kChars = encryptKey.getBytes();
        // Output is twice the input length: each data byte becomes a key byte followed by data XOR
        // key. For example, 'A' (0x41) with key byte '3' (0x33) yields 0x33, 0x72.
        byte[] ret = new byte[chars.length * 2];
        int index = 0;
        for (int i = 0; i < chars.length; i++)
        {
            // The md5 hex key is 32 characters, so it repeats every 32 data bytes.
            if (index >= kChars.length)
            {
                index = 0;
            }

            ret[i * 2] = kChars[index];
            ret[i * 2 + 1] = (byte)(chars[i] ^ kChars[index]);
            index++;
        }
        return ret;
    }

    protected String randomDecode(byte[] string)
    {
        try
        {
            byte[] temp = new byte[string.length];
            int index = 0;

            // Each output byte is the XOR of a key byte and the following data byte
            for (int i = 0; i < string.length; )
            {
                temp[index] = (byte)(string[i++] ^ string[i++]);
                index++;
            }
            return new String(temp, 0, index);
        }
        catch (Exception e)
        {
            // Any failure, such as an odd-length array read past its end, yields an empty string.
            return "";
        }
    }

    /**
     * Identity hooks in this class; subclasses override both as a matched pair.
     */
    protected byte[] randomEncodeEnd(byte[] string)
    {
        return string;
    }

    protected byte[] randomDecodeEnd(byte[] string)
    {
        return string;
    }

    protected byte[] passportKey(byte[] string, String key)
    {
        // With no key this stage does nothing in either direction.
        if (TextUtils.isEmpty(key)) return string;

        key = EncryptMD5.md5(key);
        int index = 0;
        for (int i = 0; i < string.length; i++)
        {
            if (index >= key.length())
            {
                index = 0;
            }

            // XOR with the key's md5 hex characters is its own inverse, so this one method serves
            // both encode and decode.
            string[i] = (byte)(string[i] ^ key.charAt(index));
            index++;
        }
        return string;
    }

    protected String customEncode(byte[] value, String key)
    {
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }

    protected byte[] customDecode(String value, String key)
    {
        return Base64.decode(value, Base64.NO_WRAP);
    }

    public static String md5(String s)
    {
        String cacheKey;
        try
        {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(s.getBytes());
            cacheKey = bytesToHexString(mDigest.digest());
        }
        catch (NoSuchAlgorithmException e)
        {
            // Without MD5 support the fallback is a decimal hash code rather than a 32-character
            // hex string.
            cacheKey = String.valueOf(s.hashCode());
        }
        return cacheKey;
    }

    private static String bytesToHexString(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            // Pads single-digit values, e.g. 0x0a becomes "0a", so each byte contributes exactly
            // two hex characters.
            if (hex.length() == 1)
            {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

}
