package com.taldarex.base.base;

/**
 * Model for screens that make no request of their own.
 */
public class BaseModel extends IBaseModel {
}
