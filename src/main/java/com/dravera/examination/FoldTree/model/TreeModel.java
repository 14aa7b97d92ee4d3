/*
 * Concrete node class; it adds nothing and supplies itself as BaseModel's type argument.
 */
package com.dravera.examination.FoldTree.model;

import com.dravera.examination.FoldTree.base.BaseModel;

public class TreeModel extends BaseModel<TreeModel> {

}
