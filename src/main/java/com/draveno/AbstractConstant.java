package com.draveno;

/**
 * Base class of the app's constants.
 */
public abstract class AbstractConstant {
}
