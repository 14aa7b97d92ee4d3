package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * Same reply as ArmyExamination_UI.bean.categoryListBean (the military home shares its endpoints).
 */
public class categoryListBean extends com.dravera.examination.ArmyExamination_UI.bean.categoryListBean {
}
