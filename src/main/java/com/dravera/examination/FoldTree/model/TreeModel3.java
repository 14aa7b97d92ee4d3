/*
 * Concrete node class; it adds nothing and supplies itself as BaseModel3's type argument.
 */
package com.dravera.examination.FoldTree.model;

import com.dravera.examination.FoldTree.base.BaseModel3;

public class TreeModel3 extends BaseModel3<TreeModel3> {

}
