package com.dravera.examination.aliyunConfig;

/**
 * Base of the one-tap login page configurations; LoginActivity keeps one.
 */
public abstract class BaseUIConfig {
}
