/*
 * Declares an empty class that serves as the reply type of the tag removal request.
 */
package com.renmera.photographer.model.order.imageClassify;

public class RemoveTagBean {
}
