/*
 * Declares an empty public class in the order settings package; it has no fields or methods.
 */
package com.renmera.photographer.biz.order.settings;

public class OrderSettings {
}
