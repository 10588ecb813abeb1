/*
 * Empty class with no fields or methods, so it has no behavior.
 */
package com.velsania.transfer.s3application;

public class DataBindingTriggerClass {
}
