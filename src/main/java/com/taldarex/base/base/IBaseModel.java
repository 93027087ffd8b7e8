package com.taldarex.base.base;

/**
 * Base of every MVP model (the classes that build the requests and local queries).
 */
public class IBaseModel {
}
