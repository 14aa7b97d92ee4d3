package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * Same reply as ArmyExamination_UI.bean.goodListBean (the military home shares its endpoints).
 */
public class goodListBean extends com.dravera.examination.ArmyExamination_UI.bean.goodListBean {
}
