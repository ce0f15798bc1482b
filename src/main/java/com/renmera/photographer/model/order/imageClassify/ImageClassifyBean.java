/*
 * Declares an empty class with no fields or methods.
 */
package com.renmera.photographer.model.order.imageClassify;

public class ImageClassifyBean {

}
