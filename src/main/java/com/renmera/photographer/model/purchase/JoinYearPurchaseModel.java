/*
 * Empty type used as the response body of the year-join request.
 */
package com.renmera.photographer.model.purchase;

public class JoinYearPurchaseModel {
}
