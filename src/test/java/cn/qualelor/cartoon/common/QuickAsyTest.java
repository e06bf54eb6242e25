/*
 * Checks that both sign methods give one sign for the same pairs, whatever the map order or value
 * type, and "" for a null map.
 */
package cn.qualelor.cartoon.common;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickAsyTest
{
    /**
     * Expected sign: sorted pairs joined as a=1&b=2, then key k1, then a fixed suffix, hashed with
     * md5, then passed through replaceMD5.
     */
    private static final String SIGN = ReplaceMD5.replaceMD5(EncryptMD5.md5("a=1&b=2k1SIGN_KEY_SUFFIX_PLACEHOLDER"));

    @Test
    public void signSortsKeys()
    {
        Map<String, Object> ba = new LinkedHashMap<>();
        ba.put("b", 2);
        ba.put("a", 1);
        Map<String, Object> ab = new LinkedHashMap<>();
        ab.put("a", 1);
        ab.put("b", 2);
        assertEquals(SIGN, QuickAsy.getSign(ba, "k1"));
        assertEquals(SIGN, QuickAsy.getSign(ab, "k1"));
        assertEquals(QuickAsy.getSign(ba, null), QuickAsy.getSign(ba));
        assertEquals("", QuickAsy.getSign(null, "k1"));
    }

    @Test
    public void stringSignEqualsSign()
    {
        // A HashMap has no set order, and the strings "1" and "2" must sign the same as the
        // integers used above.
        Map<String, String> map = new HashMap<>();
        map.put("b", "2");
        map.put("a", "1");
        assertEquals(SIGN, QuickAsy.getStringSign(map, "k1"));
        assertEquals("", QuickAsy.getStringSign(null, "k1"));
    }
}
