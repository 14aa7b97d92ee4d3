/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravera.examination;

public class DataBindingTriggerClass {
}
