package cn.qualelor.cartoon.common;

import java.util.Map;
import java.util.TreeMap;

// Returns the entries of a map in ascending key order
public class MapSort
{
    public static Map<String, Object> sortMapByKey(Map<String, Object> map)
    {
        return new TreeMap<String, Object>(map);
    }
}
