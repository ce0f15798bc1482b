package com.renmera.photographer.model.order.imageClassify;

/**
 * Payload type of the saveTag response. It declares no fields to read.
 */
public class SaveTagBean {
}
