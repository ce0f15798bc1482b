/*
 * Creates an instance of a type argument of an object's generic superclass by reflection.
 */
package com.renmera.photographer.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 通过泛型参数创建实例
 */
public class CreateUtil {

    /**
     * 取o的父类的第i个泛型参数，用无参构造创建实例，失败返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            // Only works when o's class directly extends a parameterized class; for example, with
            // class P extends Base<A, B>, i = 1 creates a B. In any other case the cast or the
            // index fails and null is returned.
            Type type = ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
            // newInstance needs an accessible no-argument constructor, or it throws and the method
            // returns null.
            return ((Class<T>) type).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
