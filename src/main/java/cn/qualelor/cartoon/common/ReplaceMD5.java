/*
 * Applies the same three position swaps as EncryptMD5Custom to lowercase md5 signature text,
 * producing a 32-character result.
 */
package cn.qualelor.cartoon.common;

// Lowercases an md5 string and swaps characters at fixed position pairs
public class ReplaceMD5 {
	
	public static String replaceMD5(String original){
        byte[] string = original.toLowerCase().getBytes(); //全部转换成小写
        if (string.length > 23) {


            byte change = string[1];
            string[1] = string[13];
            string[13] = change;

            change = string[5];
            string[5] = string[17];
            string[17] = change;

            change = string[7];
            string[7] = string[23];
            string[23] = change;
            return new String(string);
        }


        // Input of 23 bytes or fewer is returned exactly as given, not lowercased.
        return original;
	}
}
