/*
 * Runs each helper once on command-line input and prints the results. It prints the md5 of the
 * text and its replaceMD5 form, then an encode/decode round trip under the given key for each of
 * the three EncryptMD5 kinds. Last come the two signs of the name=value pairs, which are kept once
 * as Object values and once as String values.
 */
import cn.qualelor.cartoon.common.EncryptMD5;
import cn.qualelor.cartoon.common.EncryptMD5Custom;
import cn.qualelor.cartoon.common.EncryptMD5CustomAES;
import cn.qualelor.cartoon.common.QuickAsy;
import cn.qualelor.cartoon.common.ReplaceMD5;

import java.util.LinkedHashMap;
import java.util.Map;

// The library's one short caller: Example TEXT KEY [name=value ...]
public class Example
{
    public static void main(String[] args)
    {
        // Needs at least two arguments; with fewer, an ArrayIndexOutOfBoundsException is thrown.
        String text = args[0], key = args[1];
        Map<String, Object> pairs = new LinkedHashMap<>();
        Map<String, String> stringPairs = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++)
        {
            // Limit 2 splits only at the first '=', so "a=b=c" gives name a and value b=c. An
            // argument with no '=' has no pair[1] and throws. A repeated name keeps its last value
            // at its first position.
            String[] pair = args[i].split("=", 2);
            pairs.put(pair[0], pair[1]);
            stringPairs.put(pair[0], pair[1]);
        }

        String md5 = EncryptMD5.md5(text);
        System.out.println("md5: " + md5);
        System.out.println("replaceMD5: " + ReplaceMD5.replaceMD5(md5));
        for (EncryptMD5 encrypt : new EncryptMD5[] {new EncryptMD5(), new EncryptMD5Custom(), new EncryptMD5CustomAES()})
        {
            String name = encrypt.getClass().getSimpleName();
            String cipher = encrypt.encode(text, key);
            System.out.println(name + " encode: " + cipher);
            System.out.println(name + " decode: " + encrypt.decode(cipher, key));
        }
        System.out.println("getSign: " + QuickAsy.getSign(pairs, key));
        System.out.println("getStringSign: " + QuickAsy.getStringSign(stringPairs, key));
    }
}
