/*
 * Answers whether a class or any of its superclasses declares a method with a given name and
 * parameter types. Each answer is kept in a shared static map, keyed by class name, method name
 * and parameter type names. Two helpers apply this check to an object's runtime class, for the
 * zero-argument methods onRenderFail and onRenderSuccess.
 */
package com.qq.ads.comm.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于检查一个类是否存在某个方法，并且缓存结果
 */
public class a {
    public static final Map<String, Boolean> methodCache = new HashMap<>();

    /**
     * The key joins the class name, the method name and each parameter type name; for example,
     * class com.x.V asked for m(String) gives the key "com.x.V#m_java.lang.String".
     */
    public static boolean hasMethod(Class clazz, String methodName, Class... parameterTypes) {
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
        Boolean hasMethod = methodCache.get(key);
        if (hasMethod == null) {
            try {
                findDeclaredMethod(clazz, methodName, parameterTypes);
                methodCache.put(key, true);
                return true;
            } catch (NoSuchMethodException ex) {
                // A miss is cached as false too, so later calls for the same key skip the
                // superclass walk.
                methodCache.put(key, false);
                return false;
            }
        }
        return Boolean.TRUE.equals(hasMethod);
    }

    private static void findDeclaredMethod(Class clazz, String methodName, Class... parameterTypes) throws NoSuchMethodException {
        // getDeclaredMethod sees private methods but only those of a single class, so the search
        // recurses up the superclass chain and rethrows once it passes Object, whose superclass is
        // null.
        try {
            clazz.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException ex) {
            if (clazz.getSuperclass() == null) throw ex;
            findDeclaredMethod(clazz.getSuperclass(), methodName, parameterTypes);
        }
    }

    public static boolean a(Object object) {
        if (object == null) return false;
        return hasMethod(object.getClass(), "onRenderFail");
    }

    public static boolean b(Object object) {
        if (object == null) return false;
        return hasMethod(object.getClass(), "onRenderSuccess");
    }
}
