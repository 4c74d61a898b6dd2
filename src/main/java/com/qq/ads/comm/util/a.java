package com.qq.ads.comm.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于检查一个类是否存在某个方法，并且缓存结果
 */
public class a {
    public static final Map<String, Boolean> ᗢ = new HashMap<>();

    public static boolean ᗢ(Class clazz, String methodName, Class... parameterTypes) {
        String key;
        if (clazz == null) {
            key = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(clazz.getName())
                    .append("#")
                    .append(methodName);
            for (Class parameterType : parameterTypes) {
                sb.append("_")
                        .append(parameterType.getName());
            }
            key = sb.toString();
        }
        Boolean hasMethod = ᗢ.get(key);
        if (hasMethod == null) {
            try {
                clazz.getDeclaredMethod(methodName, parameterTypes);
                ᗢ.put(key, true);
                return true;
            } catch (NoSuchMethodException ex) {
                ᗢ.put(key, false);
                return false;
            }
        }
        return Boolean.TRUE.equals(hasMethod);
    }

    public static boolean a(Object object) {
        if (object == null) return false;
        return ᗢ(object.getClass(), "onRenderFail");
    }

    public static boolean b(Object object) {
        if (object == null) return false;
        return ᗢ(object.getClass(), "onRenderSuccess");
    }
}
