/*
 * Declares an empty class with no fields or methods.
 */
package com.renmera.photographer.biz.order.create.appointment;

public class ChoiceDateActivity {
}
