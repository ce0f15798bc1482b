package com.renmera.photographer.model.relationship;

/**
 * 摄影师信息显示
 */

public class PhotographerData {
}
