/*
 * An empty public class with no fields or methods.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

public class testbean {
}
