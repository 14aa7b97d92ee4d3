/*
 * Concrete node class; it adds nothing and supplies itself as BaseModel2's type argument.
 */
package com.dravera.examination.FoldTree.model;

import com.dravera.examination.FoldTree.base.BaseModel2;

public class TreeModel2 extends BaseModel2<TreeModel2> {

}
