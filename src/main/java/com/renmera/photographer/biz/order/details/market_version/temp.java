/*
 * Declares an empty public class, temp, with no fields or methods.
 */
package com.renmera.photographer.biz.order.details.market_version;

public class temp {}
