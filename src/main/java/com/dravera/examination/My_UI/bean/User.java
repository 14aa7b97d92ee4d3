/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class User implements Serializable {
}
