/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.dravera.examination.Home_UI.bean;

public class HomeCategory {
}
