/*
 * Empty type that serves as the response data type for the order action calls.
 */
package com.renmera.photographer.model.order.action;

public class OrderAction {
}
