package cn.qualelor.cartoon.common;

import java.util.Map;
import java.util.TreeMap;

// Returns the entries of a string map in ascending key order
public class StringMapSort
{
    public static Map<String, String> sortMapByKey(Map<String, String> map)
    {
        return new TreeMap<String, String>(map);
    }
}
