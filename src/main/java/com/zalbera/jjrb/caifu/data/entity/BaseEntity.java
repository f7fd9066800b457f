package com.zalbera.jjrb.caifu.data.entity;

import java.io.Serializable;

/**
 * Base Entity For Bean
 */
public class BaseEntity implements Serializable {
}
