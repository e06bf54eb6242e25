/*
 * Builds a request signature: map entries are sorted by key, joined as key=value pairs with '&',
 * the caller key plus a fixed suffix is appended, and the md5 hex is shuffled by ReplaceMD5. The
 * two methods differ only in map value type and sorter.
 */
package cn.qualelor.cartoon.common;

import android.text.TextUtils;

import java.util.Map;

public class QuickAsy
{
    private static String key_Suffix = "SIGN_KEY_SUFFIX_PLACEHOLDER";

    public static String getSign(Map<String, Object> map)
    {
        return getSign(map, null);
    }

    public static String getSign(Map<String, Object> map, String key)
    {
        if(null == key) key = "";
        key = key+key_Suffix;
        String signKey = "";
        // A null map returns an empty signature instead of a hash.
        if (map == null) return signKey;
        map = MapSort.sortMapByKey(map);

        for (Map.Entry<String, Object> m : map.entrySet())
        {
            // Values are turned into text by concatenation, so a null value appears as "null". For
            // example, {b=2, a=1} with key k gives "a=1&b=2k" followed by the suffix before
            // hashing.
            signKey += m.getKey() + '=' + m.getValue() + '&';
        }

        // Drop the trailing '&'
        if (signKey.length() > 0) signKey = signKey.substring(0, signKey.length() - 1);
        if (!TextUtils.isEmpty(key)) signKey += key;

        return ReplaceMD5.replaceMD5(EncryptMD5.md5(signKey));
    }

    public static String getStringSign(Map<String, String> map, String key)
    {
        if(null == key) key = "";
        key = key+key_Suffix;
        String signKey = "";
        if (map == null) return signKey;
        map = StringMapSort.sortMapByKey(map);

        for (Map.Entry<String, String> m : map.entrySet())
        {
            signKey += m.getKey() + '=' + m.getValue() + '&';
        }

        // Drop the trailing '&'
        if (signKey.length() > 0) signKey = signKey.substring(0, signKey.length() - 1);
        if (!TextUtils.isEmpty(key)) signKey += key;

        return ReplaceMD5.replaceMD5(EncryptMD5.md5(signKey));
    }


}
