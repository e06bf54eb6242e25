/*
 * Checks that each EncryptMD5 kind gives the text back, that the kinds produce different cipher
 * text, and that md5 and replaceMD5 match fixed values. Robolectric supplies android.util.Base64
 * on the JVM.
 */
package cn.qualelor.cartoon.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptMD5Test
{
    /**
     * Mixes ASCII with CJK characters so that multi-byte UTF-8 goes through each round trip.
     */
    private static final String TEXT = "hello world, 你好，世界";

    private static void assertRoundTrip(EncryptMD5 encrypt)
    {
        assertEquals("abc", encrypt.decode(encrypt.encode("abc", "k1"), "k1"));
        String cipher = encrypt.encode(TEXT, "k1");
        assertEquals(TEXT, encrypt.decode(cipher, "k1"));
        // A different key must not give the text back, and empty input must stay empty in both
        // directions.
        assertNotEquals(TEXT, encrypt.decode(cipher, "k2"));
        assertEquals("", encrypt.encode("", "k1"));
        assertEquals("", encrypt.decode("", "k1"));
    }

    @Test
    public void encodeGivesTheTextBack()
    {
        assertRoundTrip(new EncryptMD5());
    }

    @Test
    public void customEncodeSwapsBytes()
    {
        assertRoundTrip(new EncryptMD5Custom());
        // Plain decoding of Custom output must not restore the text, so Custom changes the bytes
        // beyond the plain encoding.
        assertNotEquals(TEXT, new EncryptMD5().decode(new EncryptMD5Custom().encode(TEXT, "k1"), "k1"));
    }

    @Test
    public void aesEncodeGivesTheTextBack()
    {
        assertRoundTrip(new EncryptMD5CustomAES());
        String cipher = new EncryptMD5CustomAES().encode(TEXT, "k1");
        // AES works in 16-byte blocks, so the Base64-decoded length must be a multiple of 16.
        assertEquals(0, Base64.decode(cipher, Base64.NO_WRAP).length % 16);
        assertNotEquals(TEXT, new EncryptMD5Custom().decode(cipher, "k1"));
    }

    @Test
    public void md5OfKnownVector()
    {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptMD5.md5("abc"));
    }

    @Test
    public void replaceMD5SwapsCharacters()
    {
        assertEquals("9f01569d3cd240b0d0963f7828e17f72", ReplaceMD5.replaceMD5("900150983CD24FB0D6963F7D28E17F72"));
        assertEquals("ABCdefGHIjklMNOpqrSTUvw", ReplaceMD5.replaceMD5("ABCdefGHIjklMNOpqrSTUvw"));
    }
}
