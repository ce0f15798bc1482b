package com.renmera.photographer.model;

/**
 * 标记不需要在混淆时候处理
 */
public interface IKeepFromProguard {
}
