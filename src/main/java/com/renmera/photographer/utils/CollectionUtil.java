/*
 * Provides a null-safe emptiness check for any collection.
 */
package com.renmera.photographer.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        // Null and empty both give true, so callers need only one check.
        return collection == null || collection.isEmpty();
    }
}
